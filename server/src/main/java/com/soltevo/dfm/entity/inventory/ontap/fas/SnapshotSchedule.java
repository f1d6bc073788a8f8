/*
 * Entity over snapshot_policy_schedule that pairs a SnapshotPolicy with the OntapSchedule it
 * references, plus the snapshot prefix, retention count and snapMirrorLabel for that pairing. It
 * is the owning side of SnapshotPolicy.snapshotSchedules through snapshotPolicyId. Dirty-field
 * optimistic locking with dynamic updates writes and checks only changed columns.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * Represents a schedule along with its retention for snapshot policy.
 *
 */
@Entity
@Table(catalog = "netapp_model_view", name = "snapshot_policy_schedule")
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class SnapshotSchedule extends AbstractInventoryResource {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "snapshotPolicyId")
    private SnapshotPolicy snapshotPolicy;

    /**
     * Lazy reference to the abstract single-table root; an uninitialized proxy is typed as
     * OntapSchedule, so instanceof checks against a concrete subclass can fail until it is
     * unproxied.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "jobScheduleId")
    private OntapSchedule ontapSchedule;

    @Basic
    private String prefix;

    /**
     * The Java name retentionCount maps to the column count; criteria queries use retentionCount.
     */
    @Basic
    @Column(name = "count")
    private Integer retentionCount;

    @Basic
    private String snapMirrorLabel;

    SnapshotSchedule() {
    }

    public SnapshotPolicy getSnapshotPolicy() {
        return snapshotPolicy;
    }

    public OntapSchedule getOntapSchedule() {
        return ontapSchedule;
    }

    public String getPrefix() {
        return prefix;
    }

    public Integer getRetentionCount() {
        return retentionCount;
    }

    public String getSnapMirrorLabel() {
        return snapMirrorLabel;
    }
}
