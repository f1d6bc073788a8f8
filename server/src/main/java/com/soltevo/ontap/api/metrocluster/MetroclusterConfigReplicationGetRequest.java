/*
 * Request object for the metrocluster-config-replication-get call, carrying one optional
 * desired-attributes value of type MetroclusterCrStorageInfo. Its APIRequest type parameter ties
 * it to MetroclusterConfigReplicationGetResponse. The plain setter and the chaining with-method
 * write the same field. equals and hashCode are built on that field alone.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-config-replication-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class MetroclusterConfigReplicationGetRequest implements
		APIRequest<MetroclusterConfigReplicationGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until one of the two setters runs, and a null here takes part in equals and
	// hashCode like any other value.
	private MetroclusterCrStorageInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("metrocluster-cr-storage-info")
	@Optional
	public void setDesiredAttributes(
			MetroclusterCrStorageInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public MetroclusterCrStorageInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Does the same assignment as the setter but returns this, so a request can be built and
	// handed on in one expression.
	public MetroclusterConfigReplicationGetRequest withDesiredAttributes(
			MetroclusterCrStorageInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MetroclusterConfigReplicationGetRequest))
			return false;
		MetroclusterConfigReplicationGetRequest that = (MetroclusterConfigReplicationGetRequest) obj;
		// Only this one field decides equality, and EqualsBuilder treats two nulls as equal, so
		// two fresh requests compare equal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
				.toHashCode();
	}
}
