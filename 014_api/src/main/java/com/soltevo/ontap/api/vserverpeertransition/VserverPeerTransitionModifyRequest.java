/*
 * Carries the input of the vserver-peer-transition-modify call: a local vserver name and a source
 * filer name, neither marked @Optional, plus an optional multi-path address. It is typed as an
 * APIRequest answered by VserverPeerTransitionModifyResponse. Its class annotations list
 * EOBJECTNOTFOUND beside EINTERNALERROR as the call's error codes.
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

@Api("vserver-peer-transition-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VserverPeerTransitionModifyRequest implements
	APIRequest<VserverPeerTransitionModifyResponse>,
	Serializable {

	private static final long serialVersionUID = 1L;

	private String localVserver;

	// Unlike the same field in VserverPeerTransitionInfo, local-vserver has no @Optional here, so
	// the annotations mark it as required input. The setter itself still accepts null.
	@Input("local-vserver")
	@Type("vserver-name")
	public void setLocalVserver(String localVserver) {

		this.localVserver = localVserver;
	}

	public String getLocalVserver() {
		return localVserver;
	}

	public VserverPeerTransitionModifyRequest withLocalVserver(
		String localVserver) {

		this.localVserver = localVserver;
		return this;
	}

	private String multiPathAddress;

	// This is the only input in this request that is marked @Optional.
	@Input("multi-path-address")
	@Type("string")
	@Optional
	public void setMultiPathAddress(String multiPathAddress) {

		this.multiPathAddress = multiPathAddress;
	}

	public String getMultiPathAddress() {
		return multiPathAddress;
	}

	public VserverPeerTransitionModifyRequest withMultiPathAddress(
		String multiPathAddress) {

		this.multiPathAddress = multiPathAddress;
		return this;
	}

	private String srcFilerName;

	// Also lacks @Optional, which makes src-filer-name required input alongside local-vserver.
	@Input("src-filer-name")
	@Type("string")
	public void setSrcFilerName(String srcFilerName) {

		this.srcFilerName = srcFilerName;
	}

	public String getSrcFilerName() {
		return srcFilerName;
	}

	public VserverPeerTransitionModifyRequest withSrcFilerName(
		String srcFilerName) {

		this.srcFilerName = srcFilerName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverPeerTransitionModifyRequest)) {
			return false;
		}
		VserverPeerTransitionModifyRequest rhs = (VserverPeerTransitionModifyRequest) obj;
		// Compares all three inputs null-safely. hashCode appends them in the same order, so equal
		// requests share a hash.
		return new EqualsBuilder().append(localVserver, rhs.localVserver)
			.append(multiPathAddress, rhs.multiPathAddress)
			.append(srcFilerName, rhs.srcFilerName)
			.isEquals();
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().append(localVserver)
			.append(multiPathAddress)
			.append(srcFilerName)
			.toHashCode();
	}

}
