/*
 * Holds one batch returned by the next-step call: a records count and the list of VolumeInfo
 * entries, paired with VolumeListInfoIterNextRequest through its generic interface. The volumes
 * list can be set from a List, from varargs or through setRecordList, and getRecordList reads the
 * same field, so both naming schemes share one list. The count is a separate field and is never
 * derived from the list's size.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-list-info-iter-next")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class VolumeListInfoIterNextResponse
        implements
            IterNextAPIResponse<VolumeListInfoIterNextRequest, VolumeInfo>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // Independent of volumes: withVolumes(a, b, c) leaves records null until withRecords(3) or
    // setRecords is called.
    private Integer records;
    private List<VolumeInfo> volumes;

    @Output("records")
    @Type("integer")
    public void setRecords(final Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return records;
    }

    public VolumeListInfoIterNextResponse withRecords(final Integer records) {
        this.records = records;
        return this;
    }

    @Output("volumes")
    @Type("volume-info[]")
    public void setVolumes(final List<VolumeInfo> volumes) {
        this.volumes = volumes;
    }

    public List<VolumeInfo> getVolumes() {
        return volumes;
    }

    public VolumeListInfoIterNextResponse withVolumes(final List<VolumeInfo> volumes) {
        this.volumes = volumes;
        return this;
    }

    // Wraps the arguments in a new ArrayList, giving a resizable list detached from the argument
    // array. No arguments yield an empty list.
    public VolumeListInfoIterNextResponse withVolumes(final VolumeInfo... volumes) {
        this.volumes = new ArrayList<>(Arrays.asList(volumes));
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeListInfoIterNextResponse)) {
            return false;
        }
        final VolumeListInfoIterNextResponse that = (VolumeListInfoIterNextResponse) obj;
        // Lists compare in order by List.equals, and records compares separately, so two responses
        // with the same volumes but different counts are unequal.
        return new EqualsBuilder().append(records, that.records)
                                  .append(volumes, that.volumes)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(records).append(volumes).toHashCode();
    }

    // An alias for getVolumes: it returns the same stored reference, or null if no list was set.
    public List<VolumeInfo> getRecordList() {
        return getVolumes();
    }

    // Delegates to setVolumes and stores the passed list itself. Here the parameter named records
    // is the list, not the records count field, which stays unchanged.
    public void setRecordList(final List<VolumeInfo> records) {
        setVolumes(records);
    }
}
