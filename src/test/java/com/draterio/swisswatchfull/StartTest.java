/*
 * Checks the manifest's launcher entry. It resolves the launch intent and starts the activity it
 * names through Robolectric. It prints that activity's view tree to standard output, then requires
 * both main-screen buttons to be present.
 */
package com.draterio.swisswatchfull;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherIntentShowsTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest declares no launcher activity", launch);
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through creation until it is visible, so its content view
        // exists.
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        print(activity.findViewById(android.R.id.content), "");
        assertNotNull(activity.findViewById(R.id.watch_selection_button));
        assertNotNull(activity.findViewById(R.id.other_apps));
    }

    /**
     * Prints one line per view: the class name, the id's entry name when the view has one, and
     * quoted text for TextViews. Children are indented two more spaces than their parent.
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
