package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 *
 * Deletes a key in the registry.
 * This is an unsupported API.
 *
 */
@Api("registry-delete")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ENOREG", "EONTAPI_ENOREGKEY" })
public class RegistryDeleteResponse implements
    APIResponse<RegistryDeleteRequest>,
    Serializable {

    // Kept at 1; the response carries no data, so only the class identity is serialized.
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
        } else if (!(obj instanceof RegistryDeleteResponse)) {
            return false;
        }

        // With no fields, every instance of this class equals every other.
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

        // No fields are appended, so every instance gets the same constant hash, matching equals.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .toHashCode();
    }
}
