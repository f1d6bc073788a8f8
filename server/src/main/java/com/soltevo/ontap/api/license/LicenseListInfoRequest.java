/*
 * Holds the one optional input of a license-list-info call, a flag asking that license codes be
 * left out of the output. The flag has a setter with its wire name and type, a getter and a
 * chainable with-method, and it alone drives equals and hashCode.
 */
package com.soltevo.ontap.api.license;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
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
 * <b>Description</b><br>
 * Lists the available information about licenses on the system.
 * <br><br>
 * <b>Attributes</b><br>
 * hide-code: If specified, the license code is not output.
 */
@Api("license-list-info")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class LicenseListInfoRequest implements APIRequest<LicenseListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Three states: null when not set, true or false when set explicitly.
    private Boolean hideCode;

    /**
     * Set value for LicenseListInfoRequest.hideCode
     */
    @Input("hide-code")
    @Type("boolean")
    @Optional
    public void setHideCode(Boolean hideCode) {
        this.hideCode = hideCode;
    }

    /**
     * Get value for LicenseListInfoRequest.hideCode
     */
    public Boolean isHideCode() {
        // Can return null; unboxing it in a condition without a null check throws
        // NullPointerException.
        return this.hideCode;
    }

    /**
     * Set value for LicenseListInfoRequest.hideCode
     */
    public LicenseListInfoRequest withHideCode(Boolean hideCode) {
        this.hideCode = hideCode;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseListInfoRequest)) {
            return false;
        }
        LicenseListInfoRequest that = (LicenseListInfoRequest) obj;
        // Null and false are different values here, so a request with the flag unset is not equal
        // to one with it set to false.
        return new EqualsBuilder()
            .append(this.hideCode, that.hideCode)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Boolean.TRUE contributes 1231 and FALSE 1237, giving 17 * 37 + 1231 = 1860 and 629 +
        // 1237 = 1866; an unset flag gives 629.
        return new HashCodeBuilder()
            .append(this.hideCode)
            .toHashCode();
    }

}
