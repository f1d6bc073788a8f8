/*
 * Holds the three string inputs of the lun-import-create call: foreign disk, LUN path and vserver.
 * The APIRequest type parameter pairs it with LunImportCreateResponse. Each input has a setter
 * carrying @Input and @Type, a plain getter, and a with-form that returns this so calls chain, as
 * in new LunImportCreateRequest().withVserver(v).withPath(p).withForeignDisk(d). None of the
 * inputs is marked @Optional, unlike those of the delete request. equals and hashCode read the
 * same three fields, so an instance works as a map key only while those fields stay unchanged.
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

@Api("lun-import-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)

@Errno({
	"EFLI_BLOCK_SIZE_MISMATCH",
	"EFLI_CAPACITY_MISMATCH",
	"EFLI_ERROR_DISK_NOT_MARKED_FOREIGN",
	"EFLI_ERROR_NO_SUCH_FOREIGN_DISK",
	"EFLI_FOREIGN_DISK_ALREADY_IN_IMPORT",
	"EFLI_FOREIGN_DISK_HAS_NO_LOCAL_PATH",
	"EFLI_FOREIGN_DISK_HAS_RESERVATIONS_ZAPI",
	"EFLI_FOREIGN_DISK_NOT_ACCESSIBLE",
	"EFLI_FOREIGN_DISK_OPEN_FAILED",
	"EFLI_LUN_ALREADY_IN_IMPORT",
	"EFLI_LUN_NOT_BOUND",
	"EFLI_LUN_NOT_MAPPED",
	"EFLI_LUN_SHOULD_BE_OFFLINE",
	"EFLI_NOT_REGULAR_LUN",
	"EFLI_SPACE_ALLOC_NOT_ALLOWED",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"E_SAN_NOT_READY"
})
public class LunImportCreateRequest implements APIRequest<LunImportCreateResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String foreignDisk;
	private String path;
	private String vserver;
	
	@Input("foreign-disk")
	@Type("string")
	public void setForeignDisk(String foreignDisk) {
		this.foreignDisk = foreignDisk;
	}
	
	public String getForeignDisk() {
		return this.foreignDisk;
	}
	
	// Sets the field and returns this same object, not a copy, so each call in a chain changes
	// this request.
	public LunImportCreateRequest withForeignDisk(String foreignDisk) {
		this.foreignDisk = foreignDisk;
		return this;
	}

	@Input("path")
	@Type("lun-path")
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}
	
	public LunImportCreateRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return this.vserver;
	}
	
	public LunImportCreateRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		// The instanceof test is false for null, so equals(null) returns false without a separate
		// null check.
		if(!(obj instanceof LunImportCreateRequest)) return false;
		
		LunImportCreateRequest that = (LunImportCreateRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.foreignDisk, that.foreignDisk);
		eb.append(this.path, that.path);
		eb.append(this.vserver, that.vserver);
		
		return eb.isEquals();
	}
	
	@Override
	public int hashCode() {
		// HashCodeBuilder's default seed is 17 and its multiplier 37, and a null field adds 0
		// after each multiply, so a request with all three fields null hashes to 17*37*37*37 =
		// 861101.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.foreignDisk);
		hcb.append(this.path);
		hcb.append(this.vserver);
		
		return hcb.toHashCode();
	}
}
