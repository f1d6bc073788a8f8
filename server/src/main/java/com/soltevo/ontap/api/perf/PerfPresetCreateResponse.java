/*
 * Empty reply for perf-preset-create: it holds no fields, and PerfPresetCreateRequest names it as
 * its response type through its generic parameter.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-preset-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class PerfPresetCreateResponse implements APIResponse<PerfPresetCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfPresetCreateResponse)) {
            return false;
        }
        // There are no fields to compare, so every instance of this class or a subclass is equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the same hash, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
