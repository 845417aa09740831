// Stands in for the B4A runtime's LayoutBuilder, with only what the designer scripts call.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor wrapper : views.values()) {
            View view = wrapper.view;
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            float dips = (metrics.widthPixels + metrics.heightPixels) / metrics.density;
            float scale = (float) (1 + scaleRate * (dips / (320 + 430) - 1));
            MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
            params.leftMargin = Math.round(params.leftMargin * scale);
            params.topMargin = Math.round(params.topMargin * scale);
            params.width = Math.round(params.width * scale);
            params.height = Math.round(params.height * scale);
            view.setLayoutParams(params);
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
            }
        }
    }

    public static class ViewWrapperAndAnchor {
        public final View view;

        public ViewWrapperAndAnchor(View view) {
            this.view = view;
        }
    }
}
