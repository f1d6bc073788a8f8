/*
 * Models the empty reply to volume-footprint-list-info-iter-end, paired with its request through
 * the type parameter; it has no output fields, so it only confirms the call.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-footprint-list-info-iter-end")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
public class VolumeFootprintListInfoIterEndResponse implements IterEndAPIResponse<VolumeFootprintListInfoIterEndRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // With no state, every instance equals every other; null fails the instanceof test.
        return obj instanceof VolumeFootprintListInfoIterEndResponse;
    }

    @Override
    public int hashCode() {
        // Always returns the same constant, which is consistent with that equality.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
