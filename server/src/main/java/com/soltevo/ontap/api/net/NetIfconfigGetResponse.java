/*
 * Holds the result of the net-ifconfig-get call: a list of InterfaceConfigInfo entries, set
 * through an @Output-annotated setter that is bound to the interface-config-info element typed as
 * an array. The list can also be filled with chainable with-methods, one taking a List and one
 * taking varargs. equals and hashCode depend only on that list.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-ifconfig-get")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERFACENOTFOUND", "EINVALIDINPUTERROR", "ENOPARTNERIFC"})
public class NetIfconfigGetResponse implements APIResponse<NetIfconfigGetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Interface Info.
     **/
    private List<InterfaceConfigInfo> interfaceConfigInfo;

    @Output("interface-config-info")
    @Type("interface-config-info[]")
    public void setInterfaceConfigInfo(List<InterfaceConfigInfo> interfaceConfigInfo) {
        // Keeps the given list itself, so any edits made to it after this call are seen through
        // getInterfaceConfigInfo.
        this.interfaceConfigInfo = interfaceConfigInfo;
    }

    public List<InterfaceConfigInfo> getInterfaceConfigInfo() {
        return interfaceConfigInfo;
    }

    /**
     * Interface Info.
     **/
    public NetIfconfigGetResponse withInterfaceConfigInfo(List<InterfaceConfigInfo> interfaceConfigInfo) {
        this.interfaceConfigInfo = interfaceConfigInfo;
        return this;
    }

    /**
     * Interface Info.
     **/
    public NetIfconfigGetResponse withInterfaceConfigInfo(InterfaceConfigInfo... interfaceConfigInfo) {
        // Copies the varargs into a fresh ArrayList, so the stored list can grow and does not
        // share the array. Passing no entries stores an empty list, not null.
        this.interfaceConfigInfo = new ArrayList<InterfaceConfigInfo>(Arrays.asList(interfaceConfigInfo));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof NetIfconfigGetResponse)) return false;
        NetIfconfigGetResponse rhs = (NetIfconfigGetResponse) o;
        // List.equals compares entries pairwise in order, so the same entries in another order
        // make two responses unequal, and an empty list never equals null.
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
