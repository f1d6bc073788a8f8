/*
 * Holds the result of the net-dcb-list-info call: a list of NetDcbEntryInfo taken from the
 * net-dcb-entries output. The list can be set whole or built from varargs. equals and hashCode
 * depend only on that list.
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

@Api("net-dcb-list-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDINPUTERROR")
public class NetDcbListInfoResponse implements APIResponse<NetDcbListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<NetDcbEntryInfo> netDcbEntries;

    @Output("net-dcb-entries")
    @Type("net-dcb-entry-info[]")
    public void setNetDcbEntries(List<NetDcbEntryInfo> netDcbEntries){
        // Stores the given list by reference, with no copy.
        this.netDcbEntries = netDcbEntries;
    }

    public List<NetDcbEntryInfo> getNetDcbEntries(){
        return netDcbEntries;
    }

    public NetDcbListInfoResponse withNetDcbEntries(List<NetDcbEntryInfo> netDcbEntries){
        this.netDcbEntries = netDcbEntries;
        return this;
    }

    public NetDcbListInfoResponse withNetDcbEntries(NetDcbEntryInfo... netDcbEntries){
        // Builds a new ArrayList from the arguments. For example, withNetDcbEntries(a, b) gives
        // the list [a, b], and changing the original array later does not affect it.
        this.netDcbEntries = new ArrayList<>(Arrays.asList(netDcbEntries));
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj == this)return true;
        if(!(obj instanceof NetDcbListInfoResponse))return false;
        NetDcbListInfoResponse that
                = (NetDcbListInfoResponse)obj;
        // EqualsBuilder treats a null list and an empty list as different, so a response whose
        // entries were never set does not equal one set to an empty list.
        return new EqualsBuilder()
            .append(this.netDcbEntries, that.netDcbEntries)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the list's own hashCode, which depends on element order, as equals does.
        return new HashCodeBuilder()
            .append(this.netDcbEntries)
            .toHashCode();
    }
}
