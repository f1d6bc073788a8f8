/*
 * Holds the single optional input of the gpo-modify API, the is-gpo-enabled boolean, through an
 * annotated setter, a getter named isGpoEnabled and a chaining with-method. equals and hashCode
 * depend only on that one value. As a result, an unset request differs from one explicitly set to
 * false.
 */
package com.soltevo.ontap.api.gpo;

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

@Api("gpo-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class GpoModifyRequest implements APIRequest<GpoModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // A boxed Boolean, so it stays null when unset. Using isGpoEnabled() directly as an if
    // condition unboxes it and throws NullPointerException in that case.
    private Boolean gpoEnabled;

    @Input("is-gpo-enabled")
    @Type("boolean")
    @Optional
    public void setGpoEnabled(Boolean gpoEnabled) {
        this.gpoEnabled = gpoEnabled;
    }

    public Boolean isGpoEnabled() {
        return gpoEnabled;
    }

    public GpoModifyRequest withGpoEnabled(Boolean gpoEnabled) {
        this.gpoEnabled = gpoEnabled;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GpoModifyRequest)) {
            return false;
        }
        GpoModifyRequest that = (GpoModifyRequest) obj;
        return new EqualsBuilder()
                   .append(this.gpoEnabled, that.gpoEnabled)
                   .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.gpoEnabled)
                                    .toHashCode();
    }
}
