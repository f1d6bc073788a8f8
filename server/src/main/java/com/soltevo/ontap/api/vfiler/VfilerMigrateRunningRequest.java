package com.soltevo.ontap.api.vfiler;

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
 * Sets or clears the 'vfiler context' state to indicate that migration is running
 */
@Api("vfiler-migrate-running")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerMigrateRunningRequest implements APIRequest<VfilerMigrateRunningResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // A null wrapper means the optional flag was not given, which differs from an explicit false
    // that clears the state.
    private Boolean setTransparentMigrationRunning;


    /**
     * Whether to set the state indicating that a transparent migration is running.
     */
    @Input("set-transparent-migration-running")
    @Type("boolean")
    @Optional
    public void setSetTransparentMigrationRunning(Boolean setTransparentMigrationRunning) {
        this.setTransparentMigrationRunning = setTransparentMigrationRunning;
    }

    /**
     * Whether to set the state indicating that a transparent migration is running.
     */
    public Boolean isSetTransparentMigrationRunning() {
        // May return null, so unboxing it straight into a boolean can throw NullPointerException.
        return setTransparentMigrationRunning;
    }

    /**
     * Whether to set the state indicating that a transparent migration is running.
     */
    public VfilerMigrateRunningRequest withSetTransparentMigrationRunning(Boolean setTransparentMigrationRunning) {
        // Chaining form of the setter, returning this after storing the value unchanged.
        this.setTransparentMigrationRunning = setTransparentMigrationRunning;
        return this;
    }



    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VfilerMigrateRunningRequest))
            return false;
        VfilerMigrateRunningRequest rhs = ((VfilerMigrateRunningRequest) obj);
        // Only the one flag decides equality; true, false and null are three distinct states.
        return new EqualsBuilder().append(setTransparentMigrationRunning, rhs.setTransparentMigrationRunning).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the single flag, in step with equals.
        return new HashCodeBuilder().append(setTransparentMigrationRunning).toHashCode();
    }

}
