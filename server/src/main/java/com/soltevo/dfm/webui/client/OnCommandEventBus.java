/*
 * Shared singleton event bus: every injection point receives the same SimpleEventBus instance.
 */
package com.soltevo.dfm.webui.client;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

@Singleton
public class OnCommandEventBus extends SimpleEventBus {
            
}
