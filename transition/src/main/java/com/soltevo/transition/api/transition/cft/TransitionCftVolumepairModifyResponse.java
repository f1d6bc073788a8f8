/*
 * Response for the transition-cft-volumepair-modify call, holding one string output named response
 * through a setter, a getter and a chaining with-method. Equality and hashing rest on that single
 * field alone.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-volumepair-modify")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_HOST_AUTHENTICATION_FAILED", "E_HOST_TIMEOUT", "E_INTERNAL_ERROR", "E_NO_ENTRY"})
public class TransitionCftVolumepairModifyResponse implements APIResponse<TransitionCftVolumepairModifyRequest>, Serializable {

    private static final long serialVersionUID = 1;

    private String response;

    @Output("response")
    @Type("string")
    public void setResponse(String response) {
        this.response = response;
    }

    public String getResponse() {
        return this.response;
    }

    public TransitionCftVolumepairModifyResponse withResponse(String response) {
        this.response = response;
        return this;
    }

    // A null response equals only another null response, and the instanceof check lets a subclass
    // instance match.
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof TransitionCftVolumepairModifyResponse)) {
          return false;
        }
        TransitionCftVolumepairModifyResponse that = (TransitionCftVolumepairModifyResponse) obj;
        return new EqualsBuilder()
            .append(this.response, that.response)
            .isEquals();
    }

    // The result is 17 times 37 plus the string's hash code, wrapping on int overflow; with
    // response null it is 629.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.response)
            .toHashCode();
    }

}
