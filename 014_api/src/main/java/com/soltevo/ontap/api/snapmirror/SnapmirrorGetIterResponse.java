package com.soltevo.ontap.api.snapmirror;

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
 * snapmirror-info のクエリ実行結果
 * 
 */
@Api("snapmirror-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorGetIterResponse implements GetIterAPIResponse<SnapmirrorGetIterRequest,SnapmirrorInfo>, Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// One page of matching records. The output is optional, so this may stay null, which is
	// distinct from an empty list. Check it before iterating.
	private List<SnapmirrorInfo> attributesList;

	// Held from the next-tag output. It may be null because the element is optional.
	private String nextTag;

	// The declared range on setNumRecords is 0 to 100. Unlike the other two outputs it is not
	// marked optional, yet it is an Integer, so unboxing an unset value into int throws
	// NullPointerException.
	private Integer numRecords;

	/**
	 * Retrieves the value of attributesList
	 *
	 * @optional
	 */
	public List<SnapmirrorInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Sets the value of attributesList
	 *
	 * @Argument attributesList The new value of attributesList
	 * @Optional
	 * @Return void
	 */
	@Output("attributes-list")
	@Type("snapmirror-info[]")
	@Optional
	public void setAttributesList(List<SnapmirrorInfo> attributesList) {
		this.attributesList = attributesList;
	}

	/**
	 * Sets the value of attributesList
	 *
	 * @Argument attributesList The new value of attributesList
	 * @Optional
	 * @Return SnapmirrorGetIterResponse
	 */
	public SnapmirrorGetIterResponse withAttributesList(List<SnapmirrorInfo> attributesList) {
		// Stores the caller's list itself rather than a copy, so later changes made through either
		// reference are shared.
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Sets the value of attributesList
	 *
	 * @Argument attributesList The new value of attributesList
	 * @Optional
	 * @Return SnapmirrorGetIterResponse
	 */
	public SnapmirrorGetIterResponse withAttributesList(SnapmirrorInfo... attributesList) {
		// Copies the arguments into a new ArrayList, so the stored list is resizable and detached
		// from the array. Calling with no arguments gives an empty list, and passing a null array
		// throws NullPointerException.
		this.attributesList = new ArrayList<SnapmirrorInfo>(
				Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Retrieves the value of nextTag
	 *
	 * @optional
	 */
	public String getNextTag() {
		return this.nextTag;
	}

	/**
	 * Sets the value of nextTag
	 *
	 * @Argument nextTag The new value of nextTag
	 * @Optional
	 * @Return void
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Sets the value of nextTag
	 *
	 * @Argument nextTag The new value of nextTag
	 * @Optional
	 * @Return SnapmirrorGetIterResponse
	 */
	public SnapmirrorGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Retrieves the value of numRecords
	 *
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * Sets the value of numRecords
	 *
	 * @Argument numRecords The new value of numRecords
	 * @Return void
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * Sets the value of numRecords
	 *
	 * @Argument numRecords The new value of numRecords
	 * @Return SnapmirrorGetIterResponse
	 */
	public SnapmirrorGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetIterResponse))
			return false;
		SnapmirrorGetIterResponse RHS = (SnapmirrorGetIterResponse) obj;
		// Lists compare with List.equals, so the same records in a different order make two
		// responses unequal.
		return new EqualsBuilder()
				.append(this.attributesList, RHS.attributesList)
				.append(this.nextTag, RHS.nextTag)
				.append(this.numRecords, RHS.numRecords)
				.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Appends the same three fields as equals. A field hashed here must also be compared
		// there.
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}

}
