/*
 * Starts the activity that the package manager names as the launcher for com.brasalin.klfaan under
 * Robolectric, then prints that activity's name and its view tree. The class comes from the launch
 * intent and is loaded by reflection, so the printout follows the manifest rather than a fixed
 * class.
 */
package com.brasalin.klfaan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, not a test: mvn -q test -Dtest=Launch starts the launcher activity, prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // This is null when no launcher activity is declared, and the next statement then throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brasalin.klfaan");
        // setup() runs the lifecycle through resume, so the printed views are those of a visible
        // screen; asSubclass throws ClassCastException if the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        System.out.println(activity.getLocalClassName());
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // Each line holds the indent and simple class name, then " #entry" for a view with an id
        // and the quoted text for a TextView.
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId()))
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        // The instanceof test in the loop condition ends recursion at leaf views; each level adds
        // two spaces of indent.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
