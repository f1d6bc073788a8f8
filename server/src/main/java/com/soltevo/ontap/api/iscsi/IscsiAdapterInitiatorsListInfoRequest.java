/*
 * Request for iscsi-adapter-initiators-list-info, bound through APIRequest to
 * IscsiAdapterInitiatorsListInfoResponse, carrying one adapter name. The field is declared
 * optional, so a request whose name is still null is complete as it stands. The setter and the
 * with-method both write that field, and equals and hashCode depend only on it.
 */
package com.soltevo.ontap.api.iscsi;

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

/**
 * <code>iscsi-adapter-initiators-list-info</code> request.
 * <p>
 * List all iscsi adapters and their connected initiators on this controller.
 * </p>
 */
@Api("iscsi-adapter-initiators-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR"})
public class IscsiAdapterInitiatorsListInfoRequest implements APIRequest<IscsiAdapterInitiatorsListInfoResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Marked optional, so callers may leave the name null instead of picking an adapter.
    @Input("iscsi-adapter")
    @Type("string")
    @Optional
    public void setIscsiAdapter(String iscsiAdapter) {
        this.iscsiAdapter = iscsiAdapter;
    }

    public String getIscsiAdapter() {
        return iscsiAdapter;
    }

    /**
     * @see #setIscsiAdapter(String)
     */
    public IscsiAdapterInitiatorsListInfoRequest withIscsiAdapter(String iscsiAdapter) {
        // Writes the same field as the setter and returns this, so a request can be built and
        // filled in one expression.
        this.iscsiAdapter = iscsiAdapter;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiAdapterInitiatorsListInfoRequest)) {
            return false;
        }
        IscsiAdapterInitiatorsListInfoRequest rhs = (IscsiAdapterInitiatorsListInfoRequest) obj;
        // Null names compare equal, so every request without an adapter equals every other such
        // request.
        return new EqualsBuilder().append(this.iscsiAdapter, rhs.iscsiAdapter).isEquals();
    }

    @Override
    public int hashCode() {
        // An unset name gives 629, that is 17 times 37; a set name gives 629 plus its String hash.
        return new HashCodeBuilder().append(this.iscsiAdapter).toHashCode();
    }

    private String iscsiAdapter;

}
