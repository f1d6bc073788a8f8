package com.soltevo.dfm.common.threshold;

import com.soltevo.dfm.common.option.OptionName;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicate that a method is constrained by a threshold.
 * 
 * 
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface AppliedThreshold {
    /**
     * The threshold option.
     * 
     * @return the name of the option
     */
    OptionName value();
}
