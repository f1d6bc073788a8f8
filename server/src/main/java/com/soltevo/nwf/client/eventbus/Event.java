package com.soltevo.nwf.client.eventbus;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

/**
 * An application event fired on an event bus: it goes to the handlers added under its type.
 *
 * @param <H> the type of the handlers
 * @param <T> the type of its type
 */
public abstract class Event<H extends EventHandler, T extends EventType<H>> extends GwtEvent<H> {

    private final T type;

    /**
     * @param type the type of the event
     */
    protected Event(T type) {
        this.type = type;
    }

    @Override
    public T getAssociatedType() {
        return type;
    }
}
