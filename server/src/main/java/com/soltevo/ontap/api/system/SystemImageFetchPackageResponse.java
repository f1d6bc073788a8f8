/*
 * Empty reply bean for system-image-fetch-package; it declares no outputs, so its instances hold
 * no data.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fetches software package for the image installer.
 */
@Api("system-image-fetch-package")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemImageFetchPackageResponse
        implements APIResponse<SystemImageFetchPackageRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Any two instances are equal, since there are no fields to compare.
        if (!(obj instanceof SystemImageFetchPackageResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder returns the same constant for every instance, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }


}
