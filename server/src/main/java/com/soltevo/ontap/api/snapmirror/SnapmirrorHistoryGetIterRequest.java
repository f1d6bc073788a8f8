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

/**
 * Request bean for snapmirror-history-get-iter; it matches SnapmirrorGetIterRequest but has no
 * expand field and declares EOPNOTSUPPORTED as well.
 */
@Api("snapmirror-history-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)

@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED"})
public class SnapmirrorHistoryGetIterRequest implements GetIterAPIRequest<SnapmirrorHistoryGetIterResponse, SnapmirrorHistoryInfo>,Serializable {
	// Kept at 1; change it when the serialized field set changes.
	private static final long serialVersionUID = 1L;
	
	private SnapmirrorHistoryInfo desiredAttributes ;
	// Declared range is 1 to 2^32-1, wider than the 2^31-1 an Integer can hold.
	private Integer maxRecords ;
	private SnapmirrorHistoryInfo query ;
	// Copy in the next-tag from the previous response to continue paging; leave it null to fetch
	// the first page.
	private String tag ;
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : desired-attributes
	 * <b>Element type</b> : snapmirror-history-info
	 * Desired attributes to be returned in the output. An empty element implies that all attributes be returned in the output. Only the fields being asked for will be returned in the list under "attributes".
	 */
	@Override
	@Input("desired-attributes")
	@Type("snapmirror-history-info")
	@Optional
	public void setDesiredAttributes(SnapmirrorHistoryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	// Hands back the stored object itself, not a copy.
	@Override
	public SnapmirrorHistoryInfo getDesiredAttributes(){
		return this.desiredAttributes;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : desired-attributes
	 * <b>Element type</b> : snapmirror-history-info
	 * Desired attributes to be returned in the output. An empty element implies that all attributes be returned in the output. Only the fields being asked for will be returned in the list under "attributes".
	*@return this for chaining
	 */		
	@Override
	public SnapmirrorHistoryGetIterRequest withDesiredAttributes(SnapmirrorHistoryInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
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
	public SnapmirrorHistoryGetIterRequest withMaxRecords(Integer maxRecords){
		this.maxRecords = maxRecords;
		return this;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : query
	 * <b>Element type</b> : snapmirror-history-info
	 * An encoding of the selection criteria for the snapmirror-history-get-iter operation.
	 */
	@Override
	@Input("query")
	@Type("snapmirror-history-info")
	@Optional
	public void setQuery(SnapmirrorHistoryInfo query) {
		this.query = query;
	}
	
	@Override
	public SnapmirrorHistoryInfo getQuery(){
		return this.query;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : query
	 * <b>Element type</b> : snapmirror-history-info
	 * An encoding of the selection criteria for the snapmirror-history-get-iter operation.
	*@return this for chaining
	 */		
	@Override
	public SnapmirrorHistoryGetIterRequest withQuery(SnapmirrorHistoryInfo query){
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
	public SnapmirrorHistoryGetIterRequest withTag(String tag){
		this.tag = tag;
		return this;
	}
	
	// Equality covers all four fields; any new field has to be added both here and in hashCode.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorHistoryGetIterRequest) == false) {
			return false;
		}
		SnapmirrorHistoryGetIterRequest rhs = ((SnapmirrorHistoryGetIterRequest) obj);
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, rhs.desiredAttributes);
		eb.append(this.maxRecords, rhs.maxRecords);
		eb.append(this.query, rhs.query);
		eb.append(this.tag, rhs.tag);
		return eb.isEquals();
	}
	
	// Same fields in the same order as equals, so the equals/hashCode contract holds.
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.desiredAttributes);
		hb.append(this.maxRecords);
		hb.append(this.query);
		hb.append(this.tag);
		return hb.toHashCode();
	}
}
