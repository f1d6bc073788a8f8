/*
 * Supplies event type behaviour for custom events: it claims no event type names and declares no
 * parameters. Its condition message is built by localizing the event's single argument, which
 * holds the user-supplied message.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.util.Assert;

/**
 * Implementation of the event type controller methods for custom events.
 */
@Named
@RequestScoped
public class CustomEventTypeController
    extends EventTypeController
{
    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.emptySet();
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return Collections.<EventParameter<?>>emptySet();
    }

    @Override
    public String getConditionMessage( final Event event )
    {
        final List<EventArgument<?>> arguments = event.getArguments();
        
        // An event with zero or several arguments fails here with an IllegalArgumentException
        // rather than producing a message.
        Assert.isTrue( arguments.size() == 1, "Custom events must contain one and only one argument - the user supplied message" );
        
        return MsgKey.EVENT_CUSTOM_EVENT_TYPE_CONDITION.localize( arguments.get(0).getValue() );
    }
}
