/*
 * Holds the qos-policy-group-info record from the create call in a single result field. The setter
 * writes it, the getter reads it, and the with-method writes it and returns the response. Equals
 * and hashCode rely on that field only.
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
 * Response of "qos-policy-group-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("qos-policy-group-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_QOS_INVALID_PG_NAME", "E_QOS_NON_DATA_VSERVER_FOR_FLEX_PROHIBITED"})
public class QosPolicyGroupCreateResponse implements APIResponse<QosPolicyGroupCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set, so getResult can return null.
	private QosPolicyGroupInfo result;

	@Output("result")
	@Type("qos-policy-group-info")
	@Optional
	public void setResult(QosPolicyGroupInfo result) {
		this.result = result;
	}

	public QosPolicyGroupInfo getResult() {
		return this.result;
	}

	// Returns this after storing the reference, so chained calls act on a single response.
	public QosPolicyGroupCreateResponse withResult(QosPolicyGroupInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosPolicyGroupCreateResponse)) {
			return false;
		}
		QosPolicyGroupCreateResponse that = (QosPolicyGroupCreateResponse) obj;
		// Null-safe comparison: two null results are equal, and otherwise QosPolicyGroupInfo's
		// equals applies.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Example: a null result gives 17 * 37 = 629; a present one adds its hashCode to 629, so
		// equal results give equal hashes.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
