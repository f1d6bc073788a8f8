/*
 * Enumerates the element types an ElementReference can carry; VserverScopedElementReference tests
 * for VSERVER and CLUSTER. IsSerializable lets the values cross GWT RPC.
 */
package com.soltevo.ipc.ui.shared;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Types of nodes in the relation tree.
 */
public enum UiElementType implements IsSerializable {
    AGGREGATE,
    CLUSTER,
    DISK,
    FCP_LIF,
    FCP_PORT,
    LUN,
    NETWORK_LIF,
    NETWORK_PORT,
    NODE,
    PLEX,
    QTREE,
    RAID_GROUP,
    VOLUME,
    VSERVER,
    POLICY_GROUP,
    QOS_SERVICE_CENTER,
    QOS_POLICY_GROUP,
    QOS_VOLUME_WORKLOAD;
}
