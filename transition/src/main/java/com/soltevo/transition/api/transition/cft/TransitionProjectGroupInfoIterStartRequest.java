/*
 * Request that opens the transition-project-group-info iterator, with one optional string input,
 * project-group. The field has an annotated setter, a getter and a chaining with-method, and
 * equals and hashCode depend on it alone.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Its generic arguments name the start response and the entry type; unlike the next and end
 * classes here, it declares no Errno list.
 */
@Api("transition-project-group-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionProjectGroupInfoIterStartRequest implements IterStartAPIRequest<TransitionProjectGroupInfoIterStartResponse, TransitionProjectgroupInfo>, Serializable {

    private static final long serialVersionUID = 1;

    private String projectGroup;

    /**
     * Marked Optional, so the field may stay null; equals then matches only another null, and
     * hashCode gives 17 times 37, which is 629.
     */
    @Input("project-group")
    @Type("string")
    @Optional
    public void setProjectGroup(String projectGroup) {
        this.projectGroup = projectGroup;
    }

    public String getProjectGroup() {
        return this.projectGroup;
    }

    public TransitionProjectGroupInfoIterStartRequest withProjectGroup(String projectGroup) {
        this.projectGroup = projectGroup;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof TransitionProjectGroupInfoIterStartRequest)) {
          return false;
        }
        TransitionProjectGroupInfoIterStartRequest that = (TransitionProjectGroupInfoIterStartRequest) obj;
        return new EqualsBuilder()
            .append(this.projectGroup, that.projectGroup)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.projectGroup)
            .toHashCode();
    }

}
