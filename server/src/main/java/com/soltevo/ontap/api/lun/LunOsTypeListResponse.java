/*
 * Response for lun-os-type-list holding one list of OS type entries, filled through the
 * @Output-annotated setter or the chained with-methods. Equality and hashing both depend only on
 * that list, so two responses match when their lists hold equal entries in the same order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.igroup.SystemApiEnumValueInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-os-type-list")
@Family({ "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class LunOsTypeListResponse implements APIResponse<LunOsTypeListRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; nothing here replaces null with an empty list.
    private List<SystemApiEnumValueInfo> ostypes;

    /**
     * <pre>The list of OS types supported by LUNs.</pre>
     */
    @Output("ostypes")
    @Type("system-api-enum-value-info[]")
    public void setOstypes(List<SystemApiEnumValueInfo> ostypes) {

        this.ostypes = ostypes;
    }

    /**
     * <pre>The list of OS types supported by LUNs.</pre>
     */
    public List<SystemApiEnumValueInfo> getOstypes() {

        return ostypes;
    }

    /**
     * <pre>The list of OS types supported by LUNs.</pre>
     */
    public LunOsTypeListResponse withOstypes(List<SystemApiEnumValueInfo> ostypes) {

        // Keeps the caller's list reference, so later changes to that list show through this
        // response. A bare null literal resolves to this overload and clears the field.
        this.ostypes = ostypes;
        return this;
    }

    /**
     * <pre>The list of OS types supported by LUNs.</pre>
     */
    public LunOsTypeListResponse withOstypes(SystemApiEnumValueInfo... ostypes) {

        // Copies the array into a new ArrayList, so the list is resizable and detached from the
        // array. Calling with no arguments gives an empty list, while an explicitly typed null
        // array makes Arrays.asList throw.
        this.ostypes = new ArrayList<SystemApiEnumValueInfo>(Arrays.asList(ostypes));
        return this;
    }

    /**
     * Standard equals method
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunOsTypeListResponse)) {
            return false;
        }

        LunOsTypeListResponse that = (LunOsTypeListResponse) obj;
        return new EqualsBuilder().append(this.ostypes, that.ostypes).isEquals();
    }

    /**
     * Standard hashCode method
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder().append(this.ostypes).toHashCode();
    }

}
