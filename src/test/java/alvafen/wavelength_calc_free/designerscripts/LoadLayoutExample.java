/*
 * Runs one designer script against two fixed views and returns them. A button and a plain view are
 * each placed in a FrameLayout at left 10, top 20, with a size of 100 by 50 px, and the button
 * text is set to 20 px. The static LS_general of the class LS_<layout> is then called by
 * reflection with the screen's pixel size and density. The returned map holds the views with
 * whatever margins, size and text size the script leaves. LayoutScriptsTest calls loadLayout, and
 * run prints its result for the layout and screen named in system properties.
 */
package alvafen.wavelength_calc_free.designerscripts;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadLayoutExample {

    static Map<String, ViewWrapperAndAnchor> loadLayout(String layout) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        Button button = new Button(context);
        // The text size is set in pixels, so scaling it works on raw pixels with no density
        // conversion, since getTextSize also reports pixels.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        // The keys are the view names the scripts look up. A LinkedHashMap keeps insertion order,
        // so run prints the button before the view.
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        views.put("button", new ViewWrapperAndAnchor(button));
        views.put("view", new ViewWrapperAndAnchor(new View(context)));
        for (ViewWrapperAndAnchor wrapper : views.values()) {
            // Both views start from the same values, so one expected string in LayoutScriptsTest
            // fits every view. Callers cast these params back to FrameLayout.LayoutParams.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 50);
            params.leftMargin = 10;
            params.topMargin = 20;
            root.addView(wrapper.view, params);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A layout name with no matching generated class fails here with ClassNotFoundException.
        // The null receiver works because LS_general is static. The empty HashMap, BA and
        // LayoutValues only fill parameters.
        Class.forName(LoadLayoutExample.class.getPackageName() + ".LS_" + layout)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class,
                        int.class, int.class, float.class)
                .invoke(null, new BA(), root, new LayoutValues(), new HashMap<>(), views,
                        metrics.widthPixels, metrics.heightPixels, metrics.density);
        return views;
    }

    @Test
    public void run() throws Exception {
        // The qualifiers must be set before loadLayout, because loadLayout reads the display
        // metrics that they determine.
        RuntimeEnvironment.setQualifiers(System.getProperty("screen"));
        for (Map.Entry<String, ViewWrapperAndAnchor> entry : loadLayout(System.getProperty("layout")).entrySet()) {
            View view = entry.getValue().view;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Only TextView subclasses such as the button have a text size, so the plain view
            // prints its geometry alone.
            System.out.println(entry.getKey() + ": left " + params.leftMargin + ", top " + params.topMargin
                    + ", width " + params.width + ", height " + params.height
                    + (view instanceof TextView ? ", text size " + ((TextView) view).getTextSize() : ""));
        }
    }
}
