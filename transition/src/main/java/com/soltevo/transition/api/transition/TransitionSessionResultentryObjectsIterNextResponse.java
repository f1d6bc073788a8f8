/*
 * Carries one page of results for the objects iteration: a list of AffectedObject items plus an
 * Integer count. Both are filled through annotated setters or chaining with-methods and compared
 * by value. The class implements IterNextAPIResponse typed on
 * TransitionSessionResultentryObjectsIterNextRequest and AffectedObject. getRecordList and
 * setRecordList read and write the same field as the affected-objects accessors, giving a second
 * route to the item list.
 */
package com.soltevo.transition.api.transition;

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

@Api("transition-session-resultentry-objects-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionSessionResultentryObjectsIterNextResponse implements IterNextAPIResponse<TransitionSessionResultentryObjectsIterNextRequest,
        AffectedObject>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null until a setter or with-method runs. The List-taking methods store the caller's
    // own reference, so later edits to that list show through here.
    private List<AffectedObject> affectedObjects;

    @Output("affected-objects")
    @Type("affected-object[]")
    public void setAffectedObjects(List<AffectedObject> affectedObjects) {
        this.affectedObjects = affectedObjects;
    }
    
    public List<AffectedObject> getAffectedObjects() {
        return affectedObjects;
    }
    
    public TransitionSessionResultentryObjectsIterNextResponse withAffectedObjects(List<AffectedObject> affectedObjects) {
        this.affectedObjects = affectedObjects;
        return this;
    }

    // Copies the arguments into a new resizable ArrayList, so the stored list no longer tracks the
    // array. Called with no arguments, it stores an empty list rather than null.
    public TransitionSessionResultentryObjectsIterNextResponse withAffectedObjects(AffectedObject... affectedObjects) {
        this.affectedObjects = new ArrayList<AffectedObject>(
                Arrays.asList(affectedObjects));
        return this;
    }

    // Filled on its own; nothing here keeps it equal to the size of affectedObjects.
    private Integer records;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }
    
    public Integer getRecords() {
        return records;
    }
    
    public TransitionSessionResultentryObjectsIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionSessionResultentryObjectsIterNextResponse)) {
            return false;
        } else {
            TransitionSessionResultentryObjectsIterNextResponse that =
                    (TransitionSessionResultentryObjectsIterNextResponse) obj;
            return new EqualsBuilder().append(affectedObjects, that.affectedObjects)
                                      .append(records, that.records)
                                      .isEquals();
        }
    }

    @Override
    public int hashCode() {
        // The builder starts at 17 and multiplies by 37 per field, with null adding 0: a null list
        // and records 5 give (17*37+0)*37+5 = 23278.
        return new HashCodeBuilder().append(affectedObjects)
                                    .append(records)
                                    .toHashCode();
    }

    public List<AffectedObject> getRecordList() {
        return getAffectedObjects();
    }
    
    // Despite its parameter name, replaces the item list, not the records count.
    public void setRecordList(List<AffectedObject> records) {
        setAffectedObjects(records);
    }
}
