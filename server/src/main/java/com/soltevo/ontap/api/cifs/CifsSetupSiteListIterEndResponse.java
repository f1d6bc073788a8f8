/*
 * Carries the empty reply to the cifs-setup-site-list-iter-end call, which closes a site listing
 * opened by the iter-start call; it holds no fields, so every instance compares equal to every
 * other.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-setup-site-list-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSetupSiteListIterEndResponse implements IterEndAPIResponse<CifsSetupSiteListIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;

    public CifsSetupSiteListIterEndResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSetupSiteListIterEndResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its fixed starting value, so all
        // instances share one hash, which agrees with equals treating them all as equal.
        return (new HashCodeBuilder()).toHashCode();
    }

}
