/*
 * Tests the SDK's file log in Robolectric, each test first calling SdkBootstrap.init so that the
 * log directory is set. The first test logs three lines through FeedbackUploader and polls the day
 * file until the log thread has written them. It then exports a range with LogPathProvider and
 * reads the export back through GZIPInputStream. The second test writes three day files itself and
 * checks that one export spanning them lists the days newest first. lineCount treats a missing
 * file as empty, so polling can begin before the file exists.
 */
package feedback.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;

import app.feedback.data.SdkBootstrap;

/**
 * The feedback SDK's file log: what the uploader logs is written by the log thread to the day file
 * under the directory SdkBootstrap sets, and a time range of it is exported, newest line first,
 * as a gzip file.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFileLogTest {

    @Test
    public void writesTheDayFileAndExportsATimeRangeNewestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkBootstrap.init(app);
        FeedbackUploader uploader = new FeedbackUploader(app);
        // start is taken before logging, so the exported range begins at or before every line's
        // time.
        long start = System.currentTimeMillis();
        uploader.log("upload start");
        uploader.log("file 1 sent");
        uploader.log("upload finish");

        File dayFile = new File(app.getFilesDir(), "fblog/fblog" + LogRecord.formatDay(start) + ".txt");
        // Up to 100 sleeps of 50 ms, about five seconds, give the log thread time to write. The
        // assertion after the loop reports a shortfall instead of the loop failing.
        for (int i = 0; i < 100 && lineCount(dayFile) < 3; i++) {
            Thread.sleep(50);
        }
        assertEquals(3, lineCount(dayFile));

        String export = LogPathProvider.getLogPath(start, System.currentTimeMillis(), 204800L);
        assertTrue(export, export.endsWith(".gz"));
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new GZIPInputStream(new FileInputStream(export)), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        }
        assertEquals(3, lines.size());
        // Each line ends with level, tag and message, and the export lists them in the reverse of
        // the logging order.
        assertTrue(lines.get(0), lines.get(0).endsWith(",[I],LogUtil2,upload finish,"));
        assertTrue(lines.get(1), lines.get(1).endsWith(",[I],LogUtil2,file 1 sent,"));
        assertTrue(lines.get(2), lines.get(2).endsWith(",[I],LogUtil2,upload start,"));
    }

    @Test
    public void exportsEveryDayOfARangeOverThreeDays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkBootstrap.init(app);
        // day is 24 * 3600 * 1000 = 86,400,000, made a long by the final L.
        long now = System.currentTimeMillis(), day = 24 * 3600 * 1000L;
        File dir = new File(LogWriter.getLogDir(LogWriter.getInstance()));   // set once a process
        dir.mkdirs();
        // One file is written per day for today, yesterday and the day before, named as the writer
        // names them, each holding one JSON record with the tag "day".
        for (int i = 0; i < 3; i++) {
            long time = now - i * day;
            Files.write(new File(dir, "fblog" + LogRecord.formatDay(time) + ".txt").toPath(),
                    (new LogRecord(time, 4, "day", "day " + i).toJson() + "\n").getBytes("UTF-8"));
        }
        // The range from two days back to now covers all three files.
        String export = LogPathProvider.getLogPath(now - 2 * day, now, 204800L);
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new GZIPInputStream(new FileInputStream(export)), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Only lines holding ",day," are kept, cut from that tag on, so timestamps and any
                // other log lines drop out of the comparison.
                if (line.contains(",day,")) lines.add(line.substring(line.indexOf(",day,")));
            }
        }
        // day 0 is today's record, so this order means the newest day comes first.
        assertEquals(Arrays.asList(",day,day 0,", ",day,day 1,", ",day,day 2,"), lines);
    }

    private static int lineCount(File file) throws Exception {
        if (!file.exists()) {
            return 0;
        }
        int count = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            while (reader.readLine() != null) {
                count++;
            }
        }
        return count;
    }
}
