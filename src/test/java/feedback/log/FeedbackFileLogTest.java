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
import java.util.ArrayList;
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
        long start = System.currentTimeMillis();
        uploader.log("upload start");
        uploader.log("file 1 sent");
        uploader.log("upload finish");

        File dayFile = new File(app.getFilesDir(), "fblog/fblog" + LogRecord.formatDay(start) + ".txt");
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
        assertTrue(lines.get(0), lines.get(0).endsWith(",[I],LogUtil2,upload finish,"));
        assertTrue(lines.get(1), lines.get(1).endsWith(",[I],LogUtil2,file 1 sent,"));
        assertTrue(lines.get(2), lines.get(2).endsWith(",[I],LogUtil2,upload start,"));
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
