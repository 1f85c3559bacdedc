/*
 * Stand-in for the Cocos2d-x engine's bridge to the game's JavaScript. There is no JavaScript
 * engine here: the script is written to the log.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
