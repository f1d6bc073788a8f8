/*
 * Interval variant of OntapSchedule, stored in the shared schedule hierarchy and told apart by the
 * discriminator value "interval". It holds the day, hour, minute and second parts of the interval
 * in interval-prefixed columns. With dirty optimistic locking and dynamic update, an update writes
 * only changed columns and checks only those.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@DiscriminatorValue("interval")
public class OntapIntervalSchedule extends OntapSchedule {

    /**
     * Each part is a boxed Long and may be null when its column is empty.
     */
    @Basic
    @Column(name = "intervalDays")
    private Long days;

    @Basic
    @Column(name = "intervalHours")
    private Long hours;

    @Basic
    @Column(name = "intervalMinutes")
    private Long minutes;

    @Basic
    @Column(name = "intervalSeconds")
    private Long seconds;

    /**
     * Package-private, so instances come from the persistence provider or same-package code.
     */
    OntapIntervalSchedule() {}

    public Long getDays() {
        return days;
    }

    public Long getHours() {
        return hours;
    }

    public Long getMinutes() {
        return minutes;
    }

    public Long getSeconds() {
        return seconds;
    }
}
