/*
 * Models the "system-available-replication-transfers" call, which takes no inputs. It has no
 * fields, so every instance equals every other and all of them share one hash code.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-available-replication-transfers")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SystemAvailableReplicationTransfersRequest implements APIRequest<SystemAvailableReplicationTransfersResponse>, Serializable {

	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 1L;

    // With no fields to compare, any instance of this class equals any other, and null fails the
    // instanceof test.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemAvailableReplicationTransfersRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder returns its seed, 17, for every instance, which agrees with equals.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        return hashCodeBuilder.toHashCode();
    }

}
