/*
 * Builds the tag views for a FlowLayout from a list of course categories. getView inflates
 * item_learning_interest_area as a TextView and sets the category name. It then picks a background
 * and a text-color selector from the parent id, using the same id mapping for both. The color
 * selector XML is parsed into a ColorStateList through the stored context, with the theme-aware
 * overload on API 23 and later, and the finally block closes the parser.
 */
package org.pelrotor.learning.adapter.learningInterestStatistics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.widget.flowlayout.FlowLayout;
import org.pelrotor.learning.widget.flowlayout.TagAdapter;
import org.xmlpull.v1.XmlPullParserException;

public class CourseCategoryTagAdapter extends TagAdapter<CourseCategory> {

    /**
     * Used for resources and the theme when parsing the color XML; inflation uses the parent's
     * context instead.
     */
    private Context context;

    public CourseCategoryTagAdapter(Context context, List<CourseCategory> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, CourseCategory category) {
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learning_interest_area,
                parent, false);
        tv.setText(category.getCourseCategory());
        tv.setBackgroundResource(getBackgroundRes(category.getParentId()));
        // getXml opens a parser on the selector resource; the finally block closes it whether
        // parsing succeeds or fails.
        XmlResourceParser xmlParser = context.getResources().getXml(getTextColorRes(category.getParentId()));
        // 设置tag颜色
        try {
            ColorStateList csl;
            // The overload that takes a Theme exists only from API 23, so older devices use the
            // two-argument form, which takes no theme.
            csl = Build.VERSION.SDK_INT >= 23 ? ColorStateList.createFromXml(context.getResources(), xmlParser, context.getTheme()) : ColorStateList.createFromXml(
                            context.getResources(), xmlParser);
            tv.setTextColor(csl);
        } catch (XmlPullParserException | IOException e) {
            // On a parse or read failure the stack trace is printed, setTextColor is skipped, and
            // the tag keeps the text color from the inflated layout.
            e.printStackTrace();
        } finally {
            xmlParser.close();
        }
        return tv;
    }

    @DrawableRes
    private int getBackgroundRes(String parentPos){
        // Parent ids "2" to "6" each select their own selector. Any other value, including null,
        // falls through to the art business selector; for example, "4" gives the architecture
        // background.
        int resId;
        if("2".equals(parentPos)){
            resId = R.drawable.selector_fine_arts_interest_tag_bg;
        } else if("3".equals(parentPos)){
            resId = R.drawable.selector_design_interest_tag_bg;
        } else if("4".equals(parentPos)){
            resId = R.drawable.selector_architecture_interest_tag_bg;
        } else if("5".equals(parentPos)){
            resId = R.drawable.selector_film_science_interest_tag_bg;
        } else if("6".equals(parentPos)){
            resId = R.drawable.selector_art_theory_interest_tag_bg;
        } else {
            resId = R.drawable.selector_art_business_interest_tag_bg;
        }
        return resId;
    }

    /**
     * Uses the same id-to-category mapping as getBackgroundRes, and both must be kept in step when
     * a parent id is added. Unknown ids such as "9", and null, give the art business color
     * selector.
     */
    private int getTextColorRes(String parentId){
        int resId;
        if("2".equals(parentId)){
            resId = R.drawable.selector_fine_arts_interest_tag_text_color;
        } else if("3".equals(parentId)){
            resId = R.drawable.selector_design_interest_tag_text_color;
        } else if("4".equals(parentId)){
            resId = R.drawable.selector_architecture_interest_tag_text_color;
        } else if("5".equals(parentId)){
            resId = R.drawable.selector_film_science_interest_tag_text_color;
        } else if("6".equals(parentId)){
            resId = R.drawable.selector_art_theory_interest_tag_text_color;
        } else {
            resId = R.drawable.selector_art_business_interest_tag_text_color;
        }
        return resId;
    }

}
