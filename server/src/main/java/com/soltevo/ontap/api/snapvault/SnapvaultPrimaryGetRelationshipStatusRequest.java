package com.soltevo.ontap.api.snapvault;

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
 * Monitors the status of an incremental transfer.
 */
@Api("snapvault-primary-get-relationship-status")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})

public class SnapvaultPrimaryGetRelationshipStatusRequest implements APIRequest<SnapvaultPrimaryGetRelationshipStatusResponse>,  Serializable {

    // Fixed serial version; changing the fields without changing it can break reading of older
    // serialized data.
    private static final long serialVersionUID = 1L;

    // The sole input and not marked @Optional, so it is sent as required.
    private String systemPath;

    /**
     * The path of the source qtree.
     *
     * @param systemPath The path of the source qtree.
     */
    @Input("system-path")
    @Type("string")
    public void setSystemPath(String systemPath) {
        // Stored without validation.
        this.systemPath = systemPath;
    }

    /**
     * The path of the source qtree.
     *
     * @return The path of the source qtree.
     */
    public String getSystemPath() {
        return systemPath;
    }

    /**
     * The path of the source qtree.
     *
     * @param systemPath The path of the source qtree.
     * @return This instance.
     */
    public SnapvaultPrimaryGetRelationshipStatusRequest withSystemPath(String systemPath) {
        this.systemPath = systemPath;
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
        if (!(obj instanceof SnapvaultPrimaryGetRelationshipStatusRequest)) {
            return false;
        }
        SnapvaultPrimaryGetRelationshipStatusRequest rhs = ((SnapvaultPrimaryGetRelationshipStatusRequest) obj);
        // Equality depends only on systemPath, so two requests with null paths are equal.
        return new EqualsBuilder()
                .append(systemPath, rhs.systemPath)
                .isEquals();
    }

    /**
     * Gets a suitable hash code value for this object.
     * @return A suitable hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return new HashCodeBuilder()
                .append(systemPath)
                .toHashCode();
    }

}
