/*
 * Style codes that BaseDialogFragment reads from arguments to pick theme and window placement.
 */
package dialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DialogConstants {
    int STYLE_BOTTOM = 1;//从底部显示,宽度为屏幕宽带
    int STYLE_CENTER = 2;//显示在屏幕中

    @Retention(RetentionPolicy.SOURCE)
    @interface DialogStyle {}
}
