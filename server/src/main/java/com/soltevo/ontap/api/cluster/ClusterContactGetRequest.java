/*
 * Request for the cluster-contact-get call, carrying one optional ClusterContact as its
 * desired-attributes input; the generic parameter ties it to ClusterContactGetResponse as its
 * reply type.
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

@Api("cluster-contact-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterContactGetRequest implements APIRequest<ClusterContactGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Null when unset; when set, its equality and hash come from ClusterContact's own equals and
	// hashCode, so two requests match only when their attribute templates match field for field.
	private ClusterContact desiredAttributes;
	
	@Input("desired-attributes")
	@Type("cluster-contact")
	@Optional
	public void setDesiredAttributes(ClusterContact val) {
		this.desiredAttributes = val;
	}
	
	public ClusterContact getDesiredAttributes() {
		return desiredAttributes;
	}
	
	// Stores the given reference itself and returns this, so later changes to that ClusterContact
	// show through this request.
	public ClusterContactGetRequest withDesiredAttributes(ClusterContact val) {
		this.desiredAttributes = val;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ClusterContactGetRequest)) {
			return false;
		}

		ClusterContactGetRequest that = (ClusterContactGetRequest)obj;

		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.toHashCode();
	}
}
