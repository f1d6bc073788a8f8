/*
 * Carries the result of the net-san-lif-placement-get call as a single list of placement records,
 * tied to its request type through the APIResponse type parameter. The annotated setter maps the
 * list to the lif-placement output element, while both with- methods set the same field and return
 * this so calls can be chained. Equality and hashing look only at that list.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Returns the SAN LIF placement information.
 * 
 * @status PUBLIC
 * @response lif-placement {@link LifPlacementInfo}: Placement information for
 *           the LIF.
 */
@Api("net-san-lif-placement-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERNOTFOUND", "EAPIUNSUPPORTEDVERSION", "EINTERNALERROR",
		"EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND",
		"E_TOO_FEW_PORTS" })
public class NetSanLifPlacementGetResponse implements
		APIResponse<NetSanLifPlacementGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Null until a setter runs. The List-taking setter and withLifPlacement(List) keep the
	// caller's own list object, so later changes to that list show here.
	private List<LifPlacementInfo> lifPlacement;

	/**
	 * Placement information for the LIF
	 */
	@Output("lif-placement")
	@Type("lif-placement-info[]")
	public void setLifPlacement(List<LifPlacementInfo> lifPlacement) {
		this.lifPlacement = lifPlacement;
	}

	public List<LifPlacementInfo> getLifPlacement() {
		return lifPlacement;
	}

	public NetSanLifPlacementGetResponse withLifPlacement(
			List<LifPlacementInfo> lifPlacement) {
		this.lifPlacement = lifPlacement;
		return this;
	}

	public NetSanLifPlacementGetResponse withLifPlacement(
			LifPlacementInfo... lifPlacement) {
		// Copies the varargs array into a new ArrayList, so the stored list can grow and does not
		// share the array. A call with no arguments stores an empty list, not null.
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
		// Equal when both lists are null or List.equals holds, which compares elements in order.
		return new EqualsBuilder().append(this.lifPlacement,
				that.lifPlacement).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.lifPlacement).toHashCode();
	}
}
