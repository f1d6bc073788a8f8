package com.soltevo.dfm.webui.client.alerts.action.eventbus;

import com.google.gwt.event.shared.ResettableEventBus;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 * <b>File:</b> ResourceActionAlertEventBus.java<br>
 * Singleton event bus for use with Guice.<br>
 */
@Singleton
public class ResourceActionAlertEventBus extends ResettableEventBus {
    /**
     * Wraps its own SimpleEventBus, so handlers added here can be dropped together with
     * removeHandlers without affecting other buses.
     */
    public ResourceActionAlertEventBus() {
        super(new SimpleEventBus());
    }
}
