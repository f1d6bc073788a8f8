/*
 * Response for "license-v2-capacity-create" with no output fields, declaring the same six error
 * codes as the request. All instances are equal to each other.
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

@Api("license-v2-capacity-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EONTAPI_INVALID_CAPACITY", "EONTAPI_INVALID_LICENSE", "EONTAPI_INVALID_SIGNATURE", "EONTAPI_PLATFORM", "EONTAPI_TABLE_ERROR", "EONTAPI_ZERO_CAPACITY" })
public class LicenseV2CapacityCreateResponse implements APIResponse<LicenseV2CapacityCreateRequest>, Serializable {

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false, while any two instances
        // compare equal.
        return (obj instanceof LicenseV2CapacityCreateResponse);
    }

    public int hashCode() {
        // Always 17 from an empty builder, which keeps the hash consistent with every instance
        // being equal.
        return new HashCodeBuilder().toHashCode();
    }

    private final static long serialVersionUID = 1L;

}
