/*
 * Holds the result of net-san-lif-placement-get: a single, non-optional list of LifPlacementInfo
 * entries. The list has an annotated setter, a getter, and list and varargs with-methods. The type
 * parameter pairs this class with NetSanLifPlacementGetRequest, and equals and hashCode depend
 * only on the list.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-san-lif-placement-get")
@Family("ontap-cluster")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetSanLifPlacementGetResponse implements APIResponse<NetSanLifPlacementGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Kept exactly as set by setLifPlacement or the list overload of withLifPlacement, with no
	// copy. It may therefore be null, empty or shared with the caller.
	private List<LifPlacementInfo> lifPlacement;

	@Output("lif-placement")
	@Type("lif-placement-info[]")
	public void setLifPlacement(List<LifPlacementInfo> lifPlacement) {
		this.lifPlacement = lifPlacement;
	}

	public List<LifPlacementInfo> getLifPlacement() {
		return lifPlacement;
	}

	public NetSanLifPlacementGetResponse withLifPlacement(List<LifPlacementInfo> lifPlacement) {
		this.lifPlacement = lifPlacement;
		return this;
	}

	// Wraps the arguments in a new ArrayList. For example, two entries give a mutable list of size
	// two, and no arguments give an empty list.
	public NetSanLifPlacementGetResponse withLifPlacement(LifPlacementInfo... lifPlacement) {
		this.lifPlacement = new ArrayList<>(Arrays.asList(lifPlacement));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSanLifPlacementGetResponse)) {
			return false;
		}
		NetSanLifPlacementGetResponse that = (NetSanLifPlacementGetResponse) obj;
		return new EqualsBuilder().append(this.lifPlacement, that.lifPlacement).isEquals();
	}

	@Override
	public int hashCode() {
		// A null list hashes to 17 times 37, that is 629. An empty list adds its own hash of 1,
		// giving 630, so null and empty lists differ in both hash and equality.
		return new HashCodeBuilder().append(this.lifPlacement).toHashCode();
	}
}
