/*
 * JPA entity for a Fibre Channel target port on a cluster node, loaded from the fcp_port view and
 * joined by id to the FcpTarget table. Port attributes are held as the raw strings read from
 * storage. Each *Enum getter converts its raw string through the matching enum's fromOntapValue on
 * every call, so no enum value is cached. getFullName builds the hierarchical name from the owning
 * node, and firmware is the only field with a setter.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeScopedObject;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.util.regex.Pattern;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

/**
 * With optional=false, Hibernate treats the FcpTarget row as always present. healthStatus,
 * lastSync and previousState live in that table, while the inherited name is read from the view's
 * adapter column. DIRTY optimistic locking compares only the changed columns on update, which
 * relies on DynamicUpdate writing just those columns.
 */
@Entity
@Table(name="fcp_port", catalog="netapp_model_view")
@SecondaryTable(name="FcpTarget", pkJoinColumns=@PrimaryKeyJoinColumn(name="id"))
@SecondaryRow(table="FcpTarget", optional=false)
@AttributeOverrides({@AttributeOverride(name="healthStatus", column=@Column(table="FcpTarget", name="healthStatus")),
@AttributeOverride(name="name", column=@Column(name="adapter")),
@AttributeOverride(name="lastSync", column=@Column(table="FcpTarget", name="lastSync"))})
@OptimisticLocking(type=OptimisticLockType.DIRTY)
@DynamicUpdate
public class FcpTarget extends AbstractInventoryEventSource implements ClusterNodeScopedObject, AlertResourceObject
{
    // Splits at the first colon, because group 1 cannot contain one. For "node1:0a", group 1 is
    // "node1" and group 2 is "0a". For "c1:node1:0a", group 1 is "c1" and group 2 is "node1:0a".
    public static final Pattern FCP_TARGET_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):(.+)$");

    // Loaded lazily, so the first access through getNode, getClusterNode or getFullName may query
    // the database and needs an open session.
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="nodeId")
    private ClusterNode node;

    @Basic
    @Column(name="portName")
    private String wwpn;

    @Basic
    @Column(name="nodeName")
    private String wwnn;

    @Basic
    @Column(name="statusRaw")
    private String status;

    @Basic
    @Column(name="previousState", table="FcpTarget")
    private String previousState;

    @Basic
    @Column(name="speedRaw")
    private String speed;

    @Basic
    private Long maxSpeed;

    @Basic
    @Column(name="stateRaw")
    private String state;

    @Basic
    private String switchPort;

    @Basic
    @Column(name="physicalProtocolRaw")
    private String physicalProtocol;

    @Basic
    private Long dataLinkRate;

    @Basic
    @Column(name="mediaTypeRaw")
    private String mediaType;

    @Basic
    @Column(name="firmwareRev")
    private String firmware;

    @Basic
    @Column(name="statusAdminRaw")
    private String statusAdmin;

    // Package-private no-argument constructor for JPA; instances come from the persistence
    // provider.
    FcpTarget() {}

    public String getWwpn()
    {
        return wwpn;
    }

    public FcpTargetStatus getStatusEnum()
    {
        return FcpTargetStatus.fromOntapValue(getStatus());
    }

    public String getStatus()
    {
        return status;
    }

    public String getWwnn()
    {
        return wwnn;
    }

    public String getSpeed()
    {
        return speed;
    }

    public FcpTargetSpeed getSpeedEnum()
    {
        return FcpTargetSpeed.fromOntapValue(getSpeed());
    }

    public Long getMaxSpeed()
    {
        return maxSpeed;
    }

    public ClusterNode getNode()
    {
        return node;
    }

    @Override
    public ClusterNode getClusterNode()
    {
        return node;
    }

    public FcpTargetState getStateEnum()
    {
        return FcpTargetState.fromOntapValue(getState());
    }

    public String getState()
    {
        return state;
    }

    public String getPreviousState()
    {
        return previousState;
    }

    // Converts the value stored in the FcpTarget table, which can be set beside getStateEnum to
    // see whether the state changed.
    public FcpTargetState getPreviousStateEnum()
    {
        return FcpTargetState.fromOntapValue(getPreviousState());
    }

    public String getSwitchPort()
    {
        return switchPort;
    }

    public String getPhysicalProtocol()
    {
        return physicalProtocol;
    }

    public FcpTargetPhysicalProtocol getPhysicalProtocolEnum()
    {
        return FcpTargetPhysicalProtocol.fromOntapValue(getPhysicalProtocol());
    }

    public String getMediaType()
    {
        return mediaType;
    }

    public FcpTargetMediaType getMediaTypeEnum()
    {
        return FcpTargetMediaType.fromOntapValue(getMediaType());
    }

    public Long getDataLinkRate()
    {
        return dataLinkRate;
    }

    @Override
    public String getFullName()
    {
        // Prefixes the node's full name and a colon: a node full name of "c1:n1" and a name of
        // "0a" give "c1:n1:0a". A null node makes this throw NullPointerException.
        return getClusterNode().getFullName() + ":" + getName();
    }

    public String getFirmware()
    {
        return firmware;
    }

    public void setFirmware(String firmware)
    {
        this.firmware = firmware;
    }

    public String getStatusAdmin()
    {
        return statusAdmin;
    }
}
