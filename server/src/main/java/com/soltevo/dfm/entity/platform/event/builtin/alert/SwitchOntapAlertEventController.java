package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;

/**
 * Ontap alert event controller for metro cluster switches.
 */
public interface SwitchOntapAlertEventController extends MetroClusterComponentOntapAlertEventController<Switch> {

}
