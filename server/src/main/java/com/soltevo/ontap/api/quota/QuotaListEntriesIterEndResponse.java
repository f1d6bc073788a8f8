/*
 * Empty reply to the quota-list-entries-iter-end call: it carries no fields, so equality depends
 * only on type and every instance hashes alike.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-list-entries-iter-end")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class QuotaListEntriesIterEndResponse implements IterEndAPIResponse<QuotaListEntriesIterEndRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof QuotaListEntriesIterEndResponse)) {
            return false;
        }

        // Any other instance of this type counts as equal, since there is no state to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives one constant hash for all instances, which keeps it consistent
        // with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
