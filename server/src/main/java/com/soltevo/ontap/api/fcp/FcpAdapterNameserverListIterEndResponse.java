/*
 * Empty reply to fcp-adapter-nameserver-list-iter-end, the call that ends the iterator named by
 * the tag in FcpAdapterNameserverListIterEndRequest; it holds no state.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <code>FcpAdapterNameserverListIterEndResponse</code> object
 *
 * @see FcpAdapterNameserverListIterEndRequest
 */
@Status(value=StatusEnum.PUBLIC)
@Family(value={"ontap-c", "vfiler"})
@Api(value="fcp-adapter-nameserver-list-iter-end")
public class FcpAdapterNameserverListIterEndResponse implements IterEndAPIResponse<FcpAdapterNameserverListIterEndRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpAdapterNameserverListIterEndResponse)) {
            return false;
        }
        // With no fields to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Appends nothing, so every instance returns the builder's initial value, consistent with
        // equals treating all instances alike.
        return new HashCodeBuilder()
        .toHashCode();
    }
}
