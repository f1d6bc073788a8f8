/*
 * Holds one maintenance window as an entity with a start and an end time stored as plain long
 * values, a generated id and a version column. Callers set both times through the setters or
 * through the chaining with-methods.
 */
package com.soltevo.dfm.entity.platform.maintenancewindow;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * A time span, start and end in milliseconds since the epoch, during which the events of the
 * objects mapped to it (MaintenanceWindowObjectMapping) are held back.
 */
@Entity
@Table(name = "MaintenanceWindow")
public class MaintenanceWindow implements DomainObject {

    @Id
    @GeneratedValue(generator = "MaintenanceWindowSequence")
    @GenericGenerator(name = "MaintenanceWindowSequence", strategy = DomainObject.ID_GENERATOR,
            parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "platform.maintenancewindow.MaintenanceWindow")})
    private Long id;

    /**
     * This is the optimistic-lock counter: an update carrying an outdated value fails instead of
     * overwriting a newer edit of the window.
     */
    @Version
    private int objVersion;

    /**
     * Nothing here checks that startTime is at most endTime. Both default to 0 on a new instance,
     * so an unset window starts and ends at the epoch.
     */
    @Basic
    private long startTime;

    @Basic
    private long endTime;

    @Override
    public Long getObjectId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Delegates to setStartTime, so both ways of setting the field assign it the same way, and
     * returns this so calls can be chained.
     */
    public MaintenanceWindow withStartTime(long startTime) {
        setStartTime(startTime);
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Same pattern as withStartTime: it goes through setEndTime and returns this.
     */
    public MaintenanceWindow withEndTime(long endTime) {
        setEndTime(endTime);
        return this;
    }
}
