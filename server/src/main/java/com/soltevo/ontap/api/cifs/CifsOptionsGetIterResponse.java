/*
 * Holds the output of the cifs-options-get-iter call: a list of CifsOptions records, a next-tag
 * string and a record count, each stored as given. Its generic interface names
 * CifsOptionsGetIterRequest and CifsOptions, linking it to the request class of the same call. The
 * with-methods return this for chaining. equals and hashCode compare all three members in the same
 * order.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-options-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsOptionsGetIterResponse implements GetIterAPIResponse<CifsOptionsGetIterRequest, CifsOptions>, Serializable {
	private static final long serialVersionUID = 1L;
	// attributesList and numRecords are set independently, and no method here checks that the list
	// size equals the count.
	private List<CifsOptions> attributesList;
	private java.lang.String nextTag;
	private java.lang.Integer numRecords;

	@Output("attributes-list")
	@Type("cifs-options[]")
	@Optional
	public void setAttributesList(List<CifsOptions> attributesList) {
		this.attributesList = attributesList;
	}

	public java.util.List<CifsOptions> getAttributesList() {
		return this.attributesList;
	}

	// Keeps the caller's list reference, so later changes to that list stay visible here.
	public CifsOptionsGetIterResponse withAttributesList(List<CifsOptions> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public CifsOptionsGetIterResponse withAttributesList(CifsOptions ... attributesList) {
		// Builds a fresh resizable list from the arguments; called with none, it yields an empty
		// list rather than null.
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(java.lang.String nextTag) {
		this.nextTag = nextTag;
	}

	public java.lang.String getNextTag() {
		return this.nextTag;
	}

	public CifsOptionsGetIterResponse withNextTag(java.lang.String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other two outputs, this one has no Optional annotation. Its declared range starts
	// at 0, allowing an empty result, while the request's record limit starts at 1.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(java.lang.Integer numRecords) {
		this.numRecords = numRecords;
	}

	public java.lang.Integer getNumRecords() {
		return this.numRecords;
	}

	public CifsOptionsGetIterResponse withNumRecords(java.lang.Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsOptionsGetIterResponse)) {
			return false;
		}
		CifsOptionsGetIterResponse that = ((CifsOptionsGetIterResponse) obj);
		// List equality is order-sensitive, so the same records in a different order make two
		// responses unequal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}

}
