/*
 * Empty result for the fpolicy-server-stop call, matched to its request by the generic parameter;
 * having no fields, all its instances compare equal and hash the same.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the fpolicy-server-stop API.
 */
@Api(value = "fpolicy-server-stop")
@Family(value = {"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR","EINVALIDINPUTERROR"})
public class FpolicyServerStopResponse implements APIResponse<FpolicyServerStopRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyServerStopResponse)) {
            return false;
        }
        // Any object of this class or a subclass counts as equal; there is nothing else to
        // compare.
        return true;
    }

    @Override
    public int hashCode() {
        // With no values appended the builder yields its fixed seed, so every instance gets the
        // same hash.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
