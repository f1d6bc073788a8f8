/*
 * Carries one batch from an fcp-target-list-info iteration: records holds a count and targets
 * holds the list of TargetInfo. The IterNextAPIResponse type parameters pair it with
 * FcpTargetListInfoIterNextRequest and TargetInfo. getRecordList and setRecordList expose the
 * targets list under a generic name, while the field named records is the count, not the list.
 */
package com.soltevo.dfm.api.fcptarget;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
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

@Api("fcp-target-list-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class FcpTargetListInfoIterNextResponse implements IterNextAPIResponse<FcpTargetListInfoIterNextRequest, TargetInfo>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The count and the list are set separately, and nothing ties records to targets.size(); the
     * setter does not enforce the declared range starting at 1.
     */
    private Integer records;
    private List<TargetInfo> targets;

    @Output("records")
    @Type("integer")
    @Range(min="1", max="2^31-1")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return this.records;
    }

    public FcpTargetListInfoIterNextResponse withRecords (Integer records) {
        this.records = records;
        return this;
    }

    @Output("targets")
    @Type("target-info[]")
    public void setTargets(List<TargetInfo> targets) {
        this.targets = targets;
    }

    public List<TargetInfo> getTargets() {
        return this.targets;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param targets 
     * @return this for method chaining
     */
    public FcpTargetListInfoIterNextResponse withTargets (List<TargetInfo> targets) {
        this.targets = targets;
        return this;
    }

    public FcpTargetListInfoIterNextResponse withTargets (TargetInfo... targets) {
        // Copies the varargs into a new resizable ArrayList, whereas the List overload above keeps
        // the caller's list object; an explicit null array makes Arrays.asList throw a
        // NullPointerException.
        this.targets = new ArrayList<TargetInfo>(Arrays.asList(targets));
        return this;
    }

    /**
     * This method and setRecordList go through getTargets and setTargets rather than the field, so
     * any logic added to those accessors also applies to these aliases.
     */
    public List<TargetInfo> getRecordList() {
        return this.getTargets();
    }

    public void setRecordList(List<TargetInfo> records) {
        this.setTargets(records);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpTargetListInfoIterNextResponse)) return false;
        FcpTargetListInfoIterNextResponse that = (FcpTargetListInfoIterNextResponse) obj;
        // targets is compared with List.equals, so both the order and the equality of each
        // TargetInfo element matter.
        return new EqualsBuilder()
                        .append(this.records, that.records)
                        .append(this.targets, that.targets)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.records)
                        .append(this.targets)
                        .toHashCode();
    }

}
