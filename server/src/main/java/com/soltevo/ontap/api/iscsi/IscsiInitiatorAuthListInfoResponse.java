/*
 * Holds the output of an iscsi-initiator-auth-list-info call: one list of IscsiSecurityEntryInfo
 * records, tied through APIResponse to its request. Values come in through the @Output setter or
 * either with-method, and equality and hashing rest on that list alone.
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

@Api("iscsi-initiator-auth-list-info")
@Family(value={"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EISCSISECINITNOTFOUNDERROR", "EISCSISECINVALIDINPUTERROR", "EISCSISECPROCESSINGERROR"})
public class IscsiInitiatorAuthListInfoResponse implements APIResponse<IscsiInitiatorAuthListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Unlike attributes-list in the get-iter response, this output has no @Optional marking; the
    // field still starts null until assigned.
    private List<IscsiSecurityEntryInfo> iscsiSecurityEntries;

    /**
     * Sets iscsi security entries.
     */
    @Output("iscsi-security-entries")
    @Type("iscsi-security-entry-info[]")
    public void setIscsiSecurityEntries(List<IscsiSecurityEntryInfo> iscsiSecurityEntries) {
        this.iscsiSecurityEntries = iscsiSecurityEntries;
    }

    public List<IscsiSecurityEntryInfo> getIscsiSecurityEntries() { return this.iscsiSecurityEntries; }

    public IscsiInitiatorAuthListInfoResponse withIscsiSecurityEntries(List<IscsiSecurityEntryInfo> iscsiSecurityEntries) {
        // Stores the caller's list by reference, so later edits to it show up here.
        this.iscsiSecurityEntries = iscsiSecurityEntries;
        return this;
    }

    public IscsiInitiatorAuthListInfoResponse withIscsiSecurityEntries(IscsiSecurityEntryInfo... iscsiSecurityEntries) {
        // Copies the varargs array into a new, growable ArrayList; passing no entries gives an
        // empty list, not null.
        this.iscsiSecurityEntries = new ArrayList<>(Arrays.asList(iscsiSecurityEntries));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IscsiInitiatorAuthListInfoResponse)) return false;
        IscsiInitiatorAuthListInfoResponse that = (IscsiInitiatorAuthListInfoResponse) obj;
        // List.equals compares entries pairwise in order, so the same entries in another order
        // make two responses unequal; a null list equals only another null list.
        return new EqualsBuilder()
            .append(this.iscsiSecurityEntries, that.iscsiSecurityEntries)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Empty and null lists hash differently: an empty list adds its hashCode, 1, giving
        // 17*37+1 = 630, while null gives 629.
        return new HashCodeBuilder()
            .append(this.iscsiSecurityEntries)
            .toHashCode();
    }
}
