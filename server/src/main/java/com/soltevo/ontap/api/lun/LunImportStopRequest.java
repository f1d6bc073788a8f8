/*
 * Carries path and vserver for a call that stops a LUN import, as a mutable bean whose generic
 * type names LunImportStopResponse as its result. The @Errno list gives the error codes declared
 * for this call.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-import-stop")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EFLI_IMPORT_ALREADY_STOPPED",
	"EFLI_IMPORT_NOT_STARTED",
	"EFLI_LUN_NOT_IN_IMPORT",
	"EFLI_NOT_CURRENT_NODE",
	"EFLI_NOT_READY",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportStopRequest implements APIRequest<LunImportStopResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Both inputs start null and are stored as given by either setter form.
	private String path;
	private String vserver;

	@Input("path")
	@Type("lun-path")
	public void setPath(String path) { 
    	this.path = path;
  	}
  	public String getPath() {
    	return path;
  	}
  	// Returns this after the same assignment setPath makes, so the with- and set- forms can be
  	// mixed freely.
  	public LunImportStopRequest withPath(String path) {
    	this.path = path;
    	return this;
  	}
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) { 
    	this.vserver = vserver;
  	}
  	public String getVserver() {
    	return vserver;
  	}
  	public LunImportStopRequest withVserver(String vserver) {
    	this.vserver = vserver;
    	return this;
  	}

	// Equal when path and vserver both match, with nulls matching nulls; hashCode below hashes the
	// same two fields in the same order, keeping equal requests at equal hashes.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunImportStopRequest))
			return false;
		LunImportStopRequest that = (LunImportStopRequest) obj;
		return new EqualsBuilder()
			.append(this.path, that.path)
			.append(this.vserver, that.vserver)
			.isEquals();
	}
  
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.path)
			.append(this.vserver)
			.toHashCode();
	}
}
