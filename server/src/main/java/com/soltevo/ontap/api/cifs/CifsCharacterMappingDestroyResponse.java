/*
 * Empty result of the cifs-character-mapping-destroy call. It carries no output values, so its
 * annotations and its pairing with CifsCharacterMappingDestroyRequest are all it holds.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-character-mapping-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
// Internal error. | No such object exists. | Requested operation can not be performed because vserver configuration is locked for baseline refresh. Operation not permitted.
public class CifsCharacterMappingDestroyResponse implements APIResponse<CifsCharacterMappingDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

	// With no fields to compare, any two instances of this class or a subclass are equal, while
	// null and other types are not.
	@Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        else if (!(obj instanceof CifsCharacterMappingDestroyResponse)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its fixed starting value, the same for every instance,
        // which fits equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
