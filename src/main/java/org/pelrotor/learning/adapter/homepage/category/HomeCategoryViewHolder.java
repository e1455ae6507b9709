/*
 * Renders one category as its name with an icon above it. setData sets the text at once, then
 * loads the icon asynchronously and, when loading completes, places the bitmap as the text view's
 * top compound drawable.
 */
package org.pelrotor.learning.adapter.homepage.category;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class HomeCategoryViewHolder extends BaseViewHolder<CourseCategory> {

    @BindView(R.id.tv_category_name)
    AppCompatTextView tvCategoryName;

    public HomeCategoryViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_category_list);
    }

    @Override
    public void setData(CourseCategory data) {
        super.setData(data);
        if (data != null) {
            tvCategoryName.setText(data.getCourseCategory());
            tvCategoryName.setLayerType(AppCompatTextView.LAYER_TYPE_SOFTWARE, null);

            final String iconUri = data.getIconNormal();
            // The requested URI is stored as a tag on the view, so a recycled holder rebound to
            // another category overwrites it before an older load completes.
            tvCategoryName.setTag(R.id.tv_category_name, iconUri);
            ImageLoaderHelper.getInstance().loadImage(iconUri, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    // Skip the result if the holder has since been bound to another icon.
                    if (tvCategoryName.getTag(R.id.tv_category_name) != iconUri) {
                        return;
                    }
                    // The tag check compares references, so only the string object stored by this
                    // binding passes; even an equal URI stored by a later rebind makes this result
                    // count as stale.
                    ViewUtil.setCompoundTopDrawable(context, tvCategoryName, new BitmapDrawable(
                            context.getResources(), loadedImage
                    ));
                }
            });
        }
    }
}
