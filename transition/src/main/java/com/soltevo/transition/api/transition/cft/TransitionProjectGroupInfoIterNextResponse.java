/*
 * Response for one step of the transition-project-group-info iterator: an integer records output
 * and a list of TransitionProjectgroupInfo entries. The list can be set as a List, which is kept
 * by reference, or through a varargs with-method that copies the items into a fresh ArrayList.
 * getRecordList and setRecordList forward to the list's own getter and setter, so both pairs read
 * and write the same field. equals and hashCode cover the count and the list.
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

/**
 * The second generic argument names TransitionProjectgroupInfo as the type of the entries in the
 * list.
 */
@Api("transition-project-group-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionProjectGroupInfoIterNextResponse implements IterNextAPIResponse<TransitionProjectGroupInfoIterNextRequest, TransitionProjectgroupInfo>, Serializable {

    private static final long serialVersionUID = 1;

    // Set separately from the list; nothing here keeps it equal to the list's size.
    private Integer records;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return this.records;
    }

    public TransitionProjectGroupInfoIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    private List<TransitionProjectgroupInfo> transitionProjectGroupInfoRecords;

    @Output("transition-project-group-info-records")
    @Type("transition-projectgroup-info[]")
    public void setTransitionProjectGroupInfoRecords(List<TransitionProjectgroupInfo> transitionProjectGroupInfoRecords) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response.
        this.transitionProjectGroupInfoRecords = transitionProjectGroupInfoRecords;
    }

    public List<TransitionProjectgroupInfo> getTransitionProjectGroupInfoRecords() {
        return this.transitionProjectGroupInfoRecords;
    }

    public TransitionProjectGroupInfoIterNextResponse withTransitionProjectGroupInfoRecords(List<TransitionProjectgroupInfo> transitionProjectGroupInfoRecords) {
        this.transitionProjectGroupInfoRecords = transitionProjectGroupInfoRecords;
        return this;
    }

    // Copies the items through Arrays.asList into a new ArrayList, so the result can grow and
    // later writes to the passed array do not reach it; a call with no arguments leaves an empty
    // list, not null.
    public TransitionProjectGroupInfoIterNextResponse withTransitionProjectGroupInfoRecords(TransitionProjectgroupInfo... transitionProjectGroupInfoRecords) {
        this.transitionProjectGroupInfoRecords = new ArrayList<TransitionProjectgroupInfo>(Arrays.asList(transitionProjectGroupInfoRecords));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof TransitionProjectGroupInfoIterNextResponse)) {
          return false;
        }
        TransitionProjectGroupInfoIterNextResponse that = (TransitionProjectGroupInfoIterNextResponse) obj;
        // The list is compared with its own equals, which for any List means the same size and
        // equal elements in the same order.
        return new EqualsBuilder()
            .append(this.records, that.records)
            .append(this.transitionProjectGroupInfoRecords, that.transitionProjectGroupInfoRecords)
            .isEquals();
    }

    // The list adds its hashCode, which depends on its elements' hash codes, so changing a stored
    // list's contents changes this response's hash.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.records)
            .append(this.transitionProjectGroupInfoRecords)
            .toHashCode();
    }

    // getRecordList and setRecordList work on the entry list through its named accessors; despite
    // its parameter name, setRecordList never touches the records count.
    public List<TransitionProjectgroupInfo> getRecordList() {
        return getTransitionProjectGroupInfoRecords();
    }

    public void setRecordList(List<TransitionProjectgroupInfo> records) {
        setTransitionProjectGroupInfoRecords(records);
    }

}
