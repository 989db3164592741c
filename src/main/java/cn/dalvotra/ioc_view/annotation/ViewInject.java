/*
 * Marks a field with an int value and an optional int parentId, which is 0 when omitted; both are
 * kept at runtime for reflection.
 */
package cn.dalvotra.ioc_view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    int value();

    int parentId() default 0;
}
