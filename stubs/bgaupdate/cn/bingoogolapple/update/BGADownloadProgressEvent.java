// Stand-in for BGAUpdate (cn.bingoogolapple:bga-update), which is not served here: one progress
// report of an APK download.
package cn.bingoogolapple.update;

public class BGADownloadProgressEvent {

    private final long progress;
    private final long total;

    BGADownloadProgressEvent(long progress, long total) {
        this.progress = progress;
        this.total = total;
    }

    /** Bytes downloaded so far. */
    public long getProgress() {
        return progress;
    }

    /** Size of the whole file in bytes. */
    public long getTotal() {
        return total;
    }

    public boolean isNotDownloadFinished() {
        return progress != total;
    }
}
