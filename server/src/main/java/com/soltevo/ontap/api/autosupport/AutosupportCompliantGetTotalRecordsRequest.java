/*
 * Represents the "autosupport-compliant-get-total-records" call, which takes no inputs and is
 * typed to reply with AutosupportCompliantGetTotalRecordsResponse.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-compliant-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class AutosupportCompliantGetTotalRecordsRequest implements APIRequest<AutosupportCompliantGetTotalRecordsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With no fields, every instance of this class or a subclass equals every other.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportCompliantGetTotalRecordsRequest)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its starting value, 17 by default, so all instances
        // share one hash code, as equals requires.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
