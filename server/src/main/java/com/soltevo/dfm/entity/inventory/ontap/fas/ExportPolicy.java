/*
 * Maps an NFS export policy read from export_policy and joined by id to a required ExportPolicy
 * row that also holds accessProtocols, health status and last sync. A policy belongs to a vserver,
 * owns its export rules and is referenced by managed volumes; the volume side is excluded from
 * optimistic locking. Callers read rules through an unmodifiable view, while code in this package
 * changes them through the mutable accessor, which creates the set on first use.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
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

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLock;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

@Table(name = "export_policy", catalog = "netapp_model_view")
@SecondaryTable(name = "ExportPolicy", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "ExportPolicy", optional = false)
@AttributeOverrides(value = {
    @AttributeOverride(
        name = "healthStatus",
        column = @Column(table = "ExportPolicy", name = "healthStatus")
    )
    ,
    @AttributeOverride(
        name = "lastSync",
        column = @Column(table = "ExportPolicy", name = "lastSync")
    )
})
@Entity
@NoArgsConstructor(access = AccessLevel.PACKAGE)
@DynamicUpdate
@OptimisticLocking(type = OptimisticLockType.DIRTY)
public class ExportPolicy extends AbstractInventoryEventSource implements VserverScopedObject {
    // Owning vserver; getFullName needs it, and it has no setter, so only Hibernate fills it.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    @Getter
    private Vserver vserver;

    // ExportRule owns the foreign key through its exportPolicy field; persisting or merging a
    // policy cascades to its rules, but removing one does not.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "exportPolicy", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Set<ExportRule> exportRules;

    // Excluded from optimistic locking, so a change to this set alone does not count as a
    // conflicting change to the policy.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "exportPolicy")
    @OptimisticLock(excluded = true)
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
    private Set<ManagedVolume> volumes;

    // Stored in the secondary table, as a single string.
    @Basic
    @Column(table = "ExportPolicy")
    @Getter
    private String accessProtocols;

    // Returns a read-only view of the live set, so later changes show through and add or remove
    // throws UnsupportedOperationException; it is never null, because the mutable accessor creates
    // the set.
    public Set<ExportRule> getExportRules() {
        return Collections.unmodifiableSet(getExportRulesMutable());
    }

    // Package-private, so only classes in this package can change the rule set; it creates an
    // empty HashSet when the field is null, for example on a new instance.
    Set<ExportRule> getExportRulesMutable() {
        if (exportRules == null) {
            exportRules = Sets.newHashSet();
        }
        return exportRules;
    }

    // Joins the vserver's full name and the policy name with a colon, so vserver "X" and policy
    // "default" give "X:default"; a null vserver throws NullPointerException.
    @Override
    public String getFullName() {
        return String.format("%s:%s", getVserver().getFullName(), getName());
    }
}
