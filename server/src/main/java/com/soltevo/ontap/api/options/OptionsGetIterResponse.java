/*
 * Carries the outputs of options-get-iter: a list of OptionInfo records, a next-tag string and a
 * record count. The class implements GetIterAPIResponse typed with OptionsGetIterRequest and
 * OptionInfo, which pairs it with that request class. Records can be supplied as a ready List or
 * as varargs. Equality compares the list element by element, along with the other two fields.
 */
package com.soltevo.ontap.api.options;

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

@Api("options-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
public class OptionsGetIterResponse implements GetIterAPIResponse<OptionsGetIterRequest, OptionInfo>, Serializable {

	private static final long serialVersionUID = 1L;

    private List<OptionInfo> attributesList;
	private String nextTag;
	// num-records is the only output here without @Optional. Its declared range starts at 0, where
	// the request's max-records starts at 1.
	private Integer numRecords;

	@Output("attributes-list")
	@Type("option-info[]")
	@Optional
	public void setAttributesList(List<OptionInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<OptionInfo> getAttributesList() {
		return attributesList;
	}

	// Keeps the caller's List itself, so anything added to that list afterwards also changes this
	// response.
	public OptionsGetIterResponse withAttributesList(List<OptionInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list is modifiable and detached
    // from the array. Called with no arguments, it stores an empty list, not null.
    public OptionsGetIterResponse withAttributesList(OptionInfo... attributesList) {
    this.attributesList = new ArrayList<OptionInfo>(Arrays.asList(attributesList));
	return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public OptionsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public OptionsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		} if(!(obj instanceof OptionsGetIterResponse)) {
			return false;
		}
		OptionsGetIterResponse that = (OptionsGetIterResponse)obj;
		// List equality depends on order, so two responses holding the same records in a different
		// order are not equal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
