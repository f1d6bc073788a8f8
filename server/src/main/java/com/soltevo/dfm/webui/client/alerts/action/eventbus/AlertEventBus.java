package com.soltevo.dfm.webui.client.alerts.action.eventbus;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 * <b>File:</b> AlertEventBus.java<br>
 * Singleton event bus for use with Guice.<br>
 */
@Singleton
public class AlertEventBus extends SimpleEventBus {
    // No class body necessary
}
