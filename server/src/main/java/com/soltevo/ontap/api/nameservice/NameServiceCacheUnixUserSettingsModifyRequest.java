/*
 * Holds the optional inputs of the name-service-cache-unix-user-settings-modify call as nullable
 * fields. Each field can be set by a plain setter or by a with-method that returns this for
 * chaining. The annotations on each setter map it to a named input, give its wire type and mark it
 * optional, so a field left null stands for an input that was not given. APIRequest ties the class
 * to its response type. equals and hashCode use all five fields in the same order, so two requests
 * built with the same values match and hash alike.
 */
package com.soltevo.ontap.api.nameservice;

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
 * Modify the UNIX user cache settings.
 */
@Api("name-service-cache-unix-user-settings-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameServiceCacheUnixUserSettingsModifyRequest implements APIRequest<NameServiceCacheUnixUserSettingsModifyResponse>, Serializable {

	// Fixed serial identifier; changing the field set without thinking about this value can make
	// stored serialized requests fail to read back.
	private static final long serialVersionUID = 1L;
	// Boxed Boolean rather than boolean, so null can mean is-enabled was not supplied, which is
	// different from false.
	private Boolean enabled;

    /**
     *  Indicates whether or not UNIX user cache is enabled.
     *
     * @param enabled the enabled
     */
	@Input("is-enabled")
    @Type("boolean")
    @Optional
	public void setEnabled(Boolean enabled) {
	    this.enabled = enabled;
	}

	public Boolean isEnabled() {
	    return this.enabled;
	}
	// Does the same assignment as setEnabled but returns this, so calls chain, e.g. new
	// NameServiceCacheUnixUserSettingsModifyRequest().withEnabled(true).withNegativeCacheEnabled(false).
	public NameServiceCacheUnixUserSettingsModifyRequest withEnabled(Boolean enabled) {
	    this.enabled = enabled;
	    return this;
	}
	// Nullable like enabled; a value here is independent of enabled, and the class does not check
	// that the two agree.
	private Boolean negativeCacheEnabled;

    /**
     *  Indicates whether or not UNIX user cache negative result
     *  caching is enabled.

     *
     * @param negativeCacheEnabled the negativeCacheEnabled
     */
	@Input("is-negative-cache-enabled")
    @Type("boolean")
    @Optional
	public void setNegativeCacheEnabled(Boolean negativeCacheEnabled) {
	    this.negativeCacheEnabled = negativeCacheEnabled;
	}

	public Boolean isNegativeCacheEnabled() {
	    return this.negativeCacheEnabled;
	}
	public NameServiceCacheUnixUserSettingsModifyRequest withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
	    this.negativeCacheEnabled = negativeCacheEnabled;
	    return this;
	}
	// Nullable flag for is-propagation-enabled; null leaves the input out.
	private Boolean propagationEnabled;

    /**
     *  Indicates whether or not the cached entries are propagated
     *  to nodes in the cluster.

     *
     * @param propagationEnabled the propagationEnabled
     */
	@Input("is-propagation-enabled")
    @Type("boolean")
    @Optional
	public void setPropagationEnabled(Boolean propagationEnabled) {
	    this.propagationEnabled = propagationEnabled;
	}

	public Boolean isPropagationEnabled() {
	    return this.propagationEnabled;
	}
	public NameServiceCacheUnixUserSettingsModifyRequest withPropagationEnabled(Boolean propagationEnabled) {
	    this.propagationEnabled = propagationEnabled;
	    return this;
	}
	// Long holds the time-interval input for negative-ttl, and null leaves it out; the class does
	// no range or sign check, so a negative value passes the setter as given.
	private Long negativeTtl;

    /**
     *  Specifies the default UNIX user cache entry time-to-live
     *  value for the negative cache entries.

     *
     * @param negativeTtl the negativeTtl
     */
	@Input("negative-ttl")
    @Type("time-interval")
    @Optional
	public void setNegativeTtl(Long negativeTtl) {
	    this.negativeTtl = negativeTtl;
	}

	public Long getNegativeTtl() {
	    return this.negativeTtl;
	}
	public NameServiceCacheUnixUserSettingsModifyRequest withNegativeTtl(Long negativeTtl) {
	    this.negativeTtl = negativeTtl;
	    return this;
	}
	// Default entry time-to-live as a time-interval Long; like negativeTtl, null means not
	// supplied and no bounds are checked here.
	private Long ttl;

    /**
     *  Specifies the default UNIX user cache entry time-to-live
     *  value.

     *
     * @param ttl the ttl
     */
	@Input("ttl")
    @Type("time-interval")
    @Optional
	public void setTtl(Long ttl) {
	    this.ttl = ttl;
	}

	public Long getTtl() {
	    return this.ttl;
	}
	public NameServiceCacheUnixUserSettingsModifyRequest withTtl(Long ttl) {
	    this.ttl = ttl;
	    return this;
	}

    // Identity is checked first, then instanceof, which also returns false for null. The five
    // fields are then compared in order with EqualsBuilder, where two nulls count as equal, so an
    // unset field only matches another unset field.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NameServiceCacheUnixUserSettingsModifyRequest)) return false;
        NameServiceCacheUnixUserSettingsModifyRequest other = (NameServiceCacheUnixUserSettingsModifyRequest) obj;
        return new EqualsBuilder()
                .append(this.enabled, other.enabled)
                .append(this.negativeCacheEnabled, other.negativeCacheEnabled)
                .append(this.propagationEnabled, other.propagationEnabled)
                .append(this.negativeTtl, other.negativeTtl)
                .append(this.ttl, other.ttl)
                .isEquals();
    }

    // Hashes the same five fields that equals compares, so equal requests always get equal hash
    // codes; adding a field to one method without the other breaks that rule.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.enabled)
                .append(this.negativeCacheEnabled)
                .append(this.propagationEnabled)
                .append(this.negativeTtl)
                .append(this.ttl)
                .toHashCode();
    }

}
