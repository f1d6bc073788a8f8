/*
 * Wraps the single input of a delete-task call, the task name, as a mutable bean with a setter, a
 * getter and a chaining with-method. Equality and hashing depend on that name alone.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes an on-demand scan task.
 */
@Api("vscan-on-demand-task-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EINVALIDINPUTERROR","ERESOURCEINUSE","EVSERVERNOTFOUND"})
public class VscanOnDemandTaskDeleteRequest implements APIRequest<VscanOnDemandTaskDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The 1 to 256 range is only declared; the setter stores any value, so an empty string or null
    // is kept as given.
    @Input("task-name")
    @Type("string")
    @Range(min = "1", max = "256")
    public void setTaskName(String taskName) { this.taskName = taskName; }
    public String getTaskName() { return taskName; }
    public VscanOnDemandTaskDeleteRequest withTaskName(String taskName) { this.taskName = taskName; return this; }
    private String taskName;

    // Two delete requests are equal exactly when their task names are equal or both null. hashCode
    // uses the same single field, so the two methods agree.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VscanOnDemandTaskDeleteRequest)) {
            return false;
        }

        VscanOnDemandTaskDeleteRequest that = (VscanOnDemandTaskDeleteRequest) obj;

        return new EqualsBuilder()
            .append(this.taskName, that.taskName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.taskName)
            .toHashCode();
    }
}
