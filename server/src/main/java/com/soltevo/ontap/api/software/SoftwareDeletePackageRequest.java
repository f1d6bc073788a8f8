/*
 * Carries the single input of software-delete-package, the package name, bound by @Input and @Type
 * to the package-name element. The name is set through the setter or through the chained
 * with-method, which returns this same object. equals and hashCode rest on that one field, so two
 * requests match exactly when their names are equal or both null.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the request for the API software-delete-package.
 */
@Api("software-delete-package")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENPMNOPKG", "EONTAPI_EAGAIN", "EONTAPI_EBUSY"})
public class SoftwareDeletePackageRequest implements APIRequest<SoftwareDeletePackageResponse>, Serializable { // - software-delete-package -

    private static final long serialVersionUID = 1L;

    // Has no @Optional mark; the setter stores any value, null included, and a request can be
    // reused by setting a new name.
    private String packageName;

    public String getPackageName() {
        return this.packageName;
    }

    @Input("package-name")
    @Type("string")
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public SoftwareDeletePackageRequest withPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SoftwareDeletePackageRequest)) {
            return false;
        }
        SoftwareDeletePackageRequest that = (SoftwareDeletePackageRequest) obj;
        return new EqualsBuilder()
            .append(packageName, that.packageName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only packageName, matching equals, so requests with the same name always get the
        // same hash code.
        return new HashCodeBuilder()
            .append(packageName)
            .toHashCode();
    }

}
