// Stand-in for RxDownload2's DownloadEvent (zlc.season:rxdownload2, not served by a registry): one state change of a
// download, as RxDownload.receiveDownloadStatus emits it.
package zlc.season.rxdownload2.entity;

public class DownloadEvent {

    private final int flag;

    public DownloadEvent(int flag) {
        this.flag = flag;
    }

    /** One of the DownloadFlag values. */
    public int getFlag() {
        return flag;
    }
}
