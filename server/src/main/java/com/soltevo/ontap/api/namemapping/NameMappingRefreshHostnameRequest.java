/*
 * Carries the two inputs of the name-mapping-refresh-hostname call, direction and hostname, as a
 * mutable Serializable bean. The type parameter pairs it with NameMappingRefreshHostnameResponse.
 * Values arrive either through the annotated setters or through the chaining with-methods, which
 * write the same fields with no checks. equals and hashCode compare exactly those two fields, so
 * two requests built either way match.
 */
package com.soltevo.ontap.api.namemapping;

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

/**
 * refreshes name mappings for a hostname
 */
@Api("name-mapping-refresh-hostname")
@Family("ontap-vserver")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class NameMappingRefreshHostnameRequest
	implements APIRequest<NameMappingRefreshHostnameResponse>, Serializable {

	/**
	 * default value
	 */
    private static final long serialVersionUID = 1L;


	/**
	 * direction
	 *
	 */
	private String direction;


	// The annotations bind this setter to the input named direction and give it the type
	// name-mapping-direction rather than plain string; a null argument is stored as is.
	@Input("direction")
	@Type("name-mapping-direction")
	@Optional
	@Internable
	public void setDirection(final String direction) {
		this.direction = direction;
	}

	public String getDirection () {
	    return direction;
	}

	/**
	 * direction
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingRefreshHostnameRequest withDirection(final String direction) {
		// Writes the same field as setDirection, so when both styles are mixed the later call
		// wins.
		this.direction = direction;
		return this;
	}

	/**
	 * hostname
	 *
	 */
	private String hostname;


	// Marked @Optional like direction, so neither input of this request is declared as required.
	@Input("hostname")
	@Type("string")
	@Optional
	public void setHostname(final String hostname) {
		this.hostname = hostname;
	}

	public String getHostname () {
	    return hostname;
	}

	/**
	 * hostname
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingRefreshHostnameRequest withHostname(final String hostname) {
		this.hostname = hostname;
		return this;
	}


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NameMappingRefreshHostnameRequest)) {
            return false;
        }
        NameMappingRefreshHostnameRequest rhs = (NameMappingRefreshHostnameRequest) obj;
        // EqualsBuilder treats two null fields as equal, so two fresh requests with nothing set
        // compare equal.
        return new EqualsBuilder()
            .append(this.direction, rhs.direction)
            .append(this.hostname, rhs.hostname)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With the builder's default seed 17 and multiplier 37, a request with both fields null
        // hashes to 17*37*37 = 23273; changing a field after storing the request in a hash set
        // changes this value.
        return new HashCodeBuilder()
            .append(this.direction)
            .append(this.hostname)
            .toHashCode();
    }
}
