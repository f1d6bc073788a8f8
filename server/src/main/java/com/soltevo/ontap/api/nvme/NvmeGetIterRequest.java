/*
 * Request of the "nvme-get-iter" call, bound to NvmeGetIterResponse and to NvmeTargetServiceInfo
 * as its record type. All four inputs are optional: a query record, a desired-attributes record, a
 * maximum record count and a tag string. Each has a getter, an annotated setter and a chaining
 * with-method. Only the query and desired-attributes setters override the GetIterAPIRequest
 * interface, so code working through that interface can set those two but not the count or the
 * tag. Equality and hash code cover all four fields.
 */
package com.soltevo.ontap.api.nvme;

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

@Api("nvme-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeGetIterRequest implements GetIterAPIRequest<NvmeGetIterResponse, NvmeTargetServiceInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private NvmeTargetServiceInfo desiredAttributes;
	private Integer maxRecords;
	private NvmeTargetServiceInfo query;
	private String tag;

	// Implements the interface setter, typed to NvmeTargetServiceInfo by the second generic
	// argument.
	@Override
	@Input("desired-attributes")
	@Type("nvme-target-service-info")
	@Optional
	public void setDesiredAttributes(NvmeTargetServiceInfo desiredAttributes){ this.desiredAttributes = desiredAttributes; }

	public NvmeTargetServiceInfo getDesiredAttributes(){ return desiredAttributes; }

	public NvmeGetIterRequest withDesiredAttributes(NvmeTargetServiceInfo desiredAttributes){ this.desiredAttributes = desiredAttributes; return this; }

	// The range is only declared here; the setter stores any Integer, including null for an unset
	// input, without checking it.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords){ this.maxRecords = maxRecords; }

	public Integer getMaxRecords(){ return maxRecords; }

	public NvmeGetIterRequest withMaxRecords(Integer maxRecords){ this.maxRecords = maxRecords; return this; }

	@Override
	@Input("query")
	@Type("nvme-target-service-info")
	@Optional
	public void setQuery(NvmeTargetServiceInfo query){ this.query = query; }

	public NvmeTargetServiceInfo getQuery(){ return query; }

	public NvmeGetIterRequest withQuery(NvmeTargetServiceInfo query){ this.query = query; return this; }

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag){ this.tag = tag; }

	public String getTag(){ return tag; }

	public NvmeGetIterRequest withTag(String tag){ this.tag = tag; return this; }

	// Compares all four fields, so requests that differ only in tag or maxRecords are unequal.
	public boolean equals(Object obj){
		if( obj == this )
			return true;
		if( !(obj instanceof NvmeGetIterRequest) )
			return false;
		NvmeGetIterRequest that = (NvmeGetIterRequest)obj;
		return 	new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	// Appends the same fields in the same order as equals, so equal requests always get equal
	// hashes.
	public int hashCode(){
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
