/*
 * Carries one batch of project records from an iteration step: a list of TransitionCftProjectInfo
 * and a separate integer count. getRecordList and setRecordList forward to the same list field as
 * the project-info accessors, so both pairs read and write one shared value. The list and the
 * count are set independently, and nothing keeps records equal to the list's size. equals and
 * hashCode cover both.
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

@Api("transition-cft-project-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionCftProjectInfoIterNextResponse implements IterNextAPIResponse<TransitionCftProjectInfoIterNextRequest, TransitionCftProjectInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    private List<TransitionCftProjectInfo> projectInfoRecords;
    private Integer records;

    @Output("project-info-records")
    @Type("transition-cft-project-info[]")
    public void setProjectInfoRecords(List<TransitionCftProjectInfo> projectInfoRecords) {
        this.projectInfoRecords = projectInfoRecords;
    }
    public List<TransitionCftProjectInfo> getProjectInfoRecords() {
        return this.projectInfoRecords;
    }
    public TransitionCftProjectInfoIterNextResponse withProjectInfoRecords(List<TransitionCftProjectInfo> projectInfoRecords) {
        this.projectInfoRecords = projectInfoRecords;
        return this;
    }
    // Copies the varargs into a new ArrayList; with no arguments it stores an empty list and
    // leaves records untouched. A caller wanting a count of 0 must therefore also call
    // withRecords(0).
    public TransitionCftProjectInfoIterNextResponse withProjectInfoRecords(TransitionCftProjectInfo... projectInfoRecords) {
        this.projectInfoRecords = new ArrayList(Arrays.asList(projectInfoRecords));
        return this;
    }

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }
    public Integer getRecords() {
        return this.records;
    }
    public TransitionCftProjectInfoIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftProjectInfoIterNextResponse)) {
            return false;
        }
        TransitionCftProjectInfoIterNextResponse that = (TransitionCftProjectInfoIterNextResponse)obj;
        // The count and the list are compared separately, so two responses with the same list but
        // records 2 versus null are unequal.
        return new EqualsBuilder().append(this.projectInfoRecords, that.projectInfoRecords).append(this.records, that.records).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.projectInfoRecords).append(this.records).toHashCode();
    }

    public List<TransitionCftProjectInfo> getRecordList() {
        return getProjectInfoRecords();
    }

    // The parameter named records is the list, not the integer count field. This setter changes
    // only projectInfoRecords and leaves the count as it was.
    public void setRecordList(List<TransitionCftProjectInfo> records) {
        setProjectInfoRecords(records);
    }
}
