/*
 * Rewrites the Application's display metrics at startup so the screen width spans 375 density
 * units. Text size keeps the same ratio to density that the system font scale set. Only the
 * Application's resource metrics are changed here. Call init before any layout is inflated, since
 * dp values are converted with the metrics in force at that time.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/*屏幕适配*/
public class ScreenAdapter {
    private static float scaledDensity;

    public static void init(@NonNull final Application application) {
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        float original = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        // The callback is registered before the metrics are rewritten and runs only on later
        // configuration changes.
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // The cached scaledDensity is refreshed here and the adapted scaledDensity is
                // recomputed from the new font scale.
                if (newConfig != null && newConfig.fontScale > 0.0F) {
                    scaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    DisplayMetrics metrics = application.getResources().getDisplayMetrics();
                    // Uses metrics.density as it stands at that moment. With 2.88 and a font scale
                    // of 1.3 this gives 3.744, so a change to the user's font size still takes
                    // effect.
                    metrics.scaledDensity = newConfig.fontScale * metrics.density;
                }
            }

            @Override
            public void onLowMemory() {
            }

        });

        // For example, a 1080-pixel-wide screen gets density 1080 / 375 = 2.88, and densityDpi
        // becomes 460, since 160 × 2.88 = 460.8 is truncated.
        float targetDensity = displayMetrics.widthPixels / 375f;
        // Keeps the font-to-density ratio. At system density 2.75 and font scale 1.15
        // (scaledDensity 3.1625), the new value is 3.1625 / 2.75 × 2.88 = 3.312.
        float targetScaledDensity = scaledDensity / original * targetDensity;
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = (int) (160.0F * targetDensity);
    }
}
