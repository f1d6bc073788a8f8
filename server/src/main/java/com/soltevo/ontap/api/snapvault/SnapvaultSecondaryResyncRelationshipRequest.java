package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Resynchronizes a SnapVault relationship after the relationship has been broken off by “snapvault-secondary-break-relationship”.
 */
@Api("snapvault-secondary-resync-relationship")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryResyncRelationshipRequest implements APIRequest<SnapvaultSecondaryResyncRelationshipResponse>, Serializable {
    // The serialized form is the configuration object plus the Boolean flag, so the configuration
    // type must be serializable as well.
    private static final long serialVersionUID = 1L;

    private SnapvaultConfigurationInfo configuration;

    @Input("configuration")
    @Type("snapvault-configuration-info")
    /**
     * Configuration information for the relationship to be resynchronized.
     *
     * @param configuration
     */
    public void setConfiguration(SnapvaultConfigurationInfo configuration) {
        this.configuration = configuration;
    }

    /**
     * Configuration information for the relationship to be resynchronized.
     *
     * @return configuration
     */
    public SnapvaultConfigurationInfo getConfiguration() {
        return configuration;
    }

    /**
     * Configuration information for the relationship to be resynchronized.
     *
     * @param configuration
     * @return a reference to this object
     */
    public SnapvaultSecondaryResyncRelationshipRequest withConfiguration(SnapvaultConfigurationInfo configuration) {
        this.configuration = configuration;
        return this;
    }

    // A Boolean rather than a boolean keeps "not given" (null) apart from false for this optional
    // input.
    private Boolean noLunCloneExpansion;

    @Input("no-lun-clone-expansion")
    @Type("boolean")
    @Optional
    /**
     * When specified, will set the option to not expand unexpanded LUN clones.
     *
     * @param noLunCloneExpansion
     */
    public void setNoLunCloneExpansion(Boolean noLunCloneExpansion) {
        this.noLunCloneExpansion = noLunCloneExpansion;
    }

    /**
     * When specified, will set the option to not expand unexpanded LUN clones.
     *
     * @return noLunCloneExpansion
     */
    public Boolean isNoLunCloneExpansion() {
        // This can return null; unboxing the result into a boolean throws NullPointerException
        // when the flag was never set.
        return noLunCloneExpansion;
    }

    /**
     * When specified, will set the option to not expand unexpanded LUN clones.
     *
     * @param noLunCloneExpansion
     * @return a reference to this object
     */
    public SnapvaultSecondaryResyncRelationshipRequest withNoLunCloneExpansion(Boolean noLunCloneExpansion) {
        this.noLunCloneExpansion = noLunCloneExpansion;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ((obj instanceof SnapvaultSecondaryResyncRelationshipRequest) == false)
            return false;

        SnapvaultSecondaryResyncRelationshipRequest rhs = (SnapvaultSecondaryResyncRelationshipRequest) obj;
        // Equality delegates to the configuration's own equals, so it is only as precise as that
        // type's equals.
        return new EqualsBuilder()
            .append(this.configuration, rhs.configuration)
            .append(this.noLunCloneExpansion, rhs.noLunCloneExpansion)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash follows the same two fields as equals, in the same order.
        return new HashCodeBuilder()
            .append(this.configuration)
            .append(this.noLunCloneExpansion)
            .toHashCode();
    }

}
