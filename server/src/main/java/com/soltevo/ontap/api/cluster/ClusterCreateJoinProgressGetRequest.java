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

/**
 * Request for the "cluster-create-join-progress-get" call, typed to its response class so callers
 * get the matching response without a cast.
 */
@Api("cluster-create-join-progress-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ClusterCreateJoinProgressGetRequest implements APIRequest<ClusterCreateJoinProgressGetResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Stays null when never set; the annotation marks the input optional, so null is an allowed
	// value here.
	private ClusterCreateJoinProgressInfo desiredAttributes;

	/**
	 * <p>
	 * Details of the in-progress join operation that will be returned if the join operation is in-progress.
	 * </p>
	 */
	@Input("desired-attributes")
	@Type("cluster-create-join-progress-info")
	@Optional
	public void setDesiredAttributes(ClusterCreateJoinProgressInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>
	 * Details of the in-progress join operation that will be returned if the join operation is in-progress.
	 * </p>
	 */
	public ClusterCreateJoinProgressInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	/**
	 * <p>
	 * Details of the in-progress join operation that will be returned if the join operation is in-progress.
	 * </p>
	 */
	public ClusterCreateJoinProgressGetRequest withDesiredAttributes(ClusterCreateJoinProgressInfo desiredAttributes)
	{
		// Fluent form of the setter; it returns this so calls can be chained while building one
		// request.
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if (!(obj instanceof ClusterCreateJoinProgressGetRequest)) return false;
		ClusterCreateJoinProgressGetRequest that = (ClusterCreateJoinProgressGetRequest) obj;
		// Two requests are equal when their desired attributes are equal, including when both are
		// null.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Built from the same single field as equals, so equal requests give equal hash codes.
		return new HashCodeBuilder().append(this.desiredAttributes).toHashCode();
	}
}
