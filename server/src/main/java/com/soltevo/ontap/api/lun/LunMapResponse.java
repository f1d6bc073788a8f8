/*
 * Holds the single output of the lun-map call, the lun-id-assigned integer, and is bound to
 * LunMapRequest through its type parameter. equals and hashCode depend only on that field.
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

@Api("lun-map")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_ENOSPCAGGR", "EONTAPI_EROFS", "EVDISK_ERROR_INITGROUP_HAS_VDISK", "EVDISK_ERROR_LUN_HAS_ALUA_CONFLICTS", "EVDISK_ERROR_LUN_HAS_ALUA_ENABLED_FCP_IGROUP", "EVDISK_ERROR_LUN_HAS_ALUA_ENABLED_ISCSI_IGROUP", "EVDISK_ERROR_LUN_HAS_FCP_IGROUP", "EVDISK_ERROR_LUN_HAS_ISCSI_IGROUP", "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_PARTNER_HAS_LUN", "EVDISK_ERROR_PARTNER_NOT_REACHABLE", "EVDISK_ERROR_TOO_MANY_LUNS", "EVOLUMEBUSY", "EVOLUMEOFFLINE", "E_SAN_MISSING_REQUIRED_LIFS", "E_SAN_NOT_READY"})
public class LunMapResponse implements APIResponse<LunMapRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Boxed Integer, so it stays null until set. Its declared range of 0 to 4095 is the same as
	// the lun-id range on LunMapRequest and LunMapInfo.
	private Integer lunIdAssigned;
	
	/**
	 * Element Name: lun-id-assigned
	 */
	@Output("lun-id-assigned")
	@Type("integer")
	@Range(min="0",max="4095")
	public void setLunIdAssigned(Integer lunIdAssigned) {
		this.lunIdAssigned = lunIdAssigned;
	}
	public Integer getLunIdAssigned() {
		return this.lunIdAssigned;
	}
	public LunMapResponse withLunIdAssigned(Integer lunIdAssigned) {
		this.lunIdAssigned = lunIdAssigned;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunMapResponse))
			return false;
		LunMapResponse rhs = (LunMapResponse)obj;
		return new EqualsBuilder()
			.append(this.lunIdAssigned, rhs.lunIdAssigned)
			.isEquals();
	}
	@Override
	public int hashCode() {
		// For example, with lunIdAssigned 3 the hash is 17 times 37 plus 3, which is 632. With the
		// field null the hash is 629.
		return new HashCodeBuilder()
			.append(this.lunIdAssigned)
			.toHashCode();
	}

}
