/*
 * Input of the nameservice-nsswitch-get-iter call, a mutable bean whose four optional fields are
 * filled through annotated setters or chained with-methods. The query and the desired attributes
 * share the NamserviceNsswitchConfigInfo type that NameserviceNsswitchGetIterResponse returns in
 * its list, and the GetIterAPIRequest interface ties the two classes together. Each with-method
 * sets the same field as its setter and returns this, so a chain such as new
 * NameserviceNsswitchGetIterRequest().withMaxRecords(50).withTag(t) changes one object rather than
 * building copies. equals and hashCode read all four fields.
 */
package com.soltevo.ontap.api.nameservice;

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

@Api("nameservice-nsswitch-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NameserviceNsswitchGetIterRequest implements GetIterAPIRequest<NameserviceNsswitchGetIterResponse, NamserviceNsswitchConfigInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private NamserviceNsswitchConfigInfo desiredAttributes;
	// Boxed Integer, so an unset value stays null rather than becoming 0.
	private Integer maxRecords;
	private NamserviceNsswitchConfigInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("namservice-nsswitch-config-info")
	@Optional
	public void setDesiredAttributes(NamserviceNsswitchConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NamserviceNsswitchConfigInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public NameserviceNsswitchGetIterRequest withDesiredAttributes(NamserviceNsswitchConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The annotations record the name max-records, the integer type and the bounds 1 to 2^32-1 as
	// strings; the setter itself stores the value without checking it.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public NameserviceNsswitchGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("namservice-nsswitch-config-info")
	@Optional
	public void setQuery(NamserviceNsswitchConfigInfo query) {
		this.query = query;
	}

	@Override
	public NamserviceNsswitchConfigInfo getQuery() {
		return query;
	}

	@Override
	public NameserviceNsswitchGetIterRequest withQuery(NamserviceNsswitchConfigInfo query) {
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
	public NameserviceNsswitchGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof NameserviceNsswitchGetIterRequest))
			return false;

		NameserviceNsswitchGetIterRequest that = (NameserviceNsswitchGetIterRequest) o;

		// Fields are compared in the same order that hashCode appends them; two nulls count as
		// equal, but a null against a value does not. A field added to the class must go into both
		// methods.
		return new EqualsBuilder()
				.append(desiredAttributes, that.desiredAttributes)
				.append(maxRecords, that.maxRecords)
				.append(query, that.query)
				.append(tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}

}
