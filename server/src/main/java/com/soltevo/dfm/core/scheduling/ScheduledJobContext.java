package com.soltevo.dfm.core.scheduling;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a member variable that is a context that should be specified in job data map on the 
 * quartz job scheduled using the annotation @{@link ScheduledJob}.
 */
@Target(ElementType.FIELD)
@Documented 
@Retention(RetentionPolicy.SOURCE)
public @interface ScheduledJobContext {
	
}
