/*
 * Carries per-cluster data-protection counts: volumes with and without snapshot schedules,
 * reserve-space use, volumes by protection kind, and relationships by health and by lag status,
 * plus a metro-cluster flag. It is an Element of type CLUSTER but keeps its own copies of the
 * object id, name and resource key, and its getters for those return the copies. All values are
 * set once in the constructor and only read afterwards. Equality and hashing combine the base
 * Element with most of the counts.
 */
package com.soltevo.ipc.domain.resource;

import java.util.Objects;

public class ClusterProtection extends Element {

    /**
     * These three fields are kept alongside the same values passed to the base constructor. The
     * overridden getters below return these copies.
     */
    private long objId;
    private String name;
    private String resourceKey;
    private String uuid;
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
     * Relationship counts are split two ways: by health (healthy, unhealthy) and by lag status
     * (ok, warning, error, not applicable).
     */
    private int relationshipsHealthy;
    private int relationshipsUnhealthy;
    private int relationshipsLagStatusOk;
    private int relationshipsLagStatusWarning;
    private int relationshipsLagStatusError;
    private int relationshipsLagStatusNotApplicable;
    private boolean isMetroCluster;

    public ClusterProtection(long objId, String name, String resourceKey, String uuid, int volsSnapshotScheduled,
                             int volsSnapshotNotScheduled, int volsNotUsingReserveSpace, int volsusingAllocatedReserveSpace,
                             int volsBreachingReserveSpace, int volsProtectedByVolDR, int volsProtectedBySvmDR, int volsProtectedByVolSvmDR,
                             int volsProtectedByCg, int volsProtectedByCgAndSnapmirror, int volsProtectedByNone, int relationshipsHealthy, int relationshipsUnhealthy,
                             int relationshipsLagStatusOk, int relationshipsLagStatusWarning, int relationshipsLagStatusError, int relationshipsLagStatusNotApplicable,
                             boolean isMetroCluster) {

        // Uses the same element type as Cluster, so a check on element type alone does not tell
        // the two apart. The two zeros fill the base constructor's remaining numeric slots.
        super(ElementType.CLUSTER, objId, name, resourceKey, 0, 0);
        this.objId = objId;
        this.name = name;
        this.resourceKey = resourceKey;

        this.uuid = uuid;
        // Each count is stored as given, with no range check, so negative values pass through
        // unchanged.
        this.volsSnapshotScheduled = volsSnapshotScheduled;
        this.volsSnapshotNotScheduled = volsSnapshotNotScheduled;
        this.volsNotUsingReserveSpace = volsNotUsingReserveSpace;
        this.volsusingAllocatedReserveSpace = volsusingAllocatedReserveSpace;
        this.volsBreachingReserveSpace = volsBreachingReserveSpace;
        this.volsProtectedByVolDR = volsProtectedByVolDR;
        this.volsProtectedBySvmDR = volsProtectedBySvmDR;
        this.volsProtectedByVolSvmDR = volsProtectedByVolSvmDR;
        this.volsProtectedByNone = volsProtectedByNone;
        this.relationshipsHealthy = relationshipsHealthy;
        this.relationshipsUnhealthy = relationshipsUnhealthy;
        this.volsProtectedByCg = volsProtectedByCg;
        this.volsProtectedByCgAndSnapmirror = volsProtectedByCgAndSnapmirror;
        this.relationshipsLagStatusOk = relationshipsLagStatusOk;
        this.relationshipsLagStatusError = relationshipsLagStatusError;
        this.relationshipsLagStatusWarning = relationshipsLagStatusWarning;
        this.relationshipsLagStatusNotApplicable = relationshipsLagStatusNotApplicable;
        this.isMetroCluster = isMetroCluster;
    }

    /**
     * Returns this class's copy set by the constructor, not a value read from the base class.
     */
    @Override
    public long getObjId() {
        return objId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getResourceKey() {
        return resourceKey;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVolsSnapshotScheduled() {
        return volsSnapshotScheduled;
    }

    public int getVolsSnapshotNotScheduled() {
        return volsSnapshotNotScheduled;
    }

    public int getVolsNotUsingReserveSpace() {
        return volsNotUsingReserveSpace;
    }

    public int getVolsUsingAllocatedReserveSpace() {
        return volsusingAllocatedReserveSpace;
    }

    public int getVolsBreachingReserveSpace() {
        return volsBreachingReserveSpace;
    }

    public int getVolsProtectedByVolDR() {
        return volsProtectedByVolDR;
    }

    public int getVolsProtectedBySvmDR() {
        return volsProtectedBySvmDR;
    }

    public int getVolsProtectedByVolSvmDR() {
        return volsProtectedByVolSvmDR;
    }

    public int getVolsProtectedByCg() {
        return volsProtectedByCg;
    }

    public int getVolsProtectedByCgAndSnapmirror() {
        return volsProtectedByCgAndSnapmirror;
    }

    public int getVolsProtectedByNone() {
        return volsProtectedByNone;
    }

    public int getRelationshipsHealthy() {
        return relationshipsHealthy;
    }

    public int getRelationshipsUnhealthy() {
        return relationshipsUnhealthy;
    }

    public int getRelationshipsLagStatusOk() {
        return relationshipsLagStatusOk;
    }

    public int getRelationshipsLagStatusWarning() {
        return relationshipsLagStatusWarning;
    }

    public int getRelationshipsLagStatusError() {
        return relationshipsLagStatusError;
    }

    public int getRelationshipsLagStatusNotApplicable() {
        return relationshipsLagStatusNotApplicable;
    }

    /**
     * Named getIsMetroCluster rather than isMetroCluster, unlike Cluster.isMetrocluster.
     */
    public boolean getIsMetroCluster() {
        return isMetroCluster;
    }

    /**
     * The class test runs before super.equals, so null or an object of a different class returns
     * false without reaching the base comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClusterProtection that = (ClusterProtection) o;
        // The four relationshipsLagStatus counts are not compared, so two objects that differ only
        // in lag counts are equal. Every other count, the three strings and the flag are compared.
        return objId == that.objId && volsSnapshotScheduled == that.volsSnapshotScheduled
                && volsSnapshotNotScheduled == that.volsSnapshotNotScheduled && volsNotUsingReserveSpace
                == that.volsNotUsingReserveSpace && volsusingAllocatedReserveSpace
                == that.volsusingAllocatedReserveSpace && volsBreachingReserveSpace
                == that.volsBreachingReserveSpace && volsProtectedByVolDR
                == that.volsProtectedByVolDR && volsProtectedBySvmDR == that.volsProtectedBySvmDR
                && volsProtectedByVolSvmDR == that.volsProtectedByVolSvmDR && volsProtectedByNone
                == that.volsProtectedByNone && relationshipsHealthy == that.relationshipsHealthy
                && relationshipsUnhealthy == that.relationshipsUnhealthy && volsProtectedByCg == that.volsProtectedByCg
                && volsProtectedByCgAndSnapmirror == that.volsProtectedByCgAndSnapmirror
                && Objects.equals(name, that.name) && Objects.equals(resourceKey, that.resourceKey)
                && Objects.equals(uuid, that.uuid) && isMetroCluster == that.isMetroCluster;
    }

    @Override
    public int hashCode() {
        // Hashes only a subset of the fields equals compares, leaving out isMetroCluster and the
        // lag counts, so equal objects still get equal hashes.
        return Objects.hash(super.hashCode(), objId, name, resourceKey, uuid, volsSnapshotScheduled,
                volsSnapshotNotScheduled, volsNotUsingReserveSpace, volsusingAllocatedReserveSpace,
                volsBreachingReserveSpace, volsProtectedByVolDR, volsProtectedBySvmDR, volsProtectedByVolSvmDR,
                volsProtectedByNone, relationshipsHealthy, relationshipsUnhealthy, volsProtectedByCg,
                volsProtectedByCgAndSnapmirror);
    }
}
