/*
 * Carries the result of the lun-create-by-size call, the size the LUN actually got, and is tied to
 * LunCreateBySizeRequest through the APIResponse type parameter. The class annotations repeat the
 * request's API name, families, status and error codes. setActualSize, getActualSize and
 * withActualSize share the one field, and equals and hashCode use only that field, so equal
 * responses always hash alike.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-create-by-size")
@Family({"ontap-c","ontap-vserver","vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EFLIHI_DISK_READ_ERROR","EFLIHI_INVALID_FIELD","EFLIHI_RESOURCE_LIMIT",
	"EFLI_ERROR_NO_SUCH_FOREIGN_DISK","EFLI_UNSUPPORTED_SECTOR_SIZE","EFTYPE",
	"EINVALIDINPUTERROR","EISDIR","ENAMETOOLONG","EOFFLINE","EONTAPI_EEXIST",
	"EONTAPI_EINVAL","EONTAPI_ENOENT","EONTAPI_ENOSPC","EOP_DISALLOWED_VSERVER_ROOT",
	"EVDISK_ERROR_FILE_IS_SPC_RESERVED","EVDISK_ERROR_INVALID_SNAPSHOT_PATH",
	"EVDISK_ERROR_NOT_IN_SAME_VOLUME","EVDISK_ERROR_NOT_QTREE_ROOT","EVDISK_ERROR_NO_SUCH_DIRECTORY",
	"EVDISK_ERROR_NO_SUCH_VOLUME","EVDISK_ERROR_SIZE_TOO_LARGE","EVDISK_ERROR_SIZE_TOO_SMALL",
	"EVDISK_ERROR_TOO_MANY_LUNS","EVDISK_ERROR_VDISK_EXISTS","EVDISK_ERROR_VOLUME_SPARSE",
	"EVOLUMEBUSY","E_QOS_LUN_CREATE_MODIFY","E_QOS_LUN_PG_REMOVE","E_QOS_NO_SUCH_PG",
	"E_QOS_OBJECT_OVERLAP_ERROR","E_QOS_TOO_MANY_USER_WIDS","E_QOS_VSERVERIZATION_VIOLATION" })
public class LunCreateBySizeResponse implements APIResponse<LunCreateBySizeRequest>,Serializable {

	private static final long serialVersionUID = 1L;
	// Boxed Long so an absent value stays null; the Range annotation on the setter declares 0 to
	// 2^63-1, the full non-negative long span, but the setter itself stores whatever it is given.
	private java.lang.Long actualSize;

	/**
	 *  Specifies the actual size of the LUN. This can be different from 'size' requested, if<br>
	 *        the 'size' argument is too small for the geometry.
	 *
	 * @param actualSize
	 *  
	 */
	@Output("actual-size")
	@Type("integer")
	@Range(min="0",max="2^63-1")
	public void setActualSize( java.lang.Long actualSize ) {
		this.actualSize = actualSize;
	}
	public java.lang.Long getActualSize() {
		return actualSize;
	}
	// Returns this so the value can be set in a chain, for example new
	// LunCreateBySizeResponse().withActualSize(size).
	public LunCreateBySizeResponse withActualSize( java.lang.Long actualSize ) {
		this.actualSize = actualSize;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if( obj == this )
			return true;
		// A null argument fails this instanceof test, so equals returns false for null without a
		// separate check.
		if(!( obj instanceof LunCreateBySizeResponse ) )
			return false;

		LunCreateBySizeResponse that = (LunCreateBySizeResponse)obj;

		return new EqualsBuilder()
			.append( this.actualSize, that.actualSize)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(actualSize)
			.toHashCode();
	}

}
