/*
 * Represents a plex element tied to a cluster, node and aggregate, with a Boolean online flag that
 * can be null.
 */
package com.soltevo.ipc.domain.resource;

public class Plex extends Element {
    private long nodeId;
    private long aggregateId;
    private Boolean isOnline;

    protected Plex() {
        super(ElementType.PLEX);
    }

    public Plex(long objId, String name, String resourceKey, long clusterId, long nodeId, long aggregateId, Boolean isOnline) {
        super(ElementType.PLEX, objId, name, resourceKey);

        // The cluster id is held by the superclass, so it goes through the inherited setter rather
        // than a field here.
        setClusterId(clusterId);
        this.nodeId = nodeId;
        this.aggregateId = aggregateId;
        this.isOnline = isOnline;
    }

    public long getNodeId() {
        return nodeId;
    }

    public long getAggregateId() {
        return aggregateId;
    }

    public Boolean getIsOnline() {
        return this.isOnline;
    }
}
