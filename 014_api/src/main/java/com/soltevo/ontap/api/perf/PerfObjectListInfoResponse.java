/*
 * Response for perf-object-list-info, holding the list of ObjectInfo entries and tied back to its
 * request type through APIResponse. The list is filled through the annotated setter or one of two
 * chained with-methods. The field has no initializer, so it stays null until one of them runs.
 * equals and hashCode depend on that list alone.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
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

@Api(value = "perf-object-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectListInfoResponse implements APIResponse<PerfObjectListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    private List<ObjectInfo> objects;

    /**
     * Information about the object.
     */
    @Output(value = "objects")
    @Type(value = "object-info[]")
    public void setObjects(List<ObjectInfo> objects) {
        this.objects = objects;
    }

    /**
     * Information about the object.
     */
    public List<ObjectInfo> getObjects() {
        return objects;
    }

    /**
     * Information about the object.
     */
    public PerfObjectListInfoResponse withObjects(List<ObjectInfo> objects) {
        // Keeps the caller's list object itself, so later changes to that list show through this
        // response.
        this.objects = objects;
        return this;
    }

    /**
     * Information about the object.
     */
    public PerfObjectListInfoResponse withObjects(ObjectInfo... objects) {
        // Copies the varargs array into a new resizable ArrayList that shares no storage with the
        // array, so calling it with no arguments stores an empty list rather than null.
        this.objects = new ArrayList<>(Arrays.asList(objects));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfObjectListInfoResponse)) {
            return false;
        }
        PerfObjectListInfoResponse that = (PerfObjectListInfoResponse) obj;
        // Compares the lists with List.equals, so both element order and element equality matter,
        // and two responses whose lists are both null are equal.
        return new EqualsBuilder().append(objects, that.objects).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(objects).toHashCode();
    }
}
