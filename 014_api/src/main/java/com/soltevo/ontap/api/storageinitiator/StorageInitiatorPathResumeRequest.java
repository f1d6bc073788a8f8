/*
 * Carries the four inputs of the storage-initiator-path-resume call as a mutable bean, which the
 * annotations pair with StorageInitiatorPathResumeResponse. Each input has a plain setter, a
 * getter, and a with-method that sets the same field and returns this instance so calls can be
 * chained. None of them checks its argument. equals and hashCode read the same four fields in the
 * same order, so two requests with equal inputs compare equal and hash alike.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-initiator-path-resume")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND", "EINTERNALERROR", "EINVALIDPATH", "EINVALIDTARGET", "ERESUMEFAILED"})
public class StorageInitiatorPathResumeRequest implements APIRequest<StorageInitiatorPathResumeResponse>, Serializable{
	
	// Kept fixed so that Java serialization does not compute its own identifier from the class
	// shape; a field missing from an older stream is left null on read.
	private static final long serialVersionUID = 1L;

	private String initiator;
		
	@Input("initiator")
	@Type("string")
	public void setInitiator (String initiator) {
		this.initiator = initiator;
	}
	public String getInitiator() {
		return this.initiator;
	}
	public StorageInitiatorPathResumeRequest withInitiator(String initiator) {
		this.initiator = initiator;
		return this;
	}

	private Integer lunNumber;
		
	// The declared range 0 to 65535 lives only in the annotation; the setter stores whatever
	// Integer it is given, null and negatives included, and an Integer easily holds the upper
	// bound.
	@Input("lun-number")
	@Type("integer")
	@Range(min = "0", max = "65535")
	public void setLunNumber (Integer lunNumber) {
		this.lunNumber = lunNumber;
	}
	public Integer getLunNumber() {
		return this.lunNumber;
	}
	// Sets the field on this same object rather than on a copy, so a chain such as new
	// StorageInitiatorPathResumeRequest().withInitiator(a).withLunNumber(n) builds a single
	// request.
	public StorageInitiatorPathResumeRequest withLunNumber(Integer lunNumber) {
		this.lunNumber = lunNumber;
		return this;
	}

	private String node;
		
	// This is the only input whose annotation names a single family, ontap-cluster, while the
	// class declares three.
	@Input("node")
	@Type("string")
	@Family("ontap-cluster")
	public void setNode (String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public StorageInitiatorPathResumeRequest withNode(String node) {
		this.node = node;
		return this;
	}

	private String targetWwpn;
		
	@Input("target-wwpn")
	@Type("string")
	public void setTargetWwpn (String targetWwpn) {
		this.targetWwpn = targetWwpn;
	}
	public String getTargetWwpn() {
		return this.targetWwpn;
	}
	public StorageInitiatorPathResumeRequest withTargetWwpn(String targetWwpn) {
		this.targetWwpn = targetWwpn;
		return this;
	}

   @Override
   public boolean equals(Object obj) {
       if (obj == this) {
           return true;
       }
       if (!(obj instanceof StorageInitiatorPathResumeRequest)) {
           return false;
       }
       StorageInitiatorPathResumeRequest                  that = (StorageInitiatorPathResumeRequest) obj;
       // EqualsBuilder compares each pair with equals and treats two nulls as a match, so two
       // requests with no fields set are equal.
       EqualsBuilder equalsBuilder = new EqualsBuilder();
               equalsBuilder.append(this.initiator, that.initiator);
               equalsBuilder.append(this.lunNumber, that.lunNumber);
               equalsBuilder.append(this.node, that.node);
               equalsBuilder.append(this.targetWwpn, that.targetWwpn);
       return equalsBuilder.isEquals();
   }

   @Override
   public int hashCode() {
       // With the default seeds 17 and 37, each append multiplies the total by 37 and adds the
       // field's hashCode, or adds nothing for null. Four null fields therefore give 17 × 37^4 =
       // 31860737, and reordering the appends changes the result for non-null fields.
       HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
               hashCodeBuilder.append(this.initiator);
               hashCodeBuilder.append(this.lunNumber);
               hashCodeBuilder.append(this.node);
               hashCodeBuilder.append(this.targetWwpn);
       return hashCodeBuilder.toHashCode();
   }
}
