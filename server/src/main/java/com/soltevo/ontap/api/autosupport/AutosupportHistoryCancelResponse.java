/*
 * Represents the reply to "autosupport-history-cancel"; it carries no fields and is paired with
 * AutosupportHistoryCancelRequest through its APIResponse type parameter.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-history-cancel")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AutosupportHistoryCancelResponse implements APIResponse<AutosupportHistoryCancelRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AutosupportHistoryCancelResponse)) return false;
        // With nothing to compare, any two instances of this class or a subclass are equal.
        return new EqualsBuilder()
        .isEquals();
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its initial value, so every instance hashes to 17,
        // consistent with equals.
        return new HashCodeBuilder()
        .toHashCode();
    }
}
