/*
 * Carries the single optional input of the net-ifconfig-get call, an interface name; the matching
 * response holds a list of InterfaceConfigInfo. The name can be set through the annotated setter
 * or through the chainable withInterfaceName, and equals and hashCode depend on it alone.
 */
package com.soltevo.ontap.api.net;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-ifconfig-get")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERFACENOTFOUND", "EINVALIDINPUTERROR", "ENOPARTNERIFC"})
public class NetIfconfigGetRequest implements APIRequest<NetIfconfigGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Interface Name.
     **/
    private String interfaceName;

    // Marked @Optional, so the name may be left null. No check, trimming or case change is done
    // here.
    @Input("interface-name")
    @Type("string")
    @Optional
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    /**
     * Interface Name.
     **/
    public NetIfconfigGetRequest withInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof NetIfconfigGetRequest)) return false;
        NetIfconfigGetRequest rhs = (NetIfconfigGetRequest) o;
        // Two requests are equal when both names are null or the strings match exactly, so names
        // that differ only in letter case give unequal requests with, in general, different
        // hashes.
        return new EqualsBuilder()
            .append(this.interfaceName, rhs.interfaceName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(interfaceName)
            .toHashCode();
    }

}
