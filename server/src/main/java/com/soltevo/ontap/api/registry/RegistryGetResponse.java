package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 *
 * Returns the value of a key in the registry.
 * This is an unsupported API.
 *
 */
@Api("registry-get")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ENOREG", "EONTAPI_ENOREGKEY" })
public class RegistryGetResponse implements
    APIResponse<RegistryGetRequest>,
    Serializable {

    // Kept at 1 for serialization compatibility while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    // Filled from the registry-value output element; stays null if the response held none.
    private String registryValue;

    /**
     *
     * <br>
     * Registry value.
     * <br>
     *
     * @param registryValue
     */
    @Output("registry-value")
    @Type("registry-value-string")
    public void setRegistryValue(
        final String registryValue) {
        // Stored as received, so a null value and an empty value stay distinct.
        this.registryValue = registryValue;
    }

    /**
     *
     * <br>
     * Registry value.
     * <br>
     *
     * @return returns registryValue
     */
    public String getRegistryValue() {
        return this.registryValue;
    }

    /**
     *
     * <br>
     * Registry value.
     * <br>
     *
     * @param registryValue
     * @return this
     */
    public RegistryGetResponse withRegistryValue(
        final String registryValue) {
        // Fluent form of the setter, returning this.
        this.registryValue = registryValue;
        return this;
    }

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
        } else if (!(obj instanceof RegistryGetResponse)) {
            return false;
        }

        RegistryGetResponse other = (RegistryGetResponse) obj;

        // Two responses are equal when their values match, including when both are null.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(registryValue, other.registryValue)
            .isEquals();
    }

    /**
     * Returns a hash code value based on all field values.
     *
     * @return Returns a hash code value based on the object's field values.
     */
    @Override
    public int hashCode() {

        // Hashes the same field that equals compares.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(registryValue)
            .toHashCode();
    }
}
