/*
 * Maps ipv6-options-info onto two Boolean flags for an interface: whether IPv6 is enabled and
 * whether router advertisement messages are processed. Each flag has a setter, an is-style getter
 * and a chaining with-method, and equals and hashCode combine both flags.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * IPv6 options for an interface: enabled and Router Advertisement 
 * processing.
 */
@Typedef("ipv6-options-info")
public class Ipv6OptionsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Boolean, so null can stand for an option that was not set, which is distinct from
     * false.
     */
    private Boolean enabled;
    private Boolean ipv6RaProcessingEnabled;
    /**
     * Set the enabled.
     * <p> 
     * @param enabled   IPv6 enabled or disabled settings for an interface.
     */
    @Element("enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    /**
     * Returns the wrapper, which may be null; assigning it to a primitive boolean would unbox it
     * and throw NullPointerException.
     */
    public Boolean isEnabled() {
        return enabled;
    }
    public Ipv6OptionsInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    /**
     * Set the is-ipv6-ra-processing-enabled.
     * <p> 
     * @param ipv6RaProcessingEnabled   Whether router advertisement 
     *        messages are processed for an interface.
     */
    @Element("is-ipv6-ra-processing-enabled")
    @Type("boolean")
    @Optional
    public void setIpv6RaProcessingEnabled(Boolean ipv6RaProcessingEnabled) {
        this.ipv6RaProcessingEnabled = ipv6RaProcessingEnabled;
    }
    /**
     * Like isEnabled, this can return null, so check it before unboxing.
     */
    public Boolean isIpv6RaProcessingEnabled() {
        return ipv6RaProcessingEnabled;
    }

    public Ipv6OptionsInfo withIpv6RaProcessingEnabled(Boolean ipv6RaProcessingEnabled) {
        this.ipv6RaProcessingEnabled = ipv6RaProcessingEnabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof Ipv6OptionsInfo))
            return false;
        Ipv6OptionsInfo that = (Ipv6OptionsInfo) obj;
        // A null flag and Boolean.FALSE are not equal here, so an unset option differs from one
        // that is explicitly disabled.
        return new EqualsBuilder()
            .append(this.enabled, that.enabled)
            .append(this.ipv6RaProcessingEnabled, that.ipv6RaProcessingEnabled)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.enabled)
            .append(this.ipv6RaProcessingEnabled)
            .toHashCode();
    }
}
