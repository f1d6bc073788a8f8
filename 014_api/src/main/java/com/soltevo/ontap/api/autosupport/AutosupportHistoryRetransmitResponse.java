/*
 * Response for the autosupport-history-retransmit call, tied to its request type through the
 * APIResponse generic, with the API name, family, status and error codes given by annotations. It
 * has no fields, so a reply carries nothing beyond success or failure. Equality and hashing reduce
 * to a type check.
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

/**
 * <p>
 * Retransmits a previously delivered AutoSupport.
 * </p>
 */
@Api("autosupport-history-retransmit")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportHistoryRetransmitResponse
        implements APIResponse<AutosupportHistoryRetransmitRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // A null argument fails this instanceof test, so it is never equal.
        if (!(obj instanceof AutosupportHistoryRetransmitResponse)) {
            return false;
        }

        // With no fields to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields one fixed value for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
