package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Opens a tag-based iteration over the instances of one object; it belongs to the ontap-c and
 * ontap-d families, unlike the single-call iterating request.
 */
@Api(value = "perf-object-instance-list-info-iter-start")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectInstanceListInfoIterStartRequest implements IterStartAPIRequest<PerfObjectInstanceListInfoIterStartResponse, InstanceInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    // The only input, and not Optional, so it must be set before sending.
    private String objectname;

    /**
     * The data object to use into which one counter table instances table will be obtained.
     */
    @Input(value = "objectname")
    @Type(value = "string")
    public void setObjectname(String objectname) {
        this.objectname = objectname;
    }

    /**
     * The data object to use into which one counter table instances table will be obtained.
     */
    public String getObjectname() {
        return objectname;
    }

    /**
     * The data object to use into which one counter table instances table will be obtained.
     */
    public PerfObjectInstanceListInfoIterStartRequest withObjectname(String objectname) {
        this.objectname = objectname;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfObjectInstanceListInfoIterStartRequest)) {
            return false;
        }
        PerfObjectInstanceListInfoIterStartRequest that = (PerfObjectInstanceListInfoIterStartRequest) obj;
        // Equality and the hash code both rest on objectname alone, so requests naming the same
        // object count as equal.
        return new EqualsBuilder().append(objectname, that.objectname).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(objectname).toHashCode();
    }
}
