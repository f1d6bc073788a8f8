/*
 * Holds the inputs of the fpolicy-passthrough-read-connection-get-iter call: an optional query
 * template, an optional desired-attributes template, a record limit and a tag. All four are
 * nullable and stay null until assigned. The generic parameters bind it to
 * FpolicyPassthroughReadConnectionGetIterResponse and to FpolicyPassthroughReadConnectionInfo,
 * which is the type of both templates. Each field has a setter, a getter and a with method that
 * assigns the same field and returns this, so a request can be built in one chained expression.
 * equals and hashCode both cover all four fields.
 */
package com.soltevo.ontap.api.fpolicy;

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

@Api("fpolicy-passthrough-read-connection-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EPOLICYNOTFOUND","ESERVERNOTFOUND","EVSERVERNOTFOUND"})
public class FpolicyPassthroughReadConnectionGetIterRequest implements GetIterAPIRequest<FpolicyPassthroughReadConnectionGetIterResponse,FpolicyPassthroughReadConnectionInfo>,Serializable{
	private static final long serialVersionUID=1L;

	// Stored by reference, not copied, so later changes to the passed object are seen through this
	// request and change its equals and hashCode results.
	private FpolicyPassthroughReadConnectionInfo desiredAttributes;
	@Override
	@Input("desired-attributes")
	@Type("fpolicy-passthrough-read-connection-info")
	@Optional
	public void setDesiredAttributes(FpolicyPassthroughReadConnectionInfo desiredAttributes){
		this.desiredAttributes=desiredAttributes;
	}
	@Override
	public FpolicyPassthroughReadConnectionInfo getDesiredAttributes(){
		return this.desiredAttributes;
	}
	@Override
	public FpolicyPassthroughReadConnectionGetIterRequest withDesiredAttributes(FpolicyPassthroughReadConnectionInfo desiredAttributes){
		this.desiredAttributes=desiredAttributes;
		return this;
	}

	// Its Range annotation declares a minimum of 1; null means no max-records value is set, and
	// the setter itself checks nothing.
	private Integer maxRecords;
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords){
		this.maxRecords=maxRecords;
	}
	public Integer getMaxRecords(){
		return this.maxRecords;
	}
	@Override
	public FpolicyPassthroughReadConnectionGetIterRequest withMaxRecords(Integer maxRecords){
		this.maxRecords=maxRecords;
		return this;
	}

	// Shares its type with desiredAttributes but is a separate reference, so setting one never
	// changes the other.
	private FpolicyPassthroughReadConnectionInfo query;
	@Override
	@Input("query")
	@Type("fpolicy-passthrough-read-connection-info")
	@Optional
	public void setQuery(FpolicyPassthroughReadConnectionInfo query){
		this.query=query;
	}
	@Override
	public FpolicyPassthroughReadConnectionInfo getQuery(){
		return this.query;
	}
	@Override
	public FpolicyPassthroughReadConnectionGetIterRequest withQuery(FpolicyPassthroughReadConnectionInfo query){
		this.query=query;
		return this;
	}

	private String tag;
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag){
		this.tag=tag;
	}
	public String getTag(){
		return this.tag;
	}
	@Override
	public FpolicyPassthroughReadConnectionGetIterRequest withTag(String tag){
		this.tag=tag;
		return this;
	}

	// Returns false for null because instanceof fails on null; an instance of a subclass passes
	// the check and is then compared by the four fields.
	@Override
	public boolean equals(java.lang.Object obj){
		if(obj==this){
			return true;
		}
		if(!(obj instanceof FpolicyPassthroughReadConnectionGetIterRequest)){
			return false;
		}
		FpolicyPassthroughReadConnectionGetIterRequest rhs=(FpolicyPassthroughReadConnectionGetIterRequest)obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes,rhs.desiredAttributes)
			.append(this.maxRecords,rhs.maxRecords)
			.append(this.query,rhs.query)
			.append(this.tag,rhs.tag)
			.isEquals();
	}
	// Appends the same four fields as equals, so equal requests hash alike; because every field is
	// mutable, changing one after the request is used as a hash key alters its hash.
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
