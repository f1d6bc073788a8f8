/*
 * Wraps the qos-policy-group-info record of the get call in the attributes field. The annotated
 * setter and the chaining with-method write it and the getter reads it. Equality and hashing
 * depend only on that record.
 */
package com.soltevo.ontap.api.qos;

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
 * Response of "qos-policy-group-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("qos-policy-group-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosPolicyGroupGetResponse implements APIResponse<QosPolicyGroupGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// The same record type as the create response's result, held here under attributes and null
	// until set.
	private QosPolicyGroupInfo attributes;

	@Output("attributes")
	@Type("qos-policy-group-info")
	@Optional
	public void setAttributes(QosPolicyGroupInfo attributes) {
		this.attributes = attributes;
	}

	public QosPolicyGroupInfo getAttributes() {
		return this.attributes;
	}

	// Stores the reference as given, with no copy, and returns this so calls can be chained.
	public QosPolicyGroupGetResponse withAttributes(QosPolicyGroupInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosPolicyGroupGetResponse)) {
			return false;
		}
		QosPolicyGroupGetResponse that = (QosPolicyGroupGetResponse) obj;
		// Only the attributes are compared: two nulls match, one null does not, and other cases go
		// to QosPolicyGroupInfo's equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null record gives 629, which is 17 * 37; a present one adds its own hashCode to 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
