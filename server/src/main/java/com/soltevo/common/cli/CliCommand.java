package com.soltevo.common.cli;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines the primary associated command for a specific Method.
 */
@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CliCommand {
    /**
     * Defines the argument to use when building the command line string.
     */
    public String command();

    /**
     * The default is the literal "none", which the generator appends as a sub command rather than
     * skipping.
     */
    public String subCommand() default "none";
}
