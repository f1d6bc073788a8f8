/*
 * A distinct SimpleEventBus subtype for the events page, with no added behavior.
 */
package com.soltevo.dfm.webui.client.events;

import com.google.gwt.event.shared.SimpleEventBus;

public class EventsPageEventBus extends SimpleEventBus {

}
