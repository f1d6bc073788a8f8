/*
 * Request for the "service-processor-auto-configuration-get" call. Its one optional input,
 * "desired-attributes", is an SpSubnetNameInfo template that limits which fields of the result are
 * requested. When it is left null, no restriction is sent. setDesiredAttributes and
 * withDesiredAttributes write the same field, and equality and hashing rest on that object's own
 * equals and hashCode.
 */
package com.soltevo.ontap.api.serviceprocessor;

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

@Api("service-processor-auto-configuration-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorAutoConfigurationGetRequest implements APIRequest<ServiceProcessorAutoConfigurationGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Template whose set fields name the parts of the sp-subnet-name-info result wanted; held by
    // reference, not copied.
    private SpSubnetNameInfo desiredAttributes;

    /**
     * If specified, only the named fields of a sp-subnet-name-info object are requested in the output.
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Optional:</b> true</li>
     *  <li><b>Type:</b> sp-subnet-name-info</li>
     * </ul>
     */
    @Input("desired-attributes")
    @Type("sp-subnet-name-info")
    @Optional
    public void setDesiredAttributes(SpSubnetNameInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public SpSubnetNameInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Chainable setter returning this; it stores the given object itself, so later changes to it
    // by the caller show in this request.
    public ServiceProcessorAutoConfigurationGetRequest withDesiredAttributes(SpSubnetNameInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorAutoConfigurationGetRequest)) {
            return false;
        }
        ServiceProcessorAutoConfigurationGetRequest it = (ServiceProcessorAutoConfigurationGetRequest) obj;
        // Delegates to SpSubnetNameInfo's equals, so two requests match exactly when their
        // templates do; both null counts as a match.
        return new EqualsBuilder().append(this.desiredAttributes, it.desiredAttributes).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses SpSubnetNameInfo's hashCode, consistent with the delegation in equals.
        return new HashCodeBuilder().append(desiredAttributes).toHashCode();
    }
}
