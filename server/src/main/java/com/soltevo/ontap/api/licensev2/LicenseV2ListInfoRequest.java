/*
 * Represents the license-v2-list-info request, which has no inputs. It is paired with
 * LicenseV2ListInfoResponse and declared for both the ontap-cluster and vfiler families.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-list-info")
@Family({"ontap-cluster", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2ListInfoRequest implements APIRequest<LicenseV2ListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, every instance equals every other. hashCode below returns the same
        // builder constant for all of them, which keeps the two consistent.
        return obj instanceof LicenseV2ListInfoRequest;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
