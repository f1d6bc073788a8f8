/*
 * Request for perf-object-list-info, carrying one optional filter string, with its response type
 * PerfObjectListInfoResponse bound through the APIRequest type parameter. The annotated void
 * setter and the chained with-method both write the same field. The setter's own @Family names
 * only ontap-cluster, fewer than the four families on the class. equals and hashCode read only
 * that field, so they agree with each other.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "perf-object-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectListInfoRequest implements APIRequest<PerfObjectListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String filterData;

    /**
     * Filter to apply to the results.
     */
    @Input(value = "filter-data")
    @Type(value = "filter-data")
    @Optional
    @Family(value = "ontap-cluster")
    public void setFilterData(String filterData) {
        this.filterData = filterData;
    }

    /**
     * Filter to apply to the results.
     */
    public String getFilterData() {
        return filterData;
    }

    /**
     * Filter to apply to the results.
     */
    public PerfObjectListInfoRequest withFilterData(String filterData) {
        this.filterData = filterData;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Null or any object that is not this class or a subclass falls through to false at the
        // instanceof test below.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfObjectListInfoRequest)) {
            return false;
        }
        PerfObjectListInfoRequest that = (PerfObjectListInfoRequest) obj;
        // EqualsBuilder treats two null filters as equal, so two requests with no filter set
        // compare equal.
        return new EqualsBuilder().append(filterData, that.filterData).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal requests share a hash code.
        return new HashCodeBuilder().append(filterData).toHashCode();
    }
}
