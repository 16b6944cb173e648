/*
 * Static file helpers for a directory under external storage, lowercase hex hashes, sizing and
 * deleting trees, zipping and copying. sha1 delegates to digest, which encodes its result with
 * toHex. zipFolder drives the recursive addToZip over one ZipOutputStream. Most helpers report
 * failure through "", null or false, while the two zip methods throw IOException.
 */
package app.util2;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtil {
    /**
     * A path not already under the external root is placed beneath it, with a trailing separator
     * added, so "logs" becomes root + "/logs/". Returns the directory if it exists or can be made,
     * otherwise null, including when a plain file already occupies the path.
     */
    public static File ensureExternalDir(String path) {
        String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (!path.startsWith(externalRoot)) {
            if (path.startsWith("/")) {
                path = externalRoot + path;
            } else {
                path = externalRoot + File.separator + path;
            }
        }
        if (!path.endsWith(File.separator)) {
            path += File.separator;
        }
        File dir = new File(path);
        if (dir.exists() && dir.isDirectory()) {
            return dir;
        } else if (dir.mkdirs()) {
            return dir;
        } else {
            return null;
        }
    }

    /**
     * Reads in 4 KB chunks into the named MessageDigest. Any exception, such as an unknown
     * algorithm or a missing or null file, returns an empty string.
     */
    public static String digest(File sourceFile, String digestAlgorithm) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(sourceFile);
            byte[] buffer = new byte[4096];
            int len = 0;
            MessageDigest msg = MessageDigest.getInstance(digestAlgorithm);
            while (true) {
                len = fis.read(buffer);
                if (len == -1) {
                    break;
                }
                if (len > 0) {
                    msg.update(buffer, 0, len);
                }
            }
            return toHex(msg.digest());
        } catch (Exception e) {
            return "";
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (Exception e2) {
                }
            }
        }
    }

    public static String sha1(File sourceFile) {
        return digest(sourceFile, "SHA-1");
    }

    /**
     * A null path reaches digest as a null File, so the result is "".
     */
    public static String sha1(String file){
        File sourceFile = null;
        if (file != null) {
            sourceFile = new File(file);
        }
        return sha1(sourceFile);
    }

    /**
     * Adding 0x100 forces three hex digits, and dropping the first leaves a zero-padded pair: byte
     * 0x0A gives 266, then "10a", then "0a".
     */
    public static String toHex(byte[] buffer) {
        String tempString = "";
        for (int i = 0; i < buffer.length; i++) {
            tempString = tempString + Integer.toString((buffer[i] & 0xFF) + 0x100, 16).substring(1);
        }
        return tempString.toLowerCase();
    }

    /**
     * Sums plain-file lengths recursively. A non-directory contributes its own length, which
     * File.length gives as 0 when the file is missing, and a null listing adds nothing.
     */
    public static long folderSize(File file) {
        long size = 0;
        if (file.isDirectory()) {
            File flist[] = file.listFiles();
            if (flist != null && flist.length > 0) {
                for (int i = 0; i < flist.length; i++) {
                    if (flist[i].isDirectory()) {
                        size = size + folderSize(flist[i]);
                    } else {
                        size = size + flist[i].length();
                    }
                }
            }
        } else {
            size = size + file.length();
        }
        return size;
    }

    /**
     * A non-directory is deleted directly. For a directory the listing is walked, recursing into
     * subdirectories and deleting each plain file.
     */
    public static void deleteRecursive(File file) {
        if (!file.isDirectory()) {
            file.delete();
        } else {
            File flist[] = file.listFiles();
            if (flist != null && flist.length > 0) {
                for (File item : flist) {
                    if (item.isDirectory()) {
                        deleteRecursive(item);
                    } else {
                        item.delete();
                    }
                }
            }
        }
    }

    /**
     * The stream is finished and then closed, even if adding fails.
     */
    public static void zipFolder(String srcFileString, String zipFileString) throws IOException {
        ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(zipFileString));
        try {
            File zipFile = new File(srcFileString);
            addToZip(zipFile.getParent() + File.separator, zipFile.getName(), outZip);
            outZip.finish();
        } finally {
            outZip.close();
        }
    }

    /**
     * Below the top level, each entry is named by the file's own name only, so "src/sub/x.txt" is
     * stored as "x.txt". An empty directory gets an entry ending in a separator, and a null stream
     * makes the call a no-op.
     */
    public static void addToZip(String folderString, String filePath, ZipOutputStream zipOutputSteam) throws IOException {
        if(zipOutputSteam == null) return;
        File file = new File(folderString + filePath);
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(filePath);
            FileInputStream inputStream = new FileInputStream(file);
            try {
                zipOutputSteam.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
            } finally {
                inputStream.close();
            }
            zipOutputSteam.closeEntry();
        } else {
            String fileList[] = file.list();
            if (fileList.length <= 0) {
                ZipEntry zipEntry = new ZipEntry(filePath + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }
            for (int i = 0; i < fileList.length; i++) {
                addToZip(folderString + filePath + "/", fileList[i], zipOutputSteam);
            }
        }
    }

    /**
     * Makes one transferTo call from offset 0 for the source's current size and returns true once
     * it returns. Null arguments return false, and an IOException is printed and returns false.
     */
    public static boolean copyFile(File sourceFile, File targetFile) {
        if(sourceFile == null || targetFile == null) return false;
        FileInputStream input = null;
        FileOutputStream output =null;
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            input = new FileInputStream(sourceFile);
            output = new FileOutputStream(targetFile);
            inputChannel = input.getChannel();
            outputChannel = output.getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (inputChannel != null) {
                    inputChannel.close();
                }
                if (output != null) {
                    output.close();
                }
                if (outputChannel != null) {
                    outputChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
