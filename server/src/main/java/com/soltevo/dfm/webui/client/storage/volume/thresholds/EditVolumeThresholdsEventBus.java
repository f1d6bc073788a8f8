package com.soltevo.dfm.webui.client.storage.volume.thresholds;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 *
 * Volume specific event bus
 *
 */
@Singleton
public class EditVolumeThresholdsEventBus extends SimpleEventBus {
}
