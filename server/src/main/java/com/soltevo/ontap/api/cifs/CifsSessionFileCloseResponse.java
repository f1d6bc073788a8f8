/*
 * Empty response paired with the file-close request: it carries no output fields, so every
 * instance counts as equal to any other and all share one hash value.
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

/**
 * Used by the cluster administrator to close a Cifs file
 * corresponding to a tuple {file-id, session-id, connection-id}.
 */
@Api("cifs-session-file-close")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsSessionFileCloseResponse 
    implements APIResponse <CifsSessionFileCloseRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
        
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any instance of this class or a subclass is equal, while null
        // fails instanceof and yields false.
        return obj instanceof CifsSessionFileCloseResponse;
    }

    @Override
    public int hashCode() { 
        // A builder with nothing appended returns its fixed starting value, so every instance
        // hashes alike, matching equals.
        return new HashCodeBuilder().toHashCode();
    }
}
