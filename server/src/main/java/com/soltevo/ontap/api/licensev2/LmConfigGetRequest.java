/*
 * Carries the optional desired-attributes element for the lm-config-get call as a mutable request
 * object. The element can be filled through a setter or a chaining with-method, and the object
 * compares by value. The class annotations name the call and list the error names it may report,
 * and the generic parameter pairs it with LmConfigGetResponse.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lm-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LmConfigGetRequest implements APIRequest<LmConfigGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Held by reference as given; null means the element was never set.
    private LmConfig desiredAttributes;

    @Input("desired-attributes")
    @Type("lm-config")
    @Optional
    public void setDesiredAttributes(LmConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public LmConfig getDesiredAttributes() {
        return desiredAttributes;
    }

    // Mutates this object and returns it rather than a copy, so chained calls all act on one
    // instance.
    public LmConfigGetRequest withDesiredAttributes(LmConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LmConfigGetRequest)) return false;
        LmConfigGetRequest that = (LmConfigGetRequest)obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .isEquals();
    }

    // With desiredAttributes null, HashCodeBuilder's seed 17 times 37 gives 629. Equals and
    // hashCode read the same single field, so they stay consistent.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .toHashCode();
    }

}
