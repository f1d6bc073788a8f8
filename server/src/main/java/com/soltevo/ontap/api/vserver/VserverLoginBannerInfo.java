package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see #getMessage() message
 * @see #getVserver() vserver
 */
@Typedef("vserver-login-banner-info")
public class VserverLoginBannerInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are optional, and null leaves that element out.
     */
    private String message;
    private String vserver;

    /**
     * <b>Optional</b> Type: string<br>
     * The login banner message of the Vserver.
     *
     * @param message String for message
     */
    @Element("message")
    @Type("string")
    @Optional
    public void setMessage(String message) {
        // Empty and null are kept as different values, and equals treats them as different.
        this.message = message;
    }


    /**
     * @return The login banner message of the Vserver.
     */
    public String getMessage() {
        return message;
    }


    /**
     * @see #setMessage(String)
     * @return <code>this</code> for method chaining
     * @param message String for message
     */
    public VserverLoginBannerInfo withMessage(String message) {
        setMessage(message);
        return this;
    }


    /**
     * <b>Optional</b> Type: string<br>
     * The Vserver for which the login banner is to be configured.
     *
     * @param vserver String for vserver
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }


    /**
     * @return The Vserver for which the login banner is to be configured.
     */
    public String getVserver() {
        return vserver;
    }


    /**
     * @see #setVserver(String)
     * @return <code>this</code> for method chaining
     * @param vserver String for vserver
     */
    public VserverLoginBannerInfo withVserver(String vserver) {
        setVserver(vserver);
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VserverLoginBannerInfo))
            return false;
        VserverLoginBannerInfo that = (VserverLoginBannerInfo) obj;
        // Both message and vserver are compared, so objects with the same vserver but different
        // messages are not equal.
        return new EqualsBuilder().append(this.message, that.message).append(this.vserver, that.vserver).isEquals();
    }


    @Override
    public int hashCode() {
        // The hash uses the same field order as equals, so equal objects share a hash code.
        return new HashCodeBuilder().append(message).append(vserver).toHashCode();
    }
}
