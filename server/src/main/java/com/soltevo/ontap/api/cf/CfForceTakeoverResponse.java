/*
 * Response type for cf-force-takeover that carries no output fields. Every instance is
 * interchangeable: any two compare equal and share one hash code.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Initiates a force-takeover of the partner node.
 *
 */

@Api("cf-force-takeover")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EBADOPTIONS", "EINTERNALERROR", "EMBOXDEGRADED", "ENODENOTFOUND", "ENOTHALTED", "ESENDHOMEINPROGRESS", "ETAKEOVERINPROGRESS", "EVERSIONMISMATCH", "EWAITINGFORPARTNER"})
public class CfForceTakeoverResponse implements APIResponse<CfForceTakeoverRequest>, Serializable {

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = 1L;

    // With no fields, equality depends only on the type.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) is false.
        return (obj instanceof CfForceTakeoverResponse);
    }

    @Override
    public int hashCode() {
        // No values are appended, so the builder's fixed starting value is returned for every
        // instance, which matches equals treating all instances alike.
        return new HashCodeBuilder().toHashCode();
    }

}
