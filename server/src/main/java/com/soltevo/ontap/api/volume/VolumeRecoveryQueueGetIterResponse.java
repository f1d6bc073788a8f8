/*
 * Carries the output of the volume-recovery-queue-get-iter call: a list of VolumeRecoveryQueueInfo
 * records, a next-tag string and a record count. Each has a setter, a getter and a chaining
 * with-method. The count is stored as given, and nothing here derives it from the list, so the
 * caller keeps the two in step. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-recovery-queue-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRecoveryQueueGetIterResponse implements GetIterAPIResponse<VolumeRecoveryQueueGetIterRequest, VolumeRecoveryQueueInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	// equals compares this through List.equals, element by element in order, so the same records
	// in another order make two responses unequal.
	private List<VolumeRecoveryQueueInfo> attributesList;
	private String nextTag;
	// Its setter carries no @Optional, unlike the other two outputs. Its @Range starts at 0, so an
	// empty result can report zero records.
	private Integer numRecords;

	@Output("attributes-list")
	@Type("volume-recovery-queue-info[]")
	@Optional
	public void setAttributesList(List<VolumeRecoveryQueueInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<VolumeRecoveryQueueInfo> getAttributesList() {
		return this.attributesList;
	}

	public VolumeRecoveryQueueGetIterResponse withAttributesList(List<VolumeRecoveryQueueInfo> attributesList) {
		// Keeps the caller's list reference, so later changes to that list show through this
		// response.
		this.attributesList = attributesList;
		return this;
	}

	public VolumeRecoveryQueueGetIterResponse withAttributesList(VolumeRecoveryQueueInfo... attributesList) {
		// Arrays.asList gives a fixed-size view over the varargs array. Copying it into an
		// ArrayList makes the stored list growable and detached from that array. Called with no
		// arguments, it stores an empty list, not null.
		this.attributesList = new ArrayList<VolumeRecoveryQueueInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
		public VolumeRecoveryQueueGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
		public VolumeRecoveryQueueGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeRecoveryQueueGetIterResponse)) {
			return false;
		}
		VolumeRecoveryQueueGetIterResponse rhs = ((VolumeRecoveryQueueGetIterResponse) obj);
		return new EqualsBuilder()
				.append(this.attributesList, rhs.attributesList)
				.append(this.nextTag, rhs.nextTag)
				.append(this.numRecords, rhs.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends fields in the order equals compares them. A null list only multiplies the total
		// by 37, while an empty list adds its List.hashCode of 1.
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}

}
