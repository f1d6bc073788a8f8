/*
 * Request for autosupport-manifest-get-total-records, linked to its response type through the
 * APIRequest generic. It takes no inputs, so every call is identical. Unlike the other requests
 * here, it declares no Errno annotation. Equality depends only on the runtime type.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Retrieves the total number of autosupport manifest records.
 * </p>
 */
@Api("autosupport-manifest-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class AutosupportManifestGetTotalRecordsRequest
        implements APIRequest<AutosupportManifestGetTotalRecordsResponse>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Both null and objects of other classes are rejected here.
        if (!(obj instanceof AutosupportManifestGetTotalRecordsRequest)) {
            return false;
        }

        // No fields exist, so any two instances match.
        return true;
    }

    @Override
    public int hashCode() {
        // No values are appended, so every instance gets the builder's same starting hash,
        // matching equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
