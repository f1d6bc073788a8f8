package com.soltevo.dfm.webui.shared.dto;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a transfer object of the web UI: a GWT-serializable bean whose field descriptors stand in
 * the class of the same name with a trailing underscore.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Dto
{
}
