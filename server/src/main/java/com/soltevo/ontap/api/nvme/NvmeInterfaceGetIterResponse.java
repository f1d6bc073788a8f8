/*
 * Reply of the "nvme-interface-get-iter" call, bound to NvmeInterfaceGetIterRequest and to
 * NvmeInterfaceInfo as its record type. It holds a list of interface records, a next-tag string
 * and a record count. The list and tag are optional, while the count has no @Optional mark. Every
 * field has a getter, an annotated setter and a chaining with-method, and all three fields feed
 * equality and hash code.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-interface-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeInterfaceGetIterResponse implements GetIterAPIResponse<NvmeInterfaceGetIterRequest, NvmeInterfaceInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// The setter and the list with-method keep the reference they are given, so the caller and
	// this reply share one list.
	private List<NvmeInterfaceInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("nvme-interface-info[]")
	@Optional
	public void setAttributesList(List<NvmeInterfaceInfo> attributesList){ this.attributesList = attributesList; }

	public List<NvmeInterfaceInfo> getAttributesList(){ return attributesList; }

	public NvmeInterfaceGetIterResponse withAttributesList(List<NvmeInterfaceInfo> attributesList){ this.attributesList = attributesList; return this; }

	// Wraps the arguments in a fresh ArrayList so the stored list is growable; two records give a
	// two-element list, and an empty call gives an empty list rather than null.
	public NvmeInterfaceGetIterResponse withAttributesList(NvmeInterfaceInfo... attributesList){ this.attributesList = new ArrayList<NvmeInterfaceInfo>(Arrays.asList(attributesList)); return this; }

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag){ this.nextTag = nextTag; }

	public String getNextTag(){ return nextTag; }

	public NvmeInterfaceGetIterResponse withNextTag(String nextTag){ this.nextTag = nextTag; return this; }

	// The declared minimum is 0, not the 1 used for the request's max-records; nothing in the
	// setter enforces either bound.
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords){ this.numRecords = numRecords; }

	public Integer getNumRecords(){ return numRecords; }

	public NvmeInterfaceGetIterResponse withNumRecords(Integer numRecords){ this.numRecords = numRecords; return this; }

	// Null and an empty attributes list compare unequal, so a reply with no list differs from one
	// with an empty list.
	public boolean equals(Object obj){
		if( obj == this )
			return true;
		if( !(obj instanceof NvmeInterfaceGetIterResponse) )
			return false;
		NvmeInterfaceGetIterResponse that = (NvmeInterfaceGetIterResponse)obj;
		return 	new EqualsBuilder()
				.append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	public int hashCode(){
		return new HashCodeBuilder()
				.append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}
}
