/*
 * Input for disk-maint-abort: a list of disk names under the disks element, typed
 * maint-disk-name[]. The annotations mark the call as unsupported and limit it to two families.
 * They list the same error names as DiskMaintAbortResponse, which this class pairs with through
 * APIRequest.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-maint-abort")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINTERNALERROR" })
public class DiskMaintAbortRequest implements APIRequest<DiskMaintAbortResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// This input has no @Optional mark; even so, null and empty lists are stored as given.
	private List<String> disks;

	@Input("disks")
	@Type("maint-disk-name[]")
	public void setDisks(List<String> disks) { this.disks = disks; }
	public List<String> getDisks() { return disks; }
	public DiskMaintAbortRequest withDisks(List<String> disks) { this.disks = disks; return this; }
	// Copies the names into a new ArrayList, so withDisks("a", "b") gives a growable two-element
	// list. The argument order is kept, and it counts in equals.
	public DiskMaintAbortRequest withDisks(String... disks) { this.disks = new ArrayList<String>(Arrays.asList(disks)); return this; }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DiskMaintAbortRequest)) return false;
		DiskMaintAbortRequest that = (DiskMaintAbortRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.disks, that.disks);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.disks);
		return hashCodeBuilder.toHashCode();
	}

}
