package com.soltevo.dfm.webui.client.managegroups.actions.dialogs;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 * Manages the threshold action event bus.
 */
@Singleton
public class GroupThresholdActionEventBus extends SimpleEventBus {

}
