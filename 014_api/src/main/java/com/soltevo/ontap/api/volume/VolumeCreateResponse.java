/*
 * Holds the output of the synchronous volume-create call, which is paired through its generic
 * parameter with VolumeCreateRequest rather than with the async request type. Its single property
 * is a list of disk descriptions, set by setter or by chainable with-methods. That list is the
 * only value compared in equals and hashed in hashCode.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.aggr.DiskInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Response of the API that creates a new volume with the given name.
*
**/
@Api("volume-create")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EWORMNOCLOCK", "ESERVICENOTLICENSED", "EVOLALREADYMOUNTED", "EVOLUMEDISKDUP", "EVOLUMEDISKSIZEINVALID", "EVOLUMELANGUAGEINVALID", "EVOLUMENAMEINVALID", "EVOLUMERGSIZEINVALID", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeCreateResponse implements APIResponse<VolumeCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	* 'Bad' disks on the appliance, if any.
	**/
	@Type("disk-info[]")
	@Output("bad-disks")
	@Optional
	@Family({"ontap-c","vfiler"})
	public void setBadDisks(List<DiskInfo> badDisks) {
		this.badDisks = badDisks;
	}
	// Returns the stored list itself, so changes made through it alter this response and its hash.
	// The setter's family annotation lists vfiler alongside ontap-c, unlike the class-level
	// families.
	public List<DiskInfo> getBadDisks() {
		return badDisks;
	}
	// Stores the given list reference without copying it.
	public VolumeCreateResponse withBadDisks(List<DiskInfo> badDisks) {
		this.badDisks = badDisks;
		return this;
	}
	// Copies the arguments into a new ArrayList; called with no arguments it stores an empty list,
	// not null.
	public VolumeCreateResponse withBadDisks(DiskInfo... badDisks) {
		this.badDisks = new ArrayList<DiskInfo>(Arrays.asList(badDisks));
		return this;
	}
	private List<DiskInfo> badDisks;

        @Override
        public boolean equals(Object obj) {
                if (obj == this) {
                        return true;
                }
                if (!(obj instanceof VolumeCreateResponse)) {
                        return false;
                }
                VolumeCreateResponse that = (VolumeCreateResponse) obj;
                // Two responses are equal when both lists are null, or when both hold equal
                // DiskInfo elements in the same order.
                return new EqualsBuilder().append(this.badDisks, that.badDisks).isEquals();
        }


        @Override
        public int hashCode() {
                // Hashes only the disk list, which keeps it consistent with equals.
                return new HashCodeBuilder().append(this.badDisks).toHashCode();
        }

}
