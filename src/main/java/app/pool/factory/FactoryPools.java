/*
 * Builds object pools that create an instance through a Factory when empty and reset each released
 * instance before keeping it. Every pool returned is a ResettingPool wrapping either a
 * SynchronizedPool or a pool the caller supplies. List pools use ListFactory and ListResetter;
 * other pools use the shared no-op resetter. For instances implementing Poolable, the state
 * verifier is marked not recycled on acquire and recycled on release.
 */
package app.pool.factory;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.List;

public final class FactoryPools {
    @NonNull
    public static <T extends Poolable> Pool<T> createPool(int size, @NonNull Factory<T> factory) {
        // size caps how many released instances are kept; SynchronizedPool throws
        // IllegalArgumentException if size is zero or less.
        return wrapPool(new SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T> Pool<List<T>> createDefaultListPool() {
        // Keeps up to DEFAULT_POOL_SIZE, which is 20, lists.
        return createListPool(DEFAULT_POOL_SIZE);
    }

    @NonNull
    public static <T> Pool<List<T>> createListPool(int size) {
        return createResettingPool(new SynchronizedPool<List<T>>(size), new ListFactory<T>(), new ListResetter<T>());
    }

    @NonNull
    public static <T extends Poolable> Pool<T> wrapPool(@NonNull Pool<T> pool, @NonNull Factory<T> factory) {
        return createResettingPool(pool, factory, FactoryPools.<T>getNoopResetter());
    }

    @NonNull
    public static <T> Pool<T> createResettingPool(
            @NonNull Pool<T> pool,
            @NonNull Factory<T> factory,
            @NonNull Resetter<T> resetter) {
        return new ResettingPool<T>(pool, factory, resetter);
    }

    /**
     * One shared instance serves every T; the unchecked cast works because reset never touches its
     * argument.
     */
    @NonNull
    public static <T> Resetter<T> getNoopResetter() {
        //noinspection unchecked
        return (Resetter<T>) NOOP_RESETTER;
    }

    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    private static final class ResettingPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(@NonNull Pool<T> pool, @NonNull Factory<T> factory,
                             @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the inner pool means it is empty, so the factory builds a new instance.
            // The creation is logged only when verbose logging is enabled for the FactoryPools
            // tag.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setRecycled(false /*isRecycled*/);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The instance is marked recycled and reset before storage. If the inner pool is full,
            // release returns false and the instance is not kept; releasing an instance already in
            // the pool makes SimplePool throw.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setRecycled(true /*isRecycled*/);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * Implemented by pooled objects whose Logger receives setRecycled calls from ResettingPool.
     */
    public interface Poolable {
        @NonNull
        Logger getStateVerifier();
    }

    private static final String TAG = "FactoryPools";

    // Used to bound the size of the pools
    private static final int DEFAULT_POOL_SIZE = 20;

    public interface Factory<T> {
        T create();
    }

    /**
     * Called on every release before the instance returns to the inner pool.
     */
    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

}
