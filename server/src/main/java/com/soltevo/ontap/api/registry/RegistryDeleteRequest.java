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
 * Deletes a key in the registry.
 * This is an unsupported API.
 *
 */
@Api("registry-delete")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ENOREG", "EONTAPI_ENOREGKEY" })
public class RegistryDeleteRequest implements
    APIRequest<RegistryDeleteResponse>,
    Serializable {

    // Kept at 1 so serialized requests stay readable only while the field set stays unchanged;
    // adding or renaming a field without raising it breaks that.
    private static final long serialVersionUID = 1L;

    // Null until a setter runs; nothing here enforces the required flag, so a request can be built
    // and sent without a key.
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
        // Stored as given, with no trimming or null check; an empty or null key reaches the server
        // unchanged.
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
    public RegistryDeleteRequest withRegistryKey(
        final String registryKey) {
        // Same assignment as the setter, returning this so calls can be chained.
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
        } else if (!(obj instanceof RegistryDeleteRequest)) {
            return false;
        }

        RegistryDeleteRequest other = (RegistryDeleteRequest) obj;

        // Equality rests only on the key, and two requests with null keys compare equal.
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

        // Must append exactly the fields used in equals, so equal requests share a hash code.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(registryKey)
            .toHashCode();
    }
}
