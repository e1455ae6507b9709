/*
 * Creates school-tab fragments, always as TabSchoolCommonFragment, either for a given category or
 * for a featured category.
 */
package org.pelrotor.learning.fragment.tabSchool;

import android.content.Context;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.bean.news.CommunityCategory;
import org.pelrotor.learning.fragment.tabSchool.common.TabSchoolCommonFragment;

public class TabSchoolFactory {

    public static TabSchoolFragment getTabSchoolFragment(CommunityCategory category) {
        return TabSchoolCommonFragment.newInstance(category);
    }

    public static TabSchoolFragment getFeaturedSchoolFragment(Context context) {
        // The featured category uses id "-1" and the localized featured label, the same fallback
        // that TabSchoolFragment.initData uses when no category is supplied.
        return TabSchoolCommonFragment.newInstance(new CommunityCategory("-1", context.getString(R.string.text_featured)));
    }
}
