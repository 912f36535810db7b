// Stand-in for RxDownload2's DownloadFlag (zlc.season:rxdownload2, not served by a registry): the states a download
// goes through, as DownloadEvent.getFlag() reports them.
package zlc.season.rxdownload2.entity;

public class DownloadFlag {
    /** Never downloaded (or the download is gone). */
    public static final int NORMAL = 9990;
    /** Queued, waiting for a free slot. */
    public static final int WAITING = 9991;
    /** Downloading. */
    public static final int STARTED = 9992;
    public static final int COMPLETED = 9995;
    public static final int FAILED = 9996;
}
