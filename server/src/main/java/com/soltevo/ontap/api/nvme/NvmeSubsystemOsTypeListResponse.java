/*
 * Carries the result of the "nvme-subsystem-os-type-list" call: one optional list of
 * SystemApiEnumValueInfo entries under the "ostypes" output element. The annotated setter is how
 * the API layer fills the field, and the two withOstypes methods let callers build a response by
 * chaining. Equality and hashing depend only on that list.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.igroup.SystemApiEnumValueInfo;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the NVMe subsystem OS types.
 * 
 */

@Api("nvme-subsystem-os-type-list")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeSubsystemOsTypeListResponse implements APIResponse<NvmeSubsystemOsTypeListRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    /* ostypes */
    private java.util.List<SystemApiEnumValueInfo> ostypes;

    /**
     * Setter for ostypes
     * 
     * <p>
     * Attributes : optional 
     * <p>
     */
    @Output("ostypes")
    @Type("system-api-enum-value-info[]")
    @Optional
    public void setOstypes(java.util.List<SystemApiEnumValueInfo> ostypes) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response.
        this.ostypes = ostypes;
    }
    public java.util.List<SystemApiEnumValueInfo> getOstypes() {
        return ostypes;
    }

    /**
     * Sets the <code>ostypes</code> element.
     * <br>
     * @param ostypes  provide as a part of the response.
     * <br>   
     */
    public NvmeSubsystemOsTypeListResponse withOstypes(java.util.List<SystemApiEnumValueInfo> ostypes) {
        this.ostypes = ostypes;
        return this;
    }

    /**
     * Sets the <code>ostypes</code> element.
     * <br>
     * @param ostypes  provide as a part of the response.
     * <br>   
     */
    public NvmeSubsystemOsTypeListResponse withOstypes(SystemApiEnumValueInfo... ostypes) {
        // Copies into a new ArrayList because the Arrays.asList view is fixed-size; withOstypes(a,
        // b) yields a resizable two-element list, and no arguments yield an empty list rather than
        // null.
        this.ostypes = new java.util.ArrayList<SystemApiEnumValueInfo>(java.util.Arrays.asList(ostypes));
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        // The instanceof test also returns false for null.
        if (!(obj instanceof NvmeSubsystemOsTypeListResponse)) { return false; }
        NvmeSubsystemOsTypeListResponse rhs = ((NvmeSubsystemOsTypeListResponse) obj);
        // List equality is order-sensitive, and two null lists count as equal.
        return new EqualsBuilder().append(ostypes, rhs.ostypes).isEquals();
    }
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal responses hash alike.
        return new HashCodeBuilder().append(ostypes).toHashCode();
    }
}
