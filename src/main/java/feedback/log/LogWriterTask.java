/*
 * Worker loop that drains the LogWriter queue one record per pass, appending each as a JSON line
 * to that record's day file.
 */
package feedback.log;

public class LogWriterTask implements Runnable {
	
	public final LogWriter owner;
	
	public LogWriterTask(LogWriter writer){
		this.owner = writer;
	}
	
	@Override
	public void run() {
		
		while(true){

			//保证有数据了，再进行消费
			synchronized (LogWriter.getLock(owner)) {
				// Sleeps while the queue is empty or no directory is set; a record polled after
				// waking may be null, and that is skipped.
				if (LogWriter.getPendingLogs(owner).isEmpty() || LogWriter.getLogDir(owner) == null) {
					LogWriter.getLock(owner).notify();
					try {
						LogWriter.getLock(owner).wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}

			if (LogWriter.getLogDir(owner) == null)
				continue;
			LogRecord log = (LogRecord) LogWriter.getPendingLogs(owner).poll();
			if (log != null && LogWriter.getLogDir(owner) != null) 
				FileLog.appendText(log.toJson() + "\n", LogWriter.getLogDir(owner), log.getDate(), true);
		}
 	}

}
