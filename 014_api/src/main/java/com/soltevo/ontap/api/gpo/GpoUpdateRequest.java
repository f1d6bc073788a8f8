/*
 * Names the gpo-update call through its annotations and pairs it with GpoUpdateResponse; it holds
 * no input values, so all instances are interchangeable.
 */
package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Update Group Policy Objects on the SVM
 * 
 * 
 */
@Api("gpo-update")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class GpoUpdateRequest implements APIRequest<GpoUpdateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Any GpoUpdateRequest equals any other because there is no state to compare; null fails the
    // instanceof test.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof GpoUpdateRequest;
    }

    // An empty HashCodeBuilder yields one fixed value for every instance, which matches equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
