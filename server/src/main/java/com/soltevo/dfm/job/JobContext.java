package com.soltevo.dfm.job;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that can be used to mark a field of a task. Before the task
 * runs, that field will automatically be filled in with the @Job instance.
 *
 * ex:
 *
 * <pre>
 * <code>@JobContext
 * private Job job;</code>
 * </pre>
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface JobContext {
}
