/*
 * Process-wide log queue: callers add records, one lazily started worker thread writes them, and
 * the lock object is both the worker's wait point and the guard around exports. Records wait in
 * the queue until a directory is set.
 */
package feedback.log;

import java.util.concurrent.ConcurrentLinkedQueue;

public class LogWriter {
	public String logDir = null;
	public Object lock = new Object();
	public Thread worker = null;
	public ConcurrentLinkedQueue<LogRecord> pendingLogs = new ConcurrentLinkedQueue<LogRecord>();
	
	public static LogWriter instance = new LogWriter();

	public static Object getLock(LogWriter writer) {
		return writer.lock;
	}

	public static ConcurrentLinkedQueue getPendingLogs(LogWriter writer) {
		return writer.pendingLogs;
	}

	public static String getLogDir(LogWriter writer) {
		return writer.logDir;
	}

	public static LogWriter getInstance() {
		return instance;
	}
	
	/**
	 * Only the first directory is kept and later calls are ignored; a trailing slash is added
	 * because paths are built by joining strings.
	 */
	public synchronized void setLogDir(String dir){
		if(logDir == null){
			if (!dir.endsWith("/")) {
				logDir = dir + "/";
			} else {
				logDir = dir;
			}

			synchronized (lock) {
				lock.notify();
			}
		}
	}
	
	public void enqueue(LogRecord record){
		// 第一次写入日志时才创建写线程
		if(worker == null){
			synchronized (this) {
				if(worker == null){
					worker = new Thread(new LogWriterTask(this));
					worker.start();
				}
			}
		}
		pendingLogs.add(record);
		
		//唤醒消费者
		synchronized (lock) {
			lock.notify();
		}
	}
	
	public String getLogPath(long startTime, long endTime, long size){
		synchronized (lock) {
			// Returns an empty string while no directory is set.
			return logDir != null ? FileLog.readLogsInRange(logDir, startTime, endTime, size) : "";
		}
	}
}
