package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see #getErrorCode() error-code
 * @see #getErrorMessage() error-message
 * @see #getVserverLoginBannerKey() vserver-login-banner-key
 */
@Typedef("vserver-login-banner-modify-iter-info")
public class VserverLoginBannerModifyIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a Long so it can hold the full unsigned 32-bit range, 0 to 4294967295.
     */
    private Long errorCode;
    private String errorMessage;
    /**
     * The key is required on the wire, but nothing here checks it, so the field can still hold
     * null.
     */
    private VserverLoginBannerInfo vserverLoginBannerKey;

    /**
     * <b>Optional</b> Type: integer<br>
     * The error code, if the ZAPI fails.
     * Range: [0..2<sup>32</sup>-1]
     *
     * @param errorCode Long for error-code
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        // The setter accepts any Long, including negative values or values above 2^32-1; the range
        // annotation does not enforce a limit here.
        this.errorCode = errorCode;
    }


    /**
     * @return The error code, if the ZAPI fails.
     */
    public Long getErrorCode() {
        return errorCode;
    }


    /**
     * @see #setErrorCode(Long)
     * @return <code>this</code> for method chaining
     * @param errorCode Long for error-code
     */
    public VserverLoginBannerModifyIterInfo withErrorCode(Long errorCode) {
        setErrorCode(errorCode);
        return this;
    }


    /**
     * <b>Optional</b> Type: string<br>
     * The error message, if the ZAPI fails.
     *
     * @param errorMessage String for error-message
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }


    /**
     * @return The error message, if the ZAPI fails.
     */
    public String getErrorMessage() {
        return errorMessage;
    }


    /**
     * @see #setErrorMessage(String)
     * @return <code>this</code> for method chaining
     * @param errorMessage String for error-message
     */
    public VserverLoginBannerModifyIterInfo withErrorMessage(String errorMessage) {
        setErrorMessage(errorMessage);
        return this;
    }


    /**
     * <b>Required</b> Type: vserver-login-banner-info<br>
     * Vserver login banner information to be set.
     *
     * @param vserverLoginBannerKey VserverLoginBannerInfo for vserver-login-banner-key
     */
    @Element("vserver-login-banner-key")
    @Type("vserver-login-banner-info")
    public void setVserverLoginBannerKey(VserverLoginBannerInfo vserverLoginBannerKey) {
        // The key object is shared by reference, not copied, so changing it later alters this
        // entry.
        this.vserverLoginBannerKey = vserverLoginBannerKey;
    }


    /**
     * @return Vserver login banner information to be set.
     */
    public VserverLoginBannerInfo getVserverLoginBannerKey() {
        return vserverLoginBannerKey;
    }


    /**
     * @see #setVserverLoginBannerKey(VserverLoginBannerInfo)
     * @return <code>this</code> for method chaining
     * @param vserverLoginBannerKey VserverLoginBannerInfo for vserver-login-banner-key
     */
    public VserverLoginBannerModifyIterInfo withVserverLoginBannerKey(VserverLoginBannerInfo vserverLoginBannerKey) {
        setVserverLoginBannerKey(vserverLoginBannerKey);
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VserverLoginBannerModifyIterInfo))
            return false;
        VserverLoginBannerModifyIterInfo that = (VserverLoginBannerModifyIterInfo) obj;
        // All three fields are compared, so two failure entries for the same key with different
        // codes are not equal.
        return new EqualsBuilder().append(this.errorCode, that.errorCode)
                .append(this.errorMessage, that.errorMessage)
                .append(this.vserverLoginBannerKey, that.vserverLoginBannerKey).isEquals();
    }


    @Override
    public int hashCode() {
        // The hash uses the same fields in the same order as equals.
        return new HashCodeBuilder().append(errorCode).append(errorMessage).append(vserverLoginBannerKey).toHashCode();
    }
}
