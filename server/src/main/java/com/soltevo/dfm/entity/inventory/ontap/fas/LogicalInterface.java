/*
 * Shared persistent base for logical network interfaces. It maps node placement, raw status
 * strings, role, data protocols, failover group and vserver, and derives typed views from the raw
 * strings. Role and protocol checks combine getRoleEnum with VserverProtocolName parsing of
 * dataProtocols, so changing those enums changes which predicate an interface satisfies.
 * Subclasses supply the owner, which getOwner, getFullName and the vserver checks all read.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class LogicalInterface extends AbstractInventoryEventSource implements MultiScopedObject, AlertResourceObject {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "homeNodeId")
    private ClusterNode homeNode;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "currentNodeId")
    private ClusterNode currentNode;

    /**
     * Raw strings are kept as stored and parsed on each typed read. The Java names status and
     * adminStatus differ from their columns, and queries must use the Java names.
     */
    @Basic
    @Column(name = "operationalStatusRaw")
    private String status;

    @Basic
    @Column(name = "administrativeStatusRaw")
    private String adminStatus;

    @Basic
    private Boolean isAutoRevert;

    @Basic
    private Boolean isHome;

    @Basic
    private String dataProtocols;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "failoverGroupId")
    private NetworkFailoverGroup networkFailoverGroup;

    @Basic
    @Column(name = "roleRaw")
    private String role;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    public ClusterNode getCurrentNode() {
        return currentNode;
    }

    public ClusterNode getHomeNode() {
        return homeNode;
    }

    public Boolean isAutoRevert() {
        return isAutoRevert;
    }

    public Boolean isHome() {
        return isHome;
    }

    public String getUuid() {
        return uuid;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Parses the raw string on every call, so the result follows
     * LogicalInterfaceStatus.fromOntapValue exactly, including its handling of unmatched strings.
     */
    public LogicalInterfaceStatus getStatusEnum() {
        return LogicalInterfaceStatus.fromOntapValue(this.getStatus());
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public LogicalInterfaceStatus getAdminStatusEnum() {
        return LogicalInterfaceStatus.fromOntapValue(this.getAdminStatus());
    }

    public String getDataProtocols() {
        return dataProtocols;
    }

    public Vserver getVserver() {
        return vserver;
    }

    public String getRole() {
        return role;
    }

    public LogicalInterfaceRole getRoleEnum() {
        return LogicalInterfaceRole.fromOntapValue(this.getRole());
    }

    /**
     * Subclasses must return an owner that also implements ScopingObject, or this cast throws
     * ClassCastException.
     */
    @Override
    public ScopingObject getOwner() {
        return (ScopingObject) this.getLogicalInterfaceOwner();
    }

    public abstract LogicalInterfaceOwner getLogicalInterfaceOwner();

    /**
     * A data-role interface counts as a data LIF when its protocols parse to anything other than
     * NONE. isVserverManagementLIF is the exact complement among data-role interfaces, so each
     * data-role interface satisfies exactly one of the two.
     */
    public boolean isDataLIF() {
        return LogicalInterfaceRole.DATA == this.getRoleEnum() &&
                (VserverProtocolName.NONE != VserverProtocolName.fromOntapValue(this.getDataProtocols()));
    }

    public boolean isVserverManagementLIF() {
        return LogicalInterfaceRole.DATA == this.getRoleEnum() &&
                (VserverProtocolName.NONE == VserverProtocolName.fromOntapValue(this.getDataProtocols()));
    }

    public boolean isNodeManagementLIF() {
        return LogicalInterfaceRole.NODE_MGMT == this.getRoleEnum();
    }

    public boolean isClusterManagementLIF() {
        return LogicalInterfaceRole.CLUSTER_MGMT == this.getRoleEnum();
    }

    public boolean isClusterLIF() {
        return LogicalInterfaceRole.CLUSTER == this.getRoleEnum();
    }

    public boolean isInterClusterLIF() {
        return LogicalInterfaceRole.INTERCLUSTER == this.getRoleEnum();
    }

    @Override
    public String getFullName() {
        // Joins the owner name and the interface name with a colon; for example, owner vs1 and
        // interface lif1 give vs1:lif1.
        return String.format("%s:%s", this.getOwner().getName(), this.getName());
    }

    /**
     * The protocol checks are substring matches on the raw dataProtocols string, run only after
     * isDataLIF passes. A data LIF is therefore NAS if that string contains the NFS, CIFS or
     * FCACHE ONTAP value anywhere.
     */
    public boolean isNasDataLif() {
        return isDataLIF() && (this.getDataProtocols().contains(VserverProtocolName.NFS.toOntapValue())
                || this.getDataProtocols().contains(VserverProtocolName.CIFS.toOntapValue())
                || this.getDataProtocols().contains(VserverProtocolName.FCACHE.toOntapValue()));
    }

    /**
     * False for any owner that is not a Vserver; otherwise, the vserver's own inactive flag.
     */
    public boolean isLifOfInactiveVserver() {
        boolean isVserverInactive = false;
        if(this.getOwner() instanceof Vserver) {
            Vserver vserver = (Vserver) this.getOwner();
            isVserverInactive = vserver.getIsInactiveVserver();
        }
        return isVserverInactive;
    }

    public NetworkFailoverGroup getNetworkFailoverGroup() {
        return networkFailoverGroup;
    }

    /**
     * Same owner check as above, returning the vserver's DR flag instead.
     */
    public boolean isLifOfDRVserver() {
        boolean isVserverDR = false;
        if(this.getOwner() instanceof Vserver) {
            Vserver vserver = (Vserver) this.getOwner();
            isVserverDR = vserver.getIsDRVserver();
        }
        return isVserverDR;
    }

}
