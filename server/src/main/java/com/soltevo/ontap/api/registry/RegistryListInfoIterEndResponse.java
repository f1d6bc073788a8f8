package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 *
 * Ends a registry-list-info-iter session.
 * This is an unsupported API.
 *
 */
@Api("registry-list-info-iter-end")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class RegistryListInfoIterEndResponse implements
    IterEndAPIResponse<RegistryListInfoIterEndRequest>,
    Serializable {

    // Kept at 1; the response carries no data.
    private static final long serialVersionUID = 1L;



    /**
     * Compares this object with another for equality based on all field values.
     *
     * @return Returns true if both objects have equal field values.
     */
    @Override
    public boolean equals(
        final Object obj) {

        if (obj == this) {
            return true;
        } else if (!(obj instanceof RegistryListInfoIterEndResponse)) {
            return false;
        }

        // With no fields, every instance equals every other.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .isEquals();
    }

    /**
     * Returns a hash code value based on all field values.
     *
     * @return Returns a hash code value based on the object's field values.
     */
    @Override
    public int hashCode() {

        // Constant hash for every instance, consistent with equals.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .toHashCode();
    }
}
