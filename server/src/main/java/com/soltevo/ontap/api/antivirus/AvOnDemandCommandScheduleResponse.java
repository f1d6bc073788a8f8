/*
 * Empty result of the schedule call: no fields are declared, so a reply carries no data and only
 * gives a typed object tied by its annotations to the schedule request class.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-command-schedule")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandCommandScheduleResponse implements APIResponse<AvOnDemandCommandScheduleRequest>, Serializable {

private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
            }
        // Any instance of this class is equal to any other, since there is no state to compare;
        // null gives false.
        return (obj instanceof AvOnDemandCommandScheduleResponse);
        }
        
        @Override
        public int hashCode() {
        // The builder gets no values, so every instance hashes alike, matching equals.
        return new HashCodeBuilder().toHashCode();
        }
        
        }
