/*
 * Carries the result of the node-mapping-info-get call as one list of TransitionCftNodeMappingInfo
 * records. Its generic interface names the request type it answers, and its annotations give the
 * call name, a status and the error codes the call can report. The list is set by the annotated
 * setter, by a chaining with-method taking a list, or by a varargs with-method that builds a fresh
 * list. equals and hashCode treat the list as a single value.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-node-mapping-info-get")
@Status(StatusEnum.UNSUPPORTED) 
@Errno({
		"E_HOST_AUTHENTICATION_FAILED",
		"E_HOST_TIMEOUT",
		"E_INTERNAL_ERROR",
		"E_NO_ENTRY"
}) 
public class TransitionCftNodeMappingInfoGetResponse implements
	APIResponse<TransitionCftNodeMappingInfoGetRequest>,   Serializable 
{
	private static final long serialVersionUID = 1L;

	// Null until one of the setters runs; a null list and an empty list are not equal under
	// equals.
	private List<TransitionCftNodeMappingInfo> nodeMappingInfoRecords;

	@Output("node-mapping-info-records")
	@Type("transition-cft-node-mapping-info[]")
	public void setNodeMappingInfoRecords(List<TransitionCftNodeMappingInfo> nodeMappingInfoRecords) {
		// Stores the caller's list reference without copying it, so later changes the caller makes
		// to that list show up in this response and in its hashCode.
		this.nodeMappingInfoRecords = nodeMappingInfoRecords;
	}

	public List<TransitionCftNodeMappingInfo> getNodeMappingInfoRecords() {
		return this.nodeMappingInfoRecords;
	}

	/**
	 * To set value for field "node-mapping-info-records"
	 * @param nodeMappingInfoRecords
	 * @return TransitionCftNodeMappingInfoGetResponse 
	 */
	public TransitionCftNodeMappingInfoGetResponse withNodeMappingInfoRecords(
	   List<TransitionCftNodeMappingInfo> nodeMappingInfoRecords) {
		this.nodeMappingInfoRecords = nodeMappingInfoRecords;
		return this;
	}

	public TransitionCftNodeMappingInfoGetResponse withNodeMappingInfoRecords(
	   TransitionCftNodeMappingInfo ... nodeMappingInfoRecords) {
		// Copies the arguments into a new ArrayList, so the list can grow and does not follow
		// later writes to the array; calling with no arguments gives an empty list rather than
		// null.
		this.nodeMappingInfoRecords = new ArrayList<TransitionCftNodeMappingInfo>(Arrays.asList(nodeMappingInfoRecords));
		return this;
	}

	/*
	 * Generates an equals implementation.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TransitionCftNodeMappingInfoGetResponse)) {
			return false;
		}

		TransitionCftNodeMappingInfoGetResponse rhs = (TransitionCftNodeMappingInfoGetResponse) obj;
		EqualsBuilder builder = new EqualsBuilder();
		// The lists are compared with List.equals, so records must match one for one in the same
		// order, each checked by TransitionCftNodeMappingInfo.equals; the same records in another
		// order make the responses unequal.
		builder.append( nodeMappingInfoRecords , rhs.nodeMappingInfoRecords );

		return builder.isEquals();
	}

	/*
	 * Generates a hashCode implementation.
	 */
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append( this.nodeMappingInfoRecords );

		return builder.toHashCode();
	}
}
