/*
 * Pairs the aggregate and vserver chosen for a new volume in final fields; ProvisioningService
 * passes it to the task graph builder and reads its aggregate to undo reservations.
 */
package com.soltevo.dfm.protect.provisioning;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;

/**
 * Target aggregate and Vserver.
 */
public final class ProvisioningTarget {
    private final Aggregate aggregate;
    private final Vserver vserver;

    public ProvisioningTarget(Aggregate aggr, Vserver vserver) {
        this.aggregate = aggr;
        this.vserver = vserver;
    }

    public Aggregate getAggregate() {
        return aggregate;
    }

    public Vserver getVserver() {
        return vserver;
    }
}
