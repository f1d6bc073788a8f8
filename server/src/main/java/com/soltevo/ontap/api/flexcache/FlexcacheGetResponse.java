/*
 * Holds the single optional record from the flexcache get call. The two setters and the getter
 * share one field. equals and hashCode use only that field, so responses match whenever their
 * records match.
 */
package com.soltevo.ontap.api.flexcache;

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
 * Response of "flexcache-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("flexcache-get")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FlexcacheGetResponse implements APIResponse<FlexcacheGetRequest>, Serializable {

	// Fixed id for Java serialization. Altering it makes previously written instances unreadable.
	private static final long serialVersionUID = 1L;

	// Starts null and stays so unless a setter assigns a record.
	private FlexcacheInfo attributes;

	@Output("attributes")
	@Type("flexcache-info")
	@Optional
	public void setAttributes(FlexcacheInfo attributes) {
		this.attributes = attributes;
	}

	// No defensive copy is made. The caller receives the same instance this response holds.
	public FlexcacheInfo getAttributes() {
		return this.attributes;
	}

	// Returns this so assignment can be chained right after construction.
	public FlexcacheGetResponse withAttributes(FlexcacheInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FlexcacheGetResponse)) {
			// Rejects null and foreign types. Subclass instances still pass this check.
			return false;
		}
		FlexcacheGetResponse that = (FlexcacheGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null record hashes to 629 (17*37). Otherwise the record's hash is added to 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
