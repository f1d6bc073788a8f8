package com.soltevo.ontap.api.cifs;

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
 * This API is used to modify CIFS home directory attributes for a Vserver.
 * <p>
 * <br>
 * Attributes requiring Advanced privilege: - is-home-dirs-access-for-public-enabled
 * <p>
 * <br>
 * Possible Errors: INTERNAL_ERROR - An internal error has occurred preventing normal processing of this request
 * OBJECT_NOT_FOUND - An object which is referenced does not exist VSERVER_LOCKED_FOR_BASELINE - The Vserver is locked
 * for performing baseline operations VSERVER_OPERATION_NOT_PERMITTED - The specified Vserver is not permitted to access
 * the specified resource
 * <p>
 * <br>
 */
@Api("cifs-home-directory-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsHomeDirectoryModifyRequest implements
        APIRequest<CifsHomeDirectoryModifyResponse>,
        Serializable {

    /**
     * The serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * If home directory sharing is enabled on the admin Vserver, this specifies whether the home directory should be
     * accessible by other users besides the owner.
     */
    private Boolean homeDirsAccessForAdminEnabled;

    /**
     * If home directory access is enabled on the non-admin (i.e. data) Vserver, this specifies whether the
     * Vserver-wide home directory should be accessible by other users besides the owner. <p> Attributes requiring
     * Advanced privileges for modify: * is-home-dirs-access-for-public-enabled
     */
    private Boolean homeDirsAccessForPublicEnabled;

    /**
     * Retrieves the current value of the homeDirsAccessForAdminEnabled field.
     * <p>
     * If home directory sharing is enabled on the admin Vserver, this specifies whether the home directory should be
     * accessible by other users besides the owner.
     *
     * @return The value of homeDirsAccessForAdminEnabled
     */
    public Boolean isHomeDirsAccessForAdminEnabled() {
        // Null means the field is not sent in the modify request, so the server keeps its current
        // value.
        return this.homeDirsAccessForAdminEnabled;
    }

    /**
     * Sets the current value of the homeDirsAccessForAdminEnabled field.
     * <p>
     * If home directory sharing is enabled on the admin Vserver, this specifies whether the home directory should be
     * accessible by other users besides the owner.
     *
     * @param homeDirsAccessForAdminEnabled The new value of homeDirsAccessForAdminEnabled
     */
    @Input("is-home-dirs-access-for-admin-enabled")
    @Type("boolean")
    @Optional
    public void setHomeDirsAccessForAdminEnabled(final Boolean homeDirsAccessForAdminEnabled) {
        // Leaving this null means the modify leaves this setting as it is; passing false turns it
        // off explicitly.
        this.homeDirsAccessForAdminEnabled = homeDirsAccessForAdminEnabled;
    }

    /**
     * Sets the current value of the homeDirsAccessForAdminEnabled field.
     * <p>
     * If home directory sharing is enabled on the admin Vserver, this specifies whether the home directory should be
     * accessible by other users besides the owner.
     *
     * @param homeDirsAccessForAdminEnabled The new value of homeDirsAccessForAdminEnabled
     * @return this to facilitate method chaining
     */
    public CifsHomeDirectoryModifyRequest withHomeDirsAccessForAdminEnabled(Boolean homeDirsAccessForAdminEnabled) {
        this.homeDirsAccessForAdminEnabled = homeDirsAccessForAdminEnabled;
        return this;
    }

    /**
     * Retrieves the current value of the homeDirsAccessForPublicEnabled field.
     * <p>
     * If home directory access is enabled on the non-admin (i.e. data) Vserver, this specifies whether the
     * Vserver-wide home directory should be accessible by other users besides the owner. <p> Attributes requiring
     * Advanced privileges for modify: * is-home-dirs-access-for-public-enabled
     *
     * @return The value of homeDirsAccessForPublicEnabled
     */
    public Boolean isHomeDirsAccessForPublicEnabled() {
        // Null means this attribute is left out of the modify request.
        return this.homeDirsAccessForPublicEnabled;
    }

    /**
     * Sets the current value of the homeDirsAccessForPublicEnabled field.
     * <p>
     * If home directory access is enabled on the non-admin (i.e. data) Vserver, this specifies whether the
     * Vserver-wide home directory should be accessible by other users besides the owner. <p> Attributes requiring
     * Advanced privileges for modify: * is-home-dirs-access-for-public-enabled
     *
     * @param homeDirsAccessForPublicEnabled The new value of homeDirsAccessForPublicEnabled
     */
    @Input("is-home-dirs-access-for-public-enabled")
    @Type("boolean")
    @Optional
    public void setHomeDirsAccessForPublicEnabled(final Boolean homeDirsAccessForPublicEnabled) {
        // Setting a non-null value needs advanced privilege; null leaves the attribute out of the
        // request.
        this.homeDirsAccessForPublicEnabled = homeDirsAccessForPublicEnabled;
    }

    /**
     * Sets the current value of the homeDirsAccessForPublicEnabled field.
     * <p>
     * If home directory access is enabled on the non-admin (i.e. data) Vserver, this specifies whether the
     * Vserver-wide home directory should be accessible by other users besides the owner. <p> Attributes requiring
     * Advanced privileges for modify: * is-home-dirs-access-for-public-enabled
     *
     * @param homeDirsAccessForPublicEnabled The new value of homeDirsAccessForPublicEnabled
     * @return this to facilitate method chaining
     */
    public CifsHomeDirectoryModifyRequest withHomeDirsAccessForPublicEnabled(Boolean homeDirsAccessForPublicEnabled) {
        // Chaining form of the setter above; it has the same privilege requirement when the value
        // is non-null.
        this.homeDirsAccessForPublicEnabled = homeDirsAccessForPublicEnabled;
        return this;
    }

    /**
     * Compares two objects and returns whether they are equal or not.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsHomeDirectoryModifyRequest)) {
            return false;
        }
        final CifsHomeDirectoryModifyRequest that = (CifsHomeDirectoryModifyRequest) obj;

        // There is no vserver field, so the target vserver comes from the context the request is
        // sent under, not from this object.
        return new EqualsBuilder()
                .append(this.homeDirsAccessForAdminEnabled, that.homeDirsAccessForAdminEnabled)
                .append(this.homeDirsAccessForPublicEnabled, that.homeDirsAccessForPublicEnabled)
                .isEquals();
    }

    /**
     * Calculates a hash code for this object.
     */
    @Override
    public int hashCode() {
        // Kept in step with the two fields that equals compares.
        return new HashCodeBuilder()
                .append(this.homeDirsAccessForAdminEnabled)
                .append(this.homeDirsAccessForPublicEnabled)
                .toHashCode();
    }
}
