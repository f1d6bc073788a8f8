/*
 * Request bean for the qos-test-smf-zapi-error call, holding a single error-op-code input. The
 * value is set through an annotated setter or the chaining with-method and read back by the
 * getter, and equals and hashCode both rest on that one field.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-test-smf-zapi-error")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class QosTestSmfZapiErrorRequest implements APIRequest<QosTestSmfZapiErrorResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Uses Long rather than Integer because the declared upper bound 2^32-1 = 4294967295 exceeds
    // Integer.MAX_VALUE of 2147483647.
    private Long errorOpCode;

    // Not marked @Optional, so the input is declared required. The setter still stores null or
    // out-of-range values without checking them.
    @Input("error-op-code")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setErrorOpCode(Long errorOpCode) {
        this.errorOpCode = errorOpCode;
    }

    public Long getErrorOpCode() {
        return this.errorOpCode;
    }

    public QosTestSmfZapiErrorRequest withErrorOpCode(Long errorOpCode) {
        this.errorOpCode = errorOpCode;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof QosTestSmfZapiErrorRequest)) {
            return false;
        }
        QosTestSmfZapiErrorRequest that = (QosTestSmfZapiErrorRequest) obj;
        return new EqualsBuilder().
            append(this.errorOpCode, that.errorOpCode).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Worked values: with errorOpCode null the hash is 17*37 = 629, and with 7L it is 629 +
        // Long.valueOf(7).hashCode() = 636.
        return new HashCodeBuilder().
            append(this.errorOpCode).
            toHashCode();
    }
}
