/*
 * Carries the two string inputs of the ems-event-filter-copy call, the existing filter-name and
 * the new-filter-name. Each is set through an annotated setter, read through a getter, or set
 * through a with-method that returns this. Neither input is marked Optional, and equality and
 * hashing use both names.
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
 * Errno lists the error codes declared for this call, including ones named for duplicate entries,
 * missing objects and empty, spaced or invalid filter names. The setters below only store values
 * and make none of these checks.
 */
@Api("ems-event-filter-copy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EDUPLICATEENTRY", "EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_EMPTY_FILTERNAME", "E_EMS_FILTERNAME_HAS_SPACES", "E_EMS_INVALID_FILTERNAME"})
public class EmsEventFilterCopyRequest implements APIRequest<EmsEventFilterCopyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String filterName;
    private String newFilterName;

    @Input("filter-name")
    @Type("string")
    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getFilterName() {
        return filterName;
    }

    public EmsEventFilterCopyRequest withFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    @Input("new-filter-name")
    @Type("string")
    public void setNewFilterName(String newFilterName) {
        this.newFilterName = newFilterName;
    }

    public String getNewFilterName() {
        return newFilterName;
    }

    public EmsEventFilterCopyRequest withNewFilterName(String newFilterName) {
        this.newFilterName = newFilterName;
        return this;
    }

    // Compares both names in order, so filterName "a" with newFilterName "b" does not equal
    // filterName "b" with newFilterName "a".
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsEventFilterCopyRequest)) {
            return false;
        }
        EmsEventFilterCopyRequest rhs = ((EmsEventFilterCopyRequest) obj);
        return new EqualsBuilder().append(this.filterName, rhs.filterName).append(this.newFilterName, rhs.newFilterName).
                isEquals();
    }

    // Hashes the same two fields as equals.
    public int hashCode() {
        return new HashCodeBuilder().append(this.filterName).append(this.newFilterName).
                toHashCode();
    }

}
