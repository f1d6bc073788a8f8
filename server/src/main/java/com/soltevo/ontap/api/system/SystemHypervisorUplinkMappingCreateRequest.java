/*
 * Carries the inputs of the system-hypervisor-uplink-mapping-create call: the node and port of a
 * hypervisor interface, the list of uplinks to map it to, and a flag asking for the created record
 * back. Setters carry the wire annotations, and with-methods set the same fields and return this
 * for chaining. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates an uplink mapping, associating a local interface on a hypervisor with a list of corresponding uplink devices. </p>
 */
@Api("system-hypervisor-uplink-mapping-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
})
public class SystemHypervisorUplinkMappingCreateRequest implements APIRequest<SystemHypervisorUplinkMappingCreateResponse>, Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * The node name of the hypervisor interface. 
     * </p> 
     */
    private String node;
    /**
     * The port of the hypervisor interface. </p> 
     */
    private String port;
    /**
     * If true, return the newly created uplink mapping. </p> 
     */
    private Boolean returnRecord;
    /**
     * The uplinks - top of rack devices, the hypervisor interface is attached to. </p> 
     */
    private List<String> uplinks;

    // node, port and uplinks carry no @Optional marker; only return-record does.
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SystemHypervisorUplinkMappingCreateRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("port")
    @Type("net-port")
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return this.port;
    }

    public SystemHypervisorUplinkMappingCreateRequest withPort(String port) {
        this.port = port;
        return this;
    }

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    // Returns the Boolean as stored, so it is null when never set, and unboxing it in a condition
    // would then throw NullPointerException.
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public SystemHypervisorUplinkMappingCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Input("uplinks")
    @Type("string[]")
    public void setUplinks(List<String> uplinks) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show up in this request and in its equals and hashCode.
        this.uplinks = uplinks;
    }

    public List<String> getUplinks() {
        return this.uplinks;
    }

    public SystemHypervisorUplinkMappingCreateRequest withUplinks(List<String> uplinks) {
        this.uplinks = uplinks;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list is independent of the array
    // and can be resized. Calling it with no arguments stores an empty list rather than null, and
    // a null array makes Arrays.asList throw NullPointerException.
    public SystemHypervisorUplinkMappingCreateRequest withUplinks(String... uplinks) {
        this.uplinks = new ArrayList<String>(Arrays.asList(uplinks));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemHypervisorUplinkMappingCreateRequest)) {
            return false;
        }
        SystemHypervisorUplinkMappingCreateRequest rhs = ((SystemHypervisorUplinkMappingCreateRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(node, rhs.node);
        builder.append(port, rhs.port);
        builder.append(returnRecord, rhs.returnRecord);
        // List equality is order-sensitive: uplinks [a, b] in one request and [b, a] in another
        // make the two requests unequal.
        builder.append(uplinks, rhs.uplinks);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(node);
        builder.append(port);
        builder.append(returnRecord);
        builder.append(uplinks);
        return builder.toHashCode();
    }

}
