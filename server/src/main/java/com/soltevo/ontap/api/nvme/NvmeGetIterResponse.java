/*
 * Reply of the "nvme-get-iter" call, bound to NvmeGetIterRequest and to NvmeTargetServiceInfo as
 * its record type. It carries a list of matching records, a next-tag string and a record count.
 * The list and tag are optional outputs, while the count carries no @Optional mark. Each field has
 * a getter, an annotated setter and a chaining with-method, and equality and hash code cover all
 * three fields.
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

@Api("nvme-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeGetIterResponse implements GetIterAPIResponse<NvmeGetIterRequest, NvmeTargetServiceInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// The setter and the list with-method store the caller's list itself, so later changes to that
	// list show up here.
	private List<NvmeTargetServiceInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("nvme-target-service-info[]")
	@Optional
	public void setAttributesList(List<NvmeTargetServiceInfo> attributesList){ this.attributesList = attributesList; }

	public List<NvmeTargetServiceInfo> getAttributesList(){ return attributesList; }

	public NvmeGetIterResponse withAttributesList(List<NvmeTargetServiceInfo> attributesList){ this.attributesList = attributesList; return this; }

	// Builds a new ArrayList from the arguments, so the stored list can grow; passing three
	// records stores a three-element list, and passing none stores an empty list rather than null.
	public NvmeGetIterResponse withAttributesList(NvmeTargetServiceInfo... attributesList){ this.attributesList = new ArrayList<NvmeTargetServiceInfo>(Arrays.asList(attributesList)); return this; }

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag){ this.nextTag = nextTag; }

	public String getNextTag(){ return nextTag; }

	public NvmeGetIterResponse withNextTag(String nextTag){ this.nextTag = nextTag; return this; }

	// The declared range starts at 0, unlike the request's max-records, which starts at 1; the
	// setter itself does no checking.
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords){ this.numRecords = numRecords; }

	public Integer getNumRecords(){ return numRecords; }

	public NvmeGetIterResponse withNumRecords(Integer numRecords){ this.numRecords = numRecords; return this; }

	public boolean equals(Object obj){
		if( obj == this )
			return true;
		if( !(obj instanceof NvmeGetIterResponse) )
			return false;
		NvmeGetIterResponse that = (NvmeGetIterResponse)obj;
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
