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
 * Runs the on-demand scanning task.
 */
@Api("vscan-on-demand-task-run")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ERESOURCEINUSE", "EVSERVERNOTFOUND" })
public class VscanOnDemandTaskRunRequest implements APIRequest<VscanOnDemandTaskRunResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // This is the only input the run request carries.
    private String taskName;

    /**
     * Name of the task that is to be run or rerun.
     *
     * @param taskName Name of task to be run or rerun.
     */
    @Input("task-name")
    @Type("string")
    @Range(
            min = "1", max = "256"
    )
    public void setTaskName(String taskName) {
        // The @Range annotation declares a bound of 1 to 256 and no @Optional marker is present,
        // but the assignment does not check either rule.
        this.taskName = taskName;
    }

    /**
     * Name of the task that is to be run or rerun.
     *
     * @return Name of task to be run or rerun.
     */
    public String getTaskName() {
        return this.taskName;
    }

    /**
     * Name of the task that is to be run or rerun.
     *
     * @param taskName Name of task to be run or rerun.
     * @return This particular {@link VscanOnDemandTaskRunRequest} object.
     */
    public VscanOnDemandTaskRunRequest withTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnDemandTaskRunRequest)) {
            return false;
        }
        VscanOnDemandTaskRunRequest rhs = ((VscanOnDemandTaskRunRequest) obj);
        // Only taskName is compared, so two requests naming the same task are equal; two with null
        // names are also equal.
        EqualsBuilder builder = new EqualsBuilder().append(taskName, rhs.taskName);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // This must hash the same single field that equals compares.
        HashCodeBuilder builder = new HashCodeBuilder().append(taskName);
        return builder.toHashCode();
    }

}
