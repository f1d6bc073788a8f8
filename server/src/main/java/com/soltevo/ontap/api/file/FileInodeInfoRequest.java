/*
 * Builds the input for the file-inode-info call, which returns a FileInodeInfoResponse, by
 * collecting fifteen optional or required parameters in a mutable bean. The class annotations name
 * the API, the families it applies to, its status and the error codes it may produce. Each setter
 * carries the input name and declared type, and each parameter also has a getter and a fluent
 * with-method that returns the same object. No validation, defaulting or cross-field checking is
 * done here. equals and hashCode cover all fields in one fixed order.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These class-level annotations are metadata only; nothing in this class raises any of the listed
 * error codes.
 */
@Api(value="file-inode-info")
@Family(value={"ontap-c", "ontap-d", "vfiler"})
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EI2PNOTENABLED", "EINELIGIBLEINODE", "EINODENUMBERTOOLARGE", "EINODENUMBERTOOSMALL", "EINTERNALERROR", "EINVALIDINODE", "EINVALIDINPUTERROR", "EPARENTINFONOTLOADED", "ESNAPSHOTDOESNOTEXIST", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUMEQUIESCED", "EWRONGSTRIPE"})
public class FileInodeInfoRequest implements APIRequest<FileInodeInfoResponse>, Serializable{

	private static final long serialVersionUID = 1L;


	// Every parameter is a boxed type, so null marks it as unset and stays distinct from false or
	// 0, in equals too.
	private Boolean encoded;

	// generation is declared from 1 to 2^32-1, so 0 lies outside the range; Long is used because
	// 4294967295 does not fit an int.
	private Long generation;

	// inodeNumber is the only input without @Optional, so it is the one parameter a complete
	// request is expected to set.
	private Long inodeNumber;

	// An Integer is enough here because the declared range 1 to 255 fits easily; 0 and 256 are
	// both outside it.
	private Integer logicalSnapId;

	private Boolean reportCifsPaths;

	private Boolean reportLeafName;

	private Boolean reportNoPathname;

	private Boolean reportOtherParents;

	private Boolean reportParentData;

	// The snapshot can be named by snapId, logicalSnapId or snapName, and the volume by dsid,
	// fsid, name or uuid. This class does not check whether none, one or several of these are set,
	// or whether they agree.
	private Long snapId;

	private String snapName;

	// volumeDsid is a String here, unlike the BigInteger dsid in FileInfo, so no numeric parse or
	// range check applies to it in this class.
	private String volumeDsid;

	private Long volumeFsid;

	private String volumeName;

	private String volumeUuid;



	@Input(value = "encoded")
	@Type(value = "boolean")
	@Optional
	public void setEncoded(Boolean encoded) {
		this.encoded = encoded;
	}

	public Boolean isEncoded() {
		return this.encoded;
	}

	public FileInodeInfoRequest withEncoded(Boolean encoded) {
		this.encoded = encoded;
		return this;
	}



	// The setter stores the value without enforcing @Range, so a generation of 0 is kept here
	// unchanged.
	@Input(value = "generation")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setGeneration(Long generation) {
		this.generation = generation;
	}

	public Long getGeneration() {
		return this.generation;
	}

	public FileInodeInfoRequest withGeneration(Long generation) {
		this.generation = generation;
		return this;
	}



	// This setter has no @Range, unlike generation, so any signed long, negative values included,
	// is stored as passed.
	@Input(value = "inode-number")
	@Type(value = "integer")
	public void setInodeNumber(Long inodeNumber) {
		this.inodeNumber = inodeNumber;
	}

	public Long getInodeNumber() {
		return this.inodeNumber;
	}

	public FileInodeInfoRequest withInodeNumber(Long inodeNumber) {
		this.inodeNumber = inodeNumber;
		return this;
	}



	// Values outside 1 to 255, such as 0, are stored unchanged; only the annotation records the
	// limits.
	@Input(value = "logical-snap-id")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "255")
	public void setLogicalSnapId(Integer logicalSnapId) {
		this.logicalSnapId = logicalSnapId;
	}

	public Integer getLogicalSnapId() {
		return this.logicalSnapId;
	}

	public FileInodeInfoRequest withLogicalSnapId(Integer logicalSnapId) {
		this.logicalSnapId = logicalSnapId;
		return this;
	}



	@Input(value = "report-cifs-paths")
	@Type(value = "boolean")
	@Optional
	public void setReportCifsPaths(Boolean reportCifsPaths) {
		this.reportCifsPaths = reportCifsPaths;
	}

	// The report getters return boxed Boolean that is null when unset, so direct use in an if
	// statement throws NullPointerException.
	public Boolean isReportCifsPaths() {
		return this.reportCifsPaths;
	}

	public FileInodeInfoRequest withReportCifsPaths(Boolean reportCifsPaths) {
		this.reportCifsPaths = reportCifsPaths;
		return this;
	}



	@Input(value = "report-leaf-name")
	@Type(value = "boolean")
	@Optional
	public void setReportLeafName(Boolean reportLeafName) {
		this.reportLeafName = reportLeafName;
	}

	public Boolean isReportLeafName() {
		return this.reportLeafName;
	}

	public FileInodeInfoRequest withReportLeafName(Boolean reportLeafName) {
		this.reportLeafName = reportLeafName;
		return this;
	}



	@Input(value = "report-no-pathname")
	@Type(value = "boolean")
	@Optional
	public void setReportNoPathname(Boolean reportNoPathname) {
		this.reportNoPathname = reportNoPathname;
	}

	public Boolean isReportNoPathname() {
		return this.reportNoPathname;
	}

	public FileInodeInfoRequest withReportNoPathname(Boolean reportNoPathname) {
		this.reportNoPathname = reportNoPathname;
		return this;
	}



	@Input(value = "report-other-parents")
	@Type(value = "boolean")
	@Optional
	public void setReportOtherParents(Boolean reportOtherParents) {
		this.reportOtherParents = reportOtherParents;
	}

	public Boolean isReportOtherParents() {
		return this.reportOtherParents;
	}

	public FileInodeInfoRequest withReportOtherParents(Boolean reportOtherParents) {
		this.reportOtherParents = reportOtherParents;
		return this;
	}



	@Input(value = "report-parent-data")
	@Type(value = "boolean")
	@Optional
	public void setReportParentData(Boolean reportParentData) {
		this.reportParentData = reportParentData;
	}

	public Boolean isReportParentData() {
		return this.reportParentData;
	}

	public FileInodeInfoRequest withReportParentData(Boolean reportParentData) {
		this.reportParentData = reportParentData;
		return this;
	}



	// snap-id has no declared range, unlike logical-snap-id.
	@Input(value = "snap-id")
	@Type(value = "integer")
	@Optional
	public void setSnapId(Long snapId) {
		this.snapId = snapId;
	}

	public Long getSnapId() {
		return this.snapId;
	}

	public FileInodeInfoRequest withSnapId(Long snapId) {
		this.snapId = snapId;
		return this;
	}



	@Input(value = "snap-name")
	@Type(value = "string")
	@Optional
	public void setSnapName(String snapName) {
		this.snapName = snapName;
	}

	public String getSnapName() {
		return this.snapName;
	}

	public FileInodeInfoRequest withSnapName(String snapName) {
		this.snapName = snapName;
		return this;
	}



	// The volume identifier setters, like all others, only assign.
	@Input(value = "volume-dsid")
	@Type(value = "string")
	@Optional
	public void setVolumeDsid(String volumeDsid) {
		this.volumeDsid = volumeDsid;
	}

	public String getVolumeDsid() {
		return this.volumeDsid;
	}

	public FileInodeInfoRequest withVolumeDsid(String volumeDsid) {
		this.volumeDsid = volumeDsid;
		return this;
	}



	@Input(value = "volume-fsid")
	@Type(value = "integer")
	@Optional
	public void setVolumeFsid(Long volumeFsid) {
		this.volumeFsid = volumeFsid;
	}

	public Long getVolumeFsid() {
		return this.volumeFsid;
	}

	public FileInodeInfoRequest withVolumeFsid(Long volumeFsid) {
		this.volumeFsid = volumeFsid;
		return this;
	}



	@Input(value = "volume-name")
	@Type(value = "string")
	@Optional
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getVolumeName() {
		return this.volumeName;
	}

	public FileInodeInfoRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}



	@Input(value = "volume-uuid")
	@Type(value = "string")
	@Optional
	public void setVolumeUuid(String volumeUuid) {
		this.volumeUuid = volumeUuid;
	}

	public String getVolumeUuid() {
		return this.volumeUuid;
	}

	// The with-methods mutate and return this, so a request reused after chaining keeps every
	// earlier value unless it is overwritten.
	public FileInodeInfoRequest withVolumeUuid(String volumeUuid) {
		this.volumeUuid = volumeUuid;
		return this;
	}



	// Two requests are equal only when all fifteen parameters match, so requests that differ only
	// by an unset versus false flag are unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof FileInodeInfoRequest)) {
			return false;
		}

		FileInodeInfoRequest that = (FileInodeInfoRequest)obj;

		// EqualsBuilder compares each pair with equals and treats matching nulls as equal; the
		// field order here mirrors hashCode.
		return new EqualsBuilder()
			.append(this.encoded, that.encoded)
			.append(this.generation, that.generation)
			.append(this.inodeNumber, that.inodeNumber)
			.append(this.logicalSnapId, that.logicalSnapId)
			.append(this.reportCifsPaths, that.reportCifsPaths)
			.append(this.reportLeafName, that.reportLeafName)
			.append(this.reportNoPathname, that.reportNoPathname)
			.append(this.reportOtherParents, that.reportOtherParents)
			.append(this.reportParentData, that.reportParentData)
			.append(this.snapId, that.snapId)
			.append(this.snapName, that.snapName)
			.append(this.volumeDsid, that.volumeDsid)
			.append(this.volumeFsid, that.volumeFsid)
			.append(this.volumeName, that.volumeName)
			.append(this.volumeUuid, that.volumeUuid)
			.isEquals();
	}

	// Adding a parameter means appending it both here and in equals, or equal requests could hash
	// differently.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.encoded)
			.append(this.generation)
			.append(this.inodeNumber)
			.append(this.logicalSnapId)
			.append(this.reportCifsPaths)
			.append(this.reportLeafName)
			.append(this.reportNoPathname)
			.append(this.reportOtherParents)
			.append(this.reportParentData)
			.append(this.snapId)
			.append(this.snapName)
			.append(this.volumeDsid)
			.append(this.volumeFsid)
			.append(this.volumeName)
			.append(this.volumeUuid)
			.toHashCode();
	}
}
