/*
 * Holds two kinds of registry. One is a static class-to-object service map shared by the whole
 * process; the others are per-instance components, interceptor lists and an event dispatcher.
 * lookup resolves a host by running the lookup interceptors as a chain, in which each interceptor
 * may answer directly or pass a request on, and the last link falls back to the supplied function.
 * A registration replaces an earlier one of the same class, and getters return null when nothing
 * is registered. IOExcPool is a shared cached pool of daemon threads.
 */
package com.heytap.nearx.taphttp.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.Logger;
import app.common.event.CallEventListener;
import app.common.iinterface.ResponseHeaderInterceptor;
import app.common.interceptor.Interceptor;
import app.common.model.DnsResponse;
import kotlin.jvm.functions.Function1;
import lib.net.common.component.EventDispatcher;
import lib.net.common.component.HeaderProvider;
import net.zalrorix.request.DnsRequest;
import okhttp3.httpdns.IpInfo;

/**
 * Centre of the network SDK: the process-wide service registry ({@link #addService}/{@link #getService}),
 * the per-client components, the DNS lookup-interceptor chain ({@link #lookup}) and the request /
 * response header handlers.
 */
public class HeyCenter {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    /** Pool of the SDK's background work (DNS refresh, database). */
    public static final ExecutorService IOExcPool = Executors.newCachedThreadPool(new java.util.concurrent.ThreadFactory() {
        // Numbers the pool's threads heytap-io-1, heytap-io-2 and so on.
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "heytap-io-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive on their own.
            thread.setDaemon(true);
            return thread;
        }
    });

    public static <T> void addService(Class<T> clazz, T service) {
        // A later service of the same class replaces the earlier one.
        SERVICES.put(clazz, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        // Returns null when nothing is registered, so callers must handle that case.
        return (T) SERVICES.get(clazz);
    }

    private final Context context;
    private final Logger logger;
    /**
     * Unlike SERVICES, components belong to this instance only.
     */
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();
    /**
     * Copy-on-write lists, so adding an interceptor while a lookup or header pass iterates does
     * not disturb that iteration.
     */
    private final List<Interceptor> lookupInterceptors = new CopyOnWriteArrayList<>();
    private final List<HeaderProvider> reqHeaderInterceptors = new CopyOnWriteArrayList<>();
    private final List<ResponseHeaderInterceptor> rspHeaderInterceptors = new CopyOnWriteArrayList<>();
    private final EventDispatcher eventDispatcher = new EventDispatcher();

    public HeyCenter(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    public Context getContext() {
        return context;
    }

    public Logger getLogger() {
        return logger;
    }

    public <T> void regComponent(Class<T> clazz, T component) {
        components.put(clazz, component);
    }

    @SuppressWarnings("unchecked")
    public <T> T getComponent(Class<T> clazz) {
        return (T) components.get(clazz);
    }

    /** Appends an interceptor to the lookup chain; interceptors run in the order they were added. */
    public void addLookupInterceptors(Interceptor interceptor) {
        lookupInterceptors.add(interceptor);
    }

    public void addRequestHeaderHandle(HeaderProvider handle) {
        reqHeaderInterceptors.add(handle);
    }

    public void addResponseHeaderInterceptors(ResponseHeaderInterceptor interceptor) {
        rspHeaderInterceptors.add(interceptor);
    }

    /** Registers a listener of the HTTP call events. */
    public void registerEvent(CallEventListener listener) {
        eventDispatcher.register(listener);
    }

    public EventDispatcher dispatcher() {
        return eventDispatcher;
    }

    public List<HeaderProvider> getReqHeaderInterceptors() {
        return reqHeaderInterceptors;
    }

    public List<ResponseHeaderInterceptor> getRspHeaderInterceptors() {
        return rspHeaderInterceptors;
    }

    /**
     * Resolves {@code host} through the lookup-interceptor chain; the end of the chain asks
     * {@code fallback} (the system DNS) for the host of the request it receives.
     */
    public List<IpInfo> lookup(String host, int port, boolean secure, String url,
                               Function1<String, List<IpInfo>> fallback) {
        DnsRequest request = new DnsRequest("", host, port, url, false);
        // Carries whether the connection is secure as a flag that the interceptors can read.
        request.putFlag("secure", secure);
        // Copies the list, so interceptors added during a lookup do not change this chain; the
        // walk starts at index 0.
        return new RealChain(new ArrayList<>(lookupInterceptors), 0, request, fallback)
                .proceed(request).getIpList();
    }

    /**
     * Each link knows only its position. proceed builds the next link at index + 1 and hands it to
     * the interceptor at index. E.g. with interceptors A and B, A receives link 1, its proceed
     * calls B with link 2, and link 2's proceed asks the fallback. An interceptor that returns
     * without calling proceed ends the walk, and the fallback is not asked.
     */
    private static final class RealChain implements Interceptor.Chain {
        private final List<Interceptor> interceptors;
        private final int index;
        private final DnsRequest request;
        private final Function1<String, List<IpInfo>> fallback;

        RealChain(List<Interceptor> interceptors, int index, DnsRequest request,
                  Function1<String, List<IpInfo>> fallback) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
            this.fallback = fallback;
        }

        @Override
        public DnsRequest request() {
            return request;
        }

        @Override
        public DnsResponse proceed(DnsRequest request) {
            if (index >= interceptors.size()) {
                // Uses the host of the request passed in, which an interceptor may have replaced.
                List<IpInfo> ips = fallback.invoke(request.getHost());
                // A null from the fallback becomes an empty list.
                return new DnsResponse.Builder(request)
                        .setIpList(ips == null ? new ArrayList<IpInfo>() : ips).build();
            }
            RealChain next = new RealChain(interceptors, index + 1, request, fallback);
            return interceptors.get(index).intercept(next);
        }
    }
}
