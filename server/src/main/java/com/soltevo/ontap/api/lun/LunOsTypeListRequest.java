/*
 * Request for lun-os-type-list, which takes no inputs and pairs with LunOsTypeListResponse through
 * its type parameter. Having no fields, all instances compare equal and share one hash value.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-os-type-list")
@Family({ "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class LunOsTypeListRequest implements APIRequest<LunOsTypeListResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Standard equals method
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        // Any instance of this type matches because there is no state to compare, and null fails
        // the instanceof test.
        return obj instanceof LunOsTypeListRequest;
    }

    /**
     * Standard hashCode method
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder().toHashCode();
    }

}
