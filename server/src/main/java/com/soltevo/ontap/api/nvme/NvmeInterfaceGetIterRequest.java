/*
 * Request of the "nvme-interface-get-iter" call, bound to NvmeInterfaceGetIterResponse and to
 * NvmeInterfaceInfo as its record type. It holds four optional inputs: a query record, a
 * desired-attributes record, a maximum record count and a tag string. Each has a getter, an
 * annotated setter and a chaining with-method. The query and desired-attributes setters are the
 * only ones that override GetIterAPIRequest, so generic code using that interface reaches those
 * two but not the count or the tag. Equality and hash code use all four fields.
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

@Api("nvme-interface-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeInterfaceGetIterRequest implements GetIterAPIRequest<NvmeInterfaceGetIterResponse, NvmeInterfaceInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private NvmeInterfaceInfo desiredAttributes;
	private Integer maxRecords;
	private NvmeInterfaceInfo query;
	private String tag;

	// Overrides the interface setter, whose record type is fixed to NvmeInterfaceInfo by the
	// generic arguments.
	@Override
	@Input("desired-attributes")
	@Type("nvme-interface-info")
	@Optional
	public void setDesiredAttributes(NvmeInterfaceInfo desiredAttributes){ this.desiredAttributes = desiredAttributes; }

	public NvmeInterfaceInfo getDesiredAttributes(){ return desiredAttributes; }

	public NvmeInterfaceGetIterRequest withDesiredAttributes(NvmeInterfaceInfo desiredAttributes){ this.desiredAttributes = desiredAttributes; return this; }

	// The bounds live only in the annotation; the setter accepts any Integer, and null leaves the
	// input unset.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords){ this.maxRecords = maxRecords; }

	public Integer getMaxRecords(){ return maxRecords; }

	public NvmeInterfaceGetIterRequest withMaxRecords(Integer maxRecords){ this.maxRecords = maxRecords; return this; }

	@Override
	@Input("query")
	@Type("nvme-interface-info")
	@Optional
	public void setQuery(NvmeInterfaceInfo query){ this.query = query; }

	public NvmeInterfaceInfo getQuery(){ return query; }

	public NvmeInterfaceGetIterRequest withQuery(NvmeInterfaceInfo query){ this.query = query; return this; }

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag){ this.tag = tag; }

	public String getTag(){ return tag; }

	public NvmeInterfaceGetIterRequest withTag(String tag){ this.tag = tag; return this; }

	// Every field takes part, so two requests with the same query but different tags or record
	// limits are unequal.
	public boolean equals(Object obj){
		if( obj == this )
			return true;
		if( !(obj instanceof NvmeInterfaceGetIterRequest) )
			return false;
		NvmeInterfaceGetIterRequest that = (NvmeInterfaceGetIterRequest)obj;
		return 	new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	// Uses the same four fields in the same order as equals, so equal requests hash alike.
	public int hashCode(){
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
