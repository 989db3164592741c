/*
 * Marks a field with a required int id and a ResType, both kept at runtime for reflection.
 */
package cn.dalvotra.ioc_view.annotation;

import cn.dalvotra.ioc_view.ResType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ResInject {
    int id();

    ResType type();
}
