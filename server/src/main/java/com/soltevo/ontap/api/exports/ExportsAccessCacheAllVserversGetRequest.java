/*
 * Holds the single optional input of exports-access-cache-all-vservers-get, a desired-attributes
 * value of type AccessCacheAttributesInfo. The class is tied to
 * ExportsAccessCacheAllVserversGetResponse by its APIRequest type parameter. The setter, the
 * getter and the chaining with-method all act on that one field, which equals and hashCode also
 * compare.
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

@Api("exports-access-cache-all-vservers-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExportsAccessCacheAllVserversGetRequest implements APIRequest<ExportsAccessCacheAllVserversGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set, which the Optional mark on its setter allows; equality and hashing both
	// accept that null.
	private AccessCacheAttributesInfo desiredAttributes;

	@Input("desired-attributes") @Type("access-cache-attributes-info") @Optional
	public void setDesiredAttributes(AccessCacheAttributesInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public AccessCacheAttributesInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Returns this same instance after the assignment, so the call can sit in a chain.
	public ExportsAccessCacheAllVserversGetRequest withDesiredAttributes(AccessCacheAttributesInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportsAccessCacheAllVserversGetRequest))
			return false;
		ExportsAccessCacheAllVserversGetRequest rhs = (ExportsAccessCacheAllVserversGetRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
			equalsBuilder.append(this.desiredAttributes, rhs.desiredAttributes);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
			// With the default HashCodeBuilder a null field gives 17 times 37, which is 629, so
			// every request without attributes hashes alike.
			hashCodeBuilder.append(this.desiredAttributes);
		return hashCodeBuilder.toHashCode();
	}

}
