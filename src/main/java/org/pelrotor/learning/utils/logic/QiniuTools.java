package org.pelrotor.learning.utils.logic;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

import java.util.Locale;

/**
 * Settings and helpers of the picture uploads (avatar, photography works). Uploads go through the
 * Qiniu SDK's UploadManager as a form upload with the token from GET uptoken; the storage answers
 * {"key": ..., "hash": ...}. The upload host is a setting, the system property lt.upload.url
 * (default http://127.0.0.1:18080/, the stand-in server), and reaches the SDK as the only host of
 * the zone from uploadZone().
 */
public class QiniuTools {

    /**
     * System property holding the upload URL, scheme and host with optional port and path.
     */
    public static final String UPLOAD_URL_PROPERTY = "lt.upload.url";

    private static final String DEFAULT_UPLOAD_URL = "http://127.0.0.1:18080/";

    private QiniuTools() {
    }

    /**
     * The upload URL from lt.upload.url, or the default.
     */
    public static String uploadUrl() {
        String url = System.getProperty(UPLOAD_URL_PROPERTY);
        return url == null || url.trim().isEmpty() ? DEFAULT_UPLOAD_URL : url.trim();
    }

    /**
     * A zone whose only upload host is the upload URL. The SDK builds the address as
     * "http://" + host, so the host is the URL without its scheme and trailing slash, e.g.
     * "127.0.0.1:18080"; the upload is a POST to that address. An https URL also needs
     * Configuration.Builder.useHttps(true).
     */
    public static Zone uploadZone() {
        String host = uploadUrl();
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return new FixedZone(new String[]{host});
    }

    /**
     * Upload speed as text: bytes sent over milliseconds, e.g. 30000 bytes in 200 ms gives
     * "146.48 KB/s", and 3000000 bytes in 1000 ms gives "2.86 MB/s". Nothing sent, or a gap of
     * 0 ms or less, gives "0 KB/s".
     */
    public static String formatSpeed(long bytes, long millis) {
        if (millis <= 0 || bytes <= 0) {
            return "0 KB/s";
        }
        double kiloBytesPerSecond = bytes * 1000.0 / millis / 1024.0;
        if (kiloBytesPerSecond < 1024) {
            return String.format(Locale.ROOT, "%.2f KB/s", kiloBytesPerSecond);
        }
        return String.format(Locale.ROOT, "%.2f MB/s", kiloBytesPerSecond / 1024.0);
    }
}
