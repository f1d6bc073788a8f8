/*
 * Request for iscsi-adapter-reset-stats, paired through APIRequest with
 * IscsiAdapterResetStatsResponse, whose only input is an optional adapter name. The name is set
 * through the setter or the chaining with-method and read back through the getter. That one field
 * decides both equals and hashCode, so requests for the same card, or requests that both name no
 * card, behave as one key.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <code>iscsi-adapter-reset-stats</code> request.
 * <p>
 * This API resets (sets back to zero) statics for the iSCSI adapter card specified. If no card is named, it will reset
 * the statistics for all iSCSI cards on this controller.
 * </p>
 */
@Api("iscsi-adapter-reset-stats")
@Status(StatusEnum.PUBLIC)
@Errno("EOPNOTSUPPORTED")
public class IscsiAdapterResetStatsRequest implements APIRequest<IscsiAdapterResetStatsResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Optional here, unlike in the config-up and config-down requests, so null is a valid value
     * that names no card.
     */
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
    public IscsiAdapterResetStatsRequest withIscsiAdapter(String iscsiAdapter) {
        // Writes the same field as the setter, then returns this for chaining.
        this.iscsiAdapter = iscsiAdapter;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiAdapterResetStatsRequest)) {
            return false;
        }
        IscsiAdapterResetStatsRequest rhs = (IscsiAdapterResetStatsRequest) obj;
        // Requests that both leave the name unset compare equal, and so do requests that name the
        // same card.
        return new EqualsBuilder().append(this.iscsiAdapter, rhs.iscsiAdapter).isEquals();
    }

    @Override
    public int hashCode() {
        // A null name hashes to 629, which is 17 times 37; otherwise the result is 629 plus the
        // name's String hash.
        return new HashCodeBuilder().append(this.iscsiAdapter).toHashCode();
    }

    /**
     * The only state of the request; both the setter and the with-method write it.
     */
    private String iscsiAdapter;

}
