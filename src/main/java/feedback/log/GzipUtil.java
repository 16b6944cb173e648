/*
 * Gzips a file into a sibling whose name adds ".gz" and returns that path, deleting the source on
 * request. The String overloads build a File and delegate to compressFile(File, boolean), which
 * opens the streams and lets compress do the copy.
 */
package feedback.log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

 
    public static String compressFile(File inFile, boolean isDel) throws IOException {
        // For "/logs/a.txt" the output is "/logs/a.txt.gz"; an existing file there is overwritten.
        String outFilePath = inFile.getPath() + ".gz";
        FileInputStream in = new FileInputStream(inFile);
        // Nested finally blocks close output, then input, even when compression throws; an
        // exception also skips the deletion below, so the source goes only after a complete copy.
        try {
            FileOutputStream out = new FileOutputStream(outFilePath);
            try {
                compress(in, out);
                out.flush();
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        if (isDel) {
            inFile.delete();
        }
        return outFilePath;
    }
    
    /** 
     * 数据压缩 
     */ 
    public static void compress(InputStream in, OutputStream out) throws IOException {  
        // Closing gzip writes the gzip trailer and also closes out; the input stream is left for
        // the caller to close.
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        byte[] buffer = new byte[5*1024];
        int offset = -1;
        while((offset = in.read(buffer, 0, buffer.length)) != -1) { 
        	gzip.write(buffer, 0, offset);
        }
        gzip.close();
    }

    /**
     * 压缩文件，并删除源文件
     */
	public static String compressFile(String path) throws IOException {
		// Always deletes the source once compression succeeds.
		return compressFile(path, true);
	}
  
	/**
	 * 压缩文件
	 * 
	 * @param isDel
	 *            是否删除源文，true 删除，false 不删除
	 */
    public static String compressFile(String path, boolean isDel) throws IOException { 
    	File file = new File(path);  
    	return compressFile(file, isDel);
    }  
}
