/*
 * Request object for the "cluster-ha-get" call, paired with ClusterHaGetResponse. Its only state
 * is an optional desired-attributes template. It can be filled through the annotated setter or the
 * chaining with-method, and equality and hashing depend on that one field alone.
 */
package com.soltevo.ontap.api.cluster;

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

@Api("cluster-ha-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_CLUSTER_REPLICATION_UNAVAILABLE")
public class ClusterHaGetRequest implements APIRequest<ClusterHaGetResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * May stay null because the input is marked optional; two requests that both leave it null
	 * compare equal.
	 */
	private ClusterHaInfo desiredAttributes;

	/**
	 * <p>
	 * Information about the high-availabilty configuration state on each cluster.
	 * </p>
	 */
	@Input("desired-attributes")
	@Type("cluster-ha-info")
	@Optional
	public void setDesiredAttributes(ClusterHaInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>
	 * Information about the high-availabilty configuration state on each cluster.
	 * </p>
	 */
	public ClusterHaInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	/**
	 * <p>
	 * Information about the high-availabilty configuration state on each cluster.
	 * </p>
	 */
	public ClusterHaGetRequest withDesiredAttributes(ClusterHaInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		// Returning this allows chaining, as in new
		// ClusterHaGetRequest().withDesiredAttributes(info).
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if (!(obj instanceof ClusterHaGetRequest)) return false;
		ClusterHaGetRequest that = (ClusterHaGetRequest) obj;
		// EqualsBuilder handles nulls and otherwise delegates to ClusterHaInfo's own equals.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Built from the same single field as equals, so equal requests always share a hash code.
		return new HashCodeBuilder().append(this.desiredAttributes).toHashCode();
	}
}
