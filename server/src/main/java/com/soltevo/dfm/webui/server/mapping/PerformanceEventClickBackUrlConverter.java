/*
 * Dozer converter that pulls the click-back URL out of a performance event's decoded argument
 * container.
 */
package com.soltevo.dfm.webui.server.mapping;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.platform.event.EventArgumentContainer;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import org.dozer.CustomConverter;

public class PerformanceEventClickBackUrlConverter implements CustomConverter {

    /**
     * The typed parameter key is built once and reused, so every lookup asks for the String-valued
     * "eventURL" argument.
     */
    private static final EventParameter<String> PARAM_EVENT_URL = EventParameter.create("eventURL", String.class); 
    @Override
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue,
            Class<?> destinationClass, Class<?> sourceClass) {
        Preconditions.checkArgument(sourceFieldValue instanceof EventArgumentContainer);

        EventArgumentContainer decodedArguments = (EventArgumentContainer) sourceFieldValue;
        // Whatever value the container holds for that parameter is returned as the destination
        // value.
        return decodedArguments.getArgumentValue(PARAM_EVENT_URL);

    }

}
