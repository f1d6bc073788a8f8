/*
 * The empty response of disk-release-all-reservations, paired with
 * DiskReleaseAllReservationsRequest through the APIResponse type parameter. Since it has no
 * fields, any two instances are equal and hash the same.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Response of the <code>disk-release-all-reservations</code> API.</p>
 */
@Api("disk-release-all-reservations")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"ERESERVATIONSDISABLED", "EUNABLETORELEASE"})
public class DiskReleaseAllReservationsResponse implements APIResponse<DiskReleaseAllReservationsRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Equality rests only on the instanceof test, because there are no fields to compare.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskReleaseAllReservationsResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No fields are appended, so every instance gets the builder's same starting value, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
