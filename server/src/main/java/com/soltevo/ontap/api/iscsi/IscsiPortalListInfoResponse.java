/*
 * Holds the reply to iscsi-portal-list-info: a single list of portal entries. The list is filled
 * through the annotated setter or the chaining with-methods and read back through the getter.
 * Equality and hashing both rest on that one list, so two replies match exactly when their lists
 * match element by element.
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
* Lists the iSCSI portal information.
* 
* @see IscsiPortalListInfoRequest
* @see IscsiPortalListEntryInfo
*/
@Api("iscsi-portal-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPILICENSE")
public class IscsiPortalListInfoResponse implements APIResponse<IscsiPortalListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set; a null list and an empty list are distinct states, and equals treats them as
    // unequal.
    private List<IscsiPortalListEntryInfo> iscsiPortalListEntries;

// Methods

    @Output("iscsi-portal-list-entries")
    @Type("iscsi-portal-list-entry-info[]")
    public void setIscsiPortalListEntries(List<IscsiPortalListEntryInfo> iscsiPortalListEntries) {
        this.iscsiPortalListEntries = iscsiPortalListEntries;
    }
    
    // Returns the stored list itself, so changes a caller makes to it alter this response,
    // including its equals and hashCode results.
    public List<IscsiPortalListEntryInfo> getIscsiPortalListEntries() {
        return this.iscsiPortalListEntries;
    }
    
    // Keeps the caller's list by reference, without copying it.
    public IscsiPortalListInfoResponse withIscsiPortalListEntries(List<IscsiPortalListEntryInfo> iscsiPortalListEntries) {
        this.iscsiPortalListEntries = iscsiPortalListEntries;
        return this;
    }
    
    public IscsiPortalListInfoResponse withIscsiPortalListEntries(IscsiPortalListEntryInfo... iscsiPortalListEntries) {
        // Copies the arguments into a new ArrayList, so the stored list can grow or shrink, unlike
        // the fixed-size view from Arrays.asList. Calling with no arguments stores an empty list,
        // not null.
        this.iscsiPortalListEntries = new ArrayList<IscsiPortalListEntryInfo>(Arrays.asList(iscsiPortalListEntries));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        if (!(obj instanceof IscsiPortalListInfoResponse))
            return false;
        
        IscsiPortalListInfoResponse that = (IscsiPortalListInfoResponse)obj;
        return new EqualsBuilder()
            .append(this.iscsiPortalListEntries, that.iscsiPortalListEntries)
            .isEquals();
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder()
            .append(this.iscsiPortalListEntries)
            .toHashCode();
    }
}
