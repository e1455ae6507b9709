/*
 * Drives the whole publish flow in the order a user would. It opens the activity page, follows the
 * photography link into the release screen and feeds a generated picture back as the album's
 * result. After waiting for the upload, it trips each validation toast before confirming. Results
 * are checked against the server's kept records and the web view's loaded URLs, so each step
 * depends on the one before it having finished.
 */
package org.pelrotor.learning.misc;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.ActWebViewActivity;
import org.pelrotor.learning.activity.releaseworks.ReleaseWorksActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.widget.flowlayout.TagFlowLayout;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/**
 * From the activity page's lart://photography link, a picked picture is uploaded through
 * QiniuTools to the stand-in server, then the work (name, description, theme, role, phone) is
 * published with uploadPhotographicDisplay and the activity page reloads.
 */
public class ReleaseWorksTest extends MiscBase {

    @Test
    public void pickedPictureIsUploadedAndTheWorkPublished() throws Exception {
        logInAsDemo();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String pageUrl = SERVER.baseUrl() + "pages/activity.html";
        ActWebViewActivity page = start(PageJumpUtils.createToActivityWebPageIntent(app, pageUrl, "摄影作品征集", "招生吧"));
        WebView web = page.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "lart://photography");
        shadowOf(web).getWebViewClient().onPageFinished(web, pageUrl);
        ReleaseWorksActivity works = next(page);
        EditText phone = works.findViewById(R.id.phoneEt);
        // The phone field starts filled with the logged-in account's saved phone.
        assertEquals(new Shared(app).getPhone(), phone.getText().toString());

        tap(works.findViewById(R.id.add_img));
        ShadowActivity.IntentForResult album = shadowOf(works).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        assertEquals("image/*", album.intent.getType());
        // Delivers the picture's Uri to the screen's result handler as if the album had returned
        // it, which starts the upload.
        shadowOf(works).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        assertEquals(View.VISIBLE, works.findViewById(R.id.releasePhoto).getVisibility());
        assertEquals(View.GONE, works.findViewById(R.id.add_img).getVisibility());
        // The map is the server's live store, so it grows in place while the test waits.
        Map<String, byte[]> uploads = serverStore("uploads");
        // The size is taken before waiting so that only a new upload satisfies the wait, not
        // entries already present.
        int stored = uploads.size();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(texts(progress.getWindow().getDecorView()).contains("正在上传图片..."));
        // Both conditions are needed: typing and committing before the upload ends and its
        // progress dialog closes would race the image URL.
        waitUntil(() -> uploads.size() > stored && !progress.isShowing());

        ((EditText) works.findViewById(R.id.worksNickeNameEt)).setText("城市黄昏");
        ((EditText) works.findViewById(R.id.worksDescribeEt)).setText("傍晚的江边，灯火初上。");
        TagFlowLayout themes = works.findViewById(R.id.tfl_choose_theme);
        TagFlowLayout roles = works.findViewById(R.id.tfl_choose_Role);
        tap(roles.getChildAt(0));
        tap(roles.getChildAt(2));
        tap(works.findViewById(R.id.commitTv));
        // No theme is chosen yet, so the first commit is refused as incomplete.
        assertEquals("请完善作品信息后再提交", getTextOfLatestToast());
        tap(themes.getChildAt(1));
        // Ten digits, one short of the eleven in the number used next, so this commit is refused
        // as a bad phone number.
        phone.setText("1380000000");
        tap(works.findViewById(R.id.commitTv));
        assertEquals("请输入正确的手机号", getTextOfLatestToast());
        phone.setText("13900000002");

        tap(works.findViewById(R.id.commitTv));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("作品发布之后不能修改，确认发布吗？"));
        String loadsBefore = shadowOf(web).getLastLoadedUrl();
        tap(confirm.findViewById(R.id.btn_ensure));
        // The screen finishing marks the publish call's end, after which the toast and stored
        // record can be read.
        waitUntil(works::isFinishing);
        assertEquals("上传成功", getTextOfLatestToast());

        JsonObject work = lastStored("photographs");
        assertEquals("城市黄昏", str(work, "photographicName"));
        assertEquals("傍晚的江边，灯火初上。", str(work, "description"));
        assertEquals("后起之秀", str(work, "roleName"));
        assertEquals("cityLandscape", str(work, "photographicCategoryName"));
        assertEquals("13900000002", str(work, "phone"));
        assertEquals(new Shared(app).getId(), str(work, "customerId"));
        String image = str(work, "imgOriginalUrl");
        // The stored image URL is the images host followed by an upload key.
        assertTrue(image, image.startsWith("http://images.app.example/upload/"));
        // Removing the host prefix leaves the key under which the uploaded bytes were kept, which
        // ties the published work to the upload.
        assertTrue(uploads.containsKey(image.substring("http://images.app.example/".length())));
        assertTrue(loadsBefore.startsWith("javascript:"));
        // After publishing, the activity page is loaded again with the account's customerId
        // appended as a query.
        assertEquals(pageUrl + "?customerId=" + new Shared(app).getId(), shadowOf(web).getLastLoadedUrl());
    }

    /** A picture file as the album hands it back. */
    private Uri picture() throws Exception {
        // A 64 by 48 bitmap in one colour is enough to stand as a picture.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        File file = new File(app.getCacheDir(), "album-photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the written file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
