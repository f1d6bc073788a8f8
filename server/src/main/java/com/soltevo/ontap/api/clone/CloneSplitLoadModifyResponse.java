package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * data ONTAP Modify clone split max-split-load for a given node<br>
 * <br>
 * max-split-load for a given node<br>
 *
 */
@Api("clone-split-load-modify")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND" })
public class CloneSplitLoadModifyResponse implements APIResponse<CloneSplitLoadModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Compares two {@code CloneSplitLoadModifyResponse} instances.<br>
     * 
     * @param obj the object to compare
     * @return true if the two instances are equal, otherwise false
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Having no fields, any two instances count as equal, and every one hashes to the same
        // constant below.
        return obj instanceof CloneSplitLoadModifyResponse;

    }

    /**
     * Generates a hash code for this instance.<br>
     * 
     * @return a hash code for this instance
     */
    @Override
    public int hashCode() {
        // Constant seed hash for a field-less class, in line with equals.
        return new HashCodeBuilder().toHashCode();

    }

}
