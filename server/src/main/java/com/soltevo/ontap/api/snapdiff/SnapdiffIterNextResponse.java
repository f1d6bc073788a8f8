/*
 * Holds the reply to snapdiff-iter-next: a batch of ChangeRec entries plus counters and flags
 * about the diff, all declared as optional outputs that may stay null. Each output has a getter,
 * an annotated setter naming the output element, and a chaining with-method, and the change list
 * also has a varargs form. Equality and hashing cover all five fields, including the contents of
 * the change list.
 */
package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("snapdiff-iter-next")
@Family({ "ontap-c", "ontap-d", "ontap-vserver", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "ENODENOTFOUND", "EONTAPI_ESNAPDIFF_DBLADE_OP_FAILED",
		"EONTAPI_ESNAPDIFF_FILENAME_PREPARE_FAILED", "EONTAPI_ESNAPDIFF_FILENAME_UNAVAILABLE",
		"EONTAPI_ESNAPDIFF_FILETYPE_MODIFIED", "EONTAPI_ESNAPDIFF_I2P_ENTRIES_INCONSISTENT",
		"EONTAPI_ESNAPDIFF_I2P_LOOKUP_FAILED", "EONTAPI_ESNAPDIFF_IVOL_METADATA_PARSE_FAILED",
		"EONTAPI_ESNAPDIFF_IVOL_NS_MIRROR_NOT_FOUND", "EONTAPI_ESNAPDIFF_SESSION_NOT_ACTIVE",
		"EONTAPI_ESNAPDIFF_SNAPSHOT_NOT_FOUND", "ESNAPDIFFABORTED", "ESNAPDIFFDUPLICATESESSION",
		"ESNAPDIFFINTERROR", "ESNAPDIFFINVALIDSESSION", "ESNAPDIFFSNAPSHOTCHANGED", "ESNAPDIFFVOLOFFLINE",
		"EVSERVERNOTFOUND" })
public class SnapdiffIterNextResponse implements APIResponse<SnapdiffIterNextRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean endOfDiff;

	private Long numChanges;

	private Long progress;

	private String restartCookie;

	private List<ChangeRec> snapshotChanges;

	@Output("end-of-diff")
	@Type("boolean")
	@Optional
	public void setEndOfDiff(Boolean endOfDiff) {
		this.endOfDiff = endOfDiff;
	}

	// Returns the Boolean wrapper, which stays null when end-of-diff was never set. Unboxing it
	// straight into a boolean would then throw NullPointerException, so check for null first.
	public Boolean isEndOfDiff() {
		return this.endOfDiff;
	}

	public SnapdiffIterNextResponse withEndOfDiff(Boolean endOfDiff) {
		this.endOfDiff = endOfDiff;
		return this;
	}

	@Output("num-changes")
	@Type("integer")
	@Optional
	public void setNumChanges(Long numChanges) {
		this.numChanges = numChanges;
	}

	public Long getNumChanges() {
		return this.numChanges;
	}

	public SnapdiffIterNextResponse withNumChanges(Long numChanges) {
		this.numChanges = numChanges;
		return this;
	}

	@Output("progress")
	@Type("integer")
	@Optional
	public void setProgress(Long progress) {
		this.progress = progress;
	}

	public Long getProgress() {
		return this.progress;
	}

	public SnapdiffIterNextResponse withProgress(Long progress) {
		this.progress = progress;
		return this;
	}

	// The method-level @Family narrows restart-cookie to two of the four families the class lists:
	// ontap-d and ontap-vserver.
	@Output("restart-cookie")
	@Type("string")
	@Optional
	@Family({ "ontap-d", "ontap-vserver" })
	public void setRestartCookie(String restartCookie) {
		this.restartCookie = restartCookie;
	}

	public String getRestartCookie() {
		return this.restartCookie;
	}

	public SnapdiffIterNextResponse withRestartCookie(String restartCookie) {
		this.restartCookie = restartCookie;
		return this;
	}

	@Output("snapshot-changes")
	@Type("change-rec[]")
	@Optional
	public void setSnapshotChanges(List<ChangeRec> snapshotChanges) {
		this.snapshotChanges = snapshotChanges;
	}

	public List<ChangeRec> getSnapshotChanges() {
		return this.snapshotChanges;
	}

	// Stores the caller's list itself, so any later change the caller makes to that list shows up
	// in this response and in its equals and hashCode.
	public SnapdiffIterNextResponse withSnapshotChanges(List<ChangeRec> snapshotChanges) {
		this.snapshotChanges = snapshotChanges;
		return this;
	}

	// Copies the array into a new ArrayList, giving a growable list that does not depend on the
	// array. Calling it with no arguments yields an empty list rather than null, and each
	// ChangeRec reference is shared, not cloned.
	public SnapdiffIterNextResponse withSnapshotChanges(ChangeRec... snapshotChanges) {
		this.snapshotChanges = new ArrayList<>(Arrays.asList(snapshotChanges));
		return this;
	}

	// The change lists are compared through List.equals, so they match only with the same size,
	// the same order and element-wise ChangeRec equality. An empty list and a null list are not
	// equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapdiffIterNextResponse)) {
			return false;
		}
		SnapdiffIterNextResponse that = (SnapdiffIterNextResponse) obj;
		return new EqualsBuilder().append(this.endOfDiff, that.endOfDiff).append(this.numChanges, that.numChanges)
				.append(this.progress, that.progress).append(this.restartCookie, that.restartCookie)
				.append(this.snapshotChanges, that.snapshotChanges).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.endOfDiff).append(this.numChanges).append(this.progress)
				.append(this.restartCookie).append(this.snapshotChanges).toHashCode();
	}
}
