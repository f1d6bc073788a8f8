package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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
public class RegistryGetRequest implements
    APIRequest<RegistryGetResponse>,
    Serializable {

    // Kept at 1 so serialized requests stay readable only while the field set stays unchanged.
    private static final long serialVersionUID = 1L;

    // Null until set; the required flag is not checked here, so a keyless request can still be
    // built.
    private String registryKey;

    /**
     *
     * <br>
     * Registry key.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is a required parameter.
     * </p>
     *
     * @param registryKey
     */
    @Input("registry-key")
    @Type("registry-key-string")
    public void setRegistryKey(
        final String registryKey) {
        // Stored as given, with no validation; a null or empty key is passed through.
        this.registryKey = registryKey;
    }

    /**
     *
     * <br>
     * Registry key.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is a required parameter.
     * </p>
     *
     * @return returns registryKey
     */
    public String getRegistryKey() {
        return this.registryKey;
    }

    /**
     *
     * <br>
     * Registry key.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is a required parameter.
     * </p>
     *
     * @param registryKey
     * @return this
     */
    public RegistryGetRequest withRegistryKey(
        final String registryKey) {
        // Fluent form of the setter, returning this for chaining.
        this.registryKey = registryKey;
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
        } else if (!(obj instanceof RegistryGetRequest)) {
            return false;
        }

        RegistryGetRequest other = (RegistryGetRequest) obj;

        // Equality depends only on the key, and two null keys compare equal.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(registryKey, other.registryKey)
            .isEquals();
    }

    /**
     * Returns a hash code value based on all field values.
     *
     * @return Returns a hash code value based on the object's field values.
     */
    @Override
    public int hashCode() {

        // Hashes the same single field as equals, keeping the two consistent.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(registryKey)
            .toHashCode();
    }
}
