/*
 * Request for "license-v2-capacity-create" carrying a single string, "license-input". The
 * annotations pair it with LicenseV2CapacityCreateResponse and list six error codes. Like the
 * codes in LicenseV2AddRequest, this input carries no @Optional annotation. equals and hashCode
 * use only that field.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-capacity-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EONTAPI_INVALID_CAPACITY", "EONTAPI_INVALID_LICENSE", "EONTAPI_INVALID_SIGNATURE", "EONTAPI_PLATFORM", "EONTAPI_TABLE_ERROR", "EONTAPI_ZERO_CAPACITY" })
public class LicenseV2CapacityCreateRequest implements APIRequest<LicenseV2CapacityCreateResponse>, Serializable {
    private String licenseInput;

    @Input("license-input")
    @Type("string")
    public void setLicenseInput(String licenseInput) {
        // Keeps any value given, including null or an empty string; no content checks happen here.
        this.licenseInput = licenseInput;
    }

    public String getLicenseInput() {
        return (this.licenseInput);
    }

    public LicenseV2CapacityCreateRequest withLicenseInput(String licenseInput) {
        this.licenseInput = licenseInput;
        return (this);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseV2CapacityCreateRequest)) {
            return false;
        }
        LicenseV2CapacityCreateRequest rhs = ((LicenseV2CapacityCreateRequest) obj);
        // Two requests are equal when their inputs are equal strings or both null; a null input
        // never equals an empty one.
        return new EqualsBuilder().append(this.licenseInput, rhs.licenseInput).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.licenseInput).toHashCode();
    }

    private final static long serialVersionUID = 1L;

}
