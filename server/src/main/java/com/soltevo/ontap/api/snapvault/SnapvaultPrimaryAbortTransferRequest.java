package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Instructs a SnapVault primary system to stop a logical replication transfer.
 */
@Api("snapvault-primary-abort-transfer")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})

public class SnapvaultPrimaryAbortTransferRequest implements APIRequest<SnapvaultPrimaryAbortTransferResponse>,  Serializable {

    // Fixed serial version; changing the fields without changing it can break reading of older
    // serialized data.
    private static final long serialVersionUID = 1L;

    // Uses a Boolean object rather than a primitive, so null can mean the optional flag was never
    // set.
    private Boolean hardAbort;
    private String systemPath;
    private String targetSystem;

    /**
     * Whether the transfer should be hard aborted rather than soft aborted.
     *
     * @param hardAbort Whether the transfer should be hard aborted rather than soft aborted.
     */
    @Input("is-hard-abort")
    @Type("boolean")
    @Optional
    public void setHardAbort(Boolean hardAbort) {
        // Annotated @Optional; leaving this null means the value is not supplied, which differs
        // from passing false.
        this.hardAbort = hardAbort;
    }

    /**
     * Whether the transfer should be hard aborted rather than soft aborted.
     *
     * @return Whether the transfer should be hard aborted rather than soft aborted.
     */
    public Boolean isHardAbort() {
        // Returns a Boolean that may be null, so unboxing it directly into a boolean can throw a
        // NullPointerException.
        return hardAbort;
    }

    /**
     * Whether the transfer should be hard aborted rather than soft aborted.
     *
     * @param hardAbort Whether the transfer should be hard aborted rather than soft aborted.
     * @return This instance.
     */
    public SnapvaultPrimaryAbortTransferRequest withHardAbort(Boolean hardAbort) {
        this.hardAbort = hardAbort;
        return this;
    }

    /**
     * The path of the source qtree.
     *
     * @param systemPath The path of the source qtree.
     */
    @Input("system-path")
    @Type("string")
    public void setSystemPath(String systemPath) {
        // systemPath has no @Optional annotation, so unlike the other two inputs it is treated as
        // required.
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
    public SnapvaultPrimaryAbortTransferRequest withSystemPath(String systemPath) {
        this.systemPath = systemPath;
        return this;
    }

    /**
     * The secondary location whose transfer is to be aborted.
     *
     * @param targetSystem The secondary location whose transfer is to be aborted.
     */
    @Input("target-system")
    @Type("string")
    @Optional
    public void setTargetSystem(String targetSystem) {
        // Optional input; null means no target system is supplied with the request.
        this.targetSystem = targetSystem;
    }

    /**
     * The secondary location whose transfer is to be aborted.
     *
     * @return The secondary location whose transfer is to be aborted.
     */
    public String getTargetSystem() {
        return targetSystem;
    }

    /**
     * The secondary location whose transfer is to be aborted.
     *
     * @param targetSystem The secondary location whose transfer is to be aborted.
     * @return This instance.
     */
    public SnapvaultPrimaryAbortTransferRequest withTargetSystem(String targetSystem) {
        this.targetSystem = targetSystem;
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
        if (!(obj instanceof SnapvaultPrimaryAbortTransferRequest)) {
            return false;
        }
        SnapvaultPrimaryAbortTransferRequest rhs = ((SnapvaultPrimaryAbortTransferRequest) obj);
        // Compares all three fields; a null hardAbort differs from Boolean.FALSE.
        return new EqualsBuilder()
                .append(hardAbort, rhs.hardAbort)
                .append(systemPath, rhs.systemPath)
                .append(targetSystem, rhs.targetSystem)
                .isEquals();
    }

    /**
     * Gets a suitable hash code value for this object.
     * @return A suitable hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields, in the same order, that equals compares.
        return new HashCodeBuilder()
                .append(hardAbort)
                .append(systemPath)
                .append(targetSystem)
                .toHashCode();
    }

}
