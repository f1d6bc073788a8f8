/*
 * Carries path and vserver for a call that resumes a LUN import, as a mutable bean tied by its
 * generic type to LunImportResumeResponse. Its @Api name and @Errno list match those on the
 * response class, and this list differs from the one on the pause request.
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

@Api("lun-import-resume")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EFLI_IMPORT_NOT_PAUSED",
	"EFLI_LUN_NOT_IN_IMPORT",
	"EFLI_NOT_CURRENT_NODE",
	"EFLI_RESUME_FAILED",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportResumeRequest implements APIRequest<LunImportResumeResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Both start null, and nothing here requires them to be set before the request is used.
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
  	// Assigns the same field as setPath but without its annotations, and returns this for
  	// chaining.
  	public LunImportResumeRequest withPath(String path) {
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
  	public LunImportResumeRequest withVserver(String vserver) {
    	this.vserver = vserver;
    	return this;
  	}

	// Field-wise equality over path then vserver, with two nulls counting as equal; hashCode below
	// follows the same two fields, so changing either one changes the hash.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunImportResumeRequest))
			return false;
		LunImportResumeRequest that = (LunImportResumeRequest) obj;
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
