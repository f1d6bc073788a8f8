/*
 * Maps an efficiency policy that Hibernate reads from the sis_policy table in the
 * netapp_model_view catalog and joins by id to a required EfficiencyPolicy row, which holds the
 * inherited healthStatus and lastSync columns. Each policy belongs to a vserver and may point to
 * an ONTAP job schedule; both associations load lazily. The fluent with* methods call the matching
 * setters and return the same instance, so several fields can be set in one chained expression.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.SecondaryRow;

/**
 * An SIS (efficiency) policy defined on a vserver.
 */
@Entity
@Table(name = "sis_policy", catalog = "netapp_model_view")
@SecondaryTable(name = "EfficiencyPolicy", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "EfficiencyPolicy", optional = false)
@AttributeOverrides(value = {
    @AttributeOverride(
        name = "healthStatus",
        column = @Column(table = "EfficiencyPolicy", name = "healthStatus")
    )
    ,
    @AttributeOverride(
        name = "lastSync",
        column = @Column(table = "EfficiencyPolicy", name = "lastSync")
    )
})
@NoArgsConstructor(access = AccessLevel.PACKAGE)
public class EfficiencyPolicy
    extends AbstractInventoryEventSource
    implements VserverScopedObject {
    // Owning vserver, read from vserverId; it has a getter but no setter, so only Hibernate fills
    // it.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    @Getter
    private Vserver vserver;

    // A Boolean wrapper, so null is a possible third state; the accessors below are written by
    // hand, giving the names isEnabled and setEnabled.
    @Basic
    private Boolean isEnabled;

    @Getter
    @Setter
    @Basic
    private String duration;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "jobScheduleId")
    @Getter
    @Setter
    private OntapSchedule ontapSchedule;

    // Joins the vserver's full name and this policy's name with a dot, so vserver "X" and policy
    // "p" give "X.p"; the call may load the lazy vserver, and a null vserver throws
    // NullPointerException.
    @Override
    public String getFullName() {
        return getVserver().getFullName() + "." + getName();
    }

    public Boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    // Same as setEnabled, but returns this instance so the call can be chained.
    public EfficiencyPolicy withEnabled(Boolean isEnabled) {
        setEnabled(isEnabled);
        return this;
    }

    public EfficiencyPolicy withDuration(String duration) {
        setDuration(duration);
        return this;
    }

    public EfficiencyPolicy withOntapSchedule(OntapSchedule ontapSchedule) {
        setOntapSchedule(ontapSchedule);
        return this;
    }
}
