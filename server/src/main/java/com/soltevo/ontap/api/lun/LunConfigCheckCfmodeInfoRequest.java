/*
 * Models the argument-free request for lun-config-check-cfmode-info, paired with
 * LunConfigCheckCfmodeInfoResponse through the generic parameter; with no fields, equality and
 * hashing depend only on the type.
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
* Check for cfmode conflict with existing igroup and lun settings
*/
@Api("lun-config-check-cfmode-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVAL"})
public class LunConfigCheckCfmodeInfoRequest implements APIRequest<LunConfigCheckCfmodeInfoResponse>,Serializable {

    private static final long serialVersionUID=1L;

    public LunConfigCheckCfmodeInfoRequest() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;

        }
        else if (!(obj instanceof LunConfigCheckCfmodeInfoRequest)) {
            return false;

        }
        // Any two instances of this class or a subclass are equal, since there are no fields to
        // compare.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the fixed seed 17 for every instance.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
