package com.soltevo.dfm.webui.client.util;

import com.google.gwt.event.shared.SimpleEventBus;

/**
 * Event bus for health summary events.
 */
public class HealthSummaryEventBus extends SimpleEventBus {

}
