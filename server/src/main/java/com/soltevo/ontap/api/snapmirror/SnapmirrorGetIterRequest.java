package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)

@Errno("EINTERNALERROR")
public class SnapmirrorGetIterRequest implements GetIterAPIRequest<SnapmirrorGetIterResponse, SnapmirrorInfo>,Serializable {
	// Kept at 1 so serialized requests stay readable while the field set is unchanged; bump it
	// when fields are added or removed.
	private static final long serialVersionUID = 1L;
	
	private SnapmirrorInfo desiredAttributes ;
	// A Boolean rather than boolean so that "not set" (null) stays distinct from an explicit
	// false.
	private Boolean expand ;
	// Declared range is 1 to 2^32-1, but an Integer holds at most 2^31-1 (2147483647), so the
	// upper part of that range can't be expressed here.
	private Integer maxRecords ;
	private SnapmirrorInfo query ;
	private String tag ;
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : desired-attributes
	 * <b>Element type</b> : snapmirror-info
	 * Desired attributes to be returned in the output. An empty element implies that all attributes be returned in the output. Only the fields being asked for will be returned in the list under "attributes".
	 */
	@Override
	@Input("desired-attributes")
	@Type("snapmirror-info")
	@Optional
	public void setDesiredAttributes(SnapmirrorInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	// Returns the stored reference itself, so changes made through it also change this request.
	@Override
	public SnapmirrorInfo getDesiredAttributes(){
		return this.desiredAttributes;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : desired-attributes
	 * <b>Element type</b> : snapmirror-info
	 * Desired attributes to be returned in the output. An empty element implies that all attributes be returned in the output. Only the fields being asked for will be returned in the list under "attributes".
	*@return this for chaining
	 */		
	@Override
	public SnapmirrorGetIterRequest withDesiredAttributes(SnapmirrorInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : expand
	 * <b>Element type</b> : boolean
	 * Use this flag if extended information is desired about the containing and peer cluster of the snapmirror relationship as well. Ifthese fields are queried for explicitly, then this flag is not needed. 
	 */
	@Input("expand")
	@Type("boolean")
	@Optional
	public void setExpand(Boolean expand) {
		this.expand = expand;
	}
	
	// Named "is" yet returns a Boolean that may be null when the flag was never set, so unboxing
	// it straight into a boolean can throw.
	public Boolean isExpand() {
		return this.expand;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : expand
	 * <b>Element type</b> : boolean
	 * Use this flag if extended information is desired about the containing and peer cluster of the snapmirror relationship as well. Ifthese fields are queried for explicitly, then this flag is not needed. 
	*@return this for chaining
	 */		
	public SnapmirrorGetIterRequest withExpand(Boolean expand) {
		this.expand = expand;
		return this;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : max-records
	 * <b>Element type</b> : integer
	 * The maximum number of records to return in this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords(){
		return this.maxRecords;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : max-records
	 * <b>Element type</b> : integer
	 * The maximum number of records to return in this call.
	*@return this for chaining
	 */		
	@Override
	public SnapmirrorGetIterRequest withMaxRecords(Integer maxRecords){
		this.maxRecords = maxRecords;
		return this;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : query
	 * <b>Element type</b> : snapmirror-info
	 * An encoding of the selection criteria for the snapmirror-get-iter operation.
	 */
	@Override
	@Input("query")
	@Type("snapmirror-info")
	@Optional
	public void setQuery(SnapmirrorInfo query) {
		this.query = query;
	}
	
	@Override
	public SnapmirrorInfo getQuery(){
		return this.query;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : query
	 * <b>Element type</b> : snapmirror-info
	 * An encoding of the selection criteria for the snapmirror-get-iter operation.
	*@return this for chaining
	 */		
	@Override
	public SnapmirrorGetIterRequest withQuery(SnapmirrorInfo query){
		this.query = query;
		return this;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : tag
	 * <b>Element type</b> : string
	 * The tag element is used when paging is enabled. Use the value returned in the 'next-tag' element of a previous invocation to continue fetching objects.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag(){
		return this.tag;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : tag
	 * <b>Element type</b> : string
	 * The tag element is used when paging is enabled. Use the value returned in the 'next-tag' element of a previous invocation to continue fetching objects.
	*@return this for chaining
	 */		
	@Override
	public SnapmirrorGetIterRequest withTag(String tag){
		this.tag = tag;
		return this;
	}
	
	// Compares all five fields by value; keep this list and the one in hashCode in step when a
	// field is added.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// An instanceof test, so a subclass instance with equal fields also compares equal.
		if ((obj instanceof SnapmirrorGetIterRequest) == false) {
			return false;
		}
		SnapmirrorGetIterRequest rhs = ((SnapmirrorGetIterRequest) obj);
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, rhs.desiredAttributes);
		eb.append(this.expand, rhs.expand);
		eb.append(this.maxRecords, rhs.maxRecords);
		eb.append(this.query, rhs.query);
		eb.append(this.tag, rhs.tag);
		return eb.isEquals();
	}
	
	// Hashes the same fields in the same order as equals, so equal requests give equal hashes.
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.desiredAttributes);
		hb.append(this.expand);
		hb.append(this.maxRecords);
		hb.append(this.query);
		hb.append(this.tag);
		return hb.toHashCode();
	}
}
