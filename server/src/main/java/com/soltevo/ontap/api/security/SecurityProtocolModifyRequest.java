package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
Set string application
Set boolean enabled
*/
@Api("security-protocol-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityProtocolModifyRequest implements APIRequest<SecurityProtocolModifyResponse>, Serializable {

    // Serialized form is tied to this constant; bump it if fields change incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The application associated with the protocol entry.
     * </p>
     */
    private String application;

    /**
     * <p>
     * Flag indicating whether or not the protocol entry is enabled.
     * </p>
     */    
    private Boolean enabled;
    
    /**
     * <p>
     * The application associated with the protocol entry.
     * </p>
     */
    @Input("application")
    @Type("string")
    @Internable
    public void setApplication(String application) {
        // No null check; application is a required @Input and selects which entry is modified.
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
    public SecurityProtocolModifyRequest withApplication(String application) {
        this.application = application;
        return this;
    }
    
    /**
     * <p>
     * Flag indicating whether or not the protocol entry is enabled.
     * </p>
     */
    @Input("enabled")
    @Type("boolean")
    public void setEnabled(Boolean enabled) {
        // Required @Input with no @Optional; left null, the request lacks a value the modify call
        // expects.
        this.enabled = enabled;
    }
    
    /**
     * <p>
     * Flag indicating whether or not the protocol entry is enabled.
     * </p>
     */
    public Boolean isEnabled() {
        // May return null when unset; unboxing without a check throws NullPointerException.
        return enabled;
    }
    
    /**
     * <p>
     * Flag indicating whether or not the protocol entry is enabled.
     * </p>
     */
    public SecurityProtocolModifyRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    
    // Two requests are equal when application and enabled both match, nulls included.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityProtocolModifyRequest))
            return false;
        SecurityProtocolModifyRequest that = (SecurityProtocolModifyRequest) obj;
        return new EqualsBuilder()
                .append(this.application, that.application)
                .append(this.enabled, that.enabled).isEquals();
    }
    
    // Mirrors equals field for field so hashed collections stay consistent.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.application)
                .append(this.enabled).toHashCode();
    }
}
