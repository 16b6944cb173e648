/*
 * Runnable that uploads one segment through a TraceUploader and passes a new empty mutable list.
 */
package app.model

/**
 * 上传 segment 的任务
 */
class UploadTask(private val uploader: TraceUploader,
                 private val segment: TraceSegment) : Runnable {
    override fun run() {
        uploader.upload(segment, mutableListOf())
    }
}
