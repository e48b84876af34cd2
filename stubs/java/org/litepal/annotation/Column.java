/*
 * Replacement, written for this app, of LitePal 3.x's @Column (the library is served by no
 * registry): unique puts a UNIQUE constraint on the field's column, ignore keeps the field out of
 * the table.
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean unique() default false;

    boolean ignore() default false;
}
