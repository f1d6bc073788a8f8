/*
 * Dozer converter that maps a set of EventSeverity values to a set of their enum constant names.
 */
package com.soltevo.dfm.webui.server.mapping;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.platform.event.EventSeverity;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.HashSet;
import java.util.Set;

import org.dozer.CustomConverter;

/**
 * Dozer custom converter which maps EventSeverity to String set.
 */
@RequestScoped
@Named
public class EventSeverityConverter implements CustomConverter {

    @Override
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue, Class<?> destinationClass,
            Class<?> sourceClass) {
        Preconditions.checkArgument(sourceFieldValue instanceof Set);

        // The cast is unchecked: a set holding anything other than EventSeverity fails with
        // ClassCastException inside the loop.
        Set<EventSeverity> inputSeverities = (Set<EventSeverity>) sourceFieldValue;
        // A HashSet keeps no order, so consumers must not rely on the order of severities.
        Set<String> outputSeverities = new HashSet<String>();
        for (EventSeverity s : inputSeverities) {
            // name() gives the declared constant name and is unaffected by any toString override.
            outputSeverities.add(s.name());
        }

        return outputSeverities;
    }

}
