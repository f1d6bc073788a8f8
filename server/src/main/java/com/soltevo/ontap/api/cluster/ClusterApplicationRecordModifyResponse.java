/*
 * The reply to a single-record modify has no outputs, so the class holds only the serial version
 * and equality methods. Any two instances are equal and all share one hash code.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="cluster-application-record-modify")
@Family(value={"ontap-cluster"
	,"ontap-vserver"
})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno(value={"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ClusterApplicationRecordModifyResponse implements APIResponse<ClusterApplicationRecordModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Since there is no state, every instance of this class, including subclasses, equals every
	// other.
	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ClusterApplicationRecordModifyResponse;
    }

    // With nothing appended, `HashCodeBuilder` returns its fixed starting value (17 by default),
    // so all instances share one hash code, as `equals` requires.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
