/*
 * Maps rows of job_schedule in the netapp_model_view catalog to an abstract entity root. With
 * single-table inheritance every subclass shares that table, and Hibernate picks the concrete
 * subclass for each row from the scheduleTypeRaw discriminator value. The inherited lastSync
 * attribute is read from the updateTime column, and name and description are exposed only through
 * getters.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorColumn;
import jakarta.persistence.Entity;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.Table;

/**
 * Represents a schedule, from which crontab and intervals schedule are derived
 *
 */
@Entity
@Table(catalog = "netapp_model_view", name = "job_schedule")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "scheduleTypeRaw")
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public abstract class OntapSchedule extends AbstractInventoryResource {

    @Basic
    private String name;

    @Basic
    private String description;

    /**
     * Subclasses and the persistence provider call this; with no setters, field values come from
     * loaded rows.
     */
    protected OntapSchedule() {}

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
