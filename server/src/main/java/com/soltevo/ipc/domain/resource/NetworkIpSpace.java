/*
 * Immutable element for a network IP space, holding the identity passed to the base class plus a
 * separate, possibly null, networkIpSpaceId.
 */
package com.soltevo.ipc.domain.resource;

public class NetworkIpSpace extends Element {

    /** The network IP space id */
    private final Long networkIpSpaceId;

    public NetworkIpSpace(final long objId,
                          final String networkIpSpaceName,
                          final String resourceKey,
                          final long clusterId,
                          final ObjState objectstate,
                          final Long networkIpSpaceId) {
        super(ElementType.NETWORK_IP_SPACE, objId, networkIpSpaceName, resourceKey, 0, 0, objectstate);
        // The base constructor is given zeros, so the cluster id is applied afterwards through
        // setClusterId.
        this.setClusterId(clusterId);
        this.networkIpSpaceId = networkIpSpaceId;
    }

    public Long getNetworkIpSpaceId() {
        return this.networkIpSpaceId;
    }
}
