/*
 * Empty result type for fc-config-adapter-disable, tied to FcConfigAdapterDisableRequest through
 * its APIResponse type argument. Its family and error tags repeat the request's. Having no fields,
 * its instances are all interchangeable.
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
 * Disable a Fibre Channel adapter.
 */
@Api("fc-config-adapter-disable")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND", "ENOTSTARTED", "EONTAPI_EINVAL"})
public class FcConfigAdapterDisableResponse implements APIResponse<FcConfigAdapterDisableRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of this class or a subclass equals any other, because no state exists to
        // tell them apart.
        return obj instanceof FcConfigAdapterDisableResponse;
    }

    @Override
    public int hashCode() {
        // Returns the builder's default start value, 17, for every instance, in step with equals.
        return (new HashCodeBuilder()).toHashCode();
    }

}
