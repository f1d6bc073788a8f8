package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * NVMe Subsystem Controller Information. 
 * 
 */

@Typedef("nvme-target-subsystem-controller-info")
public class NvmeTargetSubsystemControllerInfo implements Serializable {

    /**
     * Fixed serial version; adding or removing any of the fourteen fields below changes the
     * serialized form.
     */
    private static final long serialVersionUID = 1L;
    
    /* admin-queue-depth */
    private Long adminQueueDepth;

    /**
     * Setter for admin-queue-depth
     * 
     * <p>
     * Depth of admin queue.<br>
     * Min value: 0<br>
     * Max value: 4294967295<br>
     * <p>
     */
    @Element("admin-queue-depth")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setAdminQueueDepth(Long adminQueueDepth) {
        // Long rather than Integer because the declared range reaches 2^32-1 (4294967295), above
        // Integer.MAX_VALUE (2147483647).
        this.adminQueueDepth = adminQueueDepth;
    }
    public Long getAdminQueueDepth() {
        return adminQueueDepth;
    }

    /**
     * Sets the <code>admin-queue-depth</code> element.
     * <br>
     * Depth of admin queue.
    <br>
     * Min value: 0<br>
     * Max value: 4294967295<br>
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withAdminQueueDepth(Long adminQueueDepth) {
        this.adminQueueDepth = adminQueueDepth;
        return this;
    }

    /* controller-id */
    private Integer controllerId;

    /**
     * Setter for controller-id
     * 
     * <p>
     * NVMeoF controller ID.<br>
     * Min value: 0<br>
     * Max value: 65535<br>
     * <p>
     */
    @Element("controller-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^16-1")
    public void setControllerId(Integer controllerId) {
        // Range 0 to 2^16-1 (65535) fits in Integer; the Range annotation is metadata only and
        // this setter does not enforce it.
        this.controllerId = controllerId;
    }
    public Integer getControllerId() {
        return controllerId;
    }

    /**
     * Sets the <code>controller-id</code> element.
     * <br>
     * NVMeoF controller ID.
    <br>
     * Min value: 0<br>
     * Max value: 65535<br>
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withControllerId(Integer controllerId) {
        this.controllerId = controllerId;
        return this;
    }

    /* host-nqn */
    private String hostNqn;

    /**
     * Setter for host-nqn
     * 
     * <p>
     * NVMe host NQN name.<br>
     * Min length: 1<br>
     * Max length: 223<br>
     * <p>
     */
    @Element("host-nqn")
    @Type("string")
    @Optional
    @Range(min="1", max="223")
    public void setHostNqn(String hostNqn) {
        // Declared length 1 to 223 is not checked here; an empty or longer string is stored as is.
        this.hostNqn = hostNqn;
    }
    public String getHostNqn() {
        return hostNqn;
    }

    /**
     * Sets the <code>host-nqn</code> element.
     * <br>
     * NVMe host NQN name.
    <br>
     * Min length: 1<br>
     * Max length: 223<br>
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withHostNqn(String hostNqn) {
        this.hostNqn = hostNqn;
        return this;
    }

    /* initiator-transport-address */
    private String initiatorTransportAddress;

    /**
     * Setter for initiator-transport-address
     * 
     * <p>
     * NVMeoF Initiator transport address.<br>
     * <p>
     */
    @Element("initiator-transport-address")
    @Type("string")
    @Optional
    public void setInitiatorTransportAddress(String initiatorTransportAddress) {
        // Free-form string; no format is imposed on the address.
        this.initiatorTransportAddress = initiatorTransportAddress;
    }
    public String getInitiatorTransportAddress() {
        return initiatorTransportAddress;
    }

    /**
     * Sets the <code>initiator-transport-address</code> element.
     * <br>
     * NVMeoF Initiator transport address.
    <br>   
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withInitiatorTransportAddress(String initiatorTransportAddress) {
        this.initiatorTransportAddress = initiatorTransportAddress;
        return this;
    }

    /* io-queue-count */
    private Integer ioQueueCount;

    /**
     * Setter for io-queue-count
     * 
     * <p>
     * Count of IO queues.<br>
     * Min value: 0<br>
     * Max value: 65535<br>
     * <p>
     */
    @Element("io-queue-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="65535")
    public void setIoQueueCount(Integer ioQueueCount) {
        this.ioQueueCount = ioQueueCount;
    }
    public Integer getIoQueueCount() {
        return ioQueueCount;
    }

    /**
     * Sets the <code>io-queue-count</code> element.
     * <br>
     * Count of IO queues.
    <br>
     * Min value: 0<br>
     * Max value: 65535<br>
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withIoQueueCount(Integer ioQueueCount) {
        this.ioQueueCount = ioQueueCount;
        return this;
    }

    /* io-queue-depth */
    private java.util.List<Integer> ioQueueDepth;

    /**
     * Setter for io-queue-depth
     * 
     * <p>
     * Depth of IO queue. Array is indexed by queue ID.<br>
     * Min value: 0<br>
     * Max value: 65535<br>
     * <p>
     */
    @Element("io-queue-depth")
    @Type("integer[]")
    @Optional
    @Range(min="0", max="65535")
    public void setIoQueueDepth(java.util.List<Integer> ioQueueDepth) {
        // Stored by reference; per the element description, list position is the queue ID, so
        // reordering changes meaning. Range 0 to 65535 applies to each element.
        this.ioQueueDepth = ioQueueDepth;
    }
    public java.util.List<Integer> getIoQueueDepth() {
        return ioQueueDepth;
    }

    /**
     * Sets the <code>io-queue-depth</code> element.
     * <br>
     * Depth of IO queue. Array is indexed by queue ID.
    <br>
     * Min value: 0<br>
     * Max value: 65535<br>
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withIoQueueDepth(java.util.List<Integer> ioQueueDepth) {
        this.ioQueueDepth = ioQueueDepth;
        return this;
    }

    /**
     * Sets the <code>io-queue-depth</code> element.
     * <br>
     * Depth of IO queue. Array is indexed by queue ID.
    <br>
     * Min value: 0<br>
     * Max value: 65535<br>
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withIoQueueDepth(Integer... ioQueueDepth) {
        // Copies into a new mutable ArrayList so callers can append later; element order is kept
        // as passed, matching queue-ID indexing.
        this.ioQueueDepth = new java.util.ArrayList<Integer>(java.util.Arrays.asList(ioQueueDepth));
        return this;
    }

    /* lif */
    private String lif;

    /**
     * Setter for lif
     * 
     * <p>
     * LIF names with which this controller is connected to this subsystem.<br>
     * <p>
     */
    @Element("lif")
    @Type("string")
    @Optional
    public void setLif(String lif) {
        // A single string even though described as names in the plural; no splitting is done here.
        this.lif = lif;
    }
    public String getLif() {
        return lif;
    }

    /**
     * Sets the <code>lif</code> element.
     * <br>
     * LIF names with which this controller is connected to this subsystem.
    <br>   
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withLif(String lif) {
        this.lif = lif;
        return this;
    }

    /* lif-uuid */
    private String lifUuid;

    /**
     * Setter for lif-uuid
     * 
     * <p>
     * UUID of the LIFs.<br>
     * <p>
     */
    @Element("lif-uuid")
    @Type("uuid")
    @Optional
    public void setLifUuid(String lifUuid) {
        this.lifUuid = lifUuid;
    }
    public String getLifUuid() {
        return lifUuid;
    }

    /**
     * Sets the <code>lif-uuid</code> element.
     * <br>
     * UUID of the LIFs.
    <br>   
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withLifUuid(String lifUuid) {
        this.lifUuid = lifUuid;
        return this;
    }

    /* node */
    private String node;

    /**
     * Setter for node
     * 
     * <p>
     * Node name.<br>
     * <p>
     */
    @Element("node")
    @Type("filer-id")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }

    /**
     * Sets the <code>node</code> element.
     * <br>
     * Node name.
    <br>   
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /* subsystem */
    private String subsystem;

    /**
     * Setter for subsystem
     * 
     * <p>
     * NVMe Subsystem name.<br>
     * Min length: 1<br>
     * Max length: 64<br>
     * <p>
     */
    @Element("subsystem")
    @Type("string")
    @Optional
    @Range(min="1", max="64")
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }
    public String getSubsystem() {
        return subsystem;
    }

    /**
     * Sets the <code>subsystem</code> element.
     * <br>
     * NVMe Subsystem name.
    <br>
     * Min length: 1<br>
     * Max length: 64<br>
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    /* subsystem-uuid */
    private String subsystemUuid;

    /**
     * Setter for subsystem-uuid
     * 
     * <p>
     * UUID of the Subsystem.<br>
     * <p>
     */
    @Element("subsystem-uuid")
    @Type("uuid")
    @Optional
    public void setSubsystemUuid(String subsystemUuid) {
        this.subsystemUuid = subsystemUuid;
    }
    public String getSubsystemUuid() {
        return subsystemUuid;
    }

    /**
     * Sets the <code>subsystem-uuid</code> element.
     * <br>
     * UUID of the Subsystem.
    <br>   
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withSubsystemUuid(String subsystemUuid) {
        this.subsystemUuid = subsystemUuid;
        return this;
    }

    /* transport-protocol */
    private String transportProtocol;

    /**
     * Setter for transport-protocol
     * 
     * <p>
     * Transport protocol for subsystem controller.<br>
     * <p>
     */
    @Element("transport-protocol")
    @Type("nvme-transport")
    @Optional
    @Internable
    public void setTransportProtocol(String transportProtocol) {
        // Marked Internable, so the value may be shared as an interned string; compare with equals
        // as elsewhere in this class.
        this.transportProtocol = transportProtocol;
    }
    public String getTransportProtocol() {
        return transportProtocol;
    }

    /**
     * Sets the <code>transport-protocol</code> element.
     * <br>
     * Transport protocol for subsystem controller.
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withTransportProtocol(String transportProtocol) {
        this.transportProtocol = transportProtocol;
        return this;
    }

    /* vserver */
    private String vserver;

    /**
     * Setter for vserver
     * 
     * <p>
     * Name of the Vserver.<br>
     * <p>
     */
    @Element("vserver")
    @Type("non-repos-vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }

    /**
     * Sets the <code>vserver</code> element.
     * <br>
     * Name of the Vserver.
    <br>   
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /* vserver-uuid */
    private String vserverUuid;

    /**
     * Setter for vserver-uuid
     * 
     * <p>
     * UUID of the Vserver.<br>
     * <p>
     */
    @Element("vserver-uuid")
    @Type("uuid")
    @Optional
    public void setVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
    }
    public String getVserverUuid() {
        return vserverUuid;
    }

    /**
     * Sets the <code>vserver-uuid</code> element.
     * <br>
     * UUID of the Vserver.
    <br>   
     * <br>   
     */
    public NvmeTargetSubsystemControllerInfo withVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof NvmeTargetSubsystemControllerInfo)) { return false; }
        NvmeTargetSubsystemControllerInfo rhs = ((NvmeTargetSubsystemControllerInfo) obj);
        // Every field, including the io-queue-depth list compared element by element and in order,
        // must match for equality.
        return new EqualsBuilder()
            .append(adminQueueDepth, rhs.adminQueueDepth)
            .append(controllerId, rhs.controllerId)
            .append(hostNqn, rhs.hostNqn)
            .append(initiatorTransportAddress, rhs.initiatorTransportAddress)
            .append(ioQueueCount, rhs.ioQueueCount)
            .append(ioQueueDepth, rhs.ioQueueDepth)
            .append(lif, rhs.lif)
            .append(lifUuid, rhs.lifUuid)
            .append(node, rhs.node)
            .append(subsystem, rhs.subsystem)
            .append(subsystemUuid, rhs.subsystemUuid)
            .append(transportProtocol, rhs.transportProtocol)
            .append(vserver, rhs.vserver)
            .append(vserverUuid, rhs.vserverUuid)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // Field list mirrors equals exactly; adding a field to one without the other breaks
        // hash-based collections.
        return new HashCodeBuilder()
            .append(adminQueueDepth)
            .append(controllerId)
            .append(hostNqn)
            .append(initiatorTransportAddress)
            .append(ioQueueCount)
            .append(ioQueueDepth)
            .append(lif)
            .append(lifUuid)
            .append(node)
            .append(subsystem)
            .append(subsystemUuid)
            .append(transportProtocol)
            .append(vserver)
            .append(vserverUuid)
            .toHashCode();
    }
}
