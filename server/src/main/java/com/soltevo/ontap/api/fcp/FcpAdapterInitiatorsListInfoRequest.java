package com.soltevo.ontap.api.fcp;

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
 * <p>
 * Get the list of connected target initiators on one or more adapters
 *
 * <p>
 * <b>Errno Codes:</b><br>
 * <ul>
 * <li>EADAPTERNOTFOUND  Unknown adapter.</li>
 * <li>EINTERNALERROR  Internal Error.</li>
 * </ul>
 *
 * <p>
 * <b>Valid Families:</b><br>
 * <ul>
 * <li>ontap-c</li>
 * <li>vfiler</li>
 * </ul>
 */
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EADAPTERNOTFOUND", "EINTERNALERROR"})
@Family(value={"ontap-c", "vfiler"})
@Api(value="fcp-adapter-initiators-list-info")
public class FcpAdapterInitiatorsListInfoRequest implements APIRequest<FcpAdapterInitiatorsListInfoResponse>, Serializable {
    // Part of the serialized form together with fcpAdapter; change it only when old serialized
    // requests may be rejected.
    private static final long serialVersionUID = 1L;

    // Null means no filter, so the request covers every adapter; a name that matches none is
    // reported with EADAPTERNOTFOUND.
    private String fcpAdapter;

    /**
     * Sets the fcpAdapter.
     * <p>
     * If specified, list only the specified target adapter.  The default is to list all of
     * the adapters.
     *
     * <p>
     * Required: false
     *
     * @param fcpAdapter If specified, list only the specified target adapter.  The default is to list all of the adapters.
     */
    @Input(value="fcp-adapter")
    @Type(value="string")
    @Optional
    public void setFcpAdapter(String fcpAdapter) {
        // No check on the value; an empty string is stored as given, not turned into null.
        this.fcpAdapter = fcpAdapter;
    }

    /**
     * Retrieves the fcpAdapter.
     * <p>
     * If specified, list only the specified target adapter.  The default is to list all of
     * the adapters.
     *
     * <p>
     * Required: false
     *
     * @return If specified, list only the specified target adapter.
     */
    public String getFcpAdapter() {
        return fcpAdapter;
    }

    /**
     * Sets the fcpAdapter.
     * <p>
     * If specified, list only the specified target adapter.  The default is to list all of
     * the adapters.
     *
     * <p>
     * Required: false
     *
     * @param fcpAdapter If specified, list only the specified target adapter.  The default is to list all of the adapters.
     * @return Updated <code>FcpAdapterInitiatorsListInfoRequest</code> object
     */
    public FcpAdapterInitiatorsListInfoRequest withFcpAdapter(String fcpAdapter) {
        this.fcpAdapter = fcpAdapter;
        return this;
    }

    // Two requests are equal only when their adapter filters match, with null equal to null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpAdapterInitiatorsListInfoRequest)) {
            return false;
        }
        FcpAdapterInitiatorsListInfoRequest that = (FcpAdapterInitiatorsListInfoRequest) obj;
        return new EqualsBuilder()
            .append(this.fcpAdapter, that.fcpAdapter)
        .isEquals();
    }

    // Hashes the one field equals compares, keeping the two consistent.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.fcpAdapter)
        .toHashCode();
    }
}
