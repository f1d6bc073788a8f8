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
 * Run an on-demand antivirus scan command to scan files belonging to a Storage Virtual Machine (SVM). This API performs a scan specified by the command using the supplied parameters. <br><br> The <i>command</i> parameter is a regular expression whose pattern is the same as the one allowed by the "command-name" parameter of "av-on-demand-command-scan-cluster-create"
 * <br><br><span class="light">Failures reported</span><br><ul> <li> <i> EINTERNALERROR</i>.<br>Internal error. </li> <ul> <li> Internal error. </li> </ul> <li><i>EOBJECTNOTFOUND</i>.<br>The specified on-demand command does not exist on the SVM. </li> </ul>
*
* @ingroup Antivirus
*/
@Api("av-on-demand-command-run")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandRunResponse implements APIResponse<AvOnDemandCommandRunRequest>, Serializable {

	// Serialized form version. It has no fields yet, but keeping it fixed keeps the serialized
	// form compatible if fields are added later.
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// The response carries no data, so every instance equals every other instance of this
		// type. Null and other types are false.
		return obj instanceof AvOnDemandCommandRunResponse;
	}

	@Override
	public int hashCode() {
		// An empty builder gives a constant seed value, so all instances share one hash code. That
		// matches equals treating them all as equal.
		HashCodeBuilder builder = new HashCodeBuilder();

		return builder.toHashCode();
	}
}
