/*
 * Checks reachability as an RxJava subscribe body by running the system ping command and reporting
 * the outcome to a NetworkStatusManager callback. A zero exit code reports connected; any other
 * exit code, an IOException or an interrupt reports not connected.
 */
package app.network;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 朴素的ping检查
 */
public final class NetworkPingTask implements ObservableOnSubscribe<Object> {

    private static final String PING_TARGET = "www.baidu.com";
    private static final int REPEAT = 3;
    private static final int TIMEOUT_SECONDS = 100;

    public final NetworkStatusManager.NetworkCallback listener;

    public NetworkPingTask(NetworkStatusManager.NetworkCallback listener) {
        this.listener = listener;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        Process process = null;
        BufferedReader reader = null;
        InputStream is = null;
        InputStreamReader ir = null;

        try {
            // Example: the command is "ping -c 3 -w 100 " plus PING_TARGET, i.e. three echo
            // requests within an overall deadline of 100 seconds.
            String cmd = "ping -c " + REPEAT + " -w " + TIMEOUT_SECONDS + " " + PING_TARGET;

            // 执行ping命令
            process = Runtime.getRuntime().exec(cmd);

            is = process.getInputStream();
            ir = new InputStreamReader(is);

            reader = new BufferedReader(ir);

            String line;
            StringBuffer msg = new StringBuffer();
            // Reading all output before waitFor keeps the child process from blocking on a full
            // output pipe.
            while ((line = reader.readLine()) != null) {
                msg.append(line);
            }

            // waitFor blocks the subscribing thread until ping exits, so this task belongs on a
            // background scheduler.
            if (process.waitFor() == 0) {
                // 畅通
                listener.onConnectionChanged(true);
            } else {
                // 不畅通
                listener.onConnectionChanged(false);
            }
        } catch (IOException e) {
            listener.onConnectionChanged(false);
        } catch (InterruptedException e) {
            listener.onConnectionChanged(false);
        } finally {
            // Closing the reader also closes the wrapped streams; destroy then ends ping if it is
            // still running, e.g. after an interrupt.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
}
