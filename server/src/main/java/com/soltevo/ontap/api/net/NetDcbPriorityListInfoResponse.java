/*
 * Holds the result of the net-dcb-priority-list-info call: a list of NetDcbPriorityEntryInfo taken
 * from the net-dcb-priority-entries output. The list can be set whole or built from varargs.
 * equals and hashCode depend only on that list.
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

@Api("net-dcb-priority-list-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDINPUTERROR")
public class NetDcbPriorityListInfoResponse implements APIResponse<NetDcbPriorityListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<NetDcbPriorityEntryInfo> netDcbPriorityEntries;

    @Output("net-dcb-priority-entries")
    @Type("net-dcb-priority-entry-info[]")
    public void setNetDcbPriorityEntries(List<NetDcbPriorityEntryInfo> netDcbPriorityEntries){
        // Stores the given list by reference, so the caller and this response share one list.
        this.netDcbPriorityEntries = netDcbPriorityEntries;
    }

    public List<NetDcbPriorityEntryInfo> getNetDcbPriorityEntries(){
        return netDcbPriorityEntries;
    }

    public NetDcbPriorityListInfoResponse withNetDcbPriorityEntries(List<NetDcbPriorityEntryInfo> netDcbPriorityEntries){
        this.netDcbPriorityEntries = netDcbPriorityEntries;
        return this;
    }

    public NetDcbPriorityListInfoResponse withNetDcbPriorityEntries(NetDcbPriorityEntryInfo... netDcbPriorityEntries){
        // Builds a new ArrayList from the arguments. For example, withNetDcbPriorityEntries(x)
        // gives the one-element list [x], and it can still grow afterwards.
        this.netDcbPriorityEntries = new ArrayList<>(Arrays.asList(netDcbPriorityEntries));
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj == this)return true;
        if(!(obj instanceof NetDcbPriorityListInfoResponse))return false;
        NetDcbPriorityListInfoResponse that
                = (NetDcbPriorityListInfoResponse)obj;
        // A response whose list was never set is not equal to one holding an empty list, because
        // EqualsBuilder compares null to non-null as unequal.
        return new EqualsBuilder()
            .append(this.netDcbPriorityEntries, that.netDcbPriorityEntries)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the list, whose hash depends on element order, in line with equals.
        return new HashCodeBuilder()
            .append(this.netDcbPriorityEntries)
            .toHashCode();
    }
}
