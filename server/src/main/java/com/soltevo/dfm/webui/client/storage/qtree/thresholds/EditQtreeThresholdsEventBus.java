package com.soltevo.dfm.webui.client.storage.qtree.thresholds;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 * Event bus for edit Qtree Thresholds widget to register the events.
 */
@Singleton
public class EditQtreeThresholdsEventBus extends SimpleEventBus
{

}
