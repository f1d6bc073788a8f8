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
 * Return target adapter configuration information
 *
 * <p>
 * <b>Errno Codes:</b><br>
 * <ul>
 * <li>EADAPTERNOTFOUND  Unknown adapter.</li>
 * <li>EINTERNALERROR  Internal Error.</li>
 * <li>ENOADAPTERNOTFOUND  Cannot find a physical device matching the specified adapter.</li>
 * <li>ENOVIRTUALADAPTERS  Cannot list any virtual adapters while listing physical adapters.</li>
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
@Errno(value={"EADAPTERNOTFOUND", "EINTERNALERROR", "ENOADAPTERNOTFOUND", "ENOVIRTUALADAPTERS"})
@Family(value={"ontap-c", "vfiler"})
@Api(value="fcp-adapter-list-info")
public class FcpAdapterListInfoRequest implements APIRequest<FcpAdapterListInfoResponse>, Serializable {
    // Covers the three fields; changing it breaks reading requests serialized under the current
    // value.
    private static final long serialVersionUID = 1L;

    // Null lists all adapters; a name that matches no adapter is reported with EADAPTERNOTFOUND.
    private String fcpAdapter;
    // Boxed Boolean so that null, meaning not sent, differs from an explicit false.
    private Boolean partnerOnly;
    // Boxed for the same reason: null leaves the option out, while false is sent as an explicit
    // value.
    private Boolean verbose;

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
     * @return Updated <code>FcpAdapterListInfoRequest</code> object
     */
    public FcpAdapterListInfoRequest withFcpAdapter(String fcpAdapter) {
        this.fcpAdapter = fcpAdapter;
        return this;
    }

    /**
     * Sets the partnerOnly.
     * <p>
     * Whether to list only partner targets.
     *
     * <p>
     * Required: false
     *
     * @param partnerOnly Whether to list only partner targets.
     */
    @Input(value="partner-only")
    @Type(value="boolean")
    @Optional
    public void setPartnerOnly(Boolean partnerOnly) {
        this.partnerOnly = partnerOnly;
    }

    /**
     * Retrieves the partnerOnly.
     * <p>
     * Whether to list only partner targets.
     *
     * <p>
     * Required: false
     *
     * @return Whether to list only partner targets.
     */
    public Boolean isPartnerOnly() {
        // May return null; unboxing the result straight into a boolean then throws
        // NullPointerException.
        return partnerOnly;
    }

    /**
     * Sets the partnerOnly.
     * <p>
     * Whether to list only partner targets.
     *
     * <p>
     * Required: false
     *
     * @param partnerOnly Whether to list only partner targets.
     * @return Updated <code>FcpAdapterListInfoRequest</code> object
     */
    public FcpAdapterListInfoRequest withPartnerOnly(Boolean partnerOnly) {
        this.partnerOnly = partnerOnly;
        return this;
    }

    /**
     * Sets the verbose.
     * <p>
     * If set to true, the operation will also report the physical address of the adapters
     * in the response.
     *
     * <p>
     * Required: false
     *
     * @param verbose If set to true, the operation will also report the physical address of the adapters in the response.
     */
    @Input(value="verbose")
    @Type(value="boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }

    /**
     * Retrieves the verbose.
     * <p>
     * If set to true, the operation will also report the physical address of the adapters
     * in the response.
     *
     * <p>
     * Required: false
     *
     * @return If set to true, the operation will also report the physical address of the adapters in the response.
     */
    public Boolean isVerbose() {
        // May return null; check it before unboxing into a boolean.
        return verbose;
    }

    /**
     * Sets the verbose.
     * <p>
     * If set to true, the operation will also report the physical address of the adapters
     * in the response.
     *
     * <p>
     * Required: false
     *
     * @param verbose If set to true, the operation will also report the physical address of the adapters in the response.
     * @return Updated <code>FcpAdapterListInfoRequest</code> object
     */
    public FcpAdapterListInfoRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    // Null and false count as different values for the two flags, so requests that differ only
    // that way are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpAdapterListInfoRequest)) {
            return false;
        }
        FcpAdapterListInfoRequest that = (FcpAdapterListInfoRequest) obj;
        return new EqualsBuilder()
            .append(this.fcpAdapter, that.fcpAdapter)
            .append(this.partnerOnly, that.partnerOnly)
            .append(this.verbose, that.verbose)
        .isEquals();
    }

    // Appends the same three fields in the same order as equals, keeping the hash consistent.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.fcpAdapter)
            .append(this.partnerOnly)
            .append(this.verbose)
        .toHashCode();
    }
}
