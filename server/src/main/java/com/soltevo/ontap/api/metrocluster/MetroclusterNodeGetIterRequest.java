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

/**
 * Paged query: "tag" resumes from the "next-tag" of a previous response, and "query" and
 * "desiredAttributes" both reuse the node-info type as a template.
 */
@Api("metrocluster-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterNodeGetIterRequest implements GetIterAPIRequest<MetroclusterNodeGetIterResponse, MetroclusterNodeInfo>,Serializable {


	private static final long serialVersionUID = 1L;
	
	private MetroclusterNodeInfo desiredAttributes;
	/**
	 * Integer, although the declared range goes up to 2^32-1; values above Integer.MAX_VALUE
	 * (2^31-1) cannot be represented here.
	 */
	private Integer maxRecords;
	private MetroclusterNodeInfo query;
	private String tag;

	
	/**
	 * Gets the value of desiredAttributes
	 *
	 * @return the value of desiredAttributes
	 */
	@Override
	public MetroclusterNodeInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	
	/**
	 * Sets the value of desiredAttributes
	 *
	 * @param argDesiredAttributes Value to assign to this.desiredAttributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("metrocluster-node-info")
	@Optional
	public void setDesiredAttributes(MetroclusterNodeInfo argDesiredAttributes) {
		this.desiredAttributes = argDesiredAttributes;
	}
	
	
	/**
	 * Sets the value of desiredAttributes
	 *
	 * @param argDesiredAttributes Value to assign to this.desiredAttributes
	 * @return  MetroclusterNodeGetIterRequest
	 * 
	 */
	@Override
	public MetroclusterNodeGetIterRequest withDesiredAttributes(MetroclusterNodeInfo argDesiredAttributes) {
		this.desiredAttributes = argDesiredAttributes;
		return this;
	}
	
	
	/**
	 * Gets the value of maxRecords
	 *
	 * @return the value of maxRecords
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	
	/**
	 * Sets the value of maxRecords
	 *
	 * @param argMaxRecords Value to assign to this.maxRecords
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer argMaxRecords) {
		this.maxRecords = argMaxRecords;
	}
	
	
	/**
	 * Sets the value of maxRecords
	 *
	 * @param argMaxRecords Value to assign to this.maxRecords
	 * @return  MetroclusterNodeGetIterRequest
	 * 
	 */
	@Override
	public MetroclusterNodeGetIterRequest withMaxRecords(Integer argMaxRecords) {
		this.maxRecords = argMaxRecords;
		return this;
	}
	
	
	/**
	 * Gets the value of query
	 *
	 * @return the value of query
	 */
	@Override
	public MetroclusterNodeInfo getQuery() {
		return this.query;
	}
	
	
	/**
	 * Sets the value of query
	 *
	 * @param argQuery Value to assign to this.query
	 */
	@Override
	@Input("query")
	@Type("metrocluster-node-info")
	@Optional
	public void setQuery(MetroclusterNodeInfo argQuery) {
		this.query = argQuery;
	}
	
	
	/**
	 * Sets the value of query
	 *
	 * @param argQuery Value to assign to this.query
	 * @return  MetroclusterNodeGetIterRequest
	 * 
	 */
	@Override
	public MetroclusterNodeGetIterRequest withQuery(MetroclusterNodeInfo argQuery) {
		this.query = argQuery;
		return this;
	}
	
	
	/**
	 * Gets the value of tag
	 *
	 * @return the value of tag
	 */
	public String getTag() {
		return this.tag;
	}
	
	
	/**
	 * Sets the value of tag
	 *
	 * @param argTag Value to assign to this.tag
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String argTag) {
		this.tag = argTag;
	}
	
	
	/**
	 * Sets the value of tag
	 *
	 * @param argTag Value to assign to this.tag
	 * @return  MetroclusterNodeGetIterRequest
	 * 
	 */
	@Override
	public MetroclusterNodeGetIterRequest withTag(String argTag) {
		this.tag = argTag;
		return this;
	}
	
	
	/** 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MetroclusterNodeGetIterRequest))
			return false;
		MetroclusterNodeGetIterRequest castObj = (((MetroclusterNodeGetIterRequest) obj));
		// Nested node-info objects are compared with their own equals, so request equality depends
		// on that class.
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(desiredAttributes, castObj.desiredAttributes);
		eb.append(maxRecords, castObj.maxRecords);
		eb.append(query, castObj.query);
		eb.append(tag, castObj.tag);
		return eb.isEquals();
	}
	
	
	/** 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(desiredAttributes);
		hcb.append(maxRecords);
		hcb.append(query);
		hcb.append(tag);
		return hcb.toHashCode();
	}
	
	
}
