/*
 * Holds the output of the job-schedule-interval-create call: one optional result record of the
 * same type that the destroy-iter request uses as its query. It repeats the request's call name,
 * families, status and error list, and names the request type as its generic parameter. The result
 * is set through a setter or a chaining with-method and read back through its getter. equals and
 * hashCode depend only on that result.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-interval-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class JobScheduleIntervalCreateResponse
 implements APIResponse<JobScheduleIntervalCreateRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Null until set; @Optional marks that the output may be absent.
    private JobScheduleIntervalInfo result;    
    
    /**
     * Setter for output "result"
     */
    @Output("result")
    @Type("job-schedule-interval-info")
    @Optional
    public void setResult(JobScheduleIntervalInfo result) {
        // Keeps the caller's object reference; later changes to that object show through this
        // response.
        this.result = result;
    }
    /**
     * Getter for output "result"
     */
    public JobScheduleIntervalInfo getResult() {
        return this.result;
    }
    /**
     * Fluid setter for output "result"
     */
    public JobScheduleIntervalCreateResponse withResult(JobScheduleIntervalInfo result) {
        this.result = result;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobScheduleIntervalCreateResponse)) {
            return false;
        }
        JobScheduleIntervalCreateResponse that = ((JobScheduleIntervalCreateResponse) obj);
        // Two responses are equal when both results are null or when the results are equal by
        // their own equals.
        return new EqualsBuilder().append(result, that.result).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the result, matching equals; two responses with null results hash alike.
        return new HashCodeBuilder().append(result).toHashCode();
    }
}
