package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete an on-demand antivirus scan command.
 * <br><br><span class="light">Failures reported</span><br><ul> <li> <i> EINTERNALERROR</i>.<br>Internal error. </li> <ul> <li> Internal error. </li> </ul> <li><i>EOBJECTNOTFOUND</i>.<br>The specified on-demand command does not exist on the SVM. </li> </ul>
*
* @ingroup Antivirus
*/
@Api("av-on-demand-command-scan-cluster-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanClusterDeleteResponse implements APIResponse<AvOnDemandCommandScanClusterDeleteRequest>, Serializable {

	// Serialized form version. The response has no fields; success or failure comes back through
	// the errno values listed on the class.
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// Every instance equals every other instance of this type, since there is no state to
		// compare.
		return obj instanceof AvOnDemandCommandScanClusterDeleteResponse;
	}

	@Override
	public int hashCode() {
		// The empty builder returns the same constant for all instances, which is consistent with
		// equals.
		HashCodeBuilder builder = new HashCodeBuilder();

		return builder.toHashCode();
	}
}
