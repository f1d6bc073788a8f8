package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This information is used to get/set CIFS home directory attributes for a Vserver.
 * <p>
 * <br>
 * Attributes requiring Advanced privilege: - is-home-dirs-access-for-public-enabled
 * <p>
 * <br>
 */
@Typedef("cifs-home-directory")
public class CifsHomeDirectory implements Serializable {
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
     * Vserver-wide home directory should be accessible by other users besides the owner.
     */
    private Boolean homeDirsAccessForPublicEnabled;
    /**
     * The name of the Vserver.
     */
    private String vserver;

    /**
     * If home directory sharing is enabled on the admin Vserver, this specifies whether the home directory should be
     * accessible by other users besides the owner.
     */
    @Element("is-home-dirs-access-for-admin-enabled")
    @Type("boolean")
    @Optional
    public void setHomeDirsAccessForAdminEnabled(final Boolean homeDirsAccessForAdminEnabled) {
        // A null here means the element was absent from the reply, which is different from false,
        // so callers must null-check before unboxing.
        this.homeDirsAccessForAdminEnabled = homeDirsAccessForAdminEnabled;
    }

    /**
     * Retrieves the current value of the homeDirsAccessForAdminEnabled field. This method is used to get the
     * value for the optional homeDirsAccessForAdminEnabled field. This field will not have been initialized if its
     * value was not available from this response.
     * <p>
     * If home directory sharing is enabled on the admin Vserver, this specifies whether the home directory should be
     * accessible by other users besides the owner.
     *
     * @return The value of homeDirsAccessForAdminEnabled
     */
    public Boolean isHomeDirsAccessForAdminEnabled() {
        // Unboxing this straight into a boolean throws NullPointerException when the element was
        // not returned, for example when desired-attributes left it out.
        return this.homeDirsAccessForAdminEnabled;
    }

    /**
     * Sets the current value of the homeDirsAccessForAdminEnabled field. This method is used to set the value for the
     * optional homeDirsAccessForAdminEnabled field.
     * <p>
     * If home directory sharing is enabled on the admin Vserver, this specifies whether the home directory should be
     * accessible by other users besides the owner.
     *
     * @param homeDirsAccessForAdminEnabled The new value of homeDirsAccessForAdminEnabled
     * @return this to facilitate method chaining
     */
    public CifsHomeDirectory withHomeDirsAccessForAdminEnabled(Boolean homeDirsAccessForAdminEnabled) {
        this.homeDirsAccessForAdminEnabled = homeDirsAccessForAdminEnabled;
        return this;
    }

    /**
     * If home directory access is enabled on the non-admin (i.e. data) Vserver, this specifies whether the
     * Vserver-wide home directory should be accessible by other users besides the owner. <p> Attributes requiring
     * Advanced privileges for modify: * is-home-dirs-access-for-public-enabled
     */
    @Element("is-home-dirs-access-for-public-enabled")
    @Type("boolean")
    @Optional
    public void setHomeDirsAccessForPublicEnabled(final Boolean homeDirsAccessForPublicEnabled) {
        // Null stands for "not returned", which can also happen when the caller lacks the advanced
        // privilege this attribute needs.
        this.homeDirsAccessForPublicEnabled = homeDirsAccessForPublicEnabled;
    }

    /**
     * Retrieves the current value of the homeDirsAccessForPublicEnabled field. This method is used to get the
     * value for the optional homeDirsAccessForPublicEnabled field. This field will not have been initialized if its
     * value was not available from this response.
     * <p>
     * If home directory access is enabled on the non-admin (i.e. data) Vserver, this specifies whether the
     * Vserver-wide home directory should be accessible by other users besides the owner. <p> Attributes requiring
     * Advanced privileges for modify: * is-home-dirs-access-for-public-enabled
     *
     * @return The value of homeDirsAccessForPublicEnabled
     */
    public Boolean isHomeDirsAccessForPublicEnabled() {
        // Null means the value was absent, not disabled; unboxing without a check throws
        // NullPointerException.
        return this.homeDirsAccessForPublicEnabled;
    }

    /**
     * Sets the current value of the homeDirsAccessForPublicEnabled field. This method is used to set the value for
     * the optional homeDirsAccessForPublicEnabled field.
     * <p>
     * If home directory access is enabled on the non-admin (i.e. data) Vserver, this specifies whether the
     * Vserver-wide home directory should be accessible by other users besides the owner. <p> Attributes requiring
     * Advanced privileges for modify: * is-home-dirs-access-for-public-enabled
     *
     * @param homeDirsAccessForPublicEnabled The new value of homeDirsAccessForPublicEnabled
     * @return this to facilitate method chaining
     */
    public CifsHomeDirectory withHomeDirsAccessForPublicEnabled(Boolean homeDirsAccessForPublicEnabled) {
        this.homeDirsAccessForPublicEnabled = homeDirsAccessForPublicEnabled;
        return this;
    }

    /**
     * The name of the Vserver.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(final String vserver) {
        // Null is allowed and means the vserver element was not present in the reply.
        this.vserver = vserver;
    }

    /**
     * Retrieves the current value of the vserver field. This method is used to get the value for the optional
     * vserver field. This field will not have been initialized if its value was not available from this response.
     * <p>
     * The name of the Vserver.
     *
     * @return The value of vserver
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * Sets the current value of the vserver field. This method is used to set the value for the optional vserver
     * field.
     * <p>
     * The name of the Vserver.
     *
     * @param vserver The new value of vserver
     * @return this to facilitate method chaining
     */
    public CifsHomeDirectory withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares two objects and returns whether they are equal or not.
     */
    @Override
    public boolean equals(final Object obj) {
        // All three fields take part in equality, and two nulls count as equal, so two empty
        // instances are equal to each other.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsHomeDirectory)) {
            return false;
        }
        final CifsHomeDirectory that = (CifsHomeDirectory) obj;

        // EqualsBuilder compares the fields with their own equals methods, so Boolean.TRUE equals
        // any other TRUE instance; the field list here must stay in step with hashCode.
        return new EqualsBuilder()
                .append(this.homeDirsAccessForAdminEnabled, that.homeDirsAccessForAdminEnabled)
                .append(this.homeDirsAccessForPublicEnabled, that.homeDirsAccessForPublicEnabled)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    /**
     * Calculates a hash code for this object.
     */
    @Override
    public int hashCode() {
        // The same three fields in the same order as equals; adding a field to one method and not
        // the other breaks hash-based collections.
        return new HashCodeBuilder()
                .append(this.homeDirsAccessForAdminEnabled)
                .append(this.homeDirsAccessForPublicEnabled)
                .append(this.vserver)
                .toHashCode();
    }
}
