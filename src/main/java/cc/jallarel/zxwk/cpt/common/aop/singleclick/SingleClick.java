package cc.jallarel.zxwk.cpt.common.aop.singleclick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A click handler that ignores a second tap on the same view within value() milliseconds. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    long value() default XClickUtil.MIN_CLICK_DELAY_TIME;
}
