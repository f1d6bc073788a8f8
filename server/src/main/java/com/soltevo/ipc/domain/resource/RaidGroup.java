/*
 * Describes a RAID group by its node, aggregate and plex ids, its RAID type and whether it is
 * reconstructing. All of these are fixed at construction and exposed through getters.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.domain.common.RaidType;

public class RaidGroup extends Element {

    private long nodeId;

    private long aggregateId;

    private long plexId;

    private RaidType raidType;

    private boolean isRecontructing;

    /**
     * The no-argument form leaves every id at 0, raidType null and the flag false.
     */
    protected RaidGroup() {
        super(ElementType.RAID_GROUP);
    }

    public RaidGroup(long objId, String name, String resourceKey, long clusterId, long nodeId, long aggregateId, long plexId,
            RaidType raidType) {
        // Without the flag argument, the group is recorded as not reconstructing.
        super(ElementType.RAID_GROUP, objId, name, resourceKey);
        setClusterId(clusterId);
        this.nodeId = nodeId;
        this.aggregateId = aggregateId;
        this.plexId = plexId;
        this.raidType = raidType;
        this.isRecontructing = false;
    }

    public RaidGroup(long objId, String name, String resourceKey, long clusterId, long nodeId, long aggregateId, long plexId,
        RaidType raidType, boolean isReconstructing) {
        super(ElementType.RAID_GROUP, objId, name, resourceKey);
        setClusterId(clusterId);
        this.nodeId = nodeId;
        this.aggregateId = aggregateId;
        this.plexId = plexId;
        this.raidType = raidType;
        this.isRecontructing = isReconstructing;
    }

    public long getNodeId() {
        return nodeId;
    }

    public long getAggregateId() {
        return aggregateId;
    }

    public long getPlexId() {
        return plexId;
    }

    public RaidType getRaidType() {
        return raidType;
    }

    /**
     * Returns the isRecontructing field, which only the constructors set.
     */
    public boolean isReconstructing() {
        return isRecontructing;
    }
}
