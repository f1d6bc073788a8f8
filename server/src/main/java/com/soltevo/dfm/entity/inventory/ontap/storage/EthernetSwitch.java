/*
 * Read-only inventory entity for an Ethernet switch, loaded from the ethernet_switch view together
 * with a required row from the EthernetSwitch table joined on id. The class has no setters and a
 * package-private constructor, so its fields are filled by the persistence provider from stored
 * rows.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

/**
 * optional = false in SecondaryRow tells Hibernate a matching EthernetSwitch row always exists;
 * with DynamicUpdate and DIRTY locking, updates write only changed columns and check their
 * previous values instead of a version number.
 */
@SecondaryTable(name = "EthernetSwitch",
        pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "EthernetSwitch", optional = false)
@DynamicUpdate
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@AttributeOverrides({
        // Moves the inherited healthStatus and lastSync columns into the secondary table.
        @AttributeOverride(name = "healthStatus",
                column = @Column(table = "EthernetSwitch", name = "healthStatus")),
        @AttributeOverride(name = "lastSync",
                column = @Column(table = "EthernetSwitch", name = "lastSync"))})
@Table(name = "ethernet_switch", catalog = "netapp_model_view")
@Entity
public class EthernetSwitch extends AbstractInventoryEventSource {
    @Basic
    private String model;
    @Basic
    private String address;
    @Basic
    private boolean isDiscovered;
    @Basic
    private boolean isMonitored;
    @Basic
    private String serialNumber;

    EthernetSwitch() {
    }

    public String getModel() {
        return model;
    }

    public String getAddress() {
        return address;
    }

    public boolean isDiscovered() {
        return isDiscovered;
    }

    public boolean isMonitored() {
        return isMonitored;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
