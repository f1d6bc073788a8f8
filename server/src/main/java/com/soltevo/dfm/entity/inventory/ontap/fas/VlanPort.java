/*
 * Represents a VLAN port as a NetworkPort subtype identified by the discriminator value "vlan". It
 * holds the VLAN id and the port it is configured on, which is loaded eagerly through the
 * vlanPortId column. Only getters are exposed.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.Basic;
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
@DiscriminatorValue("vlan")
public class VlanPort extends NetworkPort {
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "vlanPortId")
    private NetworkPort owningPort;

    @Basic
    private Integer vlanIdentifier;

    VlanPort() {
    }

    public Integer getVlanIdentifier() {
        return vlanIdentifier;
    }

    public NetworkPort getOwningPort() {
        return owningPort;
    }
}
