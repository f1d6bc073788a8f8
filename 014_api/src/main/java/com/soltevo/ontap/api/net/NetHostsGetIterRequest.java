/*
 * Carries the inputs of the "net-hosts-get-iter" call, which the annotations list under both the
 * "ontap-cluster" and "ontap-vserver" families. query and desiredAttributes are both HostsInfo,
 * the record type named in the GetIterAPIRequest parameters and held in the paired
 * NetHostsGetIterResponse's attributesList. maxRecords and tag are plain values. Every field is
 * marked @Optional, so any of them may be left null. Equality and hashing cover all four fields.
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

@Api("net-hosts-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class NetHostsGetIterRequest implements GetIterAPIRequest<NetHostsGetIterResponse, HostsInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private HostsInfo desiredAttributes;
	private Integer maxRecords;
	private HostsInfo query;
	private String tag;

	// Constructor

	public NetHostsGetIterRequest() { }

	// Properties

	@Override
	@Input("desired-attributes")
	@Type("hosts-info")
	@Optional
	public void setDesiredAttributes(HostsInfo desiredAttributes) {
		// As the @Override shows, this setter is declared by the GetIterAPIRequest interface,
		// along with the query accessors and the with-methods.
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public HostsInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public NetHostsGetIterRequest withDesiredAttributes(HostsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		// The setter stores any value, null and 0 included; the 1 to 100 bound is declared only
		// through @Range.
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public NetHostsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("hosts-info")
	@Optional
	public void setQuery(HostsInfo query) {
		this.query = query;
	}

	@Override
	public HostsInfo getQuery() {
		return query;
	}

	@Override
	public NetHostsGetIterRequest withQuery(HostsInfo query) {
		this.query = query;
		return this;
	}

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
	public NetHostsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof NetHostsGetIterRequest)) { return false; }

		NetHostsGetIterRequest that = (NetHostsGetIterRequest) obj;
		// How desiredAttributes and query compare is decided by HostsInfo's own equals.
		return new EqualsBuilder()
			.append(desiredAttributes, that.desiredAttributes)
			.append(maxRecords, that.maxRecords)
			.append(query, that.query)
			.append(tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Example: with all four fields null the result is 17*37^4 = 31860737; each set field adds
		// its own hashCode at its position in this order.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}
}
