/*
 * Holds the results of the "lun-get-geometry" call as a mutable bean with six nullable boxed
 * numbers. Each number has a plain setter, a getter and a with-method that writes the same field
 * and returns this. Only the setters carry the output element name, type and declared range.
 * equals and hashCode compare all six fields through Apache Commons Lang builders, so two
 * responses with the same values, nulls included, are equal and hash alike.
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

@Api("lun-get-geometry")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunGetGeometryResponse implements APIResponse<LunGetGeometryRequest>, Serializable {
    // Kept fixed at 1 so the serialization version check passes across builds; any change to field
    // names or types must stay compatible with data already serialized under this value.
    private static final long serialVersionUID = 1L;

    // Boxed, so the field stays null until set and an absent value stays distinct from 0.
    private Integer bytesPerSector;

    @Output("bytes-per-sector")
    @Type("integer")
    @Range(min = "0", max = "2^31-1")
    public void setBytesPerSector(Integer bytesPerSector) {
        this.bytesPerSector = bytesPerSector;
    }

    public Integer getBytesPerSector() {
        return bytesPerSector;
    }

    public LunGetGeometryResponse withBytesPerSector(Integer bytesPerSector) {
        this.bytesPerSector = bytesPerSector;
        return this;
    }

    private Integer cylinders;

    @Output("cylinders")
    @Type("integer")
    @Range(min = "0", max = "2^31-1")
    public void setCylinders(Integer cylinders) {
        this.cylinders = cylinders;
    }

    public Integer getCylinders() {
        return cylinders;
    }

    public LunGetGeometryResponse withCylinders(Integer cylinders) {
        this.cylinders = cylinders;
        return this;
    }

    // Long rather than Integer because the declared range reaches 2^63-1; a value such as
    // 3000000000 is within range but would overflow an int.
    private Long maxResizeSize;

    @Output("max-resize-size")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setMaxResizeSize(Long maxResizeSize) {
        this.maxResizeSize = maxResizeSize;
    }

    public Long getMaxResizeSize() {
        return maxResizeSize;
    }

    // Does the same write as the setter but returns this, so calls chain, e.g. new
    // LunGetGeometryResponse().withSize(1024L).withCylinders(2) leaves both fields set and the
    // other four null.
    public LunGetGeometryResponse withMaxResizeSize(Long maxResizeSize) {
        this.maxResizeSize = maxResizeSize;
        return this;
    }

    private Integer sectorsPerTrack;

    @Output("sectors-per-track")
    @Type("integer")
    @Range(min = "0", max = "2^31-1")
    public void setSectorsPerTrack(Integer sectorsPerTrack) {
        this.sectorsPerTrack = sectorsPerTrack;
    }

    public Integer getSectorsPerTrack() {
        return sectorsPerTrack;
    }

    public LunGetGeometryResponse withSectorsPerTrack(Integer sectorsPerTrack) {
        this.sectorsPerTrack = sectorsPerTrack;
        return this;
    }

    private Long size;

    @Output("size")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setSize(Long size) {
        this.size = size;
    }

    public Long getSize() {
        return size;
    }

    public LunGetGeometryResponse withSize(Long size) {
        this.size = size;
        return this;
    }

    private Integer tracksPerCylinder;

    @Output("tracks-per-cylinder")
    @Type("integer")
    @Range(min = "0", max = "2^31-1")
    public void setTracksPerCylinder(Integer tracksPerCylinder) {
        this.tracksPerCylinder = tracksPerCylinder;
    }

    public Integer getTracksPerCylinder() {
        return tracksPerCylinder;
    }

    public LunGetGeometryResponse withTracksPerCylinder(Integer tracksPerCylinder) {
        this.tracksPerCylinder = tracksPerCylinder;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short cut; it skips the field-by-field comparison when an object is compared
        // with itself.
        if (obj == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here; a subclass instance
        // with matching fields also compares equal.
        if (!(obj instanceof LunGetGeometryResponse))
            return false;
        LunGetGeometryResponse that = (LunGetGeometryResponse) obj;
        // A null field equals only another null field, and a null never equals a value, so a
        // response with size unset differs from one with size 0.
        return new EqualsBuilder()
            .append(this.bytesPerSector, that.bytesPerSector)
            .append(this.cylinders, that.cylinders)
            .append(this.maxResizeSize, that.maxResizeSize)
            .append(this.sectorsPerTrack, that.sectorsPerTrack)
            .append(this.size, that.size)
            .append(this.tracksPerCylinder, that.tracksPerCylinder)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal responses always get equal hash codes; the
        // builder multiplies its running total by 37 before adding each field's hash, which makes
        // the result depend on field order.
        return new HashCodeBuilder()
            .append(this.bytesPerSector)
            .append(this.cylinders)
            .append(this.maxResizeSize)
            .append(this.sectorsPerTrack)
            .append(this.size)
            .append(this.tracksPerCylinder)
            .toHashCode();
    }
}
