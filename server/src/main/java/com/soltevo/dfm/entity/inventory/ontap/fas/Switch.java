package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Persistent FC switch of a cluster. Connection sets are exposed read-only and are changed only
 * through the reciprocal add and onDelete methods.
 */
@Entity
public class Switch extends AbstractManagementEventSource implements ClusterScopedObject, AlertResourceObject, MetroClusterComponent {

    @Id
    @GeneratedValue(generator = "SwitchSequence")
    @GenericGenerator(name = "SwitchSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.fas.Switch"),
                    @Parameter(name = "initial_value", value = "2130000000")
            }
    )
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "cluster_id")
    private Cluster cluster;

    @Basic
    private String wwn;

    /**
     * Stored by enum name, not ordinal, so reordering StorageDeviceStatus constants is harmless
     * but renaming them is not.
     */
    @Enumerated(EnumType.STRING)
    private StorageDeviceStatus status;

    @Basic
    private Long domainId;

    @Enumerated(EnumType.STRING)
    private StorageSwitchRole role;

    @Basic
    private String fabricName;

    @Enumerated(EnumType.STRING)
    private StorageSwitchVendor vendor;

    @Basic
    private String model;

    @Basic
    private String firmwareVersion;

    @Basic
    private String ipAddress;

    /**
     * Primitive int counts default to 0, so "not reported" cannot be told apart from zero.
     */
    @Basic
    private int totalTemperatureSensorCount;

    @Basic
    private int totalpowerSupplyCount;

    @Basic
    private int totalFanCount;

    /**
     * Inverse side, owned by NodeSwitchConnection.fcSwitch. Adding to this set alone writes
     * nothing; the connection's own switch reference decides the stored link.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "fcSwitch", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Set<NodeSwitchConnection> nodeSwitchConnections;

    /**
     * Owning side through a join table. Orphan removal deletes an InterSwitchConnection once it
     * leaves this set, so onDeleteRemoveInterSwitchConnection also deletes it when flushed.
     */
    @OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinTable(name = "SwitchInterSwitchRelationship",
            joinColumns = {@JoinColumn(name = "switch_id")},
            inverseJoinColumns = {@JoinColumn(name = "interSwitchConnection_id")})
    private Set<InterSwitchConnection> interSwitchConnections;

    /**
     * Inverse side without cascade. Bridge connections must be persisted on their own.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "fcSwitch")
    private Set<SwitchBridgeConnection> switchBridgeConnections;

    /**
     * Copies id, resource key, cluster reference and scalar fields, but no connection sets, so the
     * copy starts with empty connections. Cluster is shared by reference, not copied. A null
     * source returns null.
     */
    public static Switch deepCopyExceptConnectionInfo(Switch source) {
        if (source == null) {
            return null;
        }
        Switch destination = new Switch();
        // The id is copied, so the copy stands for the same row; merging it updates that switch
        // instead of inserting a new one.
        destination.setObjectId(source.getObjectId());
        destination.setResourceKey(source.getResourceKey());
        destination.setCluster(source.getCluster());
        destination.setDomainId(source.getDomainId());
        destination.setFabricName(source.getFabricName());
        destination.setFirmwareVersion(source.getFirmwareVersion());
        destination.setIpAddress(source.getIpAddress());
        destination.setModel(source.getModel());
        destination.setName(source.getName());
        destination.setRole(source.getRole());
        destination.setStatus(source.getStatus());
        destination.setTotalFanCount(source.getTotalFanCount());
        destination.setTotalpowerSupplyCount(source.getTotalpowerSupplyCount());
        destination.setTotalTemperatureSensorCount(source.getTotalTemperatureSensorCount());
        destination.setVendor(source.getVendor());
        destination.setWwn(source.getWwn());
        return destination;
    }

    /**
     * Gets the FC World Wide Name (WWN) of the Switch.
     *
     * @return the wwn
     */
    public String getWwn() {
        return wwn;
    }

    /**
     * Sets the FC World Wide Name (WWN) of the Switch
     *
     * @param wwn the wwn to set
     */
    public void setWwn(String wwn) {
        this.wwn = wwn;
    }

    /**
     * Sets the FC World Wide Name (WWN) of the Switch
     *
     * @param wwn
     * @return Reference to self
     */
    public Switch withWwn(String wwn) {
        setWwn(wwn);
        return this;
    }

    /**
     * Gets the current status
     *
     * @return the status
     */
    public StorageDeviceStatus getStatus() {
        return status;
    }

    /**
     * Sets the current status
     *
     * @param status the status to set
     */
    public void setStatus(StorageDeviceStatus status) {
        this.status = status;
    }

    /**
     * Sets the current status
     *
     * @param status
     * @return Reference to self
     */
    public Switch withStatus(StorageDeviceStatus status) {
        setStatus(status);
        return this;
    }

    /**
     * The switch's domain id
     *
     * @return the domainId
     */
    public Long getDomainId() {
        return domainId;
    }

    /**
     * The switch's domain id
     *
     * @param domainId the domainId to set
     */
    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }

    /**
     * The switch's domain id
     *
     * @param domainId
     * @return Reference to self
     */
    public Switch withDomainId(Long domainId) {
        setDomainId(domainId);
        return this;
    }

    /**
     * Current role
     *
     * @return the role
     */
    public StorageSwitchRole getRole() {
        return role;
    }

    /**
     * Set's the current role of the switch
     *
     * @param role the role to set
     */
    public void setRole(StorageSwitchRole role) {
        this.role = role;
    }

    /**
     * Set's the current role of the switch
     *
     * @param role
     * @return Reference to self
     */
    public Switch withRole(StorageSwitchRole role) {
        setRole(role);
        return this;
    }

    /**
     * Fabric name where the switch connects
     *
     * @return the fabricName
     */
    public String getFabricName() {
        return fabricName;
    }

    /**
     * Fabric name where the switch connects
     *
     * @param fabricName the fabricName to set
     */
    public void setFabricName(String fabricName) {
        this.fabricName = fabricName;
    }

    /**
     * Fabric name where the switch connects
     *
     * @param fabricName
     * @return Reference to self
     */
    public Switch withFabricName(String fabricName) {
        setFabricName(fabricName);
        return this;
    }

    /**
     * Vendor name of the switch
     *
     * @return the vendor
     */
    public StorageSwitchVendor getVendor() {
        return vendor;
    }

    /**
     * Vendor name of the switch
     *
     * @param vendor the vendor to set
     */
    public void setVendor(StorageSwitchVendor vendor) {
        this.vendor = vendor;
    }

    /**
     * Vendor name of the switch
     *
     * @param vendor
     * @return Reference to self
     */
    public Switch withVendor(StorageSwitchVendor vendor) {
        setVendor(vendor);
        return this;
    }

    /**
     * Model name of the switch
     *
     * @return the model
     */
    public String getModel() {
        return model;
    }

    /**
     * Model name of the switch
     *
     * @param model the model to set
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Model name of the switch
     *
     * @param model
     * @return Reference to self
     */
    public Switch withModel(String model) {
        setModel(model);
        return this;
    }

    /**
     * Version of installed firmware
     *
     * @return the firmwareVersion
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Version of installed firmware
     *
     * @param firmwareVersion the firmwareVersion to set
     */
    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Version of installed firmware
     *
     * @param firmwareVersion
     * @return Reference to self
     */
    public Switch withFirmwareVersion(String firmwareVersion) {
        setFirmwareVersion(firmwareVersion);
        return this;
    }

    /**
     * The IP address
     *
     * @return the ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * The IP address
     *
     * @param ipAddress the ipAddress to set
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * The IP address
     *
     * @param ipAddress
     * @return Reference to self
     */
    public Switch withIpAddress(String ipAddress) {
        setIpAddress(ipAddress);
        return this;
    }


    /**
     * @return the totalTemperatureSensorCount
     */
    public int getTotalTemperatureSensorCount() {
        return totalTemperatureSensorCount;
    }

    /**
     * @param totalTemperatureSensorCount the totalTemperatureSensorCount to set
     */
    public void setTotalTemperatureSensorCount(int totalTemperatureSensorCount) {
        this.totalTemperatureSensorCount = totalTemperatureSensorCount;
    }

    /**
     * @param totalTemperatureSensorCount
     * @return Reference to self
     */
    public Switch withTotalTemperatureSensorCount(int totalTemperatureSensorCount) {
        setTotalTemperatureSensorCount(totalTemperatureSensorCount);
        return this;
    }

    /**
     * @return the totalpowerSupplyCount
     */
    public int getTotalpowerSupplyCount() {
        return totalpowerSupplyCount;
    }

    /**
     * @param totalpowerSupplyCount the totalpowerSupplyCount to set
     */
    public void setTotalpowerSupplyCount(int totalpowerSupplyCount) {
        this.totalpowerSupplyCount = totalpowerSupplyCount;
    }

    /**
     * @param totalpowerSupplyCount
     * @return Reference to self
     */
    public Switch withTotalpowerSupplyCount(int totalpowerSupplyCount) {
        setTotalpowerSupplyCount(totalpowerSupplyCount);
        return this;
    }

    /**
     * @return the totalFanCount
     */
    public int getTotalFanCount() {
        return totalFanCount;
    }

    /**
     * @param totalFanCount the totalFanCount to set
     */
    public void setTotalFanCount(int totalFanCount) {
        this.totalFanCount = totalFanCount;
    }

    /**
     * @param totalFanCount
     * @return Reference to self
     */
    public Switch withTotalFanCount(int totalFanCount) {
        setTotalFanCount(totalFanCount);
        return this;
    }

    /**
     * Switch name
     *
     * @param name
     * @return Reference to self
     */
    @Override
    public Switch withName(String name) {
        setName(name);
        return this;
    }

    /**
     * Read-only view. Changing it throws, so callers must use the reciprocal add and remove
     * methods.
     */
    public Set<NodeSwitchConnection> getNodeSwitchConnections() {
        // The mutable getter creates an empty set on first use, so this never returns null.
        return Collections.unmodifiableSet(getNodeSwitchConnectionsMutable());
    }

    /**
     * Adds only to this side. The caller must also set the connection's switch, or the link is not
     * stored.
     */
    public void reciprocalAddNodeSwitchConnection(NodeSwitchConnection nodeSwitchConnection) {
        getNodeSwitchConnectionsMutable().add(nodeSwitchConnection);
    }

    public void onDeleteRemoveNodeSwitchConnection(NodeSwitchConnection nodeSwitchConnection) {
        getNodeSwitchConnectionsMutable().remove(nodeSwitchConnection);
    }

    /**
     * Package-private so classes in this package can reach the backing set directly. Lazily
     * created because a new or copied instance has a null field.
     */
    Set<NodeSwitchConnection> getNodeSwitchConnectionsMutable() {
        if (nodeSwitchConnections == null) {
            nodeSwitchConnections = Sets.newHashSet();
        }
        return nodeSwitchConnections;
    }

    public Set<InterSwitchConnection> getInterSwitchConnections() {
        return Collections.unmodifiableSet(getInterSwitchConnectionsMutable());
    }

    /**
     * Package-private so that only classes in this package register inter-switch connections.
     */
    void reciprocalAddInterSwitchConnection(InterSwitchConnection switchConnection) {
        getInterSwitchConnectionsMutable().add(switchConnection);
    }

    public void onDeleteRemoveInterSwitchConnection(InterSwitchConnection switchConnection) {
        getInterSwitchConnectionsMutable().remove(switchConnection);
    }

    private Set<InterSwitchConnection> getInterSwitchConnectionsMutable() {
        if (interSwitchConnections == null) {
            interSwitchConnections = Sets.newHashSet();
        }
        return interSwitchConnections;
    }

    public Set<SwitchBridgeConnection> getSwitchBridgeConnections() {
        return Collections.unmodifiableSet(getSwitchBridgeConnectionsMutable());
    }

    /**
     * Called from SwitchBridgeConnection.create. Package-private so the switch reference and this
     * set are updated together.
     */
    void reciprocalAddSwitchBridgeConnection(SwitchBridgeConnection bridgeConnection) {
        getSwitchBridgeConnectionsMutable().add(bridgeConnection);
    }

    public void onDeleteRemoveSwitchBridgeConnection(SwitchBridgeConnection bridgeConnection) {
        getSwitchBridgeConnectionsMutable().remove(bridgeConnection);
    }

    private Set<SwitchBridgeConnection> getSwitchBridgeConnectionsMutable() {
        if (switchBridgeConnections == null) {
            switchBridgeConnections = Sets.newHashSet();
        }
        return switchBridgeConnections;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    /**
     * Private; used only by deepCopyExceptConnectionInfo, since ids are otherwise generated.
     */
    private void setObjectId(Long id) {
        this.id = id;
    }

    @Override
    public Cluster getCluster() {
        return cluster;
    }

    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    /**
     * @param cluster
     * @return Reference to self
     */
    public Switch withCluster(Cluster cluster) {
        setCluster(cluster);
        return this;
    }

}
