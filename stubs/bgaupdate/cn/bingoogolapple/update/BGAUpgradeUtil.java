// Stand-in for BGAUpdate (cn.bingoogolapple:bga-update), which is not served here. It really
// downloads the APK (java.net.HttpURLConnection, on an io thread) into the app's cache folder
// bga_upgrade_apk/<version>.apk, publishes the progress, and asks the system to install it.
package cn.bingoogolapple.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class BGAUpgradeUtil {

    private static final String TAG = "BGAUpgradeUtil";
    private static final String APK_DIR = "bga_upgrade_apk";
    private static final String MIME_TYPE_APK = "application/vnd.android.package-archive";
    /** A progress event is published at most once per this many bytes (and at the end). */
    private static final long PROGRESS_STEP = 32 * 1024;

    private static final Subject<BGADownloadProgressEvent, BGADownloadProgressEvent> PROGRESS =
            PublishSubject.<BGADownloadProgressEvent>create().toSerialized();

    private BGAUpgradeUtil() {
    }

    /** Progress of the running downloads, delivered on the main thread. */
    public static Observable<BGADownloadProgressEvent> getDownloadProgressEventObservable() {
        return PROGRESS.onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Downloads url as the APK of version; emits the file (on the main thread) and completes, or
     * fails with the I/O error. An APK of this version downloaded before is emitted at once.
     */
    public static Observable<File> downloadApkFile(final String url, final String version) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return download(url, version);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Opens the system installer for apkFile. */
    public static void installApk(File apkFile) {
        Context context = appContext();
        if (context == null || apkFile == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), MIME_TYPE_APK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "no installer for " + apkFile, e);
        } catch (RuntimeException e) {
            // file:// URIs are refused from Android 7 on when the app targets it.
            Log.w(TAG, "cannot hand " + apkFile + " to the installer", e);
        }
    }

    /** Deletes the APKs downloaded before. */
    public static void deleteOldApk() {
        File dir = apkDir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.delete()) {
                Log.w(TAG, "cannot delete " + file);
            }
        }
    }

    private static File download(String url, String version) throws IOException {
        File dir = apkDir();
        if (dir == null) {
            throw new IOException("no application context");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File apkFile = new File(dir, version + ".apk");
        if (apkFile.isFile() && apkFile.length() > 0) {
            return apkFile;
        }
        File partFile = new File(dir, version + ".apk.part");

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLengthLong();
            long progress = 0;
            long lastPublished = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    if (total > 0 && progress < total && progress - lastPublished >= PROGRESS_STEP) {
                        lastPublished = progress;
                        PROGRESS.onNext(new BGADownloadProgressEvent(progress, total));
                    }
                }
            }
            if (total > 0 && progress != total) {
                partFile.delete();
                throw new IOException("download of " + url + " ended at " + progress + " of " + total + " bytes");
            }
            if (!partFile.renameTo(apkFile)) {
                partFile.delete();
                throw new IOException("cannot move the download to " + apkFile);
            }
            PROGRESS.onNext(new BGADownloadProgressEvent(progress, progress));
            return apkFile;
        } catch (IOException e) {
            partFile.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
    }

    private static File apkDir() {
        Context context = appContext();
        return context == null ? null : new File(context.getCacheDir(), APK_DIR);
    }

    private static Context appContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Context ? ((Context) app).getApplicationContext() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
