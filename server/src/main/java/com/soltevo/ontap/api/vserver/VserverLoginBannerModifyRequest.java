package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Enables you to modify the login banner message of a Vserver.
 *
 * @see #getMessage() message
 * @see VserverLoginBannerModifyResponse
 */
@Api("vserver-login-banner-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class VserverLoginBannerModifyRequest implements APIRequest<VserverLoginBannerModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Only the message is sent; no Vserver field exists here, so the call acts on the Vserver in
    // the call's context.
    private String message;

    /**
     * <b>Optional</b> Type: string<br>
     * The login banner message of the Vserver.
     * Range: [0..2048]
     *
     * @param message String for message
     */
    @Input("message")
    @Type("string")
    @Optional
    @Range(min = "0", max = "2048")
    public void setMessage(String message) {
        // The 2048 limit is only declared, so a longer string is kept here unchanged.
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
    public VserverLoginBannerModifyRequest withMessage(String message) {
        setMessage(message);
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VserverLoginBannerModifyRequest))
            return false;
        VserverLoginBannerModifyRequest that = (VserverLoginBannerModifyRequest) obj;
        // Two requests are equal when their messages are equal, with null equal to null.
        return new EqualsBuilder().append(this.message, that.message).isEquals();
    }


    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(message).toHashCode();
    }
}
