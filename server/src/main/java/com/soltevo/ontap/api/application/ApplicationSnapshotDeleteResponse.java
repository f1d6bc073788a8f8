/*
 * Represents the empty result of the application-snapshot-delete call, tied to
 * ApplicationSnapshotDeleteRequest through its APIResponse type parameter. Having no fields, it
 * treats any two instances as equal.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("application-snapshot-delete")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ApplicationSnapshotDeleteResponse implements APIResponse<ApplicationSnapshotDeleteRequest>, Serializable {

	  private static final long serialVersionUID = 1L;

	  @Override
	  public boolean equals(Object obj) {
	    if (obj == this) return true;
	    if (!(obj instanceof ApplicationSnapshotDeleteResponse)) return false;
	    // Any ApplicationSnapshotDeleteResponse, including a subclass instance, counts as equal
	    // here because there is no state to compare.
	    return true;
	  }

	  @Override
	  public int hashCode() {
	    // With nothing appended, HashCodeBuilder returns its seed of 17 for every instance, which
	    // agrees with equals.
	    return new HashCodeBuilder().toHashCode();
	  }
	}
