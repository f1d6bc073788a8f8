/*
 * Response for "license-v2-apply" with no output fields; only its errno annotation lists the
 * errors the call can report. Every instance is equal to every other.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-apply")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EONTAPI_INVALID_LICENSE", "EONTAPI_INVALID_SIGNATURE", "EONTAPI_PLATFORM", "EONTAPI_TABLE_ERROR", "EONTAPI_ZERO_VALUE" })
public class LicenseV2ApplyResponse implements APIResponse<LicenseV2ApplyRequest>, Serializable {

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof LicenseV2ApplyResponse);
    }

    public int hashCode() {
        // An empty HashCodeBuilder returns its starting value of 17, so all instances share one
        // hash, matching equals treating them as equal.
        return new HashCodeBuilder().toHashCode();
    }

    private final static long serialVersionUID = 1L;

}
