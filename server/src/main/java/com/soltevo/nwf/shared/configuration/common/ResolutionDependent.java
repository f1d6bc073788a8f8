/*
 * Marker annotation kept at runtime, so reflection can detect it.
 */
package com.soltevo.nwf.shared.configuration.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResolutionDependent {
}
