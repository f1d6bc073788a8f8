package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fetches all instances of one object in a single call, with no paging or tag, for the ontap-c and
 * ontap-d families.
 */
@Api(value = "perf-object-instance-list-info")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectInstanceListInfoRequest implements APIRequest<PerfObjectInstanceListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Objectname is required here and is the only field that takes part in equals and hashCode.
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
    public PerfObjectInstanceListInfoRequest withObjectname(String objectname) {
        this.objectname = objectname;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfObjectInstanceListInfoRequest)) {
            return false;
        }
        PerfObjectInstanceListInfoRequest that = (PerfObjectInstanceListInfoRequest) obj;
        // Compares by objectname only, in line with hashCode below.
        return new EqualsBuilder().append(objectname, that.objectname).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(objectname).toHashCode();
    }
}
