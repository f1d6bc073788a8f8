/*
 * Signals a completed license-add call with no data returned; as there are no fields, every
 * LicenseAddResponse equals every other.
 */
package com.soltevo.ontap.api.license;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>Description</b><br>
 * Response of adding licenses.
 */
@Api("license-add")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINVAL")
public class LicenseAddResponse implements APIResponse<LicenseAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseAddResponse)) {
            return false;
        }
        // Reached for any non-null LicenseAddResponse, since there is no state that could differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance hashes to HashCodeBuilder's initial value of 17,
        // keeping hashCode consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
