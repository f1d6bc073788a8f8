/*
 * Carries the result of one net-routing-group-route-get-iter call: a list of routes, a next-tag
 * string and a record count. Each has a setter annotated with its output name and type, a getter
 * and chaining with-methods. The type parameters pair this class with
 * NetRoutingGroupRouteGetIterRequest and the route element type. The list and the tag are marked
 * optional and the count is not; equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-routing-group-route-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NetRoutingGroupRouteGetIterResponse implements GetIterAPIResponse<NetRoutingGroupRouteGetIterRequest,RoutingGroupRouteInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// Holds whatever list is passed to setAttributesList or to the list overload of
	// withAttributesList, without copying. Later changes the caller makes to that list show
	// through getAttributesList and also change the results of equals and hashCode.
	private List<RoutingGroupRouteInfo> attributesList;

	@Output("attributes-list")
	@Type("routing-group-route-info[]")
	@Optional
	public void setAttributesList(List<RoutingGroupRouteInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<RoutingGroupRouteInfo> getAttributesList() {
		return attributesList;
	}

	public NetRoutingGroupRouteGetIterResponse withAttributesList(
		List<RoutingGroupRouteInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Builds a new ArrayList from the arguments, so the stored list is mutable and detached from
	// the array. Called with no arguments, it stores an empty list rather than null.
	public NetRoutingGroupRouteGetIterResponse withAttributesList(
		RoutingGroupRouteInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	private String nextTag;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public NetRoutingGroupRouteGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The declared range is 0 to 100, so unlike the request's max-records, zero lies inside it.
	// The setter still stores any value unchanged.
	private Integer numRecords;

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public NetRoutingGroupRouteGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetRoutingGroupRouteGetIterResponse)) {
			return false;
		}
		NetRoutingGroupRouteGetIterResponse that = (NetRoutingGroupRouteGetIterResponse) obj;
		// Lists are compared through List.equals, so order matters. Two lists holding equal routes
		// in the same order match even when they are different List implementations.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
