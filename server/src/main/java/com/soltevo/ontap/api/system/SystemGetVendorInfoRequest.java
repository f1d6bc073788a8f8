/*
 * Empty request bean for the system-get-vendor-info API; the call takes no inputs, so only the
 * class type and its annotations carry meaning.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns vendor information.
 *
 * <p>
 * Returns the vendor and product names and various contact information for the vendor.
 */
@Api("system-get-vendor-info")
@Family({"ontap-c","ontap-cluster","ontap-d","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPIERROR")
public class SystemGetVendorInfoRequest
        implements APIRequest<SystemGetVendorInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // With no fields to compare, every instance of this class equals every other.
        if (!(obj instanceof SystemGetVendorInfoRequest)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder yields one constant for all instances, which matches
        // the equals rule above.
        return new HashCodeBuilder().toHashCode();
    }


}
