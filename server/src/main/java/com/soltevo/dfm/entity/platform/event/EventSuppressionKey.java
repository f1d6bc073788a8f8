package com.soltevo.dfm.entity.platform.event;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Suppression keys are used to uniquely identify open events to be obsoleted.
 * The key identifies the event by the combination of the event type name
 * and the event value internal name, plus any additional attributes
 * (such as other arguments) if needed. 
 */
public class EventSuppressionKey
{

    private final Set<Object> elements;

    public EventSuppressionKey( final Event event, final Object... attributes )
    {
        // Elements are held in a set, so order does not matter and duplicates merge. A name that
        // equals an attribute collapses into one element, and the attributes array is added as a
        // single element.
        this.elements = 
            ImmutableSet.builder().add( event.getType().getName() )
            .add( event.getValue().getInternalName() )
            .add( attributes )
            .build();
    }
    
    @Override
    public int hashCode()
    {
        return elements.hashCode();
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( !( obj instanceof EventSuppressionKey ) ) {
            return false;
        }
        return elements.equals( ( (EventSuppressionKey)obj ).elements );
    }
    
    @Override
    public String toString()
    {
        return elements.toString();
    }
}
