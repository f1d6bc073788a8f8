/*
 * Carries the input of the net-ifconfig-set call: one InterfaceConfigInfo holding the settings to
 * apply. It is set either through the annotated setter bound to the interface-config-info element
 * or through the chainable withInterfaceConfigInfo. equals and hashCode depend on that one field.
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

@Api("net-ifconfig-set")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EBROADCASTINVALID", "EINTERFACENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EIOCTLERROR", "ENETMASKINVALID"})
public class NetIfconfigSetRequest implements APIRequest<NetIfconfigSetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Interface Configuration Info.
     **/
    private InterfaceConfigInfo interfaceConfigInfo;

    // Unlike the get response's list, this takes a single entry. The setter has no @Optional, yet
    // a null is still stored as given.
    @Input("interface-config-info")
    @Type("interface-config-info")
    public void setInterfaceConfigInfo(InterfaceConfigInfo interfaceConfigInfo) {
        this.interfaceConfigInfo = interfaceConfigInfo;
    }

    public InterfaceConfigInfo getInterfaceConfigInfo() {
        return interfaceConfigInfo;
    }

    /**
     * Interface Configuration Info.
     **/
    public NetIfconfigSetRequest withInterfaceConfigInfo(InterfaceConfigInfo interfaceConfigInfo) {
        // Stores the reference, not a copy, so changing the InterfaceConfigInfo after building the
        // request changes what the request carries.
        this.interfaceConfigInfo = interfaceConfigInfo;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof NetIfconfigSetRequest)) return false;
        NetIfconfigSetRequest rhs = (NetIfconfigSetRequest) o;
        // Equality defers to InterfaceConfigInfo.equals, and two null fields count as equal.
        return new EqualsBuilder()
            .append(this.interfaceConfigInfo, rhs.interfaceConfigInfo)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(interfaceConfigInfo)
            .toHashCode();
    }

}
