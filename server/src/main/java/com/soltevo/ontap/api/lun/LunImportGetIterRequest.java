/*
 * Holds the inputs of the lun-import-get-iter call. The GetIterAPIRequest type parameters tie it
 * to LunImportGetIterResponse and to LunImportInfo as the record type. Two LunImportInfo objects
 * go in, desired-attributes and query, beside an integer record limit and a string tag, and all
 * four are @Optional. The methods marked @Override come from the GetIterAPIRequest side, so
 * generic code can set the desired attributes, query, limit and tag without knowing this class.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-import-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)

@Errno("EINTERNALERROR")
public class LunImportGetIterRequest implements GetIterAPIRequest<LunImportGetIterResponse, LunImportInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stored by reference, so later changes to the passed LunImportInfo show up in this request
	 * and in its equals and hashCode results.
	 */
	private LunImportInfo desiredAttributes;
	private Integer maxRecords;
	private LunImportInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("lun-import-info")
	@Optional
	public void setDesiredAttributes(LunImportInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public LunImportInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	@Override
	public LunImportGetIterRequest withDesiredAttributes(LunImportInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	@Override
	public LunImportGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("lun-import-info")
	@Optional
	public void setQuery(LunImportInfo query) {
		this.query = query;
	}
	
	@Override
	public LunImportInfo getQuery() {
		return this.query;
	}
	
	@Override
	public LunImportGetIterRequest withQuery(LunImportInfo query) {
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
		return this.tag;
	}
	
	@Override
	public LunImportGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof LunImportGetIterRequest)) return false;
		
		LunImportGetIterRequest that = (LunImportGetIterRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		// For the two LunImportInfo fields, EqualsBuilder defers to LunImportInfo.equals, so
		// request equality depends on how that class defines it.
		eb.append(this.desiredAttributes, that.desiredAttributes);
		eb.append(this.maxRecords, that.maxRecords);
		eb.append(this.query, that.query);
		eb.append(this.tag, that.tag);
		
		return eb.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the fields in the same order that equals compares them. With all four null, the
		// result from seed 17 and multiplier 37 is 31860737.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.desiredAttributes);
		hcb.append(this.maxRecords);
		hcb.append(this.query);
		hcb.append(this.tag);
		
		return hcb.toHashCode();
	}
}
