/*
 * Carries the input of the vserver-login-banner-get call: one optional VserverLoginBannerInfo,
 * bound by its annotations to the desired-attributes element, set by the setter or the chaining
 * with-method, and compared by value in equals and hashCode.
 */
package com.soltevo.ontap.api.vserver;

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
 * @see #getDesiredAttributes() desired-attributes
 * @see VserverLoginBannerGetResponse
 */
@Api("vserver-login-banner-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VserverLoginBannerGetRequest implements APIRequest<VserverLoginBannerGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set, and equals and hashCode both read only this field, so any added field must
    // join both.
    private VserverLoginBannerInfo desiredAttributes;

    /**
     * <b>Optional</b> Type: vserver-login-banner-info<br>
     * Desired attributes for vserver  login banner to be set.
     *
     * @param desiredAttributes VserverLoginBannerInfo for desired-attributes
     */
    @Input("desired-attributes")
    @Type("vserver-login-banner-info")
    @Optional
    public void setDesiredAttributes(VserverLoginBannerInfo desiredAttributes) {
        // Stores the reference as given, so later changes to the passed object show through this
        // request and alter its equality and hash.
        this.desiredAttributes = desiredAttributes;
    }


    /**
     * @return Desired attributes for vserver  login banner to be set.
     */
    public VserverLoginBannerInfo getDesiredAttributes() {
        return desiredAttributes;
    }


    /**
     * @see #setDesiredAttributes(VserverLoginBannerInfo)
     * @return <code>this</code> for method chaining
     * @param desiredAttributes VserverLoginBannerInfo for desired-attributes
     */
    public VserverLoginBannerGetRequest withDesiredAttributes(VserverLoginBannerInfo desiredAttributes) {
        setDesiredAttributes(desiredAttributes);
        // Returning this lets calls chain, as in new
        // VserverLoginBannerGetRequest().withDesiredAttributes(info).
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The instanceof test also rejects null, so equals(null) gives false without throwing.
        if (!(obj instanceof VserverLoginBannerGetRequest))
            return false;
        VserverLoginBannerGetRequest that = (VserverLoginBannerGetRequest) obj;
        // EqualsBuilder treats two nulls as equal, so two requests with no desired attributes are
        // equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).isEquals();
    }


    @Override
    public int hashCode() {
        // Built from the same single field as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(desiredAttributes).toHashCode();
    }
}
