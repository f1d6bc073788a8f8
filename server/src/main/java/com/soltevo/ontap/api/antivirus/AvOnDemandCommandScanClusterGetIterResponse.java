package com.soltevo.ontap.api.antivirus;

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
 * Retrieve the configured on-demand command scans.
 * <br><br><span class="light">Failures reported</span><br><ul> <li> <i> EINTERNALERROR</i>.<br>Internal error. </li> </ul>
*
* @ingroup Antivirus
*/
@Api("av-on-demand-command-scan-cluster-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
public class AvOnDemandCommandScanClusterGetIterResponse implements GetIterAPIResponse<AvOnDemandCommandScanClusterGetIterRequest, AvOnDemandCommandScanClusterInfo>, Serializable {

	// Serialized form version. attributesList is serialized as whatever List implementation was
	// set.
	private static final long serialVersionUID = 1L;

	// May be null when no records match, rather than an empty list. Check for null before
	// iterating.
	private List<AvOnDemandCommandScanClusterInfo> attributesList;
	// A null nextTag marks the last page. A non-null value is passed back as the tag of the next
	// request to continue.
	private String nextTag;
	// Has no @Optional, so it is always expected in output. @Range 0 to 100 matches the maximum of
	// maxRecords, and 0 means the page was empty.
	private java.lang.Integer numRecords;

	/**
	 * AvOnDemandCommandScanClusterInfo
	 * @Optional  @categoryName=Output
	 *
	 * @param attributesList
	 *      AvOnDemandCommandScanClusterInfo
	 */
	@Output("attributes-list")
	@Type("av-on-demand-command-scan-cluster-info[]")
	@Optional
	public void setAttributesList(List<AvOnDemandCommandScanClusterInfo> attributesList) {
		// Stores the caller's list reference, with no copy, so later changes to that list show
		// through getAttributesList().
		this.attributesList = attributesList;
	}

	/**
	 * Get the <i>attributesList</i> property.
	 *
	 * @return <i>attributesList</i> property.
	 */
	public List<AvOnDemandCommandScanClusterInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Set the <i>attributesList</i> property.
	 *
	 * @param attributesList
	 *      AvOnDemandCommandScanClusterInfo
	 */
	public AvOnDemandCommandScanClusterGetIterResponse withAttributesList(List<AvOnDemandCommandScanClusterInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// The varargs form copies into a new ArrayList, so the result is mutable and independent of
	// the argument array. Arrays.asList alone would be fixed-size and backed by the array. Passing
	// a null array throws NullPointerException.
	public AvOnDemandCommandScanClusterGetIterResponse withAttributesList(AvOnDemandCommandScanClusterInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Next Tag
	 * @Optional  @categoryName=Output
	 *
	 * @param nextTag
	 *      Next Tag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Get the <i>nextTag</i> property.
	 *
	 * @return <i>nextTag</i> property.
	 */
	public String getNextTag() {
		return this.nextTag;
	}

	/**
	 * Set the <i>nextTag</i> property.
	 *
	 * @param nextTag
	 *      Next Tag
	 */
	public AvOnDemandCommandScanClusterGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Number of Records
	 *
	 * @param numRecords
	 *      Number of Records
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(java.lang.Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * Get the <i>numRecords</i> property.
	 *
	 * @return <i>numRecords</i> property.
	 */
	public java.lang.Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * Set the <i>numRecords</i> property.
	 *
	 * @param numRecords
	 *      Number of Records
	 */
	public AvOnDemandCommandScanClusterGetIterResponse withNumRecords(java.lang.Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof AvOnDemandCommandScanClusterGetIterResponse)) {
			return false;
		}

		AvOnDemandCommandScanClusterGetIterResponse _that = (AvOnDemandCommandScanClusterGetIterResponse) obj;

		// List equality is order-sensitive and compares element by element, so the same records in
		// a different order are not equal.
		EqualsBuilder builder = new EqualsBuilder()
			.append(this.attributesList, _that.attributesList)
			.append(this.nextTag, _that.nextTag)
			.append(this.numRecords, _that.numRecords);

		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords);

		return builder.toHashCode();
	}
}
