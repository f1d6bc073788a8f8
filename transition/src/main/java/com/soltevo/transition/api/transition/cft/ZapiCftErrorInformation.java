/*
 * Record type zapi-cft-error-information for one error of a copy-free transition; it has no
 * fields, so every instance equals every other and all share one hash code.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One error a cluster reported for a copy-free transition.
 */
@Typedef("zapi-cft-error-information")
public class ZapiCftErrorInformation implements Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ZapiCftErrorInformation)) {
            return false;
        }
        // Nothing is appended, so the builder stays true for any two instances.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // Each instance gets the empty builder's fixed value, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
