package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("security-protocol-info")
public class SecurityProtocolInfo implements Serializable {

    /**
     * Serialized form is tied to this constant; bump it if fields change incompatibly.
     */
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
    @Element("application")
    @Type("string")
    @Optional
    @Internable
    public void setApplication(String application) {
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
    public SecurityProtocolInfo withApplication(String application) {
        this.application = application;
        return this;
    }
    
    /**
     * <p>
     * Flag indicating whether or not the protocol entry is enabled.
     * </p>
     */
    @Element("enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        // Boolean wrapper rather than boolean so that null can mean the element is absent,
        // distinct from false.
        this.enabled = enabled;
    }
    
    /**
     * <p>
     * Flag indicating whether or not the protocol entry is enabled.
     * </p>
     */
    public Boolean isEnabled() {
        // May return null; unboxing it straight into a boolean throws NullPointerException.
        return enabled;
    }
    
    /**
     * <p>
     * Flag indicating whether or not the protocol entry is enabled.
     * </p>
     */
    public SecurityProtocolInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    
    /**
     * Compares application and enabled; a null enabled equals only another null, never false.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityProtocolInfo))
            return false;
        SecurityProtocolInfo that = (SecurityProtocolInfo) obj;
        return new EqualsBuilder()
                .append(this.application, that.application)
                .append(this.enabled, that.enabled).isEquals();
    }
    
    /**
     * Same fields and order as equals so equal entries hash alike.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.application)
                .append(this.enabled).toHashCode();
    }
}
