/*
 * Runtime-retained annotation for types that holds one required string value.
 */
package com.soltevo.ocf.rest.core.resource.v2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ResourcePath {

  String value();
}
