/*
 * Describes one aggr-object-store-config-get-iter query: an optional filter record, an optional
 * record of desired attributes, an optional record limit and an optional tag string. It implements
 * GetIterAPIRequest, parameterized with its response type and with AggrObjectStoreConfigInfo as
 * the element type. The with-methods marked Override return this concrete type, so chained calls
 * keep access to the whole class. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-object-store-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrObjectStoreConfigGetIterRequest implements GetIterAPIRequest<AggrObjectStoreConfigGetIterResponse,AggrObjectStoreConfigInfo>,Serializable{

	private static final long serialVersionUID=1L;

	// desired-attributes
	private AggrObjectStoreConfigInfo desiredAttributes;
	/**
	 * Desired attributes use the same AggrObjectStoreConfigInfo type as the query. Both are stored
	 * by reference, so later changes to the passed object show up in this request.
	 */
	@Override
	@Input("desired-attributes")
	@Type("aggr-object-store-config-info")
	@Optional
	public void setDesiredAttributes(AggrObjectStoreConfigInfo desiredAttributes){this.desiredAttributes=desiredAttributes;}
	@Override
	public AggrObjectStoreConfigInfo getDesiredAttributes(){return this.desiredAttributes;}
	@Override
	public AggrObjectStoreConfigGetIterRequest withDesiredAttributes(AggrObjectStoreConfigInfo desiredAttributes) {
		this.desiredAttributes=desiredAttributes;
		return this;
	}

	// max-records
	private Integer maxRecords;
	/**
	 * The Range annotation records a bound of 1 up to 2^32-1 as metadata only; the setter itself
	 * stores any Integer, including null when no limit is given.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords){this.maxRecords=maxRecords;}
	public Integer getMaxRecords(){return this.maxRecords;}
	@Override
	public AggrObjectStoreConfigGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords=maxRecords;
		return this;
	}

	// query
	private AggrObjectStoreConfigInfo query;
	@Override
	@Input("query")
	@Type("aggr-object-store-config-info")
	@Optional
	public void setQuery(AggrObjectStoreConfigInfo query){this.query=query;}
	@Override
	public AggrObjectStoreConfigInfo getQuery(){return this.query;}
	@Override
	public AggrObjectStoreConfigGetIterRequest withQuery(AggrObjectStoreConfigInfo query) {
		this.query=query;
		return this;
	}

	// tag
	private String tag;
	/**
	 * Optional tag string, null when unset; this class stores it as given and gives it no meaning
	 * of its own.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag){this.tag=tag;}
	public String getTag(){return this.tag;}
	@Override
	public AggrObjectStoreConfigGetIterRequest withTag(String tag) {
		this.tag=tag;
		return this;
	}


	@Override
	public boolean equals(Object obj){
		if(obj==this) return true;
		if((obj instanceof AggrObjectStoreConfigGetIterRequest)==false) return false;
		AggrObjectStoreConfigGetIterRequest rhs=((AggrObjectStoreConfigGetIterRequest)obj);
		// Compares all four fields in order with null-safe equality; the two
		// AggrObjectStoreConfigInfo fields rely on that type's own equals.
		return new EqualsBuilder()
				.append(desiredAttributes,rhs.desiredAttributes)
				.append(maxRecords,rhs.maxRecords)
				.append(query,rhs.query)
				.append(tag,rhs.tag)
				.isEquals();
	}
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
