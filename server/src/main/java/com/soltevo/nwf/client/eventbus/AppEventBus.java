package com.soltevo.nwf.client.eventbus;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.SimpleEventBus;

/**
 * The application-wide event bus (errors, authentication, session events).
 */
public final class AppEventBus {

    private static final EventBus INSTANCE = new SimpleEventBus();

    private AppEventBus() {
    }

    /**
     * @return the application's event bus
     */
    public static EventBus get() {
        return INSTANCE;
    }
}
