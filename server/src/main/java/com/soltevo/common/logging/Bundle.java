package com.soltevo.common.logging;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the resource bundle (a class path resource base name such as "com/example/messages") that holds the
 * messages of a message key enum.
 */
@Documented
@Retention ( RetentionPolicy.RUNTIME )
@Target ( ElementType.TYPE )
public @interface Bundle
    {
    String value();
    }
