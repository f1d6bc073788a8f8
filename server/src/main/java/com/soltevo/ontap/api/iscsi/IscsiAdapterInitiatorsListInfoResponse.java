/*
 * Result of iscsi-adapter-initiators-list-info: a list of IscsiAdapterInitiatorsInfo entries
 * declared as the iscsi-adapters output. The list can be set whole, which keeps the given
 * reference, or built from single entries through the varargs with-method, which makes a fresh
 * ArrayList. Equality and hash code follow the list's contents and order, and those in turn follow
 * each entry's name and initiators.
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
 * <code>iscsi-adapter-initiators-list-info</code> response.
 * <p>
 * List all iscsi adapters and their connected initiators on this controller.
 * </p>
 */
@Api("iscsi-adapter-initiators-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR"})
public class IscsiAdapterInitiatorsListInfoResponse implements APIResponse<IscsiAdapterInitiatorsListInfoRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;

    @Output("iscsi-adapters")
    @Type("iscsi-adapter-initiators-info[]")
    public void setIscsiAdapters(List<IscsiAdapterInitiatorsInfo> iscsiAdapters) {
        // Stores the reference as given, so the list may be null and stays shared with the caller.
        this.iscsiAdapters = iscsiAdapters;
    }

    public List<IscsiAdapterInitiatorsInfo> getIscsiAdapters() {
        return iscsiAdapters;
    }

    /**
     * @see #setIscsiAdapters(List<IscsiAdapterInitiatorsInfo>)
     */
    public IscsiAdapterInitiatorsListInfoResponse withIscsiAdapters(List<IscsiAdapterInitiatorsInfo> iscsiAdapters) {
        // Same effect as the setter but returns this for chaining.
        this.iscsiAdapters = iscsiAdapters;
        return this;
    }

    public IscsiAdapterInitiatorsListInfoResponse withIscsiAdapters(IscsiAdapterInitiatorsInfo... iscsiAdapters) {
        // A call with no arguments leaves an empty, modifiable list rather than null, and that
        // response does not equal one whose list is null.
        this.iscsiAdapters = new ArrayList<IscsiAdapterInitiatorsInfo>(Arrays.asList(iscsiAdapters));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiAdapterInitiatorsListInfoResponse)) {
            return false;
        }
        IscsiAdapterInitiatorsListInfoResponse rhs = (IscsiAdapterInitiatorsListInfoResponse) obj;
        // Delegates to List.equals, so it reaches each entry's own equals on name and initiators.
        return new EqualsBuilder().append(this.iscsiAdapters, rhs.iscsiAdapters).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the list's hashCode, which combines the entries' hashCodes, so changing any entry
        // after the response is used as a map key changes this value.
        return new HashCodeBuilder().append(this.iscsiAdapters).toHashCode();
    }

    // Null until set; only the varargs with-method puts in a list that this object created.
    private List<IscsiAdapterInitiatorsInfo> iscsiAdapters;

}
