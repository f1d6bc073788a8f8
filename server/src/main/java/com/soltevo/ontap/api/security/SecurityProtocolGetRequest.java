package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
Get string application
Get security-protocol-info desired-attributes
*/
@Api("security-protocol-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityProtocolGetRequest implements APIRequest<SecurityProtocolGetResponse>, Serializable {

    // Serialized form is versioned by this constant; changing fields without bumping it lets old
    // streams deserialize into a mismatched shape.
    private static final long serialVersionUID = 1L;
    
    /**
     * <p>
     * The application associated with the protocol entry.
     * </p>
     */
    private String application;

    /**
     * <p>
     * Return only selected field(s) of this object
     * </p>
     */    
    private SecurityProtocolInfo desiredAttributes;
    
    /**
     * <p>
     * The application associated with the protocol entry.
     * </p>
     */
    @Input("application")
    @Type("string")
    @Internable
    public void setApplication(String application) {
        // Plain setter with no null or blank check; the application key is @Input without
        // @Optional, so leaving it null produces a request missing a required input.
        this.application = application;
    }
    
    /**
     * <p>
     * The application associated with the protocol entry.
     * </p>
     */
    public String getApplication() {
        return application;
    }
    
    /**
     * <p>
     * The application associated with the protocol entry.
     * </p>
     */
    public SecurityProtocolGetRequest withApplication(String application) {
        // Fluent twin of setApplication; it mutates this instance and returns it, so chained calls
        // share one object rather than copying.
        this.application = application;
        return this;
    }
    
    /**
     * <p>
     * Return only selected field(s) of this object
     * </p>
     */
    @Input("desired-attributes")
    @Type("security-protocol-info")
    @Optional
    public void setDesiredAttributes(SecurityProtocolInfo desiredAttributes) {
        // Null here means no desired-attributes filter, which @Optional permits; the whole field
        // set is then returned.
        this.desiredAttributes = desiredAttributes;
    }
    
    /**
     * <p>
     * Return only selected field(s) of this object
     * </p>
     */
    public SecurityProtocolInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    
    /**
     * <p>
     * Return only selected field(s) of this object
     * </p>
     */
    public SecurityProtocolGetRequest withDesiredAttributes(SecurityProtocolInfo desiredAttributes) {
        // Returns this, so a template request reused across calls carries the same filter object,
        // and later edits to that filter show up in every request holding it.
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    // Both fields take part; two requests with equal application and equal filter compare equal,
    // and two all-null requests are equal too.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityProtocolGetRequest))
            return false;
        SecurityProtocolGetRequest that = (SecurityProtocolGetRequest) obj;
        return new EqualsBuilder()
                .append(this.application, that.application)
                .append(this.desiredAttributes, that.desiredAttributes).isEquals();
    }
    
    // Appends the same fields in the same order as equals, keeping equal objects at equal hash
    // codes; keep the two lists in step when adding a field.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.application)
                .append(this.desiredAttributes).toHashCode();
    }
}
