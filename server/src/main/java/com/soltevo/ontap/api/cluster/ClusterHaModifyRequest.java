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
 * Request for "cluster-ha-modify", marked UNSUPPORTED.
 */
@Api("cluster-ha-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ClusterHaModifyRequest implements APIRequest<ClusterHaModifyResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// A tri-state value: null means not given, which is not the same as false.
	private Boolean haConfigured;

	/**
	 * <p>
	 * If true, then the system configures itself for "high-availability mode", where the system can turn on and off the takeover capability on one or both nodes, over-riding the cluster health check.  On a four-node cluster, only one of the high-availability pairs need to be enabled.
	 * </p>
	 */
	@Input("ha-configured")
	@Type("boolean")
	@Optional
	public void setHaConfigured(Boolean haConfigured)
	{
		this.haConfigured = haConfigured;
	}

	/**
	 * <p>
	 * If true, then the system configures itself for "high-availability mode", where the system can turn on and off the takeover capability on one or both nodes, over-riding the cluster health check.  On a four-node cluster, only one of the high-availability pairs need to be enabled.
	 * </p>
	 */
	public Boolean isHaConfigured()
	{
		// May return null; unboxing it straight into a boolean would throw.
		return this.haConfigured;
	}

	/**
	 * <p>
	 * If true, then the system configures itself for "high-availability mode", where the system can turn on and off the takeover capability on one or both nodes, over-riding the cluster health check.  On a four-node cluster, only one of the high-availability pairs need to be enabled.
	 * </p>
	 */
	public ClusterHaModifyRequest withHaConfigured(Boolean haConfigured)
	{
		this.haConfigured = haConfigured;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if (!(obj instanceof ClusterHaModifyRequest)) return false;
		ClusterHaModifyRequest that = (ClusterHaModifyRequest) obj;
		// Equality rests only on the haConfigured flag, null-aware.
		return new EqualsBuilder().append(this.haConfigured, that.haConfigured).isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().append(this.haConfigured).toHashCode();
	}
}
