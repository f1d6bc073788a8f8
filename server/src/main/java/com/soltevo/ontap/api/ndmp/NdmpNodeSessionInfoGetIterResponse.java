package com.soltevo.ontap.api.ndmp;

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

/**
 * Response of the ndmp-node-session-info-get-iter call.
 */

@Api("ndmp-node-session-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NdmpNodeSessionInfoGetIterResponse implements GetIterAPIResponse<NdmpNodeSessionInfoGetIterRequest, NdmpNodeSessionInfo>, Serializable {

	// Bump this if the serialized field set changes, since old streams would no longer match.
	private static final long serialVersionUID = 1L;
	// Null when the reply carried no list, so callers must tell null apart from an empty list.
	private List<NdmpNodeSessionInfo> attributesList;
	// A non-null value means more entries remain; pass it as tag in the next request, and stop
	// when it is absent.
	private String nextTag;
	// Not marked optional, unlike the other outputs; the range starts at 0, so an empty page is
	// valid, and values above 2^31-1 do not fit an Integer.
	private Integer numRecords;

	/**
	 * The session entries returned by this call.
	 * 
	 * @param attributesList
	 */
	@Optional
	@Output("attributes-list")
	@Type("ndmp-node-session-info[]")
	public void setAttributesList(List<NdmpNodeSessionInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<NdmpNodeSessionInfo> getAttributesList() {
		return attributesList;
	}
	// Stores the caller's list as is, so later changes to that list show up in this response.
	public NdmpNodeSessionInfoGetIterResponse withAttributesList(List<NdmpNodeSessionInfo> attributesList) { 
		this.attributesList = attributesList;
		return this;
	}
	public NdmpNodeSessionInfoGetIterResponse withAttributesList(NdmpNodeSessionInfo ...attributesList) { 
		// Copies into a new ArrayList so the stored list can be resized; Arrays.asList alone gives
		// a fixed-size view that is tied to the array.
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	/**
	 * Tag used in the next sequence of 'iter' invocations to continue retrieving objects. If present, there are more objects that
	 * need retrieved. If successive 'iter' calls are made with 'tag' set to this value, more objects will be returned.
	 * <br>
	 * <b>XML name:</b> <i>next-tag</i>
	 * @param nextTag
	 */
	@Optional
	@Output("next-tag")
	@Type("string")
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public NdmpNodeSessionInfoGetIterResponse withNextTag(String nextTag) { 
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * The number of records in the attributes list.
	 * 
	 * @param numRecords
	 * <br>
	 * Range : [0..2^32-1]
	 * <br>
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public NdmpNodeSessionInfoGetIterResponse withNumRecords(Integer numRecords) { 
		this.numRecords = numRecords;
		return this;
	}
	@Override
	public boolean equals(Object obj) {

		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NdmpNodeSessionInfoGetIterResponse)) {
			return false;
		}
		NdmpNodeSessionInfoGetIterResponse rhs = (NdmpNodeSessionInfoGetIterResponse) obj;
		// List equality is by element order and content, so the same entries in a different order
		// compare unequal.
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords).isEquals();
	}
	@Override
	public int hashCode() {

		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
.toHashCode();
	}
}
