// Stand-in for android-upload-service 4.x (net.gotev.uploadservice), not served by the registry (it has only 3.x, whose packages and API differ).
package net.gotev.uploadservice.data;

/** The state of one upload when an event is reported. */
public final class UploadInfo {

    private final String uploadId;
    private final long uploadedBytes;
    private final long totalBytes;

    public UploadInfo(String uploadId, long uploadedBytes, long totalBytes) {
        this.uploadId = uploadId;
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;
    }

    public String getUploadId() {
        return uploadId;
    }

    public long getUploadedBytes() {
        return uploadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
