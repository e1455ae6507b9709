/*
 * Converts HTML into plain text by regex stripping, or into a styled Spanned whose images are
 * loaded synchronously through the shared Universal Image Loader instance.
 */
package org.pelrotor.learning.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HTMLHelper {
    public static String delHTMLTag(String htmlStr) {
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script的正则表达式
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; // 定义style的正则表达式
        String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
        // Script and style blocks are removed together with their contents before the generic tag
        // pass, which would otherwise drop only their tags and leave the code as text; for example
        // "<p>Hi</p><script>x()</script>" becomes "Hi".
        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); // 过滤script标签

        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); // 过滤style标签

        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); // 过滤html标签

        // Entities such as &amp; are not decoded; only surrounding whitespace is trimmed.
        return htmlStr.trim(); // 返回文本字符串
    }

    public static Spanned fromHtml(final Context context, String html) {
        return fromHtml(context, html, null);
    }

    private static Spanned fromHtml(final Context context, String html, Html.TagHandler tagHandler) {
        return Html.fromHtml(html, new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {
                    // Called once for each image source during parsing, and it blocks the calling
                    // thread until that bitmap has loaded.
                    Drawable drawable = new BitmapDrawable(context.getResources(), ImageLoader.getInstance().loadImageSync(source));
                    // A new drawable has zero bounds, so without this the image would take up no
                    // space; the intrinsic size keeps its natural dimensions.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }}, tagHandler);
    }

}
