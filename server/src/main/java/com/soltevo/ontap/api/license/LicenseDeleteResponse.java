/*
 * Signals a completed license-delete call with no data returned; having no fields, every
 * LicenseDeleteResponse equals every other.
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
 * Response of deleting a license.
 */
@Api("license-delete")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINVAL")
public class LicenseDeleteResponse implements APIResponse<LicenseDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseDeleteResponse)) {
            return false;
        }
        // Reached for any non-null LicenseDeleteResponse, as there is no state left to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // Appends nothing, so every instance returns HashCodeBuilder's initial value 17, in line
        // with equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
