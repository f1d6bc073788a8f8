/*
 * Holds the single input of a license-delete call, the name of the service whose license is
 * removed. The field has a setter carrying its wire name and type, a getter and a chainable
 * with-method, and it alone decides equals and hashCode.
 */
package com.soltevo.ontap.api.license;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>Description</b><br>
 * Delete the license for the specified service.
 * <br><br>
 * <b>Attributes</b><br>
 * service: Service for which the license is to be deleted.
 */
@Api("license-delete")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINVAL")
public class LicenseDeleteRequest implements APIRequest<LicenseDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String service;

    /**
     * Set value for LicenseDeleteRequest.service
     */
    @Input("service")
    @Type("string")
    public void setService(String service) {
        // Carries no @Optional mark, unlike the optional inputs of the other requests; the method
        // itself stores whatever it gets, null included.
        this.service = service;
    }

    /**
     * Get value for LicenseDeleteRequest.service
     */
    public String getService() {
        return this.service;
    }

    /**
     * Set value for LicenseDeleteRequest.service
     */
    public LicenseDeleteRequest withService(String service) {
        this.service = service;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseDeleteRequest)) {
            return false;
        }
        LicenseDeleteRequest that = (LicenseDeleteRequest) obj;
        // Service names are compared with String.equals, so a difference in case makes two
        // requests unequal.
        return new EqualsBuilder()
            .append(this.service, that.service)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // For an unset service this yields 17 * 37 = 629; otherwise 629 plus the string's own
        // hashCode.
        return new HashCodeBuilder()
            .append(this.service)
            .toHashCode();
    }

}
