/*
 * Describes one vserver peer transition record with three optional string elements: local-vserver,
 * multi-path-address and src-filer-name. It is the element type of the get-iter list, the
 * desired-attributes template of the get request and the attributes of the get response. Its
 * equals and hashCode therefore decide how those containing classes compare.
 */
package com.soltevo.ontap.api.vserverpeertransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-peer-transition-info")
public class VserverPeerTransitionInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String localVserver;

	@Element("local-vserver")
	@Type("vserver-name")
	@Optional
	public void setLocalVserver(String localVserver) {

		this.localVserver = localVserver;
	}

	public String getLocalVserver() {
		return localVserver;
	}

	public VserverPeerTransitionInfo withLocalVserver(String localVserver) {

		this.localVserver = localVserver;
		return this;
	}

	private String multiPathAddress;

	@Element("multi-path-address")
	@Type("string")
	@Optional
	public void setMultiPathAddress(String multiPathAddress) {

		this.multiPathAddress = multiPathAddress;
	}

	public String getMultiPathAddress() {
		return multiPathAddress;
	}

	public VserverPeerTransitionInfo withMultiPathAddress(
		String multiPathAddress) {

		this.multiPathAddress = multiPathAddress;
		return this;
	}

	private String srcFilerName;

	@Element("src-filer-name")
	@Type("string")
	@Optional
	public void setSrcFilerName(String srcFilerName) {

		this.srcFilerName = srcFilerName;
	}

	public String getSrcFilerName() {
		return srcFilerName;
	}

	public VserverPeerTransitionInfo withSrcFilerName(String srcFilerName) {

		this.srcFilerName = srcFilerName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverPeerTransitionInfo)) {
			return false;
		}
		VserverPeerTransitionInfo rhs = (VserverPeerTransitionInfo) obj;
		// EqualsBuilder compares the three fields null-safely, so two records with the same
		// values, including fields that are null on both sides, are equal. hashCode appends the
		// same fields in the same order, which keeps it consistent with equals.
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
