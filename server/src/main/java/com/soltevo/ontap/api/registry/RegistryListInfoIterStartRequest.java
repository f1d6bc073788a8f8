package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 *
 * Starts an iteration of  key or key/value pairs.
 * This is an unsupported API.
 *
 */
@Api("registry-list-info-iter-start")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ENOREG" })
public class RegistryListInfoIterStartRequest implements
    IterStartAPIRequest<RegistryListInfoIterStartResponse, RegistryPair>,
    Serializable {

    // Kept at 1 for serialization compatibility while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    // Optional, and null means the flag is left out of the request, which differs from false.
    private Boolean shallow;
    // Optional; when null, no key restricts the listing.
    private String registryKey;

    /**
     *
     * <br>
     * List just child keys of the REGISTRY KEY, if specified.
     * Otherwise, list of all registry values is returned.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is an optional parameter.
     * </p>
     *
     * @param shallow
     */
    @Input("is-shallow")
    @Type("boolean")
    @Optional
    public void setShallow(
        final Boolean shallow) {
        // Stored as given; a null value is kept as null, not turned into false.
        this.shallow = shallow;
    }

    /**
     *
     * <br>
     * List just child keys of the REGISTRY KEY, if specified.
     * Otherwise, list of all registry values is returned.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is an optional parameter.
     * </p>
     *
     * @return returns shallow
     */
    public Boolean isShallow() {
        // Returns a boxed Boolean, so unboxing it when unset throws NullPointerException.
        return this.shallow;
    }

    /**
     *
     * <br>
     * List just child keys of the REGISTRY KEY, if specified.
     * Otherwise, list of all registry values is returned.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is an optional parameter.
     * </p>
     *
     * @param shallow
     * @return this
     */
    public RegistryListInfoIterStartRequest withShallow(
        final Boolean shallow) {
        // Fluent form of the setter, returning this.
        this.shallow = shallow;
        return this;
    }

    /**
     *
     * <br>
     * Registry key.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is an optional parameter.
     * </p>
     *
     * @param registryKey
     */
    @Input("registry-key")
    @Type("registry-key-string")
    @Optional
    public void setRegistryKey(
        final String registryKey) {
        // Stored without validation; an empty string is kept as given.
        this.registryKey = registryKey;
    }

    /**
     *
     * <br>
     * Registry key.
     * <br>
     *
     * <p>
     *  <b>Usage:</b> This is an optional parameter.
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
     *  <b>Usage:</b> This is an optional parameter.
     * </p>
     *
     * @param registryKey
     * @return this
     */
    public RegistryListInfoIterStartRequest withRegistryKey(
        final String registryKey) {
        // Fluent form, returning this.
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
        } else if (!(obj instanceof RegistryListInfoIterStartRequest)) {
            return false;
        }

        RegistryListInfoIterStartRequest other = (RegistryListInfoIterStartRequest) obj;

        // Compares both fields, with null matching only null, so an unset flag differs from false.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(shallow, other.shallow)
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

        // Appends the same fields in the same order as equals.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(shallow)
            .append(registryKey)
            .toHashCode();
    }
}
