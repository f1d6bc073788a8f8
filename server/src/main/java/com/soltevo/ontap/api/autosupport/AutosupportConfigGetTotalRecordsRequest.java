/*
 * Represents the "autosupport-config-get-total-records" call, which takes no inputs and is typed
 * to reply with AutosupportConfigGetTotalRecordsResponse.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-config-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class AutosupportConfigGetTotalRecordsRequest implements APIRequest<AutosupportConfigGetTotalRecordsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every instance equals every other instance of this class or a subclass, because there is no
     * state to compare.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportConfigGetTotalRecordsRequest)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its default starting value of 17, the
        // same for all instances, as equals requires.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
