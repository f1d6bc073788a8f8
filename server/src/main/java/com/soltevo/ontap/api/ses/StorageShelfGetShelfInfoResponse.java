/*
 * Carries the output of the storage-shelf-get-shelf-info call and is tied through its APIResponse
 * type parameter to StorageShelfGetShelfInfoRequest. The class annotations name the API, its three
 * families, its public status and the error codes it lists. Each field's setter carries its output
 * name and type, and for the two counts a 0 to 255 range. Setters, getters and chaining
 * with-methods read and write the eight fields, and equals and hashCode cover all eight, so
 * responses compare by value.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

@Api("storage-shelf-get-shelf-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageShelfGetShelfInfoResponse implements APIResponse<StorageShelfGetShelfInfoRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	private Integer bayCount;
	private List<BayInfo> bayList;
	private Integer diskCount;
	private String firmwareRevA;
	private String firmwareRevB;
	private String firmwareRevision;
	private String nodeName;
	private String shelfType;

	// Optional, so bayCount may be null. Nothing here ties it to the size of bayList, and the
	// setter stores any Integer, even one outside the declared range.
	@Output("bay-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="255")
	public void setBayCount(Integer bayCount) {
		this.bayCount = bayCount;
	}

	public Integer getBayCount() {
		return bayCount;
	}

	public StorageShelfGetShelfInfoResponse withBayCount(Integer bayCount) {
		this.bayCount = bayCount;
		return this;
	}

	// bay-list has no optional marker, unlike the counts; the setter keeps the caller's list by
	// reference.
	@Output("bay-list")
	@Type("bay-info[]")
	public void setBayList(List<BayInfo> bayList) {
		this.bayList = bayList;
	}

	public List<BayInfo> getBayList() {
		return bayList;
	}

	public StorageShelfGetShelfInfoResponse withBayList(List<BayInfo> bayList) {
		this.bayList = bayList;
		return this;
	}

	// Builds a new ArrayList from the varargs, so the response owns a growable list apart from the
	// caller's array; a call with no arguments gives an empty list.
	public StorageShelfGetShelfInfoResponse withBayList(BayInfo... bayList) {
		this.bayList = new ArrayList<BayInfo>(Arrays.asList(bayList));
		return this;
	}

	@Output("disk-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="255")
	public void setDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
	}

	public Integer getDiskCount() {
		return diskCount;
	}

	public StorageShelfGetShelfInfoResponse withDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
		return this;
	}

	@Output("firmware-rev-A")
	@Type("string")
	@Optional
	public void setFirmwareRevA(String firmwareRevA) {
		this.firmwareRevA = firmwareRevA;
	}

	public String getFirmwareRevA() {
		return firmwareRevA;
	}

	public StorageShelfGetShelfInfoResponse withFirmwareRevA(String firmwareRevA) {
		this.firmwareRevA = firmwareRevA;
		return this;
	}

	@Output("firmware-rev-B")
	@Type("string")
	@Optional
	public void setFirmwareRevB(String firmwareRevB) {
		this.firmwareRevB = firmwareRevB;
	}

	public String getFirmwareRevB() {
		return firmwareRevB;
	}

	public StorageShelfGetShelfInfoResponse withFirmwareRevB(String firmwareRevB) {
		this.firmwareRevB = firmwareRevB;
		return this;
	}

	// Not marked optional, while firmware-rev-A and firmware-rev-B are; the three are stored and
	// compared independently.
	@Output("firmware-revision")
	@Type("string")
	public void setFirmwareRevision(String firmwareRevision) {
		this.firmwareRevision = firmwareRevision;
	}

	public String getFirmwareRevision() {
		return firmwareRevision;
	}

	public StorageShelfGetShelfInfoResponse withFirmwareRevision(String firmwareRevision) {
		this.firmwareRevision = firmwareRevision;
		return this;
	}

	// Optional and tagged with the ontap-cluster family alone, while the class lists three
	// families.
	@Output("node-name")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public StorageShelfGetShelfInfoResponse withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Output("shelf-type")
	@Type("string")
	@Optional
	public void setShelfType(String shelfType) {
		this.shelfType = shelfType;
	}

	public String getShelfType() {
		return shelfType;
	}

	public StorageShelfGetShelfInfoResponse withShelfType(String shelfType) {
		this.shelfType = shelfType;
		return this;
	}

	// A null argument or an object that is not this type returns false before the builder runs.
	// The builder then checks the eight fields in order and skips further comparison after the
	// first mismatch.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageShelfGetShelfInfoResponse)) {
			return false;
		}
		StorageShelfGetShelfInfoResponse that = (StorageShelfGetShelfInfoResponse) obj;
		return new EqualsBuilder().
			append(this.bayCount, that.bayCount).
			append(this.bayList, that.bayList).
			append(this.diskCount, that.diskCount).
			append(this.firmwareRevA, that.firmwareRevA).
			append(this.firmwareRevB, that.firmwareRevB).
			append(this.firmwareRevision, that.firmwareRevision).
			append(this.nodeName, that.nodeName).
			append(this.shelfType, that.shelfType).
			isEquals();
	}

	// Starting from 17, each of the eight appends computes total*37 plus the field's hash, with
	// nulls adding 0. A response with only bayCount = 3 set gives (17*37 + 3)*37^7 = 632*37^7,
	// wrapped to int.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().
			append(this.bayCount).
			append(this.bayList).
			append(this.diskCount).
			append(this.firmwareRevA).
			append(this.firmwareRevB).
			append(this.firmwareRevision).
			append(this.nodeName).
			append(this.shelfType).
			toHashCode();
	}
}

// End StorageShelfGetShelfInfoResponse.java
