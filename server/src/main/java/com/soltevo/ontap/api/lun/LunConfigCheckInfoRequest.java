/*
 * Models the argument-free request for lun-config-check-info; equality and hashing depend only on
 * the type, so all instances are interchangeable.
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
 * The APIRequest generic parameter names LunConfigCheckInfoResponse as the matching response type.
 */
@Api("lun-config-check-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVAL"})
public class LunConfigCheckInfoRequest implements APIRequest<LunConfigCheckInfoResponse>,Serializable {

    private static final long serialVersionUID=1L;

    public LunConfigCheckInfoRequest() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;

        }
        else if (!(obj instanceof LunConfigCheckInfoRequest)) {
            return false;

        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives the seed 17 for every instance, which agrees with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
