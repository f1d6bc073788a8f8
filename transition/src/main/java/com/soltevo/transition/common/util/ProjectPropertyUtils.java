package com.soltevo.transition.common.util;

import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.shared.utils.MigrationType;

import java.util.HashMap;
import java.util.Map;

/**
 * The properties of the SVMs of a copy-free project.
 */
public final class ProjectPropertyUtils {

    private ProjectPropertyUtils() {
    }

    /**
     * Every property of a copy-free project, by name, with its name and its default value.
     */
    public static Map<String, TransitionSessionProperty> getNamePopulatedPropertyMap() {
        final Map<String, TransitionSessionProperty> properties = new HashMap<String, TransitionSessionProperty>();
        for (final SessionPropertyNameEnums property : SessionPropertyNameEnums.getPropertyMap(MigrationType.CFT)
                .values()) {
            properties.put(property.getPropertyName(), new TransitionSessionProperty()
                    .withPropertyName(property.getPropertyName()).withPropertyValue(property.getPropertyDefaultValue()));
        }
        return properties;
    }
}
