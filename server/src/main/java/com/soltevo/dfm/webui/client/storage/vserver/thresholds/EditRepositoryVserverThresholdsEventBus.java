package com.soltevo.dfm.webui.client.storage.vserver.thresholds;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 * This event bus is used to communicate between the small interactive components on the vserver edit threshold dialog.
 */
@Singleton
public class EditRepositoryVserverThresholdsEventBus extends SimpleEventBus {

}
