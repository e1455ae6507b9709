/*
 * Puts two image libraries behind one lazily created singleton. Most calls go to Universal Image
 * Loader, either with shared no-cache defaults built once in the constructor or with cached
 * options built per call around a placeholder drawable; one overload uses Glide. The View
 * overloads put the loaded image into the view's background instead of an ImageView's content.
 * ImageLoader.getInstance() must already be configured before any display call.
 */
package org.pelrotor.learning.utils.logic;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;

public class ImageLoaderHelper {
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ImageLoaderHelper mInstance = null;
    private DisplayImageOptions displayImageOptions;

    private ImageLoaderHelper() {
        displayImageOptions = getDefaultOptions();
    }

    public static ImageLoaderHelper getInstance() {
        if (mInstance == null) {
            synchronized (ImageLoaderHelper.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoaderHelper();
                }
            }
        }
        return mInstance;
    }


    /**
     * One placeholder covers loading, failure and an empty URI, and nothing is cached in memory or
     * on disk. IN_SAMPLE_INT decodes at an integer subsample, and RGB_565 stores 2 bytes per pixel
     * with no alpha.
     */
    private DisplayImageOptions getDefaultOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.s_loading)
                .showImageOnFail(R.drawable.s_loading)
                .showImageForEmptyUri(R.drawable.s_loading)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return options;
    }

    public void displayImage(String imagePath, ImageView imageView) {
        displayImage(imagePath, imageView, displayImageOptions);
    }

    public void displayImages(String imagePath, ImageView imageView) {
        // Switches the view to software rendering, then loads through Universal Image Loader with
        // the shared no-cache defaults, not through Glide.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        displayImage(imagePath, imageView, displayImageOptions);
    }

    /**
     * Glide loads with the application context, so the request is not tied to an activity. Each
     * view gets a target of its own, so a new load replaces only that view's earlier one.
     */
    public void displayImages(String imagePath, ImageView imageView, DisplayImageOptions options) {
        // With the memory cache skipped and disk caching off, every call fetches the image again.
        Glide.with(LTApplication.getInstance()).load(imagePath).asBitmap().placeholder(R.drawable.s_loading)
                .error(R.drawable.s_loading)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(imageView));
    }

    public void displayHeadIcon(String imagePath, ImageView imageView) {
        displayImage(imagePath, imageView, R.drawable.me_img);
    }

    public void displayImage(String imagePath, ImageView imageView, @DrawableRes int defaultIconId) {
        // Unlike the defaults, these options cache in memory and on disk, use the given drawable
        // for every placeholder, and are rebuilt on every call.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultIconId)
                .showImageOnFail(defaultIconId)
                .showImageForEmptyUri(defaultIconId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        displayImage(imagePath, imageView, options);
    }

    public void displayImage(String imagePath, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(imagePath, imageView, options);
    }

    /**
     * An argument whose static type is ImageView binds to the ImageView overload instead, so this
     * one serves other views.
     */
    public void displayImage(String imagePath, View backGroundView) {
        displayImage(imagePath,backGroundView,displayImageOptions);
    }

    public void displayImage(String url, View view, DisplayImageOptions options) {
        // The ViewAware subclass sends both drawable and bitmap results to the view background,
        // wrapping the bitmap with the view's Resources so it takes the display density.
        ImageLoader.getInstance().displayImage(url, new ViewAware(view) {
            @Override
            protected void setImageDrawableInto(Drawable drawable, View view) {
                view.setBackground(drawable);
            }

            @Override
            protected void setImageBitmapInto(Bitmap bitmap, View view) {
                view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
            }
        }, options);
    }


    public void loadImage(String imagePath, ImageLoadingListener listener) {
        // No options are passed here, so this class's displayImageOptions do not apply; the
        // listener receives the result.
        ImageLoader.getInstance().loadImage(imagePath, listener);
    }
}
