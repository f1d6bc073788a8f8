/*
 * Stands for the result of the "flexcache-cache-policy-modify" call, which carries no output
 * fields. Its APIResponse type argument links it back to FlexcacheCachePolicyModifyRequest.
 * Because it has no state, any two instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.flexcache;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("flexcache-cache-policy-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FlexcacheCachePolicyModifyResponse implements APIResponse<FlexcacheCachePolicyModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlexcacheCachePolicyModifyResponse)) {
            return false;
        }
        // With nothing appended, the builder reports true, so equality comes down to the type
        // check above.
        return new EqualsBuilder()
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
