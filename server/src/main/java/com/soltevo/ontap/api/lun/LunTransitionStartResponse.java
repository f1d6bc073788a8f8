/*
 * Stands as the empty reply to lun-transition-start, with no output fields, and repeats the api
 * name, family, status and error codes declared on LunTransitionStartRequest.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-transition-start")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EVDISK_ERROR_NO_SUCH_VOLUME"})
public class LunTransitionStartResponse
        implements APIResponse<LunTransitionStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, every instance equals every other, and hashCode returns the
        // builder's constant seed, so equal objects hash alike.
        return (obj instanceof LunTransitionStartResponse);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
