/*
 * Carries one batch of resources iteration results: a list of AffectedResource items and an
 * Integer count. Both are set through annotated setters or chaining with-methods and compared by
 * value. The class implements IterNextAPIResponse typed on
 * TransitionSessionResultentryResourcesIterNextRequest and AffectedResource. getRecordList and
 * setRecordList offer a second route to the same item list.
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

@Api("transition-session-resultentry-resources-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionSessionResultentryResourcesIterNextResponse implements IterNextAPIResponse<TransitionSessionResultentryResourcesIterNextRequest,
        AffectedResource>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. The List-taking setter and with-method keep the caller's list itself, so
    // edits to it afterwards change this response too.
    private List<AffectedResource> affectedResources;

    @Output("affected-resources")
    @Type("affected-resource[]")
    public void setAffectedResources(List<AffectedResource> affectedResources) {
        this.affectedResources = affectedResources;
    }
    
    public List<AffectedResource> getAffectedResources() {
        return affectedResources;
    }
    
    public TransitionSessionResultentryResourcesIterNextResponse withAffectedResources(List<AffectedResource> affectedResources) {
        this.affectedResources = affectedResources;
        return this;
    }

    // Copies the given items into a new resizable ArrayList. With no arguments the result is an
    // empty list, not null.
    public TransitionSessionResultentryResourcesIterNextResponse withAffectedResources(AffectedResource... affectedResources) {
        this.affectedResources = new ArrayList<AffectedResource>(
                Arrays.asList(affectedResources));
        return this;
    }

    // Filled separately from the list; nothing here keeps it equal to affectedResources.size().
    private Integer records;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }
    
    public Integer getRecords() {
        return records;
    }
    
    public TransitionSessionResultentryResourcesIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionSessionResultentryResourcesIterNextResponse)) {
            return false;
        } else {
            TransitionSessionResultentryResourcesIterNextResponse that =
                    (TransitionSessionResultentryResourcesIterNextResponse) obj;
            // Lists are compared with List.equals, so the same items in a different order make two
            // responses unequal.
            return new EqualsBuilder().append(affectedResources, that.affectedResources)
                                      .append(records, that.records)
                                      .isEquals();
        }
    }

    @Override
    public int hashCode() {
        // An empty list and a null list hash differently: null adds 0, while an empty list adds
        // its hashCode of 1.
        return new HashCodeBuilder().append(affectedResources)
                                    .append(records)
                                    .toHashCode();
    }

    public List<AffectedResource> getRecordList() {
        return getAffectedResources();
    }
    
    // Writes the item list, not the records count, despite the parameter name.
    public void setRecordList(List<AffectedResource> records) {
        setAffectedResources(records);
    }
}
