/*
 * Collects network and system diagnostics into a log file under the app cache directory. The
 * constructor creates cacheDir/logs/ and fixes one timestamp-named file for the instance. Each
 * diagnostic method runs a command through Runtime.exec, and logOutput reads the command's whole
 * standard output and appends it to that file between start and end markers. runAll runs ping,
 * netstat, traceroute, nslookup, getprop and ifconfig in that order, and it blocks the calling
 * thread until each command's output has ended.
 */
package b.e.a.a.diagnose;

import android.content.Context;

import app.feedback.notify.FeedbackLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;

public class NetworkDiagnostics {
    public String logFile;
    public String logDir;
    public Context context;

    public NetworkDiagnostics(Context context) {
        this.context = context;
        logDir = this.context.getCacheDir().getAbsolutePath() + "/logs/";
        File file = new File(logDir);
        if (!file.exists()) {
            // mkdir creates only the final "logs" directory. If that fails, the failure is only
            // logged, and later FileWriter calls throw IOException, which runCommand catches and
            // prints.
            boolean isCreateSuccess = file.mkdir();
            FeedbackLog.logInfo("feedback", "make cache dir " + isCreateSuccess);
        }
        // Every command run by this instance appends to this one file, and two instances created
        // in the same second get the same file name.
        logFile = logDir + timestamp();
    }

    // Pads a number below 10 with a leading zero.
    public static String twoDigits(int value) {
        // For example, 7 gives "07" and 12 stays "12"; this keeps every field of the timestamp at
        // a fixed width.
        return value < 10 ? "0" + value : "" + value;
    }

    // Current time as yyyyMMddHHmmss, used as the log file name.
    public static String timestamp() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR)
                + twoDigits(calendar.get(Calendar.MONTH) + 1)
                + twoDigits(calendar.get(Calendar.DAY_OF_MONTH))
                + twoDigits(calendar.get(Calendar.HOUR_OF_DAY))
                + twoDigits(calendar.get(Calendar.MINUTE))
                + twoDigits(calendar.get(Calendar.SECOND));
    }

    public void ping(String host) {
        if (isOption(host)) {
            return;
        }
        // "-c 6" limits ping to six echo requests, so the process ends and the read loop in
        // logOutput terminates.
        String[] cmd = {"ping", "-c", "6", String.valueOf(host)};
        runCommand("ping", cmd);
    }

    // A host name or address never starts with '-'.
    private static boolean isOption(String host) {
        // A null host passes this check and reaches the command as the text "null" through
        // String.valueOf.
        return host != null && host.startsWith("-");
    }

    public void netstat() {
        // The single-string exec overload splits on whitespace, so this runs netstat with the
        // argument -an.
        String cmd = "netstat -an";
        runCommand("netstat -an", cmd);
    }

    public void ifconfig() {
        String cmd = "ifconfig";
        runCommand(cmd, cmd);
    }

    public void traceroute(String host) {
        if (isOption(host)) {
            return;
        }
        String[] cmd = {"traceroute", String.valueOf(host)};
        runCommand("traceroute", cmd);
    }

    // Runs the command and appends its output, framed by start and end markers, to the log file.
    public final void runCommand(String flag, String command) {
        try {
            logOutput(flag, Runtime.getRuntime().exec(command));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The array form passes the host as one argument, so spaces in it are not split into separate
     * arguments.
     */
    private void runCommand(String flag, String[] command) {
        try {
            logOutput(flag, Runtime.getRuntime().exec(command));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logOutput(String flag, Process process) throws IOException {
        {
            File file = new File(logFile);

            // Only standard output is read here; standard error is neither read nor logged.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            int read;
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            try {
                // read returns -1 at the end of the stream, and the loop ends there with all of
                // the output collected in memory before anything is written.
                while ((read = bufferedReader.read(buffer)) > 0) {
                    output.append(buffer, 0, read);
                }
            } finally {
                bufferedReader.close();
                // The process is destroyed once its output has ended or the read has failed.
                process.destroy();
            }

            // Append mode lets the outputs of successive commands pile up in the same file.
            FileWriter writer = new FileWriter(file, true);
            try {
                writer.write(">>>>>>>>>>>>>   " + flag + " start  >>>>>>>>>>>>>\n");
                writer.write("\n");
                writer.write(output.toString());
                writer.write("\n");
                writer.write(">>>>>>>>>>>>>   " + flag + " end   >>>>>>>>>>>>>>\n");
                writer.write("\n");
                writer.write("\n");

                writer.flush();
            } finally {
                writer.close();
            }
        }
    }

    public void nslookup(String host) {
        if (isOption(host)) {
            return;
        }
        String[] cmd = {"nslookup", String.valueOf(host)};
        runCommand("nslookup", cmd);
    }

    public void getprop() {
        String cmd = "getprop";
        runCommand(cmd, cmd);
    }

    public void runAll(String host) {
        ping(host);
        netstat();
        traceroute(host);
        nslookup(host);
        getprop();
        ifconfig();
    }
}
