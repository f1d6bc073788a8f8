package com.soltevo.dfm.webui.client.manualresourcemapping;

import com.google.gwt.event.shared.SimpleEventBus;

/**
 * The event bus for the Manual Resource Mapping module.
 */
public class ManualResourceMappingEventBus extends SimpleEventBus {

}
