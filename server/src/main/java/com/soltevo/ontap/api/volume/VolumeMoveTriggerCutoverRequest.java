package com.soltevo.ontap.api.volume;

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
 * The {@code volume-move-trigger-cutover} API triggers the cutover
 * operation. This operation can be triggered only
 * when the volume move job reaches the cutover-deferred state. If you
 * do not trigger the cutover operation by calling this
 * API, then, by default, after every two minutes period, the source
 * member of the cluster checks whether there are any
 * cutover-deferred jobs. If such a job exists, then the source volume
 * triggers the cutover operation. You can fine-tune the
 * length of the two minutes period by using the advanced privilege
 * {@code volume-move-cutover-retry-interval} option.
 *
 */
@Api("volume-move-trigger-cutover")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EJOBNOTINCUTOVERDEFERRED", "EOBJECTNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeMoveTriggerCutoverRequest
	implements APIRequest<VolumeMoveTriggerCutoverResponse>, Serializable {

	// Serialized form is tied to this version number.
	private static final long serialVersionUID = 1L;
	
    // Boxed so that null can mean the optional force input was not given, as distinct from an
    // explicit false.
    private Boolean force;
    private String sourceVolume;
    // Optional and left null unless set; per the parameter notes a cluster environment needs it to
    // pick the volume unambiguously.
    private String vserver;

	/**
	 * Specifies whether to perform the trigger cutover operation in
	 * force mode.
	 * Use the force mode with caution because it overrides certain
	 * warnings and safeguards.
	 * 
	 *
	 * @param force
	 *
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		// Null here leaves force unset rather than false.
		this.force = force;
	}
    // Returns the boxed value; unboxing it directly throws NullPointerException when force was
    // never set.
    public Boolean isForce() {
		return this.force;
	}
    /**
     * Specifies whether to perform the trigger cutover operation in
     * force mode.
     * Use the force mode with caution because it overrides certain
     * warnings and safeguards.
     * 
     *
     * @param force
     *
     */
    public VolumeMoveTriggerCutoverRequest withForce(Boolean force) {
		// Chainable form of the setter; returns this so several inputs can be set in one
		// expression.
		this.force = 
			force;
		return this;
	}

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
    public VolumeMoveTriggerCutoverRequest withSourceVolume(String sourceVolume) {
		// Chainable form of the source volume setter.
		this.sourceVolume = 
			sourceVolume;
		return this;
	}

	/**
	 * Specifies the name of the Vserver to which the flexible volume
	 * belongs.<br>
	 *  This optional parameter unambiguously identifies the volume being
	 *   moved. This parameter is
	 *  mandatory in all cluster environments but is optional for single
	 *   virtual server
	 *  environments.
	 * 
	 *
	 * @param vserver
	 *
	 */
	@Input("vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster"})
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
    public String getVserver() {
		return this.vserver;
	}
    /**
     * Specifies the name of the Vserver to which the flexible volume
     * belongs.<br>
     *  This optional parameter unambiguously identifies the volume being
     *   moved. This parameter is
     *  mandatory in all cluster environments but is optional for single
     *   virtual server
     *  environments.
     * 
     *
     * @param vserver
     *
     */
    public VolumeMoveTriggerCutoverRequest withVserver(String vserver) {
		// Chainable form of the Vserver setter; passing null clears a value set earlier.
		this.vserver = 
			vserver;
		return this;
	}

	
	// Compares all three inputs, so a request with force null differs from one with force false.
	@Override 
	public boolean equals(Object obj)	{
		if (obj == this)  return true;
		// Rejects null and unrelated types; a subclass instance can still compare equal.
		if (!(obj instanceof VolumeMoveTriggerCutoverRequest)) return false;
		VolumeMoveTriggerCutoverRequest that = (VolumeMoveTriggerCutoverRequest) obj;
		return new EqualsBuilder()
	                    .append(this.force, that.force)
	                    .append(this.sourceVolume, that.sourceVolume)
	                    .append(this.vserver, that.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same three fields as equals so equal requests hash alike.
		return new HashCodeBuilder()
	         	.append(this.force) 
	         	.append(this.sourceVolume) 
	         	.append(this.vserver) 
				.toHashCode();
	}
}
