/*
 * Models the reply to the iteration-end call, which has no fields, so any two instances are
 * interchangeable.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-list-info-iter-end")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class VolumeListInfoIterEndResponse
        implements IterEndAPIResponse<VolumeListInfoIterEndRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        return obj instanceof VolumeListInfoIterEndResponse;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields its starting value 17, so every instance hashes alike,
        // matching equals, under which all instances are equal.
        return new HashCodeBuilder().toHashCode();
    }
}
