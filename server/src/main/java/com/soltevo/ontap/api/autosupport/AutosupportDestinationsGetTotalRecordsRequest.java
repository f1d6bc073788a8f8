/*
 * Request for the autosupport-destinations-get-total-records call, bound to
 * AutosupportDestinationsGetTotalRecordsResponse by its type parameter and holding no fields, so
 * all instances carry the same content.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-destinations-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class AutosupportDestinationsGetTotalRecordsRequest implements APIRequest<AutosupportDestinationsGetTotalRecordsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    public AutosupportDestinationsGetTotalRecordsRequest() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Because there are no fields to compare, any instance of this class or a subclass counts
        // as equal.
        if (!(obj instanceof AutosupportDestinationsGetTotalRecordsRequest)) {
            return false;
        }
        return true;
    }
    /**
     * An empty HashCodeBuilder returns its starting value of 17, so every instance hashes alike,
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
