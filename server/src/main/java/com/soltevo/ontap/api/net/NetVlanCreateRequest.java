/*
 * Carries the single input of the net-vlan-create call: a VlanInfo under the vlan-info element,
 * with a setter, a getter and a chainable with-method. Its @Errno list declares five error codes
 * for this call, against two for the net-tuning calls.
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

@Api("net-vlan-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERFACENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EINVALIDTAG", "EVLANEXISTS"})
public class NetVlanCreateRequest implements APIRequest<NetVlanCreateResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Has no @Optional marker. A request built without setVlanInfo or withVlanInfo keeps this
    // field null.
    private VlanInfo vlanInfo;

    @Input("vlan-info")
    @Type("vlan-info")
    public void setVlanInfo(VlanInfo vlanInfo) {this.vlanInfo = vlanInfo;}
    public VlanInfo getVlanInfo() {return this.vlanInfo;}
    public NetVlanCreateRequest withVlanInfo(VlanInfo vlanInfo) {
        this.vlanInfo = vlanInfo;
        return this;
    }

    // Equality rests on VlanInfo's own equals, so two requests each with a null vlanInfo are
    // equal.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetVlanCreateRequest)) return false;
        NetVlanCreateRequest rhs = (NetVlanCreateRequest) obj;
        return new EqualsBuilder()
                   .append(this.vlanInfo, rhs.vlanInfo)
                   .isEquals();
    }

    // Rests on VlanInfo's own hashCode, so it stays consistent with equals only as far as
    // VlanInfo's equals and hashCode agree.
    public int hashCode() {
        return new HashCodeBuilder()
                   .append(vlanInfo)
                   .toHashCode();
    }
}
