package com.soltevo.dfm.core.scheduling;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to indicate a field is a Quartz JobDataMap property
 * <p>
 * When a job is finished, properties with this annotation
 * will be persisted in job's JobDataMap.
 */
@Target(value = ElementType.FIELD)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ScheduledJobProperty {}
