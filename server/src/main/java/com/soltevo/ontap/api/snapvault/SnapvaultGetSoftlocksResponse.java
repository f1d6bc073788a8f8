package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reports a directory containing files with soft locks.
 */
@Api("snapvault-get-softlocks")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EAPIMISSINGARGUMENT")
public class SnapvaultGetSoftlocksResponse implements APIResponse<SnapvaultGetSoftlocksRequest>,  Serializable {

    /**
     * Fixed serial version; changing the fields without changing this value can break
     * deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds a single softlock info object rather than a list, and it stays null until a setter is
     * called.
     */
    private SnapvaultSoftlockInfo snapvaultSoftlocks;

    /**
     * The Snapvault softlock file output.
     *
     * @param snapvaultSoftlocks The Snapvault softlock file output.
     */
    @Output("snapvault-softlocks")
    @Type("snapvault-softlock-info")
    public void setSnapvaultSoftlocks(SnapvaultSoftlockInfo snapvaultSoftlocks) {
        // Stores the reference as given, so later changes the caller makes to that object show up
        // in this response.
        this.snapvaultSoftlocks = snapvaultSoftlocks;
    }

    /**
     * The Snapvault softlock file output.
     *
     * @return The Snapvault softlock file output.
     */
    public SnapvaultSoftlockInfo getSnapvaultSoftlocks() {
        return snapvaultSoftlocks;
    }

    /**
     * The Snapvault softlock file output.
     *
     * @param snapvaultSoftlocks The Snapvault softlock file output.
     * @return This instance.
     */
    public SnapvaultGetSoftlocksResponse withSnapvaultSoftlocks(SnapvaultSoftlockInfo snapvaultSoftlocks) {
        // Same assignment as the setter but returns this, so calls can be chained; passing null
        // clears the field.
        this.snapvaultSoftlocks = snapvaultSoftlocks;
        return this;
    }

    /**
     * Compares equality against <code>obj</code>.
     * @param obj The object to be compared against.
     * @return <code>true</code> if <code>this</code> object equals <code>obj</code>;
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultGetSoftlocksResponse)) {
            return false;
        }
        SnapvaultGetSoftlocksResponse rhs = ((SnapvaultGetSoftlocksResponse) obj);
        // Equality depends only on snapvaultSoftlocks, so two responses that both hold null are
        // equal.
        return new EqualsBuilder()
                .append(snapvaultSoftlocks, rhs.snapvaultSoftlocks)
                .isEquals();
    }

    /**
     * Gets a suitable hash code value for this object.
     * @return A suitable hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps equal objects on equal
        // hash codes.
        return new HashCodeBuilder()
                .append(snapvaultSoftlocks)
                .toHashCode();
    }

}
