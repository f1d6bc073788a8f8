/*
 * Output of disk-maint-abort: a list of MaintAbortStatusInfo entries under maint-abort-status. It
 * pairs with DiskMaintAbortRequest through APIResponse and repeats that request's call name,
 * families, status and error list. The list is set directly or built from varargs, and equality
 * between responses is the equality of their lists.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

@Api("disk-maint-abort")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINTERNALERROR" })
public class DiskMaintAbortResponse implements APIResponse<DiskMaintAbortRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<MaintAbortStatusInfo> maintAbortStatus;

	@Output("maint-abort-status")
	@Type("maint-abort-status-info[]")
	public void setMaintAbortStatus(List<MaintAbortStatusInfo> maintAbortStatus) { this.maintAbortStatus = maintAbortStatus; }
	// Hands back the stored list without copying, so callers who modify it modify this response.
	public List<MaintAbortStatusInfo> getMaintAbortStatus() { return maintAbortStatus; }
	// Stores the caller's list reference, so later changes the caller makes to that list show up
	// here and in equals and hashCode.
	public DiskMaintAbortResponse withMaintAbortStatus(List<MaintAbortStatusInfo> maintAbortStatus) { this.maintAbortStatus = maintAbortStatus; return this; }
	public DiskMaintAbortResponse withMaintAbortStatus(MaintAbortStatusInfo... maintAbortStatus) { this.maintAbortStatus = new ArrayList<MaintAbortStatusInfo>(Arrays.asList(maintAbortStatus)); return this; }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DiskMaintAbortResponse)) return false;
		DiskMaintAbortResponse that = (DiskMaintAbortResponse) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.maintAbortStatus, that.maintAbortStatus);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// The hash comes from the list's own hashCode, which depends on element order. A null list
		// gives 17*37 = 629, the same value as any other null list.
		hashCodeBuilder.append(this.maintAbortStatus);
		return hashCodeBuilder.toHashCode();
	}

}
