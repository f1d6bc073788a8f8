/*
 * Runtime-retained class annotation that assigns a task implementation its TaskType. Because it is
 * @Inherited, a subclass reports its parent's type through reflection unless it declares its own.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.entity.platform.job.TaskType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface SpecifiesTaskType {
    TaskType value();
}
