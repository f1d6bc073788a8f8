/*
 * Carries the inputs of the metrocluster-vserver-resync call, a cluster name and a source vserver,
 * and is paired with MetroclusterVserverResyncResponse through the APIRequest type parameter.
 * Neither input carries @Optional, and the class lists three error names for the call.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api(value = "metrocluster-vserver-resync")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND", "ERESYNCFAILEDRETRY" })
public class MetroclusterVserverResyncRequest implements APIRequest<MetroclusterVserverResyncResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// The @Input annotation types this as cluster-name, but it is stored as a String and no check
	// in this class rejects null or an empty value.
	private String clusterName;
	private String sourceVserver;

	@Input(value = "cluster-name")
	@Type(value = "cluster-name")
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return clusterName;
	}

	public MetroclusterVserverResyncRequest withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	@Input(value = "source-vserver")
	@Type(value = "string")
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}

	public String getSourceVserver() {
		return sourceVserver;
	}

	// Returns this so both inputs can be set in one chain, e.g. new
	// MetroclusterVserverResyncRequest().withClusterName(c).withSourceVserver(v).
	public MetroclusterVserverResyncRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterVserverResyncRequest))
			return false;

		MetroclusterVserverResyncRequest that = (MetroclusterVserverResyncRequest) obj;
		// Two requests are equal only when both the cluster name and the source vserver match,
		// compared null-safely.
		return new EqualsBuilder().append(this.clusterName, that.clusterName)
				.append(this.sourceVserver, that.sourceVserver).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(clusterName).append(sourceVserver).toHashCode();
	}
}
