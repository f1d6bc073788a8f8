/*
 * Carries the input of the vserver-peer-transition-get call: a local vserver name and a source
 * filer name, neither marked @Optional, plus an optional desired-attributes record. It is typed as
 * an APIRequest answered by VserverPeerTransitionGetResponse. It shares the call name, families
 * and error codes with that class.
 */
package com.soltevo.ontap.api.vserverpeertransition;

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

@Api("vserver-peer-transition-get")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VserverPeerTransitionGetRequest implements
	APIRequest<VserverPeerTransitionGetResponse>,
	Serializable {

	private static final long serialVersionUID = 1L;

	// A VserverPeerTransitionInfo used here as input rather than output. Its own three fields are
	// all optional, so a partly filled record is allowed. The field holds the reference passed in,
	// so changing that record afterwards changes this request too.
	private VserverPeerTransitionInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("vserver-peer-transition-info")
	@Optional
	public void setDesiredAttributes(
		VserverPeerTransitionInfo desiredAttributes) {

		this.desiredAttributes = desiredAttributes;
	}

	public VserverPeerTransitionInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public VserverPeerTransitionGetRequest withDesiredAttributes(
		VserverPeerTransitionInfo desiredAttributes) {

		this.desiredAttributes = desiredAttributes;
		return this;
	}

	private String localVserver;

	// No @Optional here, so local-vserver and src-filer-name are the inputs that the annotations
	// mark as required.
	@Input("local-vserver")
	@Type("vserver-name")
	public void setLocalVserver(String localVserver) {

		this.localVserver = localVserver;
	}

	public String getLocalVserver() {
		return localVserver;
	}

	public VserverPeerTransitionGetRequest withLocalVserver(
		String localVserver) {

		this.localVserver = localVserver;
		return this;
	}

	private String srcFilerName;

	@Input("src-filer-name")
	@Type("string")
	public void setSrcFilerName(String srcFilerName) {

		this.srcFilerName = srcFilerName;
	}

	public String getSrcFilerName() {
		return srcFilerName;
	}

	public VserverPeerTransitionGetRequest withSrcFilerName(String srcFilerName) {

		this.srcFilerName = srcFilerName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverPeerTransitionGetRequest)) {
			return false;
		}
		VserverPeerTransitionGetRequest rhs = (VserverPeerTransitionGetRequest) obj;
		// desiredAttributes is compared through VserverPeerTransitionInfo.equals, so two requests
		// holding separate but field-equal templates are equal. hashCode uses the same three
		// fields in the same order.
		return new EqualsBuilder().append(desiredAttributes,
			rhs.desiredAttributes)
			.append(localVserver, rhs.localVserver)
			.append(srcFilerName, rhs.srcFilerName)
			.isEquals();
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().append(desiredAttributes)
			.append(localVserver)
			.append(srcFilerName)
			.toHashCode();
	}

}
