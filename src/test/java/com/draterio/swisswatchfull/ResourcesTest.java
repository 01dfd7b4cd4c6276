/*
 * Robolectric tests that check the app's generated resource ids and layouts. The first test walks
 * every nested class of R by reflection and requires each field's int value to resolve back to a
 * resource of the same type and name. The second inflates each widget_ layout through RemoteViews
 * and requires an AnalogClock with id watch and a secondHand view. It then inflates the other
 * screens listed in a table and checks that each listed id is present.
 */
package com.draterio.swisswatchfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesAResourceOfItsOwnTypeAndName() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For field omega in R.id this builds the package name, then ":id/omega".
                String name = context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsHoldTheirViews() throws Exception {
        FrameLayout parent = new FrameLayout(context);
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // widget_action holds buttons rather than a clock, so it is checked in the table below
            // instead.
            if (name.startsWith("widget_") && !name.equals("widget_action")) {
                // apply inflates the layout the way a widget host does.
                View widget = new RemoteViews(context.getPackageName(), field.getInt(null)).apply(context, parent);
                assertTrue(name, widget.findViewById(R.id.watch) instanceof AnalogClock);
                assertNotNull(name, widget.findViewById(R.id.secondHand));
            }
        }
        // Each row is a layout id followed by the view ids that layout must contain.
        int[][] screens = {
            {R.layout.about, R.id.textView1},
            {R.layout.app_main, R.id.watch_selection_button, R.id.other_apps},
            {R.layout.watch_makers, R.id.linearLayout1, R.id.omega, R.id.rolex, R.id.tagheuer, R.id.breitling,
                R.id.ferrari, R.id.audemars},
            {R.layout.watch_selector, R.id.gallery, R.id.watchNumber, R.id.selectButton, R.id.previous, R.id.next},
            {R.layout.widget_action, R.id.btnChangeWatch, R.id.btnAlarmClock}};
        for (int[] screen : screens) {
            // With attachToRoot false, the parent only supplies layout params, so the same parent
            // can be reused for every screen.
            View view = LayoutInflater.from(context).inflate(screen[0], parent, false);
            for (int i = 1; i < screen.length; i++) {
                // The message is the id's resource name, so a failure says which view is missing.
                assertNotNull(context.getResources().getResourceName(screen[i]), view.findViewById(screen[i]));
            }
        }
    }
}
