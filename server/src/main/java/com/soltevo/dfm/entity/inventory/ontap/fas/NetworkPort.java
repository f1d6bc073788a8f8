package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.base.Predicate;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorColumn;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.util.Set;

import org.hibernate.annotations.SecondaryRow;

/**
 * Abstract entity for physical and virtual network ports.
 * Entity which can serve as a home port for logical interfaces must extend this class.
 *
 */
@SuppressWarnings("serial")
@Table(name = "network_port", catalog = "netapp_model_view")
@SecondaryTable(name = "NetworkPort", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "NetworkPort", optional = false)
@AttributeOverrides({
        // healthStatus and lastSync are stored in the required NetworkPort secondary table, not in
        // network_port.
        @AttributeOverride(name = "healthStatus", column = @Column(table = "NetworkPort", name = "healthStatus")),
        @AttributeOverride(name = "lastSync", column = @Column(table = "NetworkPort", name = "lastSync"))
})
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "portTypeRaw")
public abstract class NetworkPort extends AbstractInventoryEventSource
        implements ClusterNodeScopedObject, AlertResourceObject {

    // Ethernet logical interfaces homed on or currently on this port; kept only for navigating the data structure
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "homePort")
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
    private Set<EthernetLogicalInterface> homeEthernetLogicalInterfaces;

    // This is the inverse side of EthernetLogicalInterface.currentPort; changes made only here are
    // not persisted.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "currentPort")
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
    private Set<EthernetLogicalInterface> currentEthernetLogicalInterfaces;

    /**
     * Reference to the particular node that this port belongs to.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "nodeId")
    private ClusterNode clusterNode;

    @Basic
    @Column(name = "macAddress")
    private String physicalAddress;

    @Basic
    private Integer mtu;

    // Current operational speed retrieved from ONTAP layer.
    @Basic
    @Column(name = "operationalSpeedRaw")
    private String speed;

    // Current link status retrieved from ONTAP layer.
    @Basic
    @Column(name = "linkStatusRaw")
    private String status;

    // Raw role of the port retrieved from ONTAP layer.
    @Basic
    @Column(name = "roleRaw")
    private String role;

    // Previous status retrieved from ONTAP layer.
    @Basic
    @Column(name = "previousLinkStatus", table = "NetworkPort")
    private String previousStatus;

    // Flag indicating if the network port is of administrative up/down state.
    @Basic
    private Boolean isAdministrativeUp;


    // This no-argument constructor is kept for the persistence provider.
    NetworkPort() {
    }

    /**
     * Returns a Predicate that can be used to filter out lists of network ports by a certain Node and Port name.
     *
     * @param nodeName Node name.
     * @param portName Port name.
     * @return Predicate which returns true if the network port belongs to a node with the given name and has the
     * given port name.
     */
    public static <T extends NetworkPort> Predicate<T> byNodeAndName(final String nodeName, final String portName) {
        // Each port checked must have a non-null node, node name and port name, otherwise this
        // throws. Both names are compared exactly and case-sensitively.
        return new Predicate<T>() {
            @Override
            public boolean apply(T input) {
                return input.getClusterNode().getName().equals(nodeName) && input.getName().equals(portName);
            }
        };
    }

    @Override
    public String getFullName() {
        // The format is "nodeFullName:portName", so the node must be set.
        return String.format("%s:%s", getClusterNode().getFullName(), getName());
    }

    @Override
    public ClusterNode getClusterNode() {
        return clusterNode;
    }

    public String getPhysicalAddress() {
        return physicalAddress;
    }

    public Integer getMtu() {
        return mtu;
    }

    public String getSpeed() {
        return speed;
    }

    // Converting the raw text on each call keeps the unrecognised strings stored as they are.
    public NetworkPortSpeed getSpeedEnum() {
        return NetworkPortSpeed.fromOntapValue(getSpeed());
    }

    public String getRole() {
        return role;
    }

    public NetworkPortRole getRoleEnum() {
        return NetworkPortRole.fromOntapValue(getRole());
    }

    public String getStatus() {
        return status;
    }

    public NetworkPortStatus getStatusEnum() {
        return NetworkPortStatus.fromOntapValue(getStatus());
    }

    public String getPreviousStatus() {
        return previousStatus;
    }

    // The previous status is read from the NetworkPort secondary table but converted the same way
    // as the current status.
    public NetworkPortStatus getPreviousStatusEnum() {
        return NetworkPortStatus.fromOntapValue(getPreviousStatus());
    }

    public Boolean getIsAdministrativeUp() {
        return isAdministrativeUp;
    }
}
