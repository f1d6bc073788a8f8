/*
 * Carries the reply of a lun-get-geometry call as six boxed numeric fields, each written by a
 * plain setter or by a chaining with-method and read back by a getter. The setter annotations
 * declare each output element's name, type and range, and mark the three geometry counts
 * (cylinders, sectors per track, tracks per cylinder) as optional. Equality and hashing use all
 * six fields. Two replies with the same values, nulls included, therefore compare equal and hash
 * alike.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotations tie the class to the lun-get-geometry call, its families and the error codes it
 * may raise. APIResponse is typed on LunGetGeometryRequest, which pairs this reply with that
 * request class.
 */
@Api("lun-get-geometry")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY" })

public class LunGetGeometryResponse implements APIResponse<LunGetGeometryRequest>, Serializable {

	// Fixed serial version that Java serialization checks when reading a stream back into this
	// class.
	private static final long serialVersionUID=1L;
	
	// The fields are boxed, so a field can stay null when the reply leaves it out. Under equals,
	// null and zero are different values.
	private Integer bytesPerSector;
	
	private Integer cylinders;
	
	// This is a Long, unlike the Integer counts, because its declared range reaches 2^63-1, which
	// is beyond what an Integer holds.
	private Long maxResizeSize;
	
	private Integer sectorsPerTrack;
	
	private Long size;
	
	private Integer tracksPerCylinder;

	// This setter has no @Optional, unlike cylinders, so the element is declared as always
	// present. Its range of 0 to 2^31-1 matches Integer's full non-negative span.
	@Output("bytes-per-sector")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setBytesPerSector(final Integer value) {
		this.bytesPerSector = value;
	}

	public Integer getBytesPerSector() {
		return this.bytesPerSector;
	}

	// Does the same assignment as the setter but returns this, so calls can chain, e.g. new
	// LunGetGeometryResponse().withSize(1024L).withBytesPerSector(512) sets both fields in one
	// expression.
	public LunGetGeometryResponse withBytesPerSector(final Integer value) {
		this.bytesPerSector = value;
		return this;
	}

	// This is one of the three geometry counts marked @Optional, so a reply may carry it as null.
	@Output("cylinders")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setCylinders(final Integer value) {
		this.cylinders = value;
	}

	public Integer getCylinders() {
		return this.cylinders;
	}

	public LunGetGeometryResponse withCylinders(final Integer value) {
		this.cylinders = value;
		return this;
	}

	// This field is required and uses the full Long range; it is kept apart from size, so the two
	// values are set and compared independently.
	@Output("max-resize-size")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setMaxResizeSize(final Long value) {
		this.maxResizeSize = value;
	}

	public Long getMaxResizeSize() {
		return this.maxResizeSize;
	}

	public LunGetGeometryResponse withMaxResizeSize(final Long value) {
		this.maxResizeSize = value;
		return this;
	}

	@Output("sectors-per-track")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setSectorsPerTrack(final Integer value) {
		this.sectorsPerTrack = value;
	}

	public Integer getSectorsPerTrack() {
		return this.sectorsPerTrack;
	}

	public LunGetGeometryResponse withSectorsPerTrack(final Integer value) {
		this.sectorsPerTrack = value;
		return this;
	}

	@Output("size")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setSize(final Long value) {
		this.size = value;
	}

	public Long getSize() {
		return this.size;
	}

	public LunGetGeometryResponse withSize(final Long value) {
		this.size = value;
		return this;
	}

	@Output("tracks-per-cylinder")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setTracksPerCylinder(final Integer value) {
		this.tracksPerCylinder = value;
	}

	public Integer getTracksPerCylinder() {
		return this.tracksPerCylinder;
	}

	public LunGetGeometryResponse withTracksPerCylinder(final Integer value) {
		this.tracksPerCylinder = value;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		// The identity check short-circuits first. The instanceof test then also rejects null,
		// because null is never an instance.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunGetGeometryResponse)) {
			return false;
		}
		final LunGetGeometryResponse rhs = (LunGetGeometryResponse) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so an unset
		// field matches only another unset field. Once one pair differs, the remaining pairs no
		// longer change the false result.
		return new EqualsBuilder().append(this.bytesPerSector, rhs.bytesPerSector)
				.append(this.cylinders, rhs.cylinders)
				.append(this.maxResizeSize, rhs.maxResizeSize)
				.append(this.sectorsPerTrack, rhs.sectorsPerTrack)
				.append(this.size, rhs.size)
				.append(this.tracksPerCylinder, rhs.tracksPerCylinder)
				.isEquals();
	}

	// Built from the same six fields that equals compares, so replies that are equal always
	// produce equal hash codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.bytesPerSector)
				.append(this.cylinders).append(this.maxResizeSize)
				.append(this.sectorsPerTrack).append(this.size).append(this.tracksPerCylinder)
				.toHashCode();
	}

}
