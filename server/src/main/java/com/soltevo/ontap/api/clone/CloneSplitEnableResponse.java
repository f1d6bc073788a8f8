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
 * data ONTAP enable Clone Split <br>
 * <br>
 * Enable clone split for a clone <br>
 *
 */
@Api("clone-split-enable")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIMISSINGARGUMENT", "EFILENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMEDOESNOTEXIST",
        "EVOLUMENOTONLINE", "EVSERVERNOTFOUND" })
public class CloneSplitEnableResponse implements APIResponse<CloneSplitEnableRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Compares two {@code CloneSplitEnableResponse} instances.<br>
     * 
     * @param obj the object to compare
     * @return true if the two instances are equal, otherwise false
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The response carries no fields, so any two instances of this class are equal; a subclass
        // instance also passes this test.
        return obj instanceof CloneSplitEnableResponse;

    }

    /**
     * Generates a hash code for this instance.<br>
     * 
     * @return a hash code for this instance
     */
    @Override
    public int hashCode() {
        // With no appended fields this yields the builder's constant seed, so every instance
        // shares one hash, matching equals.
        return new HashCodeBuilder().toHashCode();

    }

}
