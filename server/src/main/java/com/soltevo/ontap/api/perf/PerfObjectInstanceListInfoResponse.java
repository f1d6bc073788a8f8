/*
 * Response for perf-object-instance-list-info, holding the InstanceInfo entries for the object
 * named in PerfObjectInstanceListInfoRequest. Unlike PerfObjectInstanceListInfoIterResponse, it
 * carries no tag and no record count, only the list. The list is set through the annotated setter
 * or one of two chained with-methods. equals and hashCode both read that one field.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api(value = "perf-object-instance-list-info")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectInstanceListInfoResponse implements APIResponse<PerfObjectInstanceListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Has no initializer, so it stays null until set, and @Optional on the setter marks the output
    // as possibly absent, so callers of getInstances must handle null as well as an empty list.
    private List<InstanceInfo> instances;

    /**
     * This element contains the information about an instance within an object.
     */
    @Output(value = "instances")
    @Type(value = "instance-info[]")
    @Optional
    public void setInstances(List<InstanceInfo> instances) {
        this.instances = instances;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    public List<InstanceInfo> getInstances() {
        return instances;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    public PerfObjectInstanceListInfoResponse withInstances(List<InstanceInfo> instances) {
        // Stores the caller's list by reference, so edits the caller makes afterwards are visible
        // here.
        this.instances = instances;
        return this;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    public PerfObjectInstanceListInfoResponse withInstances(InstanceInfo... instances) {
        // Wraps the varargs array in Arrays.asList and copies it into a new ArrayList, so the
        // stored list can grow and is detached from the array; with no arguments it is empty.
        this.instances = new ArrayList<>(Arrays.asList(instances));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfObjectInstanceListInfoResponse)) {
            return false;
        }
        PerfObjectInstanceListInfoResponse that = (PerfObjectInstanceListInfoResponse) obj;
        // List equality is element by element in order, so the same instances in another order
        // make the responses unequal.
        return new EqualsBuilder().append(instances, that.instances).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the list, matching equals, so equal responses give equal hash codes.
        return new HashCodeBuilder().append(instances).toHashCode();
    }
}
