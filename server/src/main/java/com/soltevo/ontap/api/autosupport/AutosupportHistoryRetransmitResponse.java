/*
 * Empty result type for the autosupport-history-retransmit call, paired with its request type
 * through APIResponse; it holds no data fields, so any two instances compare equal.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-history-retransmit")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_ASUP_CHECK_INVALID_GENERIC_URI_SCHEME")
public class AutosupportHistoryRetransmitResponse
implements APIResponse<AutosupportHistoryRetransmitRequest>, Serializable {
    /**
     * Default constructor
     */
    public AutosupportHistoryRetransmitResponse() {
    }
    /* Serializable data members */
    private static final long serialVersionUID = 1L;
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportHistoryRetransmitResponse)) {
            return false;
        }
        // With no fields to compare, any instance of this class or of a subclass counts as equal.
        return true;
    }
    @Override
    public int hashCode() {
        // An empty builder produces the same constant for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
