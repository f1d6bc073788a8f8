/*
 * Holds the optional record returned by the group-mapping create call. setResult and withResult
 * write the one field, and getResult reads it. equals and hashCode depend on nothing else.
 */
package com.soltevo.ontap.api.groupmapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "group-mapping-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("group-mapping-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class GroupMappingCreateResponse implements APIResponse<GroupMappingCreateRequest>, Serializable {

	/**
	 * Constant serialization id. Changing it invalidates previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Remains null when no record came back, so readers must handle null.
	 */
	private GroupMappingInfo result;

	@Output("result")
	@Type("group-mapping-info")
	@Optional
	public void setResult(GroupMappingInfo result) {
		this.result = result;
	}

	public GroupMappingInfo getResult() {
		return this.result;
	}

	/**
	 * Chaining variant of setResult. The output annotations are only on the setter.
	 */
	public GroupMappingCreateResponse withResult(GroupMappingInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GroupMappingCreateResponse)) {
			return false;
		}
		GroupMappingCreateResponse that = (GroupMappingCreateResponse) obj;
		// Null matches null, and null against a record is false. Two records compare with their
		// own equals.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hash is 629 for a null result (17*37). Otherwise it is 629 plus the result's hash.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
