/*
 * Result of iscsi-adapter-list-info: a list of IscsiConfigAdapterInfo entries under the
 * iscsi-config-adapters output, tied to IscsiAdapterListInfoRequest through APIResponse. The list
 * is held by reference when set whole and copied into a new ArrayList when passed as separate
 * entries. Both equals and hashCode rest on that one list, so two responses match only when their
 * entries match in order.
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
 * <code>iscsi-adapter-list-info</code> response.
 * <p>
 * Returns information about the controller's iSCSI adapters and their services. If the optional <i>iscsi-adapter</i>
 * argument is provided, this API will return specific information about that adapter card. If not, list the adapter
 * information for all iSCSI card on this controller.
 * </p>
 */
@Api("iscsi-adapter-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EADAPTERNOTFOUND")
public class IscsiAdapterListInfoResponse implements APIResponse<IscsiAdapterListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Declared under iscsi-config-adapters, a different output name from the iscsi-adapters list
    // in the initiators response.
    @Output("iscsi-config-adapters")
    @Type("iscsi-config-adapter-info[]")
    public void setIscsiConfigAdapters(List<IscsiConfigAdapterInfo> iscsiConfigAdapters) {
        // No copy is made, so later edits to the passed list show through here.
        this.iscsiConfigAdapters = iscsiConfigAdapters;
    }

    public List<IscsiConfigAdapterInfo> getIscsiConfigAdapters() {
        return iscsiConfigAdapters;
    }

    /**
     * @see #setIscsiConfigAdapters(List<IscsiConfigAdapterInfo>)
     */
    public IscsiAdapterListInfoResponse withIscsiConfigAdapters(List<IscsiConfigAdapterInfo> iscsiConfigAdapters) {
        // Same as the setter, returning this so calls can chain.
        this.iscsiConfigAdapters = iscsiConfigAdapters;
        return this;
    }

    public IscsiAdapterListInfoResponse withIscsiConfigAdapters(IscsiConfigAdapterInfo... iscsiConfigAdapters) {
        // Arrays.asList wraps the array without copying, and the ArrayList constructor then copies
        // it, so later writes to the array do not reach this response.
        this.iscsiConfigAdapters = new ArrayList<IscsiConfigAdapterInfo>(Arrays.asList(iscsiConfigAdapters));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiAdapterListInfoResponse)) {
            return false;
        }
        IscsiAdapterListInfoResponse rhs = (IscsiAdapterListInfoResponse) obj;
        // Two responses match when both lists are null or when List.equals holds, which needs the
        // same entries in the same order.
        return new EqualsBuilder().append(this.iscsiConfigAdapters, rhs.iscsiConfigAdapters).isEquals();
    }

    @Override
    public int hashCode() {
        // A null list gives 629; otherwise the result is 629 plus the list's hashCode, and an
        // empty list's hashCode is 1, giving 630.
        return new HashCodeBuilder().append(this.iscsiConfigAdapters).toHashCode();
    }

    // Null until set; a response built through the varargs with-method always holds a non-null
    // list.
    private List<IscsiConfigAdapterInfo> iscsiConfigAdapters;

}
