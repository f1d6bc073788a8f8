/*
 * Carries the two inputs of a call that pauses a LUN import, path and vserver, as a mutable bean
 * whose generic type ties it to LunImportPauseResponse. Its @Api name and @Errno list match those
 * on the response class.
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

@Api("lun-import-pause")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EFLI_IMPORT_ALREADY_STARTED",
	"EFLI_IMPORT_COMPLETED",
	"EFLI_IMPORT_NOT_STARTED",
	"EFLI_LUN_NOT_IN_IMPORT",
	"EFLI_NOT_CURRENT_NODE",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportPauseRequest implements APIRequest<LunImportPauseResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Both inputs start null, and the setters accept null; unlike the record fields, these setters
	// carry no @Optional mark.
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
  	// Returns this, so a request can be built in one chained expression.
  	public LunImportPauseRequest withPath(String path) {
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
  	public LunImportPauseRequest withVserver(String vserver) {
    	this.vserver = vserver;
    	return this;
  	}

	// Equal when path and vserver both match, with nulls matching nulls. hashCode uses the same
	// two fields in the same order, so a request used as a set member or map key must not be
	// changed while stored.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunImportPauseRequest))
			return false;
		LunImportPauseRequest that = (LunImportPauseRequest) obj;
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
