/*
 * Carries the outputs of lun-alignment-list-info: a disk-utilization string, a luns list of
 * LunAlignmentInfo records and four write percentages, each declared as 0 to 100. APIResponse
 * pairs it with LunAlignmentListInfoRequest, and it repeats that request's @Api, @Family, @Status
 * and @Errno values. Setters store values as given, with-methods assign and return this for
 * chaining, and equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-alignment-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "ENOSYS",
        "EONTAPI_ENOMEM",
        "EONTAPI_ESTALE",
        "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_NO_SUCH_VOLUME",
        "EVDISK_ERROR_VOLUMES_ONLINING",
        "EVOLUMEMOUNTING",
        "EVOLUMEOFFLINE",
})
public class LunAlignmentListInfoResponse implements APIResponse<LunAlignmentListInfoRequest>,Serializable {

    // Fixed at 1. Serialization needs every LunAlignmentInfo in luns, and that record's histogram
    // entries, to be serializable.
    private static final long serialVersionUID = 1L;

    // The four percentage fields are independent Integers. Nothing here makes them sum to 100 or
    // relate to each other.
    private String diskUtilization;
    private List<LunAlignmentInfo> luns;
    private Integer scsiAlignedWritesPercentage;
    private Integer scsiMisalignedWritesPercentage;
    private Integer scsiPartialWritesPercentage;
    private Integer scsiWritesPercentage;

    // Optional and @Internable. The value is kept as a raw String with no parsing.
    @Output("disk-utilization")
    @Type("string")
    @Optional
    @Internable
    public void setDiskUtilization(String diskUtilization) {
        this.diskUtilization = diskUtilization;
    }
    public String getDiskUtilization() {
        return this.diskUtilization;
    }
    public LunAlignmentListInfoResponse withDiskUtilization(String diskUtilization) {
        this.diskUtilization = diskUtilization;
        return this;
    }

    // The only output here without @Optional. The setter still accepts null and keeps the caller's
    // list by reference.
    @Output("luns")
    @Type("lun-alignment-info[]")
    public void setLuns(List<LunAlignmentInfo> luns) {
        this.luns = luns;
    }
    public List<LunAlignmentInfo> getLuns() {
        return this.luns;
    }
    public LunAlignmentListInfoResponse withLuns(List<LunAlignmentInfo> luns) {
        this.luns = luns;
        return this;
    }
    // Builds a new mutable ArrayList from the arguments. Two records, for example, give a
    // two-element list that is independent of the array.
    public LunAlignmentListInfoResponse withLuns(LunAlignmentInfo... luns) {
        this.luns = new ArrayList<LunAlignmentInfo>(Arrays.asList(luns));
        return this;
    }

    // Stores the value without enforcing its declared 0 to 100 range. The other three percentage
    // setters behave the same way.
    @Output("scsi-aligned-writes-percentage")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setScsiAlignedWritesPercentage(Integer scsiAlignedWritesPercentage) {
        this.scsiAlignedWritesPercentage = scsiAlignedWritesPercentage;
    }
    public Integer getScsiAlignedWritesPercentage() {
        return this.scsiAlignedWritesPercentage;
    }
    public LunAlignmentListInfoResponse withScsiAlignedWritesPercentage(Integer scsiAlignedWritesPercentage) {
        this.scsiAlignedWritesPercentage = scsiAlignedWritesPercentage;
        return this;
    }

    @Output("scsi-misaligned-writes-percentage")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setScsiMisalignedWritesPercentage(Integer scsiMisalignedWritesPercentage) {
        this.scsiMisalignedWritesPercentage = scsiMisalignedWritesPercentage;
    }
    public Integer getScsiMisalignedWritesPercentage() {
        return this.scsiMisalignedWritesPercentage;
    }
    public LunAlignmentListInfoResponse withScsiMisalignedWritesPercentage(Integer scsiMisalignedWritesPercentage) {
        this.scsiMisalignedWritesPercentage = scsiMisalignedWritesPercentage;
        return this;
    }

    @Output("scsi-partial-writes-percentage")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setScsiPartialWritesPercentage(Integer scsiPartialWritesPercentage) {
        this.scsiPartialWritesPercentage = scsiPartialWritesPercentage;
    }
    public Integer getScsiPartialWritesPercentage() {
        return this.scsiPartialWritesPercentage;
    }
    public LunAlignmentListInfoResponse withScsiPartialWritesPercentage(Integer scsiPartialWritesPercentage) {
        this.scsiPartialWritesPercentage = scsiPartialWritesPercentage;
        return this;
    }

    @Output("scsi-writes-percentage")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setScsiWritesPercentage(Integer scsiWritesPercentage) {
        this.scsiWritesPercentage = scsiWritesPercentage;
    }
    public Integer getScsiWritesPercentage() {
        return this.scsiWritesPercentage;
    }
    public LunAlignmentListInfoResponse withScsiWritesPercentage(Integer scsiWritesPercentage) {
        this.scsiWritesPercentage = scsiWritesPercentage;
        return this;
    }

    // Compares all six fields. luns compares element by element in order through
    // LunAlignmentInfo.equals, and a null field equals only a null field.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof LunAlignmentListInfoResponse) == false) {
            return false;
        }
        LunAlignmentListInfoResponse rhs = ((LunAlignmentListInfoResponse) obj);
        return new EqualsBuilder()
                .append(this.diskUtilization, rhs.diskUtilization)
                .append(this.luns, rhs.luns)
                .append(this.scsiAlignedWritesPercentage, rhs.scsiAlignedWritesPercentage)
                .append(this.scsiMisalignedWritesPercentage, rhs.scsiMisalignedWritesPercentage)
                .append(this.scsiPartialWritesPercentage, rhs.scsiPartialWritesPercentage)
                .append(this.scsiWritesPercentage, rhs.scsiWritesPercentage)
                .isEquals();
    }

    // Hashes the six fields that equals uses, so equal responses share a hash. Changing luns or
    // any percentage after hashing changes the value.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.diskUtilization)
                .append(this.luns)
                .append(this.scsiAlignedWritesPercentage)
                .append(this.scsiMisalignedWritesPercentage)
                .append(this.scsiPartialWritesPercentage)
                .append(this.scsiWritesPercentage)
                .toHashCode();
    }

}
