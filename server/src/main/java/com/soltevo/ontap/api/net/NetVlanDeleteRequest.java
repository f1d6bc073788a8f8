/*
 * Holds the one input of the net-vlan-delete call, a VlanInfo under the element name vlan-info,
 * and names NetVlanDeleteResponse as its paired response type. Callers fill it through the
 * annotated setter or by chaining withVlanInfo, and equals and hashCode both rest only on that
 * value.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="net-vlan-delete")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno( { "EINTERFACENOTFOUND" })
public class NetVlanDeleteRequest implements APIRequest<NetVlanDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until a setter runs; the object passed in is kept by reference and is not checked.
    private VlanInfo vlanInfo;

    public NetVlanDeleteRequest() {
    }

    @Input("vlan-info")
    @Type("vlan-info")
    public void setVlanInfo(VlanInfo vlanInfo) {
        this.vlanInfo = vlanInfo;
    }

    public VlanInfo getVlanInfo() {
        return vlanInfo;
    }

    // Makes the same assignment as setVlanInfo but returns this, so a request can be built in one
    // expression, e.g. new NetVlanDeleteRequest().withVlanInfo(info).
    public NetVlanDeleteRequest withVlanInfo(VlanInfo vlanInfo) {
        this.vlanInfo = vlanInfo;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof NetVlanDeleteRequest)) { return false; }
        NetVlanDeleteRequest rhs = (NetVlanDeleteRequest)obj;
        // The comparison is null-safe: two requests whose vlanInfo is null are equal, one null and
        // one set are not, and otherwise VlanInfo.equals decides.
        return new EqualsBuilder()
                .append(this.vlanInfo, rhs.vlanInfo)
                .isEquals();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal requests hash alike; a null
        // vlanInfo still gives a fixed value, 17 times 37 = 629 with the builder's defaults.
        return new HashCodeBuilder()
                .append(vlanInfo)
                .toHashCode();
    }
}
