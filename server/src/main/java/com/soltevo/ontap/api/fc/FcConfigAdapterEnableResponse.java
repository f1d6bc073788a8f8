/*
 * Empty result type for fc-config-adapter-enable, tied to FcConfigAdapterEnableRequest through its
 * APIResponse type argument. It carries the same family and error tags as that request. With no
 * fields, any two instances are interchangeable.
 */
package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Enable a Fibre Channel adapter.
 */
@Api("fc-config-adapter-enable")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND", "ENOTSTARTED", "EONTAPI_EINVAL"})
public class FcConfigAdapterEnableResponse implements APIResponse<FcConfigAdapterEnableRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // True for any instance of this class or a subclass, since there is nothing to compare.
        return obj instanceof FcConfigAdapterEnableResponse;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the builder's default start value, 17, which agrees with
        // equals.
        return (new HashCodeBuilder()).toHashCode();
    }

}
