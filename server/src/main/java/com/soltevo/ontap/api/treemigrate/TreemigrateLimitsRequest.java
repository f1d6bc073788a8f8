/*
 * Models the treemigrate-limits call, which takes no parameters and whose reply type is
 * TreemigrateLimitsResponse; with no state, any two instances are interchangeable.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get treemigrate limits and usage.
 */
@Api("treemigrate-limits")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateLimitsRequest implements APIRequest<TreemigrateLimitsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Any other TreemigrateLimitsRequest, including a subclass instance, is equal since there
        // is nothing to compare; null fails the instanceof test and yields false.
        return obj instanceof TreemigrateLimitsRequest;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
