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
 * 
 * <b>Usage:</b>
 * <pre>SnapvaultSecondaryAbortTransferRequest request = new SnapvaultSecondaryAbortTransferRequest();
 * request.setHardAbort(hardAbort);
 * request.setSystemPath(systemPath);
 * request.setTargetSystem(targetSystem);</pre>
 */
@Api("snapvault-secondary-abort-transfer")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryAbortTransferRequest implements APIRequest<SnapvaultSecondaryAbortTransferResponse>, Serializable {

	// Adding or removing a field changes the serialized form, but this id would not change.
	private static final long serialVersionUID = 1L;
	/**
     * The tag that defines whether the transfer should
     * be aborted at once or gracefully, allowing
     * the current operation to finish its cleanup
     * (possibly during next scheduled SnapVault
     * update). The value for this
     * tag can be "true" or "false".
     * <p>This tag is optional.
     * 
     */
    private Boolean hardAbort;
 
    /**
     * Path specification containing the volume
     * within the primary storage system or the volume
     * and qtree within the secondary storage system for
     * the SnapVault relationship.
     * <p>This tag is required.
     * 
     */
    private String systemPath;
 
    /**
     * Specifies the target system for the
     * snapvault-secondary-abort.
     * <p>This tag is optional.
     * 
     */
    private String targetSystem;

    /** The tag that defines whether the transfer should
     * be aborted at once or gracefully, allowing
     * the current operation to finish its cleanup
     * (possibly during next scheduled SnapVault
     * update). The value for this
     * tag can be "true" or "false".
     * <p>This tag is optional.
     * 
     */
    @Input("is-hard-abort")
    @Type("boolean")
    @Optional
    public void setHardAbort(Boolean hardAbort) {
        // Boxed Boolean, so null can be stored and stands for the optional flag being left out.
        this.hardAbort = hardAbort;
    }
 
    /** The tag that defines whether the transfer should
     * be aborted at once or gracefully, allowing
     * the current operation to finish its cleanup
     * (possibly during next scheduled SnapVault
     * update). The value for this
     * tag can be "true" or "false".
     * <p>This tag is optional.
     * 
     */
    public Boolean isHardAbort() {
        // May return null when the flag was never set, so unboxing the result straight into a
        // boolean can throw.
        return this.hardAbort;
    }
 
    /** The tag that defines whether the transfer should
     * be aborted at once or gracefully, allowing
     * the current operation to finish its cleanup
     * (possibly during next scheduled SnapVault
     * update). The value for this
     * tag can be "true" or "false".
     * <p>This tag is optional.
     * 
     */
    public SnapvaultSecondaryAbortTransferRequest withHardAbort(Boolean hardAbort) {
        // Chaining form of the setter; null is accepted and clears the flag.
        this.hardAbort = hardAbort;
		return this;
    }

    /** Path specification containing the volume
     * within the primary storage system or the volume
     * and qtree within the secondary storage system for
     * the SnapVault relationship.
     * <p>This tag is required.
     * 
     */
    @Input("system-path")
    @Type("string")
    public void setSystemPath(String systemPath) {
        // No check is made here, so the documented requirement on the path is not enforced by this
        // class.
        this.systemPath = systemPath;
    }
 
    /** Path specification containing the volume
     * within the primary storage system or the volume
     * and qtree within the secondary storage system for
     * the SnapVault relationship.
     * <p>This tag is required.
     * 
     */
    public String getSystemPath() {
        return this.systemPath;
    }
 
    /** Path specification containing the volume
     * within the primary storage system or the volume
     * and qtree within the secondary storage system for
     * the SnapVault relationship.
     * <p>This tag is required.
     * 
     */
    public SnapvaultSecondaryAbortTransferRequest withSystemPath(String systemPath) {
        this.systemPath = systemPath;
		return this;
    }

    /** Specifies the target system for the
     * snapvault-secondary-abort.
     * <p>This tag is optional.
     * 
     */
    @Input("target-system")
    @Type("string")
    @Optional
    public void setTargetSystem(String targetSystem) {
        // Optional, so null is a valid value meaning no target system is given.
        this.targetSystem = targetSystem;
    }
 
    /** Specifies the target system for the
     * snapvault-secondary-abort.
     * <p>This tag is optional.
     * 
     */
    public String getTargetSystem() {
        return this.targetSystem;
    }
 
    /** Specifies the target system for the
     * snapvault-secondary-abort.
     * <p>This tag is optional.
     * 
     */
    public SnapvaultSecondaryAbortTransferRequest withTargetSystem(String targetSystem) {
        this.targetSystem = targetSystem;
		return this;
    }


	// All three fields take part, with null matching null, so an unset hard-abort flag differs
	// from an explicit false.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		// Also returns false for null.
		if(!(obj instanceof SnapvaultSecondaryAbortTransferRequest)) {
			return false;
		}
		
		SnapvaultSecondaryAbortTransferRequest rhs = (SnapvaultSecondaryAbortTransferRequest) obj;

		return new EqualsBuilder()
		  .append(this.hardAbort, rhs.hardAbort)
		  .append(this.systemPath, rhs.systemPath)
		  .append(this.targetSystem, rhs.targetSystem)
		  .isEquals();
		
	}
	

	// Appends the same fields in the same order as equals, which keeps the equals and hashCode
	// contract; change both together.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		  .append(this.hardAbort)
		  .append(this.systemPath)
		  .append(this.targetSystem)
		  .toHashCode();
	}
    
    
}
