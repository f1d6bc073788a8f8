/*
 * Holds the one optional input of exports-access-cache-config-get, a desired-attributes value of
 * the ExportsAccessCacheConfigInfo type that the get-iter request also uses. It binds to
 * ExportsAccessCacheConfigGetResponse through plain APIRequest and has no query, record limit or
 * tag.
 */
package com.soltevo.ontap.api.exports;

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

@Api("exports-access-cache-config-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExportsAccessCacheConfigGetRequest implements APIRequest<ExportsAccessCacheConfigGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null unless set; EqualsBuilder treats two nulls as equal, so two untouched requests
	// compare equal.
	private ExportsAccessCacheConfigInfo desiredAttributes;

	@Input("desired-attributes") @Type("exports-access-cache-config-info") @Optional
	public void setDesiredAttributes(ExportsAccessCacheConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public ExportsAccessCacheConfigInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Assigns the field and returns this same object, so chained calls change one shared instance.
	public ExportsAccessCacheConfigGetRequest withDesiredAttributes(ExportsAccessCacheConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportsAccessCacheConfigGetRequest))
			return false;
		ExportsAccessCacheConfigGetRequest rhs = (ExportsAccessCacheConfigGetRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
			equalsBuilder.append(this.desiredAttributes, rhs.desiredAttributes);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
			// The hash follows the hashCode of the desired-attributes object. If that object
			// changes after the request is put in a hash set, the request sits in the wrong
			// bucket.
			hashCodeBuilder.append(this.desiredAttributes);
		return hashCodeBuilder.toHashCode();
	}

}
