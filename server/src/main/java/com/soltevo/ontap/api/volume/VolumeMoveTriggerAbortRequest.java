package com.soltevo.ontap.api.volume;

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
 * Once you trigger the abort operation, the command completes
 * successfully and the move-completed flag of the destination volume is set
 * to false.
 * However, this command fails in case of any moved volume, or if a volume move
 * operation has reached the cutover stage
 * or already been completed. Because of this failure, the move relationship
 * between the source and the destination flexible volume continues to exist.
 *
 */
@Api("volume-move-trigger-abort")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EVOLUMEDOESNOTEXIST", "EVOLUME_MOVE_COMPLETED" })
public class VolumeMoveTriggerAbortRequest
	implements APIRequest<VolumeMoveTriggerAbortResponse>, Serializable {

	// Serialized form is tied to this version number; changing the field set without bumping it
	// lets old streams deserialize into a mismatched shape.
	private static final long serialVersionUID = 1L;
	
    // Both fields start null and stay null until a setter or wither is called; nothing here checks
    // they are set before the request is sent.
    private String sourceVolume;
    private String vserver;

	/**
	 * Specifies the source flexible volume name.
	 * 
	 *
	 * @param sourceVolume
	 *
	 */
	@Input("source-volume")
	@Type("string")
	public void setSourceVolume(String sourceVolume) {
		// Stores the reference as given, including null; no trimming or validation happens here.
		this.sourceVolume = sourceVolume;
	}
    public String getSourceVolume() {
		return this.sourceVolume;
	}
    /**
     * Specifies the source flexible volume name.
     * 
     *
     * @param sourceVolume
     *
     */
    public VolumeMoveTriggerAbortRequest withSourceVolume(String sourceVolume) {
		// Same assignment as the setter, but returns this so calls can be chained, for example new
		// VolumeMoveTriggerAbortRequest().withSourceVolume(v).withVserver(s).
		this.sourceVolume = 
			sourceVolume;
		return this;
	}

	/**
	 * Specifies the name of the Vserver to which the flexible volume
	 * belongs.
	 * 
	 *
	 * @param vserver
	 *
	 */
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
    public String getVserver() {
		return this.vserver;
	}
    /**
     * Specifies the name of the Vserver to which the flexible volume
     * belongs.
     * 
     *
     * @param vserver
     *
     */
    public VolumeMoveTriggerAbortRequest withVserver(String vserver) {
		this.vserver = 
			vserver;
		return this;
	}

	
	// Value equality over both fields, so two requests naming the same volume and Vserver compare
	// equal even as distinct objects; null fields compare equal to null.
	@Override 
	public boolean equals(Object obj)	{
		if (obj == this)  return true;
		// The instanceof test also rejects null and lets a subclass instance compare equal, since
		// the check is not on exact class.
		if (!(obj instanceof VolumeMoveTriggerAbortRequest)) return false;
		VolumeMoveTriggerAbortRequest that = (VolumeMoveTriggerAbortRequest) obj;
		return new EqualsBuilder()
	                    .append(this.sourceVolume, that.sourceVolume)
	                    .append(this.vserver, that.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Must append the same fields as equals, in step with it, so equal requests always share a
		// hash code.
		return new HashCodeBuilder()
	         	.append(this.sourceVolume) 
	         	.append(this.vserver) 
				.toHashCode();
	}
}
