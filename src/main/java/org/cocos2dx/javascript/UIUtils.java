/*
 * Converts dp to pixels by the screen density, rounding to the nearest whole pixel; for example, 3
 * dp at density 1.5 gives 5.
 */
package org.cocos2dx.javascript;

import android.content.Context;

public class UIUtils {
    //dp转px
    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
