/*
 * Reply to an iter-next call, holding a record count and the list of TransitionCftVolumePairInfo
 * entries for that batch. The list can be set directly or from varargs, and getRecordList and
 * setRecordList give access to the same list under a generic name. equals and hashCode cover both
 * the count and the list.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

@Api("transition-cft-volume-pair-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_INVALID_TAG")
public class TransitionCftVolumePairInfoIterNextResponse implements IterNextAPIResponse<TransitionCftVolumePairInfoIterNextRequest, TransitionCftVolumePairInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Set on its own and not computed from the list, so it can differ from the list's size.
     */
    private Integer records;
    private List<TransitionCftVolumePairInfo> volumePairInfoRecords;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return records;
    }

    public TransitionCftVolumePairInfoIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    @Output("volume-pair-info-records")
    @Type("transition-cft-volume-pair-info[]")
    public void setVolumePairInfoRecords(List<TransitionCftVolumePairInfo> volumePairInfoRecords) {
        // Stores the caller's list reference as it is, so later changes to that list show up in
        // this response.
        this.volumePairInfoRecords = volumePairInfoRecords;
    }

    public List<TransitionCftVolumePairInfo> getVolumePairInfoRecords() {
        return volumePairInfoRecords;
    }

    public TransitionCftVolumePairInfoIterNextResponse withVolumePairInfoRecords(List<TransitionCftVolumePairInfo> volumePairInfoRecords) {
        this.volumePairInfoRecords = volumePairInfoRecords;
        return this;
    }

    public TransitionCftVolumePairInfoIterNextResponse withVolumePairInfoRecords(TransitionCftVolumePairInfo... volumePairInfoRecords) {
        // Copies into a new ArrayList, so the result can grow and does not write through to the
        // varargs array the way a bare Arrays.asList view would. Calling it with no arguments
        // gives an empty list.
        this.volumePairInfoRecords = new ArrayList<>(Arrays.asList(volumePairInfoRecords));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionCftVolumePairInfoIterNextResponse)) {
            return false;
        }
        TransitionCftVolumePairInfoIterNextResponse that = (TransitionCftVolumePairInfoIterNextResponse) obj;
        // List equality depends on order: records [a, b] and [b, a] do not match.
        return new EqualsBuilder().append(this.records, that.records).append(this.volumePairInfoRecords, that.volumePairInfoRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.records).append(this.volumePairInfoRecords).toHashCode();
    }

    /**
     * Alias for getVolumePairInfoRecords that returns the same list reference.
     */
    public List<TransitionCftVolumePairInfo> getRecordList() {
        return getVolumePairInfoRecords();
    }

    /**
     * Alias for setVolumePairInfoRecords, so the list is stored without copying here too.
     */
    public void setRecordList(List<TransitionCftVolumePairInfo> records) {
        setVolumePairInfoRecords(records);
    }
}
