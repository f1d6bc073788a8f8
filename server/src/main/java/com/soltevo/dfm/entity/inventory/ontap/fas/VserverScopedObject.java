/*
 * Contract for cluster-scoped objects that also belong to a single Vserver.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

public interface VserverScopedObject extends ClusterScopedObject
{
    public Vserver getVserver();
}
