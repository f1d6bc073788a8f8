package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Host attached to an NVMe subsystem. 
 * 
 */

@Typedef("nvme-target-subsystem-host-info")
public class NvmeTargetSubsystemHostInfo implements Serializable {

    /**
     * Fixed serial version; keep it only while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /* host-nqn */
    private String hostNqn;

    /**
     * Setter for host-nqn
     * 
     * <p>
     * The NQN of host attached to the subsystem.<br>
     * Min length: 1<br>
     * Max length: 223<br>
     * <p>
     */
    @Element("host-nqn")
    @Type("string")
    @Optional
    @Range(min="1", max="223")
    public void setHostNqn(String hostNqn) {
        this.hostNqn = hostNqn;
    }
    public String getHostNqn() {
        return hostNqn;
    }

    /**
     * Sets the <code>host-nqn</code> element.
     * <br>
     * The NQN of host attached to the subsystem.
    <br>
     * Min length: 1<br>
     * Max length: 223<br>
     * <br>   
     */
    public NvmeTargetSubsystemHostInfo withHostNqn(String hostNqn) {
        this.hostNqn = hostNqn;
        return this;
    }

    /* io-queue-count */
    private Integer ioQueueCount;

    /**
     * Setter for io-queue-count
     * 
     * <p>
     * IO queue count of host.<br>
     * Min value: 1<br>
     * Max value: 8<br>
     * <p>
     */
    @Element("io-queue-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="8")
    public void setIoQueueCount(Integer ioQueueCount) {
        // Declared range here is 1 to 8, narrower than the controller's 0 to 65535 for the same
        // element name; the setter does not check either.
        this.ioQueueCount = ioQueueCount;
    }
    public Integer getIoQueueCount() {
        return ioQueueCount;
    }

    /**
     * Sets the <code>io-queue-count</code> element.
     * <br>
     * IO queue count of host.
    <br>
     * Min value: 1<br>
     * Max value: 8<br>
     * <br>   
     */
    public NvmeTargetSubsystemHostInfo withIoQueueCount(Integer ioQueueCount) {
        this.ioQueueCount = ioQueueCount;
        return this;
    }

    /* io-queue-depth */
    private Integer ioQueueDepth;

    /**
     * Setter for io-queue-depth
     * 
     * <p>
     * IO queue depth of host.<br>
     * Min value: 1<br>
     * Max value: 64<br>
     * <p>
     */
    @Element("io-queue-depth")
    @Type("integer")
    @Optional
    @Range(min="1", max="64")
    public void setIoQueueDepth(Integer ioQueueDepth) {
        // Single Integer per host with range 1 to 64, unlike the controller's per-queue list; do
        // not share code assuming one shape.
        this.ioQueueDepth = ioQueueDepth;
    }
    public Integer getIoQueueDepth() {
        return ioQueueDepth;
    }

    /**
     * Sets the <code>io-queue-depth</code> element.
     * <br>
     * IO queue depth of host.
    <br>
     * Min value: 1<br>
     * Max value: 64<br>
     * <br>   
     */
    public NvmeTargetSubsystemHostInfo withIoQueueDepth(Integer ioQueueDepth) {
        this.ioQueueDepth = ioQueueDepth;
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
    public NvmeTargetSubsystemHostInfo withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    /* subsystem-uuid */
    private String subsystemUuid;

    /**
     * Setter for subsystem-uuid
     * 
     * <p>
     * UUID of the Subsystem. 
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
     * <br>   
     */
    public NvmeTargetSubsystemHostInfo withSubsystemUuid(String subsystemUuid) {
        this.subsystemUuid = subsystemUuid;
        return this;
    }

    /* vserver */
    private String vserver;

    /**
     * Setter for vserver
     * 
     * <p>
     * Name of the Vserver. 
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
     * <br>   
     */
    public NvmeTargetSubsystemHostInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /* vserver-uuid */
    private String vserverUuid;

    /**
     * Setter for vserver-uuid
     * 
     * <p>
     * UUID of the Vserver. 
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
     * <br>   
     */
    public NvmeTargetSubsystemHostInfo withVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof NvmeTargetSubsystemHostInfo)) { return false; }
        NvmeTargetSubsystemHostInfo rhs = ((NvmeTargetSubsystemHostInfo) obj);
        // Equality covers all seven fields; two hosts with the same NQN but different queue
        // settings are unequal.
        return new EqualsBuilder()
            .append(hostNqn, rhs.hostNqn)
            .append(ioQueueCount, rhs.ioQueueCount)
            .append(ioQueueDepth, rhs.ioQueueDepth)
            .append(subsystem, rhs.subsystem)
            .append(subsystemUuid, rhs.subsystemUuid)
            .append(vserver, rhs.vserver)
            .append(vserverUuid, rhs.vserverUuid)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // Same fields in the same order as equals, so equal objects hash alike.
        return new HashCodeBuilder()
            .append(hostNqn)
            .append(ioQueueCount)
            .append(ioQueueDepth)
            .append(subsystem)
            .append(subsystemUuid)
            .append(vserver)
            .append(vserverUuid)
            .toHashCode();
    }
}
