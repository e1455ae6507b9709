package org.pelrotor.learning.lists;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The gate on the way to the personal lists: a logged-out user is sent to the login page first. */
public class PersonalEntriesTest extends ListsBase {

    @Test
    public void loggedOutTheEntriesOpenTheLoginPage() {
        Activity home = personalCentre();
        for (int entry : new int[]{R.id.tl_collection, R.id.tl_history, R.id.tl_course, R.id.msgTv, R.id.tv_invitation_code}) {
            tap(home.findViewById(entry));
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(null, shadowOf(home).getNextStartedActivity());
        }
    }
}
