/*
 * Entity over service_processor in netapp_model_view, each row a service processor attached to a
 * ClusterNode through nodeId. Type and status are kept as raw ONTAP strings in typeRaw and
 * statusRaw and turned into ServiceProcessorType and ServiceProcessorStatus on each call.
 * getClusterNode returns the same node as getNode, which lets the entity serve as a
 * ClusterNodeScopedObject.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

/**
 * Entity representing an ONTAP service processor.
 *
 */
@Entity
@Table(catalog = "netapp_model_view", name = "service_processor")
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class ServiceProcessor extends AbstractInventoryResource implements ClusterNodeScopedObject {

    /**
     * Lazy one-to-one on nodeId; getNode and getClusterNode both hand out this possibly
     * uninitialized reference.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "nodeId")
    private ClusterNode node;

    @Basic
    private String macAddress;

    @Basic
    private String ipAddress;

    @Basic
    @Column(name = "typeRaw")
    private String type;

    @Basic
    @Column(name = "statusRaw")
    private String status;

    /**
     * Boxed and mapped to isIpConfigured, so it is null when the column is null; callers that
     * unbox it must check first.
     */
    @Basic
    @Column(name = "isIpConfigured")
    private Boolean ipConfigured;

    ServiceProcessor() {

    }

    public ClusterNode getNode() { return node; }

    @Override
    public ClusterNode getClusterNode() { return getNode(); }

    public String getMacAddress() {
        return macAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getType() {
        return type;
    }

    public ServiceProcessorType getTypeEnum() {
        return ServiceProcessorType.fromOntapValue(getType());
    }

    public String getStatus() {
        return status;
    }

    public ServiceProcessorStatus getStatusEnum() {
        return ServiceProcessorStatus.fromOntapValue(getStatus());
    }

    public Boolean getIpConfigured() {
        return ipConfigured;
    }
}
