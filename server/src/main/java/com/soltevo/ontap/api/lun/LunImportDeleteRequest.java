/*
 * Holds the inputs of the lun-import-delete call: a Boolean force flag plus foreign disk, LUN path
 * and vserver strings. All four are marked @Optional, so any of them may stay null. This is the
 * request half of the pair with LunImportDeleteResponse. Each input has an annotated setter, a
 * getter and a chaining with-form that returns this. equals and hashCode both cover all four
 * fields in the same order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-import-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)

@Errno({
	"EFLI_DELETE_NO_LUN",
	"EFLI_DELETE_NO_LUN_FOREIGN_DISK",
	"EFLI_ERROR_NO_SUCH_FOREIGN_DISK",
	"EFLI_FOREIGN_DISK_IMPORT_IN_PROGRESS",
	"EFLI_FOREIGN_DISK_IMPORT_VERIFY_IN_PROGRESS",
	"EFLI_FOREIGN_DISK_NOT_IN_IMPORT",
	"EFLI_IMPORT_IN_PROGRESS",
	"EFLI_IMPORT_VERIFY_IN_PROGRESS",
	"EFLI_LUN_NOT_IN_IMPORT",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportDeleteRequest implements APIRequest<LunImportDeleteResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// A boxed Boolean, so an unset flag stays null and is distinct from false.
	private Boolean force;
	private String foreignDisk;
	private String path;
	private String vserver;
	
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	
	// Returns the boxed value, so unboxing it in a condition without a null check throws
	// NullPointerException when force was never set.
	public Boolean isForce() {
		return this.force;
	}
	
	public LunImportDeleteRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	@Input("foreign-disk")
	@Type("string")
	@Optional
	public void setForeignDisk(String foreignDisk) {
		this.foreignDisk = foreignDisk;
	}
	
	public String getForeignDisk() {
		return this.foreignDisk;
	}
	
	public LunImportDeleteRequest withForeignDisk(String foreignDisk) {
		this.foreignDisk = foreignDisk;
		return this;
	}

	@Input("path")
	@Type("lun-path")
	@Optional
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}
	
	public LunImportDeleteRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Input("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return this.vserver;
	}
	
	public LunImportDeleteRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof LunImportDeleteRequest)) return false;
		
		LunImportDeleteRequest that = (LunImportDeleteRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		// EqualsBuilder compares each pair null-safely, so two requests with force unset match,
		// but a request with force null does not match one with force false.
		eb.append(this.force, that.force);
		eb.append(this.foreignDisk, that.foreignDisk);
		eb.append(this.path, that.path);
		eb.append(this.vserver, that.vserver);
		
		return eb.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Four null fields give 17 times 37 to the fourth power, 31860737. Setting any field later
		// changes the hash, so a request must not be changed while it sits in a hash-based
		// collection.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.force);
		hcb.append(this.foreignDisk);
		hcb.append(this.path);
		hcb.append(this.vserver);
		
		return hcb.toHashCode();
	}
}
