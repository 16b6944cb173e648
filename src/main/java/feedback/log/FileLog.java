/*
 * Appends log records to per-day text files and exports a time range of them as one compressed
 * file. appendText is the write path: it trims old day files once per process, then appends to the
 * file named by the prefix and the record's day. readLogsInRange is the read path: it creates an
 * export file in the log directory, copies matching records from the last day, the days between
 * and the first day, stops near a size cap and compresses the result.
 */
package feedback.log;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class FileLog {
	
	public static String getExternalDir()
    {
        File dir = Environment.getExternalStorageDirectory();
        if(dir == null) {
            return null;
        }
        return dir.toString();
    }
	
	public static String fileNamePrefix = "fblog";
	/**
	 * Cleared by the first cleanOldFiles call with a non-null folder, so trimming runs at most
	 * once per process.
	 */
	public static boolean cleanupPending = true;
	public static AtomicInteger sequence = new AtomicInteger(0);
	
	public static void cleanOldFiles(String folder) {
        if(!cleanupPending || folder == null) {
            return;
        }
        cleanupPending = false;
        File directory = new File(folder);
        if(!directory.isDirectory()) {
            return;
        }
        String files[] = directory.list();
        if (files == null) {
        	return;
        }
        Arrays.sort(files, new StringComparator());
        List<String> logs = new ArrayList<String>();   // 当前日志目录下所有的日志文件名字
        for(int i = 0; i < files.length; ++i) {
            String file = files[i];
            if(file != null && file.startsWith(fileNamePrefix)) {
                logs.add(file);
            }
        }

        
        // 只保留按名字排序后最后三个日志文件
        int size = logs.size();
        // Day file names sort by date, so this keeps the three newest: with five files the first
        // two go. folder must end with a slash.
        for (int i = 0; i < size - 3; i++) {
        	deleteFile(folder + logs.get(i));
        }

        return;
    }
	
	public static File getFile(String path) {
        return createFile(path, false);
    }
	
	public static void deleteFile(String path) {
        if(path == null) {
            return;
        }
        File file = new File(path);
        if(file.exists()) {
            file.delete();
        }
    }
	
	/**
	 * Uses dir up to its last slash as the folder: dir "/data/fb/", startTime 5000 and sequence 0
	 * give "/data/fb/5000_0.txt". With null or no slash, external storage plus the prefix is used;
	 * the shared sequence keeps names unique within the process.
	 */
	public static String buildFilePath(String dir, long startTime) {
		String logDir = null;
		int logIndex = sequence.getAndIncrement();
		if (dir != null) {
			int index = dir.lastIndexOf("/");
			if (index > -1) {
				logDir = dir.substring(0, index);
			} else {
				logDir = getExternalDir() + "/" + fileNamePrefix;
			}
		} else {
			logDir = getExternalDir() + "/" + fileNamePrefix;
		}
		
		logDir += "/" + startTime + "_" + logIndex + ".txt";
		return logDir;
	}
	
	/**
	 * logDir=日志目录<br>
	 * logStartTime=日志的最小时间<br>
	 * logEndTime=日志的最大时间<br>
	 * maxLogSize=日志大小的验证值<br>
	 * @return 导出的日志文件路径
	 */
	public static String readLogsInRange(String logDir, long logStartTime, long logEndTime, long maxLogSize) {
		String path = buildFilePath(logDir, logStartTime);
		int logIndex = 0;   // 每写入多少条日志时，将数据flush到文件
		String filePrevious = logDir + fileNamePrefix + LogRecord.formatDay(logStartTime) + ".txt";
		String filelatest = logDir + fileNamePrefix + LogRecord.formatDay(logEndTime)+ ".txt";
		// Both day files are named from the range ends; when both fall on the same day only
		// filePrevious is read, so no record is copied twice.
		boolean needReadMergedFile = filePrevious != null && !filePrevious.equals(filelatest);
		File fileP = new File(filePrevious);
		File fileL = null;
		if (needReadMergedFile) {
			fileL = new File(filelatest);
		}
		File file = createFile(path, true);
		if(file != null && file.exists()){
			FileWriter fw = null;
			BufferedWriter bufferedWriter = null;
			LogFileReader localLogReader = null;
			LogFileReader logReader = null;
			try {
				fw = new FileWriter(file);
				bufferedWriter = new BufferedWriter(fw);
				if(needReadMergedFile && fileL.exists())
					logReader = new LogFileReader(fileL, Charset.defaultCharset());
				else
					logReader = null;
				while (true) {
					String line = null;
					if (logReader != null) {
						line = logReader.readLine();
					}
					if (line == null) {
						break;
					}
					// The size check sees only flushed bytes, which trail the writer by up to
					// twenty records, so the export can end a little above maxLogSize.
					if (file.length() > maxLogSize) {
						break;
					}
					LogRecord log = new LogRecord(line);
					// The range is inclusive at both ends; lines that are not valid JSON keep time
					// 0 and are skipped unless the range starts at 0.
					if (log.getTime() >= logStartTime && log.getTime() <= logEndTime) {
						bufferedWriter.write(log.toString() + "\n");
						logIndex++;
						if (logIndex % 20 == 0) {
							bufferedWriter.flush();
						}
					}
				}
				// The days between the last and the first, newest first (GMT+8 days have no DST).
				for (long day = logEndTime - 24 * 60 * 60 * 1000L; needReadMergedFile
						&& LogRecord.formatDay(day).compareTo(LogRecord.formatDay(logStartTime)) > 0; day -= 24 * 60 * 60 * 1000L) {
					// Walks back from the day before the end while its yyyy-MM-dd string sorts
					// after the start day's; a range over four calendar days reads the third day,
					// then the second.
					File fileM = new File(logDir + fileNamePrefix + LogRecord.formatDay(day) + ".txt");
					if (!fileM.exists()) {
						continue;
					}
					LogFileReader middleLogReader = new LogFileReader(fileM, Charset.defaultCharset());
					try {
						String line;
						while ((line = middleLogReader.readLine()) != null && file.length() <= maxLogSize) {
							LogRecord log = new LogRecord(line);
							if (log.getTime() >= logStartTime && log.getTime() <= logEndTime) {
								bufferedWriter.write(log.toString() + "\n");
								logIndex++;
								if (logIndex % 20 == 0) {
									bufferedWriter.flush();
								}
							}
						}
					} finally {
						middleLogReader.close();
					}
				}
				// The first day is read last, so days appear newest first while records inside
				// each day keep file order.
				if(fileP.exists()){
					localLogReader = new LogFileReader(fileP, Charset.defaultCharset());
				}
				while (true) {
					String line = null;
					if (localLogReader != null) {
						line = localLogReader.readLine();
					}
					if (line == null) {
						break;
					}
					if (file.length() > maxLogSize) {
						break;
					}
					LogRecord log = new LogRecord(line);
					if (log.getTime() >= logStartTime && log.getTime() <= logEndTime) {
						bufferedWriter.write(log.toString() + "\n");
						logIndex++;
						if (logIndex % 20 == 0) {
							bufferedWriter.flush();
							logIndex = 0;
						}
					}
				}
				if (logIndex % 20 != 0) {
					bufferedWriter.flush();
				}
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			} finally {
				if (localLogReader != null) {
					try {
						localLogReader.close();
					} catch (IOException e) {
					}
				}
				if (logReader != null) {
					try {
						logReader.close();
					} catch (IOException e) {
					}
				}
				if (fw != null) {
					try {
						fw.close();
					} catch (IOException e) {
					}
				}
				if (bufferedWriter != null) {
					try {
						bufferedWriter.close();
					} catch (IOException e) {
					}
				}
			}
		}
		// Compression runs even after a failed or empty export; if it throws, the uncompressed
		// path is returned.
		try {
			path = GzipUtil.compressFile(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return path;
	}
		
	/**
	 * Writes to folder + prefix + fileName + ".txt", so folder must end with a slash; returns
	 * false when the file cannot be created or the write fails.
	 */
	public static boolean appendText(String text, String folder, String fileName, boolean append){
		String path = folder + fileNamePrefix + fileName + ".txt";
		cleanOldFiles(folder);
		File file = getFile(path);
		if(file != null){
			FileWriter fileWriter = null;
			try {
				fileWriter = new FileWriter(file, append);
				fileWriter.write(text);
				fileWriter.flush();
			} catch(IOException e2) {
				return false;
			} finally {
				if(fileWriter != null) {
					try {
						fileWriter.close();
					} catch (IOException e) {
					}
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @param path
	 * @param overwriteIfExists
	 * @return null if failed
	 */
	public static File createFile(String path, boolean overwriteIfExists) {
		path = path.replaceAll("\\\\", "/");
        File file = null;
        boolean success = true;
        // A path without a slash is never created: success stays true but file stays null, so null
        // is returned.
        int index = path.lastIndexOf("/");
        if (index > -1) {
        	String folder = path.substring(0, index);
            File dir = new File(folder);
            if (!dir.exists()) {
                success = dir.mkdirs();  // 创建目录
            }
            if (success) {
                file = new File(path);
                if (!file.exists()) {
                    try {
                    	success = file.createNewFile();
                    } catch (IOException e) {
                    }
                } else if (overwriteIfExists){
                    // Overwriting recreates the file empty; an IOException from createNewFile is
                    // ignored and the file is still returned.
                    success = file.delete();
                    if (success) {
                    try {
                        success = file.createNewFile();
                    } catch (IOException e) {
                    }
                  }
                }
            }
        }
        if(!success) {
            file = null;
        }
        return file;
    }
}
