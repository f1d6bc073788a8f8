/*
 * Empty result of the unschedule call: the class declares no fields, so a reply holds no data and
 * only gives a typed object bound by its annotations to the unschedule request class.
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

@Api("av-on-demand-command-unschedule")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandCommandUnscheduleResponse implements APIResponse<AvOnDemandCommandUnscheduleRequest>, Serializable {

private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
            }
        // Lacking fields, equality reduces to a type check: every instance matches and null fails
        // instanceof.
        return (obj instanceof AvOnDemandCommandUnscheduleResponse);
        }
        
        @Override
        public int hashCode() {
        // No fields are appended, so the hash is one shared value for all instances, as equals
        // requires.
        return new HashCodeBuilder().toHashCode();
        }
        
        }
