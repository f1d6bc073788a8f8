/*
 * Entity for a network port that groups other ports, stored in NetworkPort's inheritance mapping
 * under the discriminator if_group.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * DIRTY optimistic locking compares only the changed columns, which requires the dynamic updates
 * enabled alongside it.
 */
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate(true)
@DiscriminatorValue(value="if_group")
public class InterfaceGroup extends NetworkPort {

    @SuppressWarnings("unused")
    InterfaceGroup() {

    }
}
