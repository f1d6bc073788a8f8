/*
 * Holds the nis-domain-config-info record for this call in a single attributes field. The setter,
 * the getter and the chaining with-method all share that field, and it alone drives equals and
 * hashCode.
 */
package com.soltevo.ontap.api.nis;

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
 * Response of "nis-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("nis-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NisGetResponse implements APIResponse<NisGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// The reference is kept exactly as given, so later changes to that NisDomainConfigInfo show
	// through this response.
	private NisDomainConfigInfo attributes;

	@Output("attributes")
	@Type("nis-domain-config-info")
	@Optional
	public void setAttributes(NisDomainConfigInfo attributes) {
		this.attributes = attributes;
	}

	public NisDomainConfigInfo getAttributes() {
		return this.attributes;
	}

	// Same assignment as setAttributes, but it returns this so the call can be chained.
	public NisGetResponse withAttributes(NisDomainConfigInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NisGetResponse)) {
			return false;
		}
		NisGetResponse that = (NisGetResponse) obj;
		// The instanceof check also admits subclasses. Equality then rests only on the attributes,
		// and a null on both sides counts as a match.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Example: with attributes null, 17 is multiplied by 37 to give 629; a non-null record
		// adds its own hashCode to 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
