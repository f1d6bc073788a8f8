package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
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
public class CloneSplitEnableRequest implements APIRequest<CloneSplitEnableResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Holds null until a setter runs; nothing here enforces the required flag, so a request built
    // without a path still compiles and equals another empty request.
    private String clonePath;

    /**
     * <b>required</b> parameter, Path to the Clone file<br>
     * <br>
     * 
     * @param clonePath Path to the Clone file<br>
     */
    @Input("clone-path")
    @Type("string")
    public void setClonePath(String clonePath) {
        this.clonePath = clonePath;
    }

    /**
     * <b>required</b> parameter, Path to the Clone file<br>
     * <br>
     * 
     * @return Path to the Clone file<br>
     */
    public String getClonePath() {
        return this.clonePath;
    }

    /**
     * <b>required</b> parameter, Path to the Clone file<br>
     * <br>
     * 
     * @param clonePath Path to the Clone file
     * @return CloneSplitEnableRequest<br>
     */
    public CloneSplitEnableRequest withClonePath(String clonePath) {
        // Returns this so calls can be chained; it mutates the same instance rather than producing
        // a copy.
        this.clonePath = clonePath;
        return this;
    }

    /**
     * Compares two {@code CloneSplitEnableRequest} instances.<br>
     * 
     * @param obj the object to compare
     * @return true if the two instances are equal, otherwise false
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CloneSplitEnableRequest)) {
            return false;
        }

        CloneSplitEnableRequest that = (CloneSplitEnableRequest) obj;
        // Equality rests on the clone path alone, so two requests naming the same path compare
        // equal and collide in hash-based sets.
        return new EqualsBuilder().append(this.clonePath, that.clonePath).isEquals();

    }

    /**
     * Generates a hash code for this instance.<br>
     * 
     * @return a hash code for this instance
     */
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping equal requests in the same
        // hash bucket.
        return new HashCodeBuilder().append(this.clonePath).toHashCode();

    }

}
