/*
 * Stands for the result of ems-event-filter-copy, which carries no output fields; the class only
 * declares the call's annotations, a serial version, equals and hashCode.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-event-filter-copy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EDUPLICATEENTRY", "EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_EMPTY_FILTERNAME", "E_EMS_FILTERNAME_HAS_SPACES", "E_EMS_INVALID_FILTERNAME"})
public class EmsEventFilterCopyResponse implements APIResponse<EmsEventFilterCopyRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    // With no fields to compare, any two instances are equal once the instanceof check passes.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsEventFilterCopyResponse)) {
            return false;
        }
        return true;
    }

    // HashCodeBuilder with nothing appended returns its default seed of 17, so every instance
    // hashes to 17, which agrees with equals.
    public int hashCode() {
        return new HashCodeBuilder().
                toHashCode();
    }

}
