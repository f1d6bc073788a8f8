/*
 * Defines a marker annotation with no attributes, allowed only on types and kept at runtime so
 * reflection can find it.
 */
package com.soltevo.ocf.rest.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface OcfRestService {

}
