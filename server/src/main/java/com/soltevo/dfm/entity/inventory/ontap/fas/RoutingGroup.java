/*
 * Entity over routing_group in netapp_model_view. Each row holds a routing group of a Vserver with
 * its destination and gateway addresses and raw address family. The inherited lastSync is read
 * from updateTime, and the family is stored as its ONTAP string and converted to AddressFamily on
 * demand.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * Represents an ONTAP routing group.
 *
 */
@Entity
@Table(catalog = "netapp_model_view", name = "routing_group")
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class RoutingGroup extends AbstractInventoryResource implements VserverScopedObject {

    /**
     * Lazy many-to-one on vserverId; the reference may be an uninitialized proxy that needs an
     * open persistence context when first used.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    @Basic
    private String routingGroupName;

    @Basic
    private String destinationAddress;

    @Basic
    private String gatewayAddress;

    @Basic
    @Column(name = "addressFamilyRaw")
    private String addressFamily;

    RoutingGroup() {

    }

    @Override
    public Vserver getVserver() {
        return vserver;
    }

    public String getRoutingGroupName() {
        return routingGroupName;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getGatewayAddress() {
        return gatewayAddress;
    }

    public String getAddressFamily() {
        return addressFamily;
    }

    /**
     * Converts the raw addressFamily string on each call through AddressFamily.fromOntapValue,
     * with no cached enum.
     */
    public AddressFamily getAddressFamilyEnum() {
        return AddressFamily.fromOntapValue(getAddressFamily());
    }
}
