/*
 * Carries the inputs of net-interface-get-iter: a query and a desiredAttributes template, both
 * NetInterfaceInfo, plus maxRecords and tag. It implements GetIterAPIRequest, which declares the
 * methods marked @Override here, so code holding only that interface type can fill these inputs.
 * The with-methods return this concrete type so chains keep access to the rest. Unlike the create
 * and delete requests, it lists both the ontap-cluster and ontap-vserver families, and every one
 * of its inputs is marked @Optional.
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
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-interface-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NetInterfaceGetIterRequest implements GetIterAPIRequest<NetInterfaceGetIterResponse, NetInterfaceInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// query and desiredAttributes share the NetInterfaceInfo type but are stored separately, so
	// setting one never affects the other.
	private NetInterfaceInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("net-interface-info")
	@Optional
	public void setDesiredAttributes(NetInterfaceInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NetInterfaceInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public NetInterfaceGetIterRequest withDesiredAttributes(NetInterfaceInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// An Integer whose declared range is 1 to 100. As with the other inputs, the setter stores any
	// value or null without checking it.
	private Integer maxRecords;

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	// Only this with-method overrides the interface; setMaxRecords and getMaxRecords are declared
	// by this class alone.
	@Override
	public NetInterfaceGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	private NetInterfaceInfo query;

	@Override
	@Input("query")
	@Type("net-interface-info")
	@Optional
	public void setQuery(NetInterfaceInfo query) {
		this.query = query;
	}

	@Override
	public NetInterfaceInfo getQuery() {
		return this.query;
	}

	@Override
	public NetInterfaceGetIterRequest withQuery(NetInterfaceInfo query) {
		this.query = query;
		return this;
	}

	// Same split as maxRecords: withTag overrides the interface, while setTag and getTag do not.
	private String tag;

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public NetInterfaceGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Compares all four inputs, with the two NetInterfaceInfo values compared through their own
	// equals. hashCode below uses the same four fields.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetInterfaceGetIterRequest)) {
			return false;
		}

		NetInterfaceGetIterRequest that = (NetInterfaceGetIterRequest)obj;

		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}
}
