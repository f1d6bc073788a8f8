/*
 * Empty result type for export-rule-modify, tied to ExportRuleModifyRequest through its
 * APIResponse type argument. It has no fields, so instances differ only in identity.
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
 * Modify a export rule
 */
@Api("export-rule-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExportRuleModifyResponse implements APIResponse<ExportRuleModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of this class or a subclass counts as equal, since there is nothing to
        // compare.
        return obj instanceof ExportRuleModifyResponse;
    }

    @Override
    public int hashCode() {
        // Appends nothing and so returns the builder's default start value, 17, for every
        // instance. This agrees with equals.
        return (new HashCodeBuilder()).toHashCode();
    }

}
