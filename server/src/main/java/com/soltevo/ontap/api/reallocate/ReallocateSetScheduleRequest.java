/*
 * Input for the reallocate-set-schedule call, bound to ReallocateSetScheduleResponse through the
 * APIRequest type parameter. It has two string fields, path and schedule. Each has an annotated
 * setter naming its input, a getter, and a with-method that sets the field and returns this for
 * chaining. Neither input is marked @Optional, and equals and hashCode both go through path and
 * then schedule.
 */
package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set the reallocation schedule for a volume or path.
 */
@Api("reallocate-set-schedule")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL","EREALLOCATE_BADPATH","EREALLOCATE_BADSCHED","EREALLOCATE_BADVOL","EREALLOCATE_NOMEM","EREALLOCATE_NOSCAN","EREALLOCATE_OFF"})
public class ReallocateSetScheduleRequest implements APIRequest<ReallocateSetScheduleResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
    // Path of the measured file or LUN, or the volume.
    private String path;
    @Input("path")
    @Type("string")
    public void setPath(final String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }
    /**
     * @param path Path of the measured file or LUN, or the volume.
     */
    public ReallocateSetScheduleRequest withPath(final String path) {
        this.path = path;
        return this;
    }

    // Reallocation schedule.
    private String schedule;
    @Input("schedule")
    @Type("string")
    public void setSchedule(final String schedule) {
        this.schedule = schedule;
    }
    public String getSchedule() {
        return schedule;
    }
    /**
     * @param schedule Reallocation schedule.
     */
    public ReallocateSetScheduleRequest withSchedule(final String schedule) {
        this.schedule = schedule;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if(obj == this) { 
            return true; 
        }
        if(!(obj instanceof ReallocateSetScheduleRequest)) { 
            return false; 
        }
        final ReallocateSetScheduleRequest that = (ReallocateSetScheduleRequest) obj;
        final EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.path, that.path);
        // The comparison is null-safe: two null schedules match, while a null against any string
        // does not.
        builder.append(this.schedule, that.schedule);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.path);
        builder.append(this.schedule);
        // Order matters: the total starts at 17, and each append multiplies it by 37 and adds the
        // field's hash, with null adding zero. So with both fields null the result is 17*37*37 =
        // 23273, and swapping path and schedule generally changes the value.
        return builder.toHashCode();
    }

}
