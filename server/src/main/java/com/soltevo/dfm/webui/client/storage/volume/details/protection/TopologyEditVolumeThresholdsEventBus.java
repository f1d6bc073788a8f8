package com.soltevo.dfm.webui.client.storage.volume.details.protection;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.EditVolumeThresholdsEventBus;

/**
 * Event bus used to fire events from Volume Protection Topology Visualization page.
 */
@Singleton
public class TopologyEditVolumeThresholdsEventBus extends EditVolumeThresholdsEventBus {
}
