/*
 * Holds the result of the iscsi-iptpgroup-list-info call: a list of IscsiIptpgroupListEntryInfo,
 * each with a tpgroup's name, tag and IP addresses. The list can come from a List, which is stored
 * as given, or from varargs, which are copied into a new ArrayList. Equals and hashCode depend on
 * the list alone, so they reach into every entry's fields and then into each entry's addresses.
 */
package com.soltevo.ontap.api.iscsi;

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

/**
 * Get a list of tpgroups and their IP addresses.
 */
@Api("iscsi-iptpgroup-list-info")
@Family(value="vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EINVALIDINPUTERROR"})
public class IscsiIptpgroupListInfoResponse implements APIResponse<IscsiIptpgroupListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set, which is not the same as an empty list: equals finds a null list and an
    // empty list unequal.
    private List<IscsiIptpgroupListEntryInfo> iscsiIptpgroupListEntries;

    /**
     * A list of tpgroups with their IP addresses
     */
    @Output("iscsi-iptpgroup-list-entries")
    @Type("iscsi-iptpgroup-list-entry-info[]")
    public void setIscsiIptpgroupListEntries(List<IscsiIptpgroupListEntryInfo> iscsiIptpgroupListEntries){
        this.iscsiIptpgroupListEntries = iscsiIptpgroupListEntries;
    }

    public List<IscsiIptpgroupListEntryInfo> getIscsiIptpgroupListEntries(){
        // Returns the stored reference, not a copy, so a caller that changes the list changes this
        // response.
        return iscsiIptpgroupListEntries;
    }
    public IscsiIptpgroupListInfoResponse withIscsiIptpgroupListEntries(List<IscsiIptpgroupListEntryInfo> iscsiIptpgroupListEntries){
        this.iscsiIptpgroupListEntries = iscsiIptpgroupListEntries;
        return this;
    }
    // With no arguments this gives an empty list that can grow; the entries are shared with the
    // caller, not copied.
    public IscsiIptpgroupListInfoResponse withIscsiIptpgroupListEntries(IscsiIptpgroupListEntryInfo ... iscsiIptpgroupListEntries){
        this.iscsiIptpgroupListEntries = new ArrayList<IscsiIptpgroupListEntryInfo>(Arrays.asList(iscsiIptpgroupListEntries));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIptpgroupListInfoResponse)) {
            return false;
        }
        IscsiIptpgroupListInfoResponse other = (IscsiIptpgroupListInfoResponse) obj;
        // Two responses are equal only if their entry lists hold equal entries in the same order.
        return new EqualsBuilder().append(iscsiIptpgroupListEntries, other.iscsiIptpgroupListEntries).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses List.hashCode, which combines each entry's hashCode, so changing an entry after the
        // response is placed in a hash set changes its hash and it can no longer be found.
        return new HashCodeBuilder().append(iscsiIptpgroupListEntries).toHashCode();
    }
}
