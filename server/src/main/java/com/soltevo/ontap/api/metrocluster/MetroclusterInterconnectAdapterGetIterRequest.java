/*
 * Describes one metrocluster-interconnect-adapter get-iter call: query and desiredAttributes are
 * adapter records used as templates, maxRecords caps the page size and tag is a string passed in
 * alongside them. The Override markers show that the GetIterAPIRequest interface declares the
 * desired-attributes and query accessors and the with-methods for maxRecords and tag, so generic
 * get-iter code can fill any such request without knowing this class. The response type and record
 * type are fixed by the interface's two type parameters.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-interconnect-adapter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND" })
public class MetroclusterInterconnectAdapterGetIterRequest implements GetIterAPIRequest<MetroclusterInterconnectAdapterGetIterResponse, com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter>, Serializable {
	private static final long serialVersionUID = 1L;

	// Both template fields hold a full adapter record; which of its nineteen fields are set is up
	// to the caller.
	private com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter desiredAttributes;
	// Null means no value was given; the setter does not enforce the declared range.
	private Integer maxRecords;
	private com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter query;
	private String tag;

	@Override
	@Input("desired-attributes") @Type("metrocluster-interconnect-adapter") @Optional
	public void setDesiredAttributes(com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public MetroclusterInterconnectAdapterGetIterRequest withDesiredAttributes(com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The Range annotation declares 1 as the lowest allowed value, so 0 falls outside it; the
	// setter itself stores any Integer, including null or negative values.
	@Input("max-records") @Type("integer") @Optional @Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	// Only this with-method overrides an interface method; setMaxRecords and getMaxRecords are
	// class-only, so generic code can set the page size but not read it back through the
	// interface.
	@Override
	public MetroclusterInterconnectAdapterGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query") @Type("metrocluster-interconnect-adapter") @Optional
	public void setQuery(com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter query) {
		this.query = query;
	}

	@Override
	public com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter getQuery() {
		return query;
	}

	@Override
	public MetroclusterInterconnectAdapterGetIterRequest withQuery(com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter query) {
		this.query = query;
		return this;
	}

	// Like maxRecords, tag has an interface-declared with-method but class-only setter and getter.
	@Input("tag") @Type("string") @Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public MetroclusterInterconnectAdapterGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		
		if ((obj instanceof MetroclusterInterconnectAdapterGetIterRequest) == false){
			return false;
		}
	
		MetroclusterInterconnectAdapterGetIterRequest rhs = (MetroclusterInterconnectAdapterGetIterRequest)obj;
		// The two adapter templates are compared with the adapter's own equals over all its
		// fields, so requests whose templates differ in any one property are unequal.
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(maxRecords, rhs.maxRecords)
			.append(query, rhs.query)
			.append(tag, rhs.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields equals compares, in the same order, so equal requests hash
		// alike.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}

}
