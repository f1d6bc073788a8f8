/*
 * Carries path and vserver for a call that starts a LUN import, as a mutable bean linked to
 * LunImportStartResponse through its generic type. It carries the same @Api name and the same
 * twelve-entry @Errno list as the response class, and both must be updated together to stay in
 * step.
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

@Api("lun-import-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EFLI_DST_NOT_AVAILABLE",
	"EFLI_DST_NO_SPACE",
	"EFLI_IMPORT_ALREADY_STARTED",
	"EFLI_IMPORT_IN_PAUSED_ZAPI",
	"EFLI_IMPORT_VERIFY_IN_PROGRESS",
	"EFLI_LUN_NOT_IN_IMPORT",
	"EFLI_NOT_CURRENT_NODE",
	"EFLI_VERIFY_ACTIVE",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportStartRequest implements APIRequest<LunImportStartResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Both null until set; the setters store whatever they are given, empty strings included.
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
  	// Chaining form of setPath: same assignment, returns this, with no annotations attached.
  	public LunImportStartRequest withPath(String path) {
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
  	public LunImportStartRequest withVserver(String vserver) {
    	this.vserver = vserver;
    	return this;
  	}

	// Equal when path and vserver match, with null equal to null; hashCode uses the same two
	// fields, so two requests for the same path and vserver collapse to one entry in a HashSet.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunImportStartRequest))
			return false;
		LunImportStartRequest that = (LunImportStartRequest) obj;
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
