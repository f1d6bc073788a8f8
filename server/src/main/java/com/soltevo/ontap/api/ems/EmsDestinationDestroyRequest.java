/*
 * Request for "ems-destination-destroy" whose one input, a string name, is bound by the annotated
 * setter to the "name" input element. Unlike the response fields in this document, that setter
 * carries no @Optional. It is paired with EmsDestinationDestroyResponse by APIRequest, and equals
 * and hashCode compare the name alone.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "ems-destination-destroy".
 */
@Api("ems-destination-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsDestinationDestroyRequest implements APIRequest<EmsDestinationDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set, and getName returns it unchanged.
	private String name;

	@Input("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public EmsDestinationDestroyRequest withName(String name) {
		// Overwrites any earlier name and returns this, so a request can be built in one chained
		// expression.
		this.name = name;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsDestinationDestroyRequest)) {
			return false;
		}
		EmsDestinationDestroyRequest that = (EmsDestinationDestroyRequest) obj;
		// The string comparison is case-sensitive, so "dest1" and "Dest1" make different requests;
		// two null names are equal.
		return new EqualsBuilder()
			.append(this.name, that.name)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null name hashes to 629, while "a" gives 17 * 37 + 97 = 726.
		return new HashCodeBuilder()
			.append(this.name)
			.toHashCode();
	}
}
