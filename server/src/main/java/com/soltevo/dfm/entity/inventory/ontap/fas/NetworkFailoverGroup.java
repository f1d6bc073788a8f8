/*
 * An entity for a network failover group scoped to one Vserver, mapped onto
 * network_failover_group, with the inherited lastSync stored in the updateTime column.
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

@SuppressWarnings({ "serial" })
@Table(name = "network_failover_group", catalog = "netapp_model_view")
@Entity
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class NetworkFailoverGroup extends AbstractInventoryResource implements VserverScopedObject {

    // Loaded lazily through vserverId, so getVserver may return an uninitialised proxy that needs
    // an open session to read.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    @Basic
    private String name;

    @Override
    public Vserver getVserver() {
        return vserver;
    }

    public String getName() {
        return name;
    }

}
