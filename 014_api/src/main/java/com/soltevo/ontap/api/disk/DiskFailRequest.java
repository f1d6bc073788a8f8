/*
 * Carries the inputs of the disk-fail call: the disk to act on and an optional immediate flag. The
 * class is tied to DiskFailResponse through its APIRequest type argument. It repeats the same call
 * name, families, status and error list that the response declares. Fields are set through setters
 * or through chained with-methods, and equals and hashCode use both fields.
 */
package com.soltevo.ontap.api.disk;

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

@Api("disk-fail")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EDISKINRAIDZEROVOL", "EDISKISSPARE", "EDISKNOTFOUND", "EINTERNALERROR", "ENOTDISKOWNER", "ENOTSTARTED", "EOPNOTSUPPORTED", "EOP_DISALLOWED_DURING_REVERT", "ESAVECOREDISK", "ESWAPINPROGRESS", "E_GROUP_REPARITY", "E_MIRROR_RESYNC" })
public class DiskFailRequest implements APIRequest<DiskFailResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Unlike immediate, disk has no @Optional mark, but the class still accepts and stores null
	// for it.
	private String disk;
	private Boolean immediate;

	@Input("disk")
	@Type("string")
	public void setDisk(String disk) { this.disk = disk; }
	public String getDisk() { return disk; }
	public DiskFailRequest withDisk(String disk) { this.disk = disk; return this; }

	@Input("is-immediate")
	@Type("boolean")
	@Optional
	public void setImmediate(Boolean immediate) { this.immediate = immediate; }
	// Returns the boxed value, so a caller who unboxes it directly gets a NullPointerException
	// when the flag was never set.
	public Boolean isImmediate() { return immediate; }
	public DiskFailRequest withImmediate(Boolean immediate) { this.immediate = immediate; return this; }

	@Override
	public boolean equals(Object obj) {
		// Two requests are equal when both disk and immediate match, with null matching only null.
		// hashCode appends the same two fields.
		if (obj == this) return true;
		if (!(obj instanceof DiskFailRequest)) return false;
		DiskFailRequest that = (DiskFailRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.disk, that.disk);
		equalsBuilder.append(this.immediate, that.immediate);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.disk);
		hashCodeBuilder.append(this.immediate);
		return hashCodeBuilder.toHashCode();
	}

}
