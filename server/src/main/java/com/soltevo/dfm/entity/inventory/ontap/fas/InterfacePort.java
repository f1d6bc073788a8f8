/*
 * Entity for a physical network port, stored under the discriminator physical, that can belong to
 * an InterfaceGroup. Apart from that membership it adds nothing to NetworkPort, and it can also
 * serve as an alert resource.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@DiscriminatorValue(value="physical")
public class InterfacePort extends NetworkPort implements AlertResourceObject {

    /**
     * Eager, so the group loads together with the port; the field is null when the row's
     * ifgrpPortId is null.
     */
    @ManyToOne(fetch= FetchType.EAGER)
    @JoinColumn(name="ifgrpPortId")
    private InterfaceGroup interfaceGroup;

    @SuppressWarnings("unused")
    InterfacePort() {

    }

    public InterfaceGroup getInterfaceGroup() {
        return interfaceGroup;
    }
}
