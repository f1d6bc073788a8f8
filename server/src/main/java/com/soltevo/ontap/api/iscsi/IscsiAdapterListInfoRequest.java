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
 * <code>iscsi-adapter-list-info</code> request.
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
public class IscsiAdapterListInfoRequest implements APIRequest<IscsiAdapterListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Optional: when left null the response lists all adapters on the controller.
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
    public IscsiAdapterListInfoRequest withIscsiAdapter(String iscsiAdapter) {
        this.iscsiAdapter = iscsiAdapter;
        return this;
    }

    // Equality rests on the adapter name alone; two requests left without a name are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiAdapterListInfoRequest)) {
            return false;
        }
        IscsiAdapterListInfoRequest rhs = (IscsiAdapterListInfoRequest) obj;
        return new EqualsBuilder().append(this.iscsiAdapter, rhs.iscsiAdapter).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.iscsiAdapter).toHashCode();
    }

    private String iscsiAdapter;

}
