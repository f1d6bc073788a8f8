/*
 * Response bean for "iscsi-session-list-info", carrying the list of session entries that the call
 * returns. The list is filled through the annotated setter, the list with-method, or the varargs
 * with-method that copies into a new ArrayList. Equality and hashing depend only on that list.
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

@Api("iscsi-session-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR"})
public class IscsiSessionListInfoResponse implements APIResponse<IscsiSessionListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until assigned, so callers reading a fresh response get null rather than an empty list.
    private List<IscsiSessionListEntryInfo> iscsiSessionListEntries;

    /**
     * <p>Purpose: List of iSCSI session information</p>
     */
    @Output("iscsi-session-list-entries")
    @Type("iscsi-session-list-entry-info[]")
    public void setIscsiSessionListEntries(List<IscsiSessionListEntryInfo> iscsiSessionListEntries) {
        this.iscsiSessionListEntries = iscsiSessionListEntries;
    }
    public List<IscsiSessionListEntryInfo> getIscsiSessionListEntries() {
        // Returns the stored list itself; changes through it alter this response and its hash
        // code.
        return this.iscsiSessionListEntries;
    }
    public IscsiSessionListInfoResponse withIscsiSessionListEntries(List<IscsiSessionListEntryInfo> iscsiSessionListEntries) {
        // Keeps the caller's reference without copying.
        this.iscsiSessionListEntries = iscsiSessionListEntries;
        return this;
    }
    public IscsiSessionListInfoResponse withIscsiSessionListEntries(IscsiSessionListEntryInfo... iscsiSessionListEntries) {
        // Copies the arguments into a new resizable ArrayList; no arguments give an empty list, a
        // null array throws NullPointerException from Arrays.asList.
        this.iscsiSessionListEntries = new ArrayList<IscsiSessionListEntryInfo>(Arrays.asList(iscsiSessionListEntries));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        else if (obj instanceof IscsiSessionListInfoResponse) {
            IscsiSessionListInfoResponse that = (IscsiSessionListInfoResponse) obj;
            // Compared with List.equals, so two responses match only when both lists hold equal
            // entries in the same order, or both are null.
            return new EqualsBuilder()
                .append(this.iscsiSessionListEntries, that.iscsiSessionListEntries)
                .isEquals();
        }
        else return false;
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.iscsiSessionListEntries)
            .toHashCode();
    }
}
