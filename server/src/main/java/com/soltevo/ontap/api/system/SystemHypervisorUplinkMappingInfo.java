/*
 * Holds one uplink mapping record: the node and port of a hypervisor interface and the uplinks it
 * is attached to. SystemHypervisorUplinkMappingGetRequest also uses this type as its
 * desired-attributes template. All three elements are marked @Optional and start null. Setters
 * carry the element annotations, with-methods return this for chaining, and equals and hashCode
 * compare all three fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Uplink interface mappings for hypervisor interfaces. A mapping associates a virtual interface on a hypervisor, to a local uplink port. </p>
 */
@Typedef("system-hypervisor-uplink-mapping-info")
public class SystemHypervisorUplinkMappingInfo implements Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * The node of the hypervisor interface. </p> 
     */
    private String node;
    /**
     * The port of the hypervisor interface. 
     * </p> 
     */
    private String port;
    /**
     * The uplinks - local uplink ports, the hypervisor interface is attached to. </p> 
     */
    private List<String> uplinks;

    @Element("node")
    @Type("filer-id")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SystemHypervisorUplinkMappingInfo withNode(String node) {
        this.node = node;
        return this;
    }

    @Element("port")
    @Type("net-port")
    @Optional
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return this.port;
    }

    public SystemHypervisorUplinkMappingInfo withPort(String port) {
        this.port = port;
        return this;
    }

    @Element("uplinks")
    @Type("string[]")
    @Optional
    public void setUplinks(List<String> uplinks) {
        // Keeps the caller's list itself, so changing that list afterwards changes this record's
        // equality and hash.
        this.uplinks = uplinks;
    }

    public List<String> getUplinks() {
        return this.uplinks;
    }

    public SystemHypervisorUplinkMappingInfo withUplinks(List<String> uplinks) {
        this.uplinks = uplinks;
        return this;
    }

    public SystemHypervisorUplinkMappingInfo withUplinks(String... uplinks) {
        // Copies the arguments into a fresh ArrayList; with no arguments the field becomes an
        // empty list, which equals does not treat as equal to a null field.
        this.uplinks = new ArrayList<String>(Arrays.asList(uplinks));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemHypervisorUplinkMappingInfo)) {
            return false;
        }
        SystemHypervisorUplinkMappingInfo rhs = ((SystemHypervisorUplinkMappingInfo) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(node, rhs.node);
        builder.append(port, rhs.port);
        // Order matters here: uplinks [a, b] in one record and [b, a] in another make the two
        // records unequal.
        builder.append(uplinks, rhs.uplinks);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(node);
        builder.append(port);
        builder.append(uplinks);
        return builder.toHashCode();
    }

}
