/*
 * Carries the single filter-name input of the ems-event-filter-create call. The name is set
 * through an annotated setter, read through a getter, or set through a chainable with-method.
 * Equality and hashing depend on that one name.
 */
package com.soltevo.ontap.api.ems;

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
 * The Errno list declares the error codes for this call, including ones named for cluster
 * capability and a filter limit beyond those the copy call declares; nothing in this class checks
 * for them.
 */
@Api("ems-event-filter-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EDUPLICATEENTRY", "EINTERNALERROR", "E_EMS_CLUSTER_NOT_CAPABLE", "E_EMS_EMPTY_FILTERNAME", "E_EMS_FILTERNAME_HAS_SPACES", "E_EMS_INVALID_FILTERNAME",
        "E_EMS_MAX_FILTER_LIMIT_EXCEEDED"})
public class EmsEventFilterCreateRequest implements APIRequest<EmsEventFilterCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String filterName;

    // Not marked Optional, and the setter stores whatever it is given, including null or an empty
    // string.
    @Input("filter-name")
    @Type("string")
    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getFilterName() {
        return filterName;
    }

    public EmsEventFilterCreateRequest withFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    // Two requests are equal when their names are equal or both are null.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsEventFilterCreateRequest)) {
            return false;
        }
        EmsEventFilterCreateRequest rhs = ((EmsEventFilterCreateRequest) obj);
        return new EqualsBuilder().append(this.filterName, rhs.filterName).
                isEquals();
    }

    // Hashes only filterName, matching equals.
    public int hashCode() {
        return new HashCodeBuilder().append(this.filterName).
                toHashCode();
    }

}
