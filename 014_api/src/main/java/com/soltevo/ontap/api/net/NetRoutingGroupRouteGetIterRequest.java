/*
 * Describes one call of the net-routing-group-route-get-iter API as a mutable, serializable value
 * with four optional inputs. Each input has a plain setter, a getter and a chaining with-method
 * that sets the same field and returns this. The setters carry the wire name, type and optionality
 * through annotations. Every with-method is declared by GetIterAPIRequest, so code typed against
 * that interface can build a request by chaining. The type parameters tie this class to
 * NetRoutingGroupRouteGetIterResponse, and equals and hashCode compare all four fields, so two
 * requests built the same way can stand in for each other as map keys.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-routing-group-route-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NetRoutingGroupRouteGetIterRequest implements GetIterAPIRequest<NetRoutingGroupRouteGetIterResponse,RoutingGroupRouteInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// Value of the desired-attributes input, of the same RoutingGroupRouteInfo type as query; it
	// stays null until set.
	private RoutingGroupRouteInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("routing-group-route-info")
	@Optional
	public void setDesiredAttributes(RoutingGroupRouteInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public RoutingGroupRouteInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public NetRoutingGroupRouteGetIterRequest withDesiredAttributes(
		RoutingGroupRouteInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Page size for the call. The 1 to 100 bound is only declared on the setter: both assignments
	// store whatever is passed, null included.
	private Integer maxRecords;

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	// Unlike getMaxRecords and setMaxRecords, this method is an interface member, so a chained
	// builder can set the page size without knowing the concrete class.
	@Override
	public NetRoutingGroupRouteGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	private RoutingGroupRouteInfo query;

	@Override
	@Input("query")
	@Type("routing-group-route-info")
	@Optional
	public void setQuery(RoutingGroupRouteInfo query) {
		this.query = query;
	}

	@Override
	public RoutingGroupRouteInfo getQuery() {
		return query;
	}

	@Override
	public NetRoutingGroupRouteGetIterRequest withQuery(RoutingGroupRouteInfo query) {
		this.query = query;
		return this;
	}

	// Held as a plain string; only setTag and withTag assign it, so nothing in this class fills it
	// in by itself.
	private String tag;

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public NetRoutingGroupRouteGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetRoutingGroupRouteGetIterRequest)) {
			return false;
		}
		NetRoutingGroupRouteGetIterRequest that = (NetRoutingGroupRouteGetIterRequest) obj;
		// EqualsBuilder compares the fields in the order appended, treats two nulls as equal and
		// stops at the first mismatch. Because the check is instanceof, a subclass instance with
		// the same four fields also compares equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
		// hash when it is not null. With all four fields null the result is 17 times 37 to the
		// fourth, 31,860,737, the same for every empty request, which matches equals.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}
}
