/*
 * Collects the identity and protection counters of one cluster through chained setters and hands
 * them all to the ClusterProtection constructor in one call. Every setter stores one value and
 * returns the same builder, so a caller can chain calls in any order before calling
 * createClusterProtection. Fields that are never set keep Java defaults (0, false, null), and
 * nothing is validated, so a count that is never set becomes 0. The builder keeps its state after
 * building: calling createClusterProtection twice yields two objects with the same values, and a
 * setter called between the two calls affects only the later object.
 */
package com.soltevo.ipc.domain.resource;

public class ClusterProtectionBuilder {
    /**
     * Identity values. name, resourceKey and uuid stay null and objId stays 0 unless their setters
     * run.
     */
    private long objId;
    private String name;
    private String resourceKey;
    private String uuid;
    /**
     * Per-volume counters. Each is passed through unchanged, and nothing checks that they add up
     * to any total.
     */
    private int volsSnapshotScheduled;
    private int volsSnapshotNotScheduled;
    private int volsNotUsingReserveSpace;
    private int volsusingAllocatedReserveSpace;
    private int volsBreachingReserveSpace;
    private int volsProtectedByVolDR;
    private int volsProtectedBySvmDR;
    private int volsProtectedByVolSvmDR;
    private int volsProtectedByCg;
    private int volsProtectedByCgAndSnapmirror;
    private int volsProtectedByNone;
    /**
     * Relationship health and lag counters, copied as given. Negative values are not rejected.
     */
    private int relationshipsHealthy;
    private int relationshipsUnhealthy;
    private int relationshipsLagStatusOk;
    private int relationshipsLagStatusWarning;
    private int relationshipsLagStatusError;
    private int relationshipsLagStatusNotApplicable;
    /**
     * Stays false unless setMetroCluster(true) is called.
     */
    private boolean isMetroCluster;

    /**
     * Each setter overwrites the previous value rather than adding to it, so calling setObjId(5)
     * and then setObjId(7) builds with 7.
     */
    public ClusterProtectionBuilder setObjId(long objId) {
        this.objId = objId;
        return this;
    }

    public ClusterProtectionBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ClusterProtectionBuilder setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    public ClusterProtectionBuilder setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public ClusterProtectionBuilder setVolsSnapshotScheduled(int volsSnapshotScheduled) {
        this.volsSnapshotScheduled = volsSnapshotScheduled;
        return this;
    }

    public ClusterProtectionBuilder setVolsProtectedByCg(int volsProtectedByCg) {
        this.volsProtectedByCg = volsProtectedByCg;
        return this;
    }

    public ClusterProtectionBuilder setVolsProtectedByCgAndSnapmirror(int volsProtectedByCgAndSnapmirror) {
        this.volsProtectedByCgAndSnapmirror = volsProtectedByCgAndSnapmirror;
        return this;
    }

    public ClusterProtectionBuilder setVolsSnapshotNotScheduled(int volsSnapshotNotScheduled) {
        this.volsSnapshotNotScheduled = volsSnapshotNotScheduled;
        return this;
    }

    public ClusterProtectionBuilder setVolsNotUsingReserveSpace(int volsNotUsingReserveSpace) {
        this.volsNotUsingReserveSpace = volsNotUsingReserveSpace;
        return this;
    }

    public ClusterProtectionBuilder setVolsusingAllocatedReserveSpace(int volsusingAllocatedReserveSpace) {
        this.volsusingAllocatedReserveSpace = volsusingAllocatedReserveSpace;
        return this;
    }

    public ClusterProtectionBuilder setVolsBreachingReserveSpace(int volsBreachingReserveSpace) {
        this.volsBreachingReserveSpace = volsBreachingReserveSpace;
        return this;
    }

    public ClusterProtectionBuilder setVolsProtectedByVolDR(int volsProtectedByVolDR) {
        this.volsProtectedByVolDR = volsProtectedByVolDR;
        return this;
    }

    public ClusterProtectionBuilder setVolsProtectedBySvmDR(int volsProtectedBySvmDR) {
        this.volsProtectedBySvmDR = volsProtectedBySvmDR;
        return this;
    }

    public ClusterProtectionBuilder setVolsProtectedByVolSvmDR(int volsProtectedByVolSvmDR) {
        this.volsProtectedByVolSvmDR = volsProtectedByVolSvmDR;
        return this;
    }

    public ClusterProtectionBuilder setVolsProtectedByNone(int volsProtectedByNone) {
        this.volsProtectedByNone = volsProtectedByNone;
        return this;
    }

    public ClusterProtectionBuilder setRelationshipsHealthy(int relationshipsHealthy) {
        this.relationshipsHealthy = relationshipsHealthy;
        return this;
    }

    public ClusterProtectionBuilder setRelationshipsUnhealthy(int relationshipsUnhealthy) {
        this.relationshipsUnhealthy = relationshipsUnhealthy;
        return this;
    }

    public ClusterProtectionBuilder setRelationshipsLagStatusOk(int relationshipsLagStatusOk) {
        this.relationshipsLagStatusOk = relationshipsLagStatusOk;
        return this;
    }

    public ClusterProtectionBuilder setRelationshipsLagStatusWarning(int relationshipsLagStatusWarning) {
        this.relationshipsLagStatusWarning = relationshipsLagStatusWarning;
        return this;
    }

    public ClusterProtectionBuilder setRelationshipsLagStatusError(int relationshipsLagStatusError) {
        this.relationshipsLagStatusError = relationshipsLagStatusError;
        return this;
    }

    public ClusterProtectionBuilder setRelationshipsLagStatusNotApplicable(int relationshipsLagStatusNotApplicable) {
        this.relationshipsLagStatusNotApplicable = relationshipsLagStatusNotApplicable;
        return this;
    }

    /**
     * The parameter is named metroCluster but fills isMetroCluster, which is passed last to the
     * constructor.
     */
    public ClusterProtectionBuilder setMetroCluster(boolean metroCluster) {
        this.isMetroCluster = metroCluster;
        return this;
    }

    /**
     * Builds a fresh ClusterProtection on each call from the current field values. The builder is
     * not reset afterwards.
     */
    public ClusterProtection createClusterProtection() {
        // Arguments are positional and many share the int type, so this order must stay aligned
        // with the ClusterProtection constructor. Swapping two count fields here would still
        // compile and would quietly swap their values in the result.
        return new ClusterProtection(objId, name, resourceKey, uuid, volsSnapshotScheduled, volsSnapshotNotScheduled,
            volsNotUsingReserveSpace, volsusingAllocatedReserveSpace, volsBreachingReserveSpace,
            volsProtectedByVolDR, volsProtectedBySvmDR, volsProtectedByVolSvmDR, volsProtectedByCg,
            volsProtectedByCgAndSnapmirror, volsProtectedByNone, relationshipsHealthy, relationshipsUnhealthy,
            relationshipsLagStatusOk, relationshipsLagStatusWarning, relationshipsLagStatusError,
            relationshipsLagStatusNotApplicable, isMetroCluster);
    }
}
