/*
 * A field-less reply type for the on-access policy modify call, linked through its generic
 * parameter to AvOnAccessPolicyModifyRequest and tagged with the same API name, family and error
 * codes. Because it holds no state, equality and hashing treat every instance as interchangeable.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify an on-access policy.
 */
@Api("av-on-access-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AvOnAccessPolicyModifyResponse implements APIResponse<AvOnAccessPolicyModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // There are no fields to compare, so any other instance of this class counts as equal,
        // while null fails the instanceof test and gives false.
        return obj instanceof AvOnAccessPolicyModifyResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its initial value (17 by default), so all
        // instances share one hash code, which agrees with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
