package com.soltevo.nwf.client.eventbus;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

/**
 * The type of an application {@link Event}: handlers are added to an event bus under it, and events of it reach them.
 *
 * @param <H> the type of the handlers
 */
public class EventType<H extends EventHandler> extends GwtEvent.Type<H> {
}
