package com.soltevo.dfm.api.disk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data ONTAP API Data Object for DiskPathInfo.
 * 
 * Holds the information about the ports on the owner node through
 * which a disk is attached.
 */
@Typedef("disk-path-info")
public class DiskPathInfo implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both port fields are optional, so either may be null while the node fields are set.
     */
    private String diskPort;

    private String diskPortName;

    private String nodeName;

    private ResourceKey nodeResourceKey;

    /**
     * Port such as 2a, 2d, etc. through which a disk is attached.
     */
    @Element("disk-port")
    @Type("string")
    @Optional
    @Internable
    public void setDiskPort(String diskPort) {
        this.diskPort = diskPort;
    }

    public String getDiskPort() {
        return diskPort;
    }

    /**
     * Fluent twin of the setter: it mutates this instance and returns it for chaining.
     */
    public DiskPathInfo withDiskPort(String diskPort) {
        this.diskPort = diskPort;
        return this;
    }

    /**
     * Port name as it appears on labels such as 0a, 0b, etc.
     */
    @Element("disk-port-name")
    @Type("string")
    @Optional
    @Internable
    public void setDiskPortName(String diskPortName) {
        this.diskPortName = diskPortName;
    }

    public String getDiskPortName() {
        return diskPortName;
    }

    public DiskPathInfo withDiskPortName(String diskPortName) {
        this.diskPortName = diskPortName;
        return this;
    }

    /**
     * Name of the node with the port.
     */
    @Element("node-name")
    @Type("obj-name")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public DiskPathInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Resource key of the node with the port.
     */
    @Element("node-resource-key")
    @Type("resource-key")
    public void setNodeResourceKey(ResourceKey nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
    }

    public ResourceKey getNodeResourceKey() {
        return nodeResourceKey;
    }

    public DiskPathInfo withNodeResourceKey(ResourceKey nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
        return this;
    }

    /**
     * Uses instanceof, so subclasses may compare equal. All four fields take part. Because
     * DiskInfo compares its path lists through this method, any change here alters DiskInfo
     * equality too.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskPathInfo)) {
            return false;
        }
        final DiskPathInfo that = (DiskPathInfo) obj;
        return new EqualsBuilder()
            .append(this.diskPort, that.diskPort)
            .append(this.diskPortName, that.diskPortName)
            .append(this.nodeName, that.nodeName)
            .append(this.nodeResourceKey, that.nodeResourceKey)
            .isEquals();
    }

    /**
     * Must use the same fields as equals, in a fixed order. DiskInfo.hashCode depends on it
     * through its path list.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(diskPort)
            .append(diskPortName)
            .append(nodeName)
            .append(nodeResourceKey)
            .toHashCode();
    }
}
