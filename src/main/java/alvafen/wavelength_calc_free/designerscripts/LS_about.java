/*
 * Scales the views of this designer layout: a global rate of 0.3 is set on LayoutBuilder, and then
 * all mapped views are scaled at that rate.
 */
package alvafen.wavelength_calc_free.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_about{

public static void LS_general(BA ba, View rootView, LayoutValues LV, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception { 

// The rate is static LayoutBuilder state, so it must be set before scaleAll reads it; otherwise an
// earlier layout's rate would apply.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);


}
}
