/*
 * Holds the inputs of a clone-start call as a mutable bean. Each field has an annotated setter
 * naming its wire input, a getter, and a with-method that returns this so calls can be chained.
 * Every input except source-path is marked optional, and unset fields stay null rather than taking
 * a default. The class is typed as the request paired with CloneStartResponse. Its equals and
 * hashCode compare all nine fields, so two requests built the same way match.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("clone-start")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EBUSY", "EONTAPI_EDQUOT", "EONTAPI_ENOSPC", "EONTAPI_ESTALE", "ESIS_CLONE_CLONE_CFILE_ATTR", "ESIS_CLONE_CLONE_CFILE_NONEXIST", "ESIS_CLONE_CLONE_DIFF_VOLUME", "ESIS_CLONE_CLONE_EXIST", "ESIS_CLONE_CLONE_FH", "ESIS_CLONE_CLONE_INVALID_CLONE", "ESIS_CLONE_CLONE_INVALID_DIR", "ESIS_CLONE_CLONE_INVALID_RANGE", "ESIS_CLONE_CLONE_INVALID_SOURCE", "ESIS_CLONE_CLONE_INVALID_SPC_RSRV", "ESIS_CLONE_CLONE_OVERLAP_RANGE", "ESIS_CLONE_CLONE_SFILE_ATTR", "ESIS_CLONE_CLONE_SFILE_NONEXIST", "ESIS_CLONE_CLONE_SOURCE_FH", "ESIS_CLONE_CLONE_TYPE_SUPP", "ESIS_CLONE_CLONE_WORM_VOL", "ESIS_CLONE_DECOMP_ACTIVE", "ESIS_CLONE_DOWNGRADE", "ESIS_CLONE_FAILOVER", "ESIS_CLONE_LICENSE_EXPIRED", "ESIS_CLONE_MAX_BLKS", "ESIS_CLONE_MAX_DENSE_LIMIT_REACHED", "ESIS_CLONE_MAX_RANGES", "ESIS_CLONE_NLCSR_INPROG", "ESIS_CLONE_NOT_LICENSED", "ESIS_CLONE_SHUTDOWN", "ESIS_CLONE_SOURCE_TOO_SMALL", "ESIS_CLONE_SPLIT_MAP", "ESIS_CLONE_STALE_DINODE", "ESIS_CLONE_STALE_INODE", "ESIS_CLONE_STALE_RINODE", "ESIS_CLONE_VDISK_INVALID_NAME", "ESIS_CLONE_VFILER_ACCESS", "ESIS_CLONE_VOL_NONEXIST", "ESIS_CLONE_VOL_NOTSUP", "ESIS_CLONE_VOL_OFFLINE", "ESIS_CLONE_VOL_RDONLY", "ESIS_CLONE_VOL_TRANSITING" })
public class CloneStartRequest implements APIRequest<CloneStartResponse>, Serializable {

	// Java serialization rejects a stream written under a different value.
	private static final long serialVersionUID = 1L;

	// Kept as the caller's own list when set through the setter or the List overload, so later
	// changes to that list show through here; null means no ranges were given.
	private List<BlockRange> blockRanges;

	// The Boolean wrappers here and below are tri-state: null means the input was never set, and
	// equals() treats that as different from false.
	private Boolean changeLog;

	private String destinationPath;

	private Boolean ignoreLocks;

	private Boolean ignoreStreams;

	private Boolean noSnap;

	private String snapshotName;

	private String sourcePath;

	private Boolean spaceReserve;

	@Input("block-ranges")
	@Type("block-range[]")
	@Optional
	public void setBlockRanges(List<BlockRange> blockRanges) {
		this.blockRanges = blockRanges;
	}

	public List<BlockRange> getBlockRanges() {
		return this.blockRanges;
	}

	// Chaining form of setBlockRanges; it stores the same reference without copying and carries no
	// @Input mapping of its own.
	public CloneStartRequest withBlockRanges(List<BlockRange> blockRanges) {
		this.blockRanges = blockRanges;
		return this;
	}

	// Copies the arguments into a fresh ArrayList, so the result is growable and detached from the
	// array; calling it with no arguments leaves an empty list, not null. Example:
	// withBlockRanges(a, b) stores [a, b] in that order, and that order counts in equals().
	public CloneStartRequest withBlockRanges(BlockRange... blockRanges) {
		this.blockRanges = new ArrayList<BlockRange>(Arrays.asList(blockRanges));
		return this;
	}

	@Input("change-log")
	@Type("boolean")
	@Optional
	public void setChangeLog(Boolean changeLog) {
		this.changeLog = changeLog;
	}

	// Returns the wrapper as stored; unboxing it directly, as in if (req.isChangeLog()), throws
	// NullPointerException while it is unset, and the same holds for the other Boolean getters.
	public Boolean isChangeLog() {
		return this.changeLog;
	}

	public CloneStartRequest withChangeLog(Boolean changeLog) {
		this.changeLog = changeLog;
		return this;
	}

	@Input("destination-path")
	@Type("string")
	@Optional
	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}

	public String getDestinationPath() {
		return this.destinationPath;
	}

	public CloneStartRequest withDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
		return this;
	}

	@Input("ignore-locks")
	@Type("boolean")
	@Optional
	public void setIgnoreLocks(Boolean ignoreLocks) {
		this.ignoreLocks = ignoreLocks;
	}

	public Boolean isIgnoreLocks() {
		return this.ignoreLocks;
	}

	public CloneStartRequest withIgnoreLocks(Boolean ignoreLocks) {
		this.ignoreLocks = ignoreLocks;
		return this;
	}

	@Input("ignore-streams")
	@Type("boolean")
	@Optional
	public void setIgnoreStreams(Boolean ignoreStreams) {
		this.ignoreStreams = ignoreStreams;
	}

	public Boolean isIgnoreStreams() {
		return this.ignoreStreams;
	}

	public CloneStartRequest withIgnoreStreams(Boolean ignoreStreams) {
		this.ignoreStreams = ignoreStreams;
		return this;
	}

	@Input("no-snap")
	@Type("boolean")
	@Optional
	public void setNoSnap(Boolean noSnap) {
		this.noSnap = noSnap;
	}

	public Boolean isNoSnap() {
		return this.noSnap;
	}

	public CloneStartRequest withNoSnap(Boolean noSnap) {
		this.noSnap = noSnap;
		return this;
	}

	@Input("snapshot-name")
	@Type("string")
	@Optional
	public void setSnapshotName(String snapshotName) {
		this.snapshotName = snapshotName;
	}

	public String getSnapshotName() {
		return this.snapshotName;
	}

	public CloneStartRequest withSnapshotName(String snapshotName) {
		this.snapshotName = snapshotName;
		return this;
	}

	// Carries no @Optional, unlike each other setter in this class.
	@Input("source-path")
	@Type("string")
	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public String getSourcePath() {
		return this.sourcePath;
	}

	public CloneStartRequest withSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
		return this;
	}

	@Input("space-reserve")
	@Type("boolean")
	@Optional
	public void setSpaceReserve(Boolean spaceReserve) {
		this.spaceReserve = spaceReserve;
	}

	public Boolean isSpaceReserve() {
		return this.spaceReserve;
	}

	public CloneStartRequest withSpaceReserve(Boolean spaceReserve) {
		this.spaceReserve = spaceReserve;
		return this;
	}

	// Accepts any instance of this class or a subclass; the identity check short-circuits before
	// the field walk.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CloneStartRequest))
			return false;
		CloneStartRequest rhs = (CloneStartRequest) obj;
		// EqualsBuilder compares each pair null-safely with equals(), so lists match element by
		// element in order. Example: two requests alike except for changeLog being null versus
		// false are not equal.
		return new EqualsBuilder().append(this.blockRanges, rhs.blockRanges).append(this.changeLog, rhs.changeLog).append(this.destinationPath, rhs.destinationPath).append(this.ignoreLocks, rhs.ignoreLocks).append(this.ignoreStreams, rhs.ignoreStreams).append(this.noSnap, rhs.noSnap).append(this.snapshotName, rhs.snapshotName).append(this.sourcePath, rhs.sourcePath).append(this.spaceReserve, rhs.spaceReserve).isEquals();
	}

	// Appends the same nine fields as equals() so that equal requests get equal hash codes; a
	// field added to one method must be added to the other.
	public int hashCode() {
		return new HashCodeBuilder().append(this.blockRanges).append(this.changeLog).append(this.destinationPath).append(this.ignoreLocks).append(this.ignoreStreams).append(this.noSnap).append(this.snapshotName).append(this.sourcePath).append(this.spaceReserve).toHashCode();
	}

}
