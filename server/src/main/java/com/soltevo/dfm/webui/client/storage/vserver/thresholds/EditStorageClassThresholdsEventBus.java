package com.soltevo.dfm.webui.client.storage.vserver.thresholds;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 * The event bus to communicate the events of the Edit Storage Class Thresholds dialog.
 *
 */
@Singleton
public class EditStorageClassThresholdsEventBus extends SimpleEventBus {

}
