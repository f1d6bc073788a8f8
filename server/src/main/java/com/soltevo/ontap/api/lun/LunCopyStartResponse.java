/*
 * Carries the result of the lun-copy-start call, which is the UUID of the job started for the
 * copy, and is tied to LunCopyStartRequest through the APIResponse type parameter. Its class
 * annotations repeat the request's API name, families, status and error codes. The setter, getter
 * and with-method all read or write the one field, and equals and hashCode are built from that
 * field alone, so equal responses always hash alike.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-copy-start")
@Family({"ontap-cluster","ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EFLI_LUN_BOUND_TO_FLI_ERROR","EOD_COPY_DEST_IS_SNAPSHOT","EOD_COPY_DUP_DEST_PATH",
	"EOD_DEST_IN_CFT_PRECOMMIT","EOD_DEST_IS_FLEXCACHE","EOD_DEST_LUNS_NOT_ON_SAME_VOLUME",
	"EOD_DEST_LUN_EXISTS","EOD_INVALID_ECV","EOD_LUN_IN_NVFAILED_STATE","EOD_LUN_MAX_COUNT_VIOLATION",
	"EOD_NO_VSERVER_PEERING","EOD_REF_PATH_NOT_IN_SOURCE_PATHS","EOD_SRC_LUNS_NOT_ON_SAME_VOLUME",
	"EOD_SRC_LUN_IS_PE","EOD_SRC_LUN_NOT_FOUND","EOD_VSERVER_PEERING_NOT_READY",
	"EOD_VSERVER_PEERING_NO_LUN_COPY_APP","EOP_DISALLOWED_VSERVER_ROOT","EQTREE_DOES_NOT_EXIST",
	"EVOLUMEDOESNOTEXIST","EVSERVERNOTFOUND" })
public class LunCopyStartResponse implements APIResponse<LunCopyStartRequest>,Serializable {

	private static final long serialVersionUID = 1L;
	// Left null until setJobUuid or withJobUuid assigns it; equals treats two null values as
	// equal.
	private String jobUuid;

	/**
	 *  The UUID of the job representing the started copy operation.
	 *
	 * @param jobUuid
	 *  
	 */
	@Output("job-uuid")
	@Type("uuid")
	public void setJobUuid( String jobUuid ) {
		this.jobUuid = jobUuid;
	}
	public String getJobUuid() {
		return jobUuid;
	}
	public LunCopyStartResponse withJobUuid( String jobUuid ) {
		this.jobUuid = jobUuid;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if( obj == this )
			return true;
		// A null argument fails this instanceof test, so equals returns false for null without a
		// separate check.
		if(!( obj instanceof LunCopyStartResponse ) )
			return false;

		LunCopyStartResponse that = (LunCopyStartResponse)obj;

		return new EqualsBuilder()
			.append( this.jobUuid, that.jobUuid)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(jobUuid)
			.toHashCode();
	}

}
