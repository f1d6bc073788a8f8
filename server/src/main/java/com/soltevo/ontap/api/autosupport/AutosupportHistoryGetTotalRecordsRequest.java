/*
 * Request for the autosupport-history-get-total-records call, bound to
 * AutosupportHistoryGetTotalRecordsResponse by its type parameter and holding no fields.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-history-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class AutosupportHistoryGetTotalRecordsRequest implements APIRequest<AutosupportHistoryGetTotalRecordsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Takes no arguments and sets no state, since the class has no instance fields.
     */
    public AutosupportHistoryGetTotalRecordsRequest() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportHistoryGetTotalRecordsRequest)) {
            return false;
        }
        // With no fields to compare, any instance of this class or a subclass counts as equal.
        return true;
    }
    /**
     * An empty HashCodeBuilder returns its starting value of 17, so all instances share one hash,
     * which matches equals.
     */
    @Override
    public int hashCode() {
        // @formatter:off
        return new HashCodeBuilder()
            
            .toHashCode();
        // @formatter:on
    }
}
