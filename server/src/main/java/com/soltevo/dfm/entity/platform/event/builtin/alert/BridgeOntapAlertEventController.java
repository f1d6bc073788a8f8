package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;

/**
 * ONTAP alert event controller for Bridge events.
 */
public interface BridgeOntapAlertEventController extends MetroClusterComponentOntapAlertEventController<Bridge> {

}
