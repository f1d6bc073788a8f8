/*
 * Carries one Boolean flag reporting whether the RADIUS service is available. The flag is written
 * by the annotated setter or the chaining withAvailable, read through isAvailable, and used alone
 * for equality and hashing.
 */
package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Displays the status of the Radius service for usermapping.
 */
@Api("radius-service-status")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class RadiusServiceStatusResponse implements
        APIResponse<RadiusServiceStatusRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Whether the Radius service is available for usermapping.
     */
    private Boolean available;

    /**
     * Whether the Radius service is available for usermapping.
     */
    @Output("is-available")
    @Type("boolean")
    public void setAvailable(Boolean available) {
        this.available = available;
    }

    /**
     * Whether the Radius service is available for usermapping.
     */
    public Boolean isAvailable() {
        // Returns the boxed Boolean, which is null when nothing was set; unboxing it directly in a
        // condition would then throw NullPointerException.
        return this.available;
    }

    public RadiusServiceStatusResponse withAvailable(Boolean available) {
        this.available = available;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof RadiusServiceStatusResponse))
            return false;

        RadiusServiceStatusResponse that = (RadiusServiceStatusResponse) obj;
        // EqualsBuilder treats null and null as equal but null and FALSE as different, so an unset
        // flag does not equal false.
        return new EqualsBuilder().append(this.available, that.available)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The default builder computes 17 times 37 plus the Boolean's hash: 1860 for TRUE (1231),
        // 1866 for FALSE (1237), and 629 for null, which adds nothing.
        return new HashCodeBuilder().append(this.available).toHashCode();
    }
}
