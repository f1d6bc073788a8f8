/*
 * Extends the MetroCluster object adapter with a unique string identifier.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.MccObjectAdapter;

public interface MccHardwareComponentAdapter extends MccObjectAdapter {
    String getUniqueId();
}
