/*
 * Inputs for the disk-list-info call: a disk name and an ownership type, both optional. It pairs
 * with DiskListInfoResponse through APIRequest. Its call name, families, status and error list
 * match the response's. Each field has a void setter, a getter and a with-method that returns this
 * for chaining.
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

@Api("disk-list-info")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EDISKNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND" })
public class DiskListInfoRequest implements APIRequest<DiskListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Both inputs are marked @Optional and may stay null; two requests with neither field set
	// compare equal and hash alike.
	private String disk;
	private String ownershipType;

	@Input("disk")
	@Type("string")
	@Optional
	public void setDisk(String disk) { this.disk = disk; }
	public String getDisk() { return disk; }
	public DiskListInfoRequest withDisk(String disk) { this.disk = disk; return this; }

	@Input("ownership-type")
	@Type("string")
	@Optional
	public void setOwnershipType(String ownershipType) { this.ownershipType = ownershipType; }
	public String getOwnershipType() { return ownershipType; }
	public DiskListInfoRequest withOwnershipType(String ownershipType) { this.ownershipType = ownershipType; return this; }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DiskListInfoRequest)) return false;
		DiskListInfoRequest that = (DiskListInfoRequest) obj;
		// Any field appended in hashCode must also be compared here, or two equal requests could
		// get different hashes.
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.disk, that.disk);
		equalsBuilder.append(this.ownershipType, that.ownershipType);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.disk);
		hashCodeBuilder.append(this.ownershipType);
		return hashCodeBuilder.toHashCode();
	}

}
