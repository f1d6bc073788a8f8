package com.soltevo.ocf.rest.core.services.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates that the property should be saved in the option value store using the supplied properties.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OptionProperty {

    /**
     * The name of the option that this property is associated with.
     */
    public String optionName();

    /**
     * The type of value this option represents.
     */
    public Class<?> valueType();
}
