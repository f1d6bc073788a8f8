/*
 * Describes the request for lun-config-check-alua-conflicts-info, paired with
 * LunConfigCheckAluaConflictsInfoResponse through the generic parameter. It takes no input fields,
 * so the request is defined entirely by its type and annotations.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Check for LUN ALUA states that are conflicting with the specified target
* portal group.
*/
@Api("lun-config-check-alua-conflicts-info")
@Status(StatusEnum.PUBLIC)
@Errno("EVDISK_ERROR_NO_SUCH_INITGROUP;")
public class LunConfigCheckAluaConflictsInfoRequest implements APIRequest<LunConfigCheckAluaConflictsInfoResponse>,Serializable {

    private static final long serialVersionUID=1L;

    public LunConfigCheckAluaConflictsInfoRequest() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;

        }
        else if (!(obj instanceof LunConfigCheckAluaConflictsInfoRequest)) {
            return false;

        }
        // This type holds no state, so all its instances are equal to one another.
        return true;
    }

    @Override
    public int hashCode() {
        // Always 17, the builder's seed, because nothing is appended.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
