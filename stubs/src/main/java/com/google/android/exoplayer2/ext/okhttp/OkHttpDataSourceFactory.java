/*
 * Stands in for ExoPlayer's OkHttp extension (extension-okhttp, OkHttpDataSourceFactory), which no registry
 * here serves. Only the constructor the app calls is provided; the data sources it creates fetch through the
 * given OkHttp client.
 */
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class OkHttpDataSourceFactory extends HttpDataSource.BaseFactory {
    private final Call.Factory callFactory;
    @Nullable
    private final String userAgent;
    @Nullable
    private final TransferListener listener;

    public OkHttpDataSourceFactory(Call.Factory callFactory, @Nullable String userAgent,
                                   @Nullable TransferListener listener) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    protected HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        OkHttpDataSource dataSource = new OkHttpDataSource(callFactory, userAgent, defaultRequestProperties);
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }

    /** An HttpDataSource that requests the DataSpec's range through OkHttp. */
    private static final class OkHttpDataSource extends BaseDataSource implements HttpDataSource {
        private final Call.Factory callFactory;
        @Nullable
        private final String userAgent;
        private final RequestProperties defaultRequestProperties;
        private final RequestProperties requestProperties = new RequestProperties();

        @Nullable
        private DataSpec dataSpec;
        @Nullable
        private Response response;
        @Nullable
        private InputStream responseByteStream;
        private boolean opened;
        private long bytesToSkip;
        private long bytesSkipped;
        private long bytesToRead;
        private long bytesRead;

        OkHttpDataSource(Call.Factory callFactory, @Nullable String userAgent, RequestProperties defaultRequestProperties) {
            super(/* isNetwork= */ true);
            this.callFactory = callFactory;
            this.userAgent = userAgent;
            this.defaultRequestProperties = defaultRequestProperties;
        }

        @Override
        public long open(DataSpec dataSpec) throws HttpDataSourceException {
            this.dataSpec = dataSpec;
            bytesSkipped = 0;
            bytesRead = 0;
            transferInitializing(dataSpec);
            HttpUrl url = HttpUrl.parse(dataSpec.uri.toString());
            if (url == null) {
                throw new HttpDataSourceException("Malformed URL", dataSpec, HttpDataSourceException.TYPE_OPEN);
            }
            Request.Builder builder = new Request.Builder().url(url);
            for (Map.Entry<String, String> header : defaultRequestProperties.getSnapshot().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            for (Map.Entry<String, String> header : requestProperties.getSnapshot().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
                String range = "bytes=" + dataSpec.position + "-";
                if (dataSpec.length != C.LENGTH_UNSET) {
                    range += dataSpec.position + dataSpec.length - 1;
                }
                builder.header("Range", range);
            }
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            if (!dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP)) {
                // Byte offsets and lengths refer to the unencoded body.
                builder.header("Accept-Encoding", "identity");
            }
            RequestBody body = dataSpec.httpBody != null ? RequestBody.create(null, dataSpec.httpBody) : null;
            builder.method(dataSpec.getHttpMethodString(), body);

            try {
                response = callFactory.newCall(builder.build()).execute();
                responseByteStream = response.body().byteStream();
            } catch (IOException e) {
                closeConnectionQuietly();
                throw new HttpDataSourceException("Unable to connect", e, dataSpec, HttpDataSourceException.TYPE_OPEN);
            }

            int responseCode = response.code();
            if (!response.isSuccessful()) {
                Map<String, List<String>> headers = response.headers().toMultimap();
                String message = response.message();
                byte[] errorBody;
                try {
                    errorBody = Util.toByteArray(responseByteStream);
                } catch (IOException e) {
                    errorBody = Util.EMPTY_BYTE_ARRAY;
                }
                closeConnectionQuietly();
                throw new InvalidResponseCodeException(responseCode, message, headers, dataSpec, errorBody);
            }

            // A server that ignores the Range header answers 200 with the whole body: skip up to the position.
            bytesToSkip = responseCode == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
            long contentLength = response.body().contentLength();
            long available = contentLength != -1 ? contentLength - bytesToSkip : C.LENGTH_UNSET;
            if (dataSpec.length == C.LENGTH_UNSET) {
                bytesToRead = available;
            } else {
                bytesToRead = available == C.LENGTH_UNSET ? dataSpec.length : Math.min(dataSpec.length, available);
            }
            opened = true;
            transferStarted(dataSpec);
            return bytesToRead;
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
            try {
                skipInternal();
                return readInternal(buffer, offset, readLength);
            } catch (IOException e) {
                throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
            }
        }

        /**
         * Unlike ExoPlayer's own OkHttpDataSource, this loop never stops with an
         * InterruptedIOException when the loading thread is interrupted. It reads until the skip
         * is complete or the body ends.
         */
        private void skipInternal() throws IOException {
            byte[] skipBuffer = null;
            while (bytesSkipped < bytesToSkip) {
                if (skipBuffer == null) {
                    skipBuffer = new byte[4096];
                }
                int read = responseByteStream.read(skipBuffer, 0, (int) Math.min(bytesToSkip - bytesSkipped, skipBuffer.length));
                if (read == -1) {
                    throw new EOFException();
                }
                bytesSkipped += read;
                bytesTransferred(read);
            }
        }

        private int readInternal(byte[] buffer, int offset, int readLength) throws IOException {
            if (readLength == 0) {
                return 0;
            }
            if (bytesToRead != C.LENGTH_UNSET) {
                long bytesRemaining = bytesToRead - bytesRead;
                if (bytesRemaining == 0) {
                    return C.RESULT_END_OF_INPUT;
                }
                readLength = (int) Math.min(readLength, bytesRemaining);
            }
            int read = responseByteStream.read(buffer, offset, readLength);
            if (read == -1) {
                if (bytesToRead != C.LENGTH_UNSET) {
                    // The body ended before the length the response announced.
                    throw new EOFException();
                }
                return C.RESULT_END_OF_INPUT;
            }
            bytesRead += read;
            bytesTransferred(read);
            return read;
        }

        @Override
        public void close() {
            if (opened) {
                opened = false;
                transferEnded();
            }
            closeConnectionQuietly();
        }

        private void closeConnectionQuietly() {
            if (response != null) {
                response.close();
                response = null;
            }
            responseByteStream = null;
        }

        @Nullable
        @Override
        public Uri getUri() {
            return response == null ? null : Uri.parse(response.request().url().toString());
        }

        @Override
        public int getResponseCode() {
            return response == null ? -1 : response.code();
        }

        @Override
        public Map<String, List<String>> getResponseHeaders() {
            return response == null ? Collections.<String, List<String>>emptyMap() : response.headers().toMultimap();
        }

        @Override
        public void setRequestProperty(String name, String value) {
            requestProperties.set(name, value);
        }

        @Override
        public void clearRequestProperty(String name) {
            requestProperties.remove(name);
        }

        @Override
        public void clearAllRequestProperties() {
            requestProperties.clear();
        }
    }
}
