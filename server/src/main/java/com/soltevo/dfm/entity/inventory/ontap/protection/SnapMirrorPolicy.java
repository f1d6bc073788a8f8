/*
 * JPA entity for a SnapMirror policy row. It is scoped to a Vserver and owns a set of
 * SnapMirrorPolicyRule rows that point back at it. Callers read the rules through getRules, which
 * copies the lazily loaded collection, while code in the same package can use getRulesMutable. The
 * transfer priority is kept as the raw string and is converted to SnapMirrorTransferPriority only
 * on request.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.Set;

@Entity
@Table(name = "snap_mirror_policy", catalog = "netapp_model_view")
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class SnapMirrorPolicy extends AbstractInventoryNamedResource implements VserverScopedObject {
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    /**
     * This is the inverse side: the snapMirrorPolicyId column on SnapMirrorPolicyRule defines the
     * link, so changing this set alone writes nothing to the database.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "snapMirrorPolicy")
    private Set<SnapMirrorPolicyRule> rules;

    @Basic
    private String comment;

    @Basic
    @Column(name = "totalKeep")
    private Long totalRetentionCount;

    @Basic
    @Column(name = "transferPriorityRaw")
    private String transferPriority;

    /**
     * Stored by constant name, so renaming a SnapMirrorPolicyType constant leaves existing rows
     * unreadable.
     */
    @Enumerated(EnumType.STRING)
    private SnapMirrorPolicyType type;

    /**
     * No-argument constructor for the JPA provider. It is package-private, so code outside the
     * package can't create instances.
     */
    SnapMirrorPolicy() {}

    @Override
    public Vserver getVserver() {
        return this.vserver;
    }

    public String getComment() {
        return comment;
    }

    public Long getTotalRetentionCount() {
        return totalRetentionCount;
    }

    public String getTransferPriority() {
        return transferPriority;
    }

    public SnapMirrorTransferPriority getTransferPriorityEnum() {
        return SnapMirrorTransferPriority.fromOntapValue(this.getTransferPriority());
    }

    public SnapMirrorPolicyType getType() {
        return type;
    }

    public Set<SnapMirrorPolicyRule> getRules() {
        // Builds a new immutable copy on every call, so callers can't change the mapped set.
        // Copying iterates the lazy collection, which loads it.
        return ImmutableSet.copyOf(getRulesMutable());
    }

    Set<SnapMirrorPolicyRule> getRulesMutable() {
        // Replaces a null set with an empty one, so getRules never copies null.
        if (null == this.rules) {
            this.rules = Sets.newHashSet();
        }
        return rules;
    }
}
