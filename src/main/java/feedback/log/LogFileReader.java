package feedback.log;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

/**
 * Reads a log file's lines from the last to the first, so an export that stops at its size limit
 * keeps the newest lines. Lines end at '\n' (a '\r' before it is dropped); a final '\n' does not
 * start another line.
 */
public class LogFileReader implements Closeable {
    public static final int BLOCK_SIZE = 4096;

    public final RandomAccessFile file;
    public final Charset charset;
    /** File bytes [bufferStart, bufferStart + buffer.length); the unread lines end at position. */
    public byte[] buffer = new byte[0];
    public long bufferStart;
    public long position;
    public boolean done;

    public LogFileReader(File file, Charset charset) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        this.charset = charset;
        long length = this.file.length();
        bufferStart = length;
        position = length;
        done = length == 0;
        if (length > 0 && byteAt(length - 1) == '\n') {
            position = length - 1;
        }
    }

    /**
     * The line before the last one returned, or null when the first line has been read.
     */
    public String readLine() throws IOException {
        if (done) {
            return null;
        }
        long index = position - 1;
        while (true) {
            if (index < 0) {
                done = true;
                break;
            }
            if (byteAt(index) == '\n') {
                break;
            }
            index--;
        }
        int from = (int) (index + 1 - bufferStart);
        int to = (int) (position - bufferStart);
        if (to > from && buffer[to - 1] == '\r') {
            to--;
        }
        String line = new String(buffer, from, to - from, charset);
        position = Math.max(index, 0);
        return line;
    }

    /**
     * The byte at this file offset, loading earlier blocks into the buffer as the reading moves back.
     */
    public byte byteAt(long offset) throws IOException {
        while (offset < bufferStart) {
            int count = (int) Math.min(BLOCK_SIZE, bufferStart);
            int kept = (int) Math.min(buffer.length, position - bufferStart);
            byte[] grown = new byte[count + kept];
            file.seek(bufferStart - count);
            file.readFully(grown, 0, count);
            System.arraycopy(buffer, 0, grown, count, kept);
            buffer = grown;
            bufferStart -= count;
        }
        return buffer[(int) (offset - bufferStart)];
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
