// Stands in for xUtils 3 (org.xutils): a method bound as the listener of the views with these ids.
package org.xutils.view.annotation;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Event {
    int[] value();

    /** The listener interface; the view is given it through set + its simple name. */
    Class<?> type() default View.OnClickListener.class;
}
