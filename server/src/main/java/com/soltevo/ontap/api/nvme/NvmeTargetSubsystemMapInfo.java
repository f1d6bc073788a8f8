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
 * Information about subsystem map for a namespace. 
 * 
 */

@Typedef("nvme-target-subsystem-map-info")
public class NvmeTargetSubsystemMapInfo implements Serializable {

    /**
     * Fixed serial version for this map entry; bump only on an incompatible field change.
     */
    private static final long serialVersionUID = 1L;
    
    /* namespace-uuid */
    private String namespaceUuid;

    /**
     * Setter for namespace-uuid
     * 
     * <p>
     * UUID of the namespace. 
     * <p>
     */
    @Element("namespace-uuid")
    @Type("uuid")
    @Optional
    public void setNamespaceUuid(String namespaceUuid) {
        this.namespaceUuid = namespaceUuid;
    }
    public String getNamespaceUuid() {
        return namespaceUuid;
    }

    /**
     * Sets the <code>namespace-uuid</code> element.
     * <br>
     * UUID of the namespace.
     * <br>   
     */
    public NvmeTargetSubsystemMapInfo withNamespaceUuid(String namespaceUuid) {
        this.namespaceUuid = namespaceUuid;
        return this;
    }

    /* nsid */
    private Long nsid;

    /**
     * Setter for nsid
     * 
     * <p>
     * NVMe namespace identifier.<br>
     * Min value: 0<br>
     * Max value: 4294967295<br>
     * <p>
     */
    @Element("nsid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNsid(Long nsid) {
        // Long because nsid may reach 2^32-1 (4294967295); an Integer would overflow above
        // 2147483647.
        this.nsid = nsid;
    }
    public Long getNsid() {
        return nsid;
    }

    /**
     * Sets the <code>nsid</code> element.
     * <br>
     * NVMe namespace identifier.
    <br>
     * Min value: 0<br>
     * Max value: 4294967295<br>
     * <br>   
     */
    public NvmeTargetSubsystemMapInfo withNsid(Long nsid) {
        this.nsid = nsid;
        return this;
    }

    /* path */
    private String path;

    /**
     * Setter for path
     * 
     * <p>
     * Namespace Path.<br>
     * <p>
     */
    @Element("path")
    @Type("lun-path")
    @Optional
    public void setPath(String path) {
        // Path is stored unvalidated; the lun-path type is annotation metadata only.
        this.path = path;
    }
    public String getPath() {
        return path;
    }

    /**
     * Sets the <code>path</code> element.
     * <br>
     * Namespace Path.
    <br>   
     * <br>   
     */
    public NvmeTargetSubsystemMapInfo withPath(String path) {
        this.path = path;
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
    public NvmeTargetSubsystemMapInfo withSubsystem(String subsystem) {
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
    public NvmeTargetSubsystemMapInfo withSubsystemUuid(String subsystemUuid) {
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
    public NvmeTargetSubsystemMapInfo withVserver(String vserver) {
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
    public NvmeTargetSubsystemMapInfo withVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof NvmeTargetSubsystemMapInfo)) { return false; }
        NvmeTargetSubsystemMapInfo rhs = ((NvmeTargetSubsystemMapInfo) obj);
        // Equality compares all seven fields, so the same namespace mapped with another nsid
        // compares unequal.
        return new EqualsBuilder()
            .append(namespaceUuid, rhs.namespaceUuid)
            .append(nsid, rhs.nsid)
            .append(path, rhs.path)
            .append(subsystem, rhs.subsystem)
            .append(subsystemUuid, rhs.subsystemUuid)
            .append(vserver, rhs.vserver)
            .append(vserverUuid, rhs.vserverUuid)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // Must track the equals field list to keep the hashCode contract.
        return new HashCodeBuilder()
            .append(namespaceUuid)
            .append(nsid)
            .append(path)
            .append(subsystem)
            .append(subsystemUuid)
            .append(vserver)
            .append(vserverUuid)
            .toHashCode();
    }
}
