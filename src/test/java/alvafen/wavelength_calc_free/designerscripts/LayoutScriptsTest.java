/*
 * Checks that every designer script of the app, run through LoadLayoutExample.loadLayout on a
 * fixed 640 by 860 dp xhdpi screen, scales both sample views and the button text by the same
 * factor.
 */
package alvafen.wavelength_calc_free.designerscripts;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h860dp-xhdpi")
public class LayoutScriptsTest {

    @Test
    public void everyLayoutScalesItsViewsByTheDipScreenSize() throws Exception {
        // Each name must match a generated class LS_<name> in this package; the layout name is
        // also the assertion message, so a failure says which script broke.
        for (String layout : "about screen1 screen2 scroll scroll2 scrollabout searchtemplate".split(" ")) {
            Map<String, ViewWrapperAndAnchor> views = LoadLayoutExample.loadLayout(layout);
            for (ViewWrapperAndAnchor wrapper : views.values()) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) wrapper.view.getLayoutParams();
                // At xhdpi the density is 2, so the screen is 1280 by 1720 px and (1280 + 1720) /
                // 2 = 1500 dips; 1500 / (320 + 430) = 2, so LayoutBuilder.scaleAll gives 1 + rate
                // × (2 − 1). The margins 10 and 20 become 13 and 26, and the size 100 by 50
                // becomes 130 by 65: all are × 1.3, which needs a rate of 0.3.
                assertEquals(layout, "13 26 130 65",
                        params.leftMargin + " " + params.topMargin + " " + params.width + " " + params.height);
            }
            // The 20 px text that loadLayout sets should also scale by 1.3, giving 26 px.
            assertEquals(layout, 26f, ((Button) views.get("button").view).getTextSize(), 0.01f);
        }
    }
}
