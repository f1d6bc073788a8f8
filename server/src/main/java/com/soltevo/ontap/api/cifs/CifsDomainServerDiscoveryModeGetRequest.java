/*
 * Carries the input for the cifs-domain-server-discovery-mode-get call, which here is only an
 * optional desired-attributes value of type CifsDomainServerDiscoveryModeInfo. Its type parameter
 * names CifsDomainServerDiscoveryModeGetResponse as the reply type. The with method changes this
 * object and returns it for chaining.
 */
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

@Api(value = "cifs-domain-server-discovery-mode-get")
@Family(value = { "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsDomainServerDiscoveryModeGetRequest
        implements
            APIRequest<CifsDomainServerDiscoveryModeGetResponse>,
            Serializable {

    private static final long serialVersionUID = 1L;

    // Shares its type with the attributes field of the response, so one record class serves as
    // both input and output. It is null until set.
    private CifsDomainServerDiscoveryModeInfo desiredAttributes;

    /**
     * Input value to CifsDomainServerDiscoveryModeGetRequest.
     */
    @Input("desired-attributes")
    @Type("cifs-domain-server-discovery-mode-info")
    @Optional
    public void setDesiredAttributes(CifsDomainServerDiscoveryModeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Input value to CifsDomainServerDiscoveryModeGetRequest.
     */
    public CifsDomainServerDiscoveryModeInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Input value to CifsDomainServerDiscoveryModeGetRequest.
     */
    public CifsDomainServerDiscoveryModeGetRequest withDesiredAttributes(
            CifsDomainServerDiscoveryModeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The instanceof test also returns false for a null argument, so no separate null check is
        // needed.
        if (!(obj instanceof CifsDomainServerDiscoveryModeGetRequest))
            return false;

        CifsDomainServerDiscoveryModeGetRequest that = (CifsDomainServerDiscoveryModeGetRequest) obj;
        // Two requests are equal when their desiredAttributes records are equal by mode and
        // vserver, or when both are null.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the field that equals compares. With desiredAttributes null the result is
        // 17*37 = 629.
        return new HashCodeBuilder().append(this.desiredAttributes).toHashCode();
    }
}
