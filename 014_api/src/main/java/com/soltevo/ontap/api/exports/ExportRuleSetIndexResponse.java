/*
 * Empty result type for export-rule-set-index, tied to ExportRuleSetIndexRequest through its
 * APIResponse type argument. With no fields, every instance is interchangeable with any other.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set an export rule index
 */
@Api("export-rule-set-index")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExportRuleSetIndexResponse implements APIResponse<ExportRuleSetIndexRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of this class or a subclass equals any other, since there is no state to
        // compare.
        return obj instanceof ExportRuleSetIndexResponse;
    }

    @Override
    public int hashCode() {
        // With no fields appended, this returns the builder's default start value, 17, for every
        // instance. That matches equals treating them all alike.
        return (new HashCodeBuilder()).toHashCode();
    }

}
