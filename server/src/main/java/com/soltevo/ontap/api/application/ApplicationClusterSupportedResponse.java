/*
 * Result of the application-cluster-supported call: a required is-supported flag and an optional
 * unsupported-reason text. The framework annotations on each setter map the field to its output
 * name and wire type. The with-methods set the same fields as the setters but return this, so a
 * result can be built in one chained expression. Equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* <p>
* Indicates whether or not this cluster supports storage services.
* </p>
* @param supported Indicates if storage services are supported on the cluster.
* @param unsupportedReason Reason that storage services are unsupported.
@Optional
*/
@Api("application-cluster-supported")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR"})
public class ApplicationClusterSupportedResponse implements APIResponse<ApplicationClusterSupportedRequest>,Serializable {

	private static final long serialVersionUID = 1L;
	// Boxed so that an unset value stays null rather than defaulting to false.
	private Boolean supported;
	private String unsupportedReason;

	@Output("is-supported")
	@Type("boolean")
	public void setSupported(Boolean supported) {
		this.supported = supported;
	}

	// Returns the boxed value; assigning it to a primitive boolean throws NullPointerException
	// while the flag is unset.
	public Boolean isSupported() {
		return this.supported;
	}

	// Same effect as setSupported, but returns this so calls can be chained, e.g.
	// withSupported(false).withUnsupportedReason(text).
	public ApplicationClusterSupportedResponse withSupported(Boolean supported) {
		this.supported = supported;
		return this;
	}

	@Output("unsupported-reason")
	@Type("string")
	@Optional
	public void setUnsupportedReason(String unsupportedReason) {
		this.unsupportedReason = unsupportedReason;
	}

	public String getUnsupportedReason() {
		return this.unsupportedReason;
	}

	public ApplicationClusterSupportedResponse withUnsupportedReason(String unsupportedReason) {
		this.unsupportedReason = unsupportedReason;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if(o == this)
			return true;
		if (!(o instanceof ApplicationClusterSupportedResponse)) {
		       return false;
		}
		ApplicationClusterSupportedResponse other = (ApplicationClusterSupportedResponse)o;
		// The builder compares each pair with equals and treats two nulls as equal, so an unset
		// reason matches another unset reason.
		EqualsBuilder equalsBuilder = new EqualsBuilder() ;
        equalsBuilder.append(supported, other.supported);
        equalsBuilder.append(unsupportedReason, other.unsupportedReason);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		// Fields are appended in the same order as in equals, so equal objects always produce
		// equal hashes.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(supported);
        hashCodeBuilder.append(unsupportedReason);
        return hashCodeBuilder.toHashCode();
	}
}
