/*
 * Entity whose state is split across two tables joined on id: snapshot_policy in netapp_model_view
 * for the policy itself, and a SnapshotPolicy table holding healthStatus and lastSync, whose row
 * SecondaryRow marks as required. Each policy belongs to a Vserver and is referenced by
 * SnapshotSchedule rows through their snapshotPolicy field. With DIRTY optimistic locking and
 * DynamicUpdate, Hibernate writes only changed columns and checks their old values in place of a
 * version column.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

/**
 * Mapping of ONTAP's snapshot_policy system table.
 *
 */
@Entity
@SecondaryTable(name = "SnapshotPolicy", pkJoinColumns = { @PrimaryKeyJoinColumn(name = "id") })
@SecondaryRow(table = "SnapshotPolicy", optional = false)
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@AttributeOverrides({
    @AttributeOverride(name = "healthStatus", column = @Column(table = "SnapshotPolicy", name = "healthStatus")),
    @AttributeOverride(name = "lastSync", column = @Column(table = "SnapshotPolicy", name = "lastSync")),
})
@Table(catalog = "netapp_model_view", name = "snapshot_policy")
public class SnapshotPolicy extends AbstractInventoryEventSource {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    // Inverse side mapped by SnapshotSchedule.snapshotPolicy; the schedules' snapshotPolicyId
    // column defines membership, so changing this set alone persists nothing.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "snapshotPolicy")
    private Set<SnapshotSchedule> snapshotSchedules;

    @Basic
    private Boolean isEnabled;

    SnapshotPolicy() {}

    // Joins the cluster's full name and this policy's name with a dot, e.g. "c1" and "default"
    // give "c1.default"; getCluster() must return non-null.
    @Override
    public String getFullName() {
        return getCluster().getFullName() + "." + getName();
    }

    public Vserver getVserver() {
        return vserver;
    }

    // Read-only view over the live set, so later changes made through getSnapshotSchedulesMutable
    // show through it.
    public Set<SnapshotSchedule> getSnapshotSchedules() {
        return Collections.unmodifiableSet(getSnapshotSchedulesMutable());
    }

    // Creates and stores an empty HashSet when the field is null, as on an instance the provider
    // has not filled.
    Set<SnapshotSchedule> getSnapshotSchedulesMutable() {
        if(snapshotSchedules == null) {
            snapshotSchedules = Sets.newHashSet();
        }
        return snapshotSchedules;
    }

    public Boolean isEnabled() {
        return isEnabled;
    }

}
