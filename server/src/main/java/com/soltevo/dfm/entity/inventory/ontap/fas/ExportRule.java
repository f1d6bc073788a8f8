/*
 * Read-only persistent view of one rule inside an export policy, loaded by Hibernate from the
 * export_rule table with a mandatory companion row in ExportRule joined on id. There are no
 * setters and the only constructor is package-private, so instances come from the persistence
 * layer rather than from application code. Callers reach the owning vserver and policy, read the
 * rule's index and client match, and get immutable copies of the three string sets. With DIRTY
 * optimistic locking and dynamic updates, any write Hibernate issues lists only the changed
 * columns and checks them against their loaded values.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.platform.util.BoundedPersistentStringSet;
import com.soltevo.dfm.entity.platform.util.BoundedPersistentStringSetUserType;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;
import org.hibernate.annotations.Type;

/**
 * Holds information about a rule in a {@link ExportPolicy export
 * policy}.
 *
 */
@Table(name = "export_rule", catalog = "netapp_model_view")
@SecondaryTable(name = "ExportRule", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "ExportRule", optional = false)
@AttributeOverride(name = "lastSync", column = @Column(table = "ExportRule", name = "lastSync"))
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class ExportRule extends AbstractInventoryResource implements VserverScopedObject {
    /**
     * Fetched lazily, so reading the vserver's own fields needs an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    /**
     * Fetched eagerly, unlike vserver, so loading a rule also loads its policy.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "exportPolicyId")
    private ExportPolicy exportPolicy;

    @Basic
    private long ruleIndex;

    @Basic
    private String clientMatch;

    /**
     * Each of the three sets is stored in a single column through the custom user type rather than
     * in a join table.
     */
    @Type(BoundedPersistentStringSetUserType.class)
    @Column(name = "roRule")
    private BoundedPersistentStringSet readOnlyRules = new BoundedPersistentStringSet();

    @Type(BoundedPersistentStringSetUserType.class)
    @Column(name = "rwRule")
    private BoundedPersistentStringSet readWriteRules = new BoundedPersistentStringSet();

    @Type(BoundedPersistentStringSetUserType.class)
    @Column(name = "accessProtocol")
    private BoundedPersistentStringSet protocols = new BoundedPersistentStringSet();
    
    /** Hibernate only */
    ExportRule() {
    }

    /**
     * Owning {@link Vserver} of this protocol {@link ExportRule}
     * @return the owning {@link Vserver} of this protocol {@link ExportRule}
     */
    @Override
    public Vserver getVserver() {
        return vserver;
    }

    public ExportPolicy getExportPolicy() {
        return exportPolicy;
    }

    public long getRuleIndex() {
        return ruleIndex;
    }

    public String getClientMatch() {
        return clientMatch;
    }

    /**
     * Returns a new ImmutableSet copy, so callers can neither change the persisted set nor see
     * later changes to it. Guava's copyOf rejects null elements.
     */
    public Set<String> getReadOnlyRules() {
        return ImmutableSet.copyOf(readOnlyRules);
    }

    public Set<String> getReadWriteRules() {
        return ImmutableSet.copyOf(readWriteRules);
    }

    public Set<String> getProtocols() {
        return ImmutableSet.copyOf(protocols);
    }
}
