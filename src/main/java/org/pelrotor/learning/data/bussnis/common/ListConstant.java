/*
 * Defines the fixed set of string tags that mark what kind of data a CommonList holds, along with
 * the ListType annotation that limits String parameters to those tags. CommonListFactory passes
 * one of these constants with each list it builds.
 */
package org.pelrotor.learning.data.bussnis.common;

import android.support.annotation.StringDef;

public interface ListConstant {

    @StringDef({
            LIST_TYPE_FUNNY_ART,
            LIST_TYPE_COMMUNITY,
            LIST_TYPE_LIVE,
            LIST_TYPE_BANNER,
            LIST_TYPE_COURSE_CATEGORY,
            LIST_TYPE_PUBLIC_COURSE,
            LIST_TYPE_NEW_COURSE,
            LIST_TYPE_COURSE,
            LIST_TYPE_MENTOR,
            LIST_TYPE_COMMENT,
            LIST_TYPE_COURSE_MATERIAL,
            LIST_TYPE_EXCELLENT_COURSE
    })

    public @interface ListType {}

    public final static @ListType
    String LIST_TYPE_FUNNY_ART = "funnyArt";

    public final static @ListType
    String LIST_TYPE_COMMUNITY = "community";

    public final static @ListType
    String LIST_TYPE_LIVE = "live";

    public final static @ListType
    String LIST_TYPE_BANNER = "banner";

    public final static @ListType
    String LIST_TYPE_COURSE_CATEGORY = "courseCategory";

    public final static @ListType
    String LIST_TYPE_PUBLIC_COURSE = "publicCourse";

    public final static @ListType
    String LIST_TYPE_NEW_COURSE = "newCourse";

    public final static @ListType
    String LIST_TYPE_COURSE = "course";

    public final static @ListType
    String LIST_TYPE_MENTOR = "mentor";

    /**
     * One tag covers all the comment list kinds built in CommonListFactory.
     */
    public final static @ListType
    String LIST_TYPE_COMMENT = "comment";

    public final static @ListType
    String LIST_TYPE_COURSE_MATERIAL = "courseMaterial";

    public final static @ListType
    String LIST_TYPE_EXCELLENT_COURSE = "excellentCourse";

}
