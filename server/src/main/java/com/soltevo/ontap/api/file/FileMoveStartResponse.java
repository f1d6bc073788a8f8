/*
 * Holds the single result field of the move-start call, a job identifier, as a serializable value
 * object typed to its request class. The class annotations give the API name, its family tags, an
 * unsupported status and the error codes it may report. The setter's annotations map the field to
 * the output name job-uuid with type uuid. Values are filled through the setter or the chaining
 * with-method, and equality and hashing both rest on that one field.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-move-start")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAGGR_MIGRATING",
         "EAGGR_READONLY",
         "EAPITOOMANYENTRIES",
         "EINTERNALERROR",
         "EINVALIDINPUTERROR",
         "EMULTIPLEVOLSFOUND",
         "EOD_NOT_READY",
         "EOD_NO_SESSION",
         "EOD_TRANSIENT",
         "EOD_VSERVER_CONTEXT_MISSING",
         "EONTAPI_ENOMEM",
         "EONTAPI_ENOSPC",
         "EONTAPI_EPERM",
         "EOPNOTSUPPORTED",
         "EVOLUMEDOESNOTEXIST",
         "EVOLUMEOFFLINE",
         "EVOLUMEQUIESCED",
         "EVOLUMEREADONLY",
         "EVOL_IN_NVFAILED_STATE"})
public class FileMoveStartResponse implements APIResponse<FileMoveStartRequest>, Serializable  {

	// Kept fixed at 1; Java serialization matches streams by this value, so changing it rejects
	// forms written by the current class.
	private static final long   serialVersionUID = 1L;
	
	private String jobUuid;
	
	@Output("job-uuid")
	@Type("uuid")
	public void setJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
	}
	
	public String getJobUuid() {
		return this.jobUuid;
	}
	
	// Sets the same field as the setter and returns this instance, so creation and filling can be
	// chained in one expression.
	public FileMoveStartResponse withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileMoveStartResponse)) {
			return false;
		}

		FileMoveStartResponse o = (FileMoveStartResponse) obj;

		return new EqualsBuilder().
		append(this.jobUuid, o.jobUuid).isEquals(); 
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().
		append(this.jobUuid).
		toHashCode(); 
	}

}
