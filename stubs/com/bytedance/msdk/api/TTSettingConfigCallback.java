/*
 * Stand-in for the ad mediation SDK, which is not served: called when the config has loaded.
 */
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
