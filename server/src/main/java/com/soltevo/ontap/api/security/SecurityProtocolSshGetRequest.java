/*
 * Request for the security-protocol-ssh-get call, whose only input is an optional
 * SecurityProtocolSshInfo template passed as desired-attributes. Callers fill it through the
 * setter or the chaining with-method, which write the same field. Equality and hashing both rest
 * on that one field, so two requests with equal templates, or both without one, are equal.
 */
package com.soltevo.ontap.api.security;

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

/*
Get security-protocol-ssh-info desired-attributes
*/
@Api("security-protocol-ssh-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityProtocolSshGetRequest implements APIRequest<SecurityProtocolSshGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Return only selected field(s) of this object
     * </p>
     */    
    private SecurityProtocolSshInfo desiredAttributes;
    
    /**
     * <p>
     * Return only selected field(s) of this object
     * </p>
     */
    @Input("desired-attributes")
    @Type("security-protocol-ssh-info")
    @Optional
    public void setDesiredAttributes(SecurityProtocolSshInfo desiredAttributes) {
        // Stores the reference as given, so later changes to the passed object also show in this
        // request.
        this.desiredAttributes = desiredAttributes;
    }
    
    /**
     * <p>
     * Return only selected field(s) of this object
     * </p>
     */
    public SecurityProtocolSshInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    
    /**
     * <p>
     * Return only selected field(s) of this object
     * </p>
     */
    public SecurityProtocolSshGetRequest withDesiredAttributes(SecurityProtocolSshInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        // Returning this lets a call be built in one expression, e.g. new
        // SecurityProtocolSshGetRequest().withDesiredAttributes(new
        // SecurityProtocolSshInfo().withMaxInstances(8L)).
        return this;
    }
    
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityProtocolSshGetRequest))
            return false;
        SecurityProtocolSshGetRequest that = (SecurityProtocolSshGetRequest) obj;
        // EqualsBuilder treats two null templates as equal and a single null as unequal; otherwise
        // it defers to SecurityProtocolSshInfo.equals, which compares its three limits.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes).isEquals();
    }
    
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal requests get equal hash
        // codes.
        return new HashCodeBuilder()
              .append(this.desiredAttributes).toHashCode();
    }
}
