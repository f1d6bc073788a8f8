/*
 * Contract for objects that own logical interfaces, exposing one set for each interface kind;
 * TYPE_NAME gives a fixed type identifier string.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.EventSource;

import java.util.Set;

public interface LogicalInterfaceOwner extends EventSource, ClusterScopedObject {

    public static final String TYPE_NAME = "inventory.ontap.fas.LogicalInterfaceOwner";

    Set<EthernetLogicalInterface> getEthernetLogicalInterfaces();

    Set<FibreChannelLogicalInterface> getFibreChannelLogicalInterfaces();

    Set<NVMfFCLogicalInterface> getNVMfFCLogicalInterfaces();
}
