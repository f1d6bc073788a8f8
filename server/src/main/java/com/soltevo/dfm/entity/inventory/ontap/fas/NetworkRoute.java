/*
 * JPA entity for a network route of a vserver, built from the network_route table plus a
 * network_route_lif row joined on networkRouteId. It exposes only getters, plus an enum conversion
 * of the address family.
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
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

/**
 * The inherited lastSync attribute is stored in the updateTime column.
 */
@Table(name = "network_route", catalog = "netapp_model_view")
@SecondaryTable(name = "network_route_lif", catalog = "netapp_model_view", pkJoinColumns = { @PrimaryKeyJoinColumn(name = "networkRouteId") })
@Entity
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class NetworkRoute extends AbstractInventoryResource implements VserverScopedObject {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    // Its lifId column lives in network_route_lif, matched to this route through networkRouteId;
    // the interface loads lazily on first access.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lifId", table = "network_route_lif")
    private EthernetLogicalInterface lif;

    @Basic
    private String destination;

    @Basic
    private String gateway;

    // Kept as the raw string read from the addressFamilyRaw column.
    @Basic
    @Column(name = "addressFamilyRaw")
    private String addressFamily;
    
    @Override
    public Vserver getVserver() {
        return vserver;
    }

    public String getDestination() {
        return destination;
    }

    public String getGateway() {
        return gateway;
    }

    public String getAddressFamily() {
        return addressFamily;
    }
    
    // Converts on every call rather than caching; how unknown or null strings map is up to
    // AddressFamily.fromOntapValue.
    public AddressFamily getAddressFamilyEnum() {
        return AddressFamily.fromOntapValue(getAddressFamily());
    }

    public EthernetLogicalInterface getEthernetLogicalInterface() {
        return lif;
    }

}
