package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Check both HA-pair LUN and initiator-group settings, for
 * correctness of symmetry.
 * Note that this may take a large amount of real time, depending
 * on the numbers of
 * objects involved.  Note:  object counts of up to 16K total
 * configuration-objects are
 * supported.  The caller must be root.  Diagnostic API.
 *
 *
 *
 * */
@Api("lun-config-check-single-image-info")
@Status(StatusEnum.PUBLIC)
@Errno("EVDISK_ERROR_PARTNER_NOT_REACHABLE")
public class LunConfigCheckSingleImageInfoRequest implements APIRequest<LunConfigCheckSingleImageInfoResponse>, Serializable {

    /**
     * A fixed serial version keeps serialized requests compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // This request has no fields, so any two instances are equal.
        if (obj == this) {
            return true;
        }
        // Because there are no fields to compare, the type check alone decides equality, and null
        // gives false.
        return obj instanceof LunConfigCheckSingleImageInfoRequest;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // With nothing appended, every instance gets the same builder seed hash, which agrees with
        // equals treating all instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
