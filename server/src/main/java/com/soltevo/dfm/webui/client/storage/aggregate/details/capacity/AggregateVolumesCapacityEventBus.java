package com.soltevo.dfm.webui.client.storage.aggregate.details.capacity;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 *
 * Event bus for all events relating to Aggregate Breakout panel. All Events will be registered and processed from here.
 */
@Singleton
public class AggregateVolumesCapacityEventBus extends SimpleEventBus {

}
