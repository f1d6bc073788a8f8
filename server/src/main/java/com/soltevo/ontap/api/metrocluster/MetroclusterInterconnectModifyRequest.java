/*
 * Carries the inputs for the metrocluster-interconnect-modify call: a node name, a mirror status
 * and a partner type, all plain Strings set through a setter or a chaining with-method. The class
 * is bound through APIRequest to MetroclusterInterconnectModifyResponse, and its annotations mark
 * the call unsupported with two listed error codes. equals and hashCode cover the same three
 * fields, so requests built with the same values compare and hash alike.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// CHECKSTYLE:ON
@Api("metrocluster-interconnect-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterInterconnectModifyRequest
	implements
	    APIRequest<MetroclusterInterconnectModifyResponse>,
	    Serializable {
    private static final long serialVersionUID = 1L;
    // Its @Type names a mirror-status type, but the value is held as a raw String and nothing here
    // checks it.
    private String	      mirrorStatus;
    private String	      nodeName;
    private String	      partnerType;

    /**
	 * The mirror status of the MetroCluster interconnect.
	 * 
	 * @param mirrorStatus
	 */
    @Input("mirror-status")
    @Type("mirror-status")
    @Internable
    public void setMirrorStatus(String mirrorStatus) {
	this.mirrorStatus = mirrorStatus;
     }

    /**
	 * The mirror status of the MetroCluster interconnect.
	 * 
	 * @return mirrorStatus
	 */
    public String getMirrorStatus() {
	return this.mirrorStatus;
     }

    // Stores the reference as given and returns this, so calls chain, e.g. new
    // MetroclusterInterconnectModifyRequest().withNodeName("n1").withMirrorStatus(s).
    public MetroclusterInterconnectModifyRequest withMirrorStatus(String mirrorStatus) {
	this.mirrorStatus = mirrorStatus;
	return this;
     }

    /**
	 * Name of a node.
	 * 
	 * <p>
	 * Required
	 * 
	 * @param nodeName
	 */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
	// The Javadoc calls this Required, yet nothing in this class enforces it; null is stored like
	// any other value.
	this.nodeName = nodeName;
     }

    /**
	 * Name of a node.
	 * 
	 * <p>
	 * Required
	 * 
	 * @return nodeName
	 */
    public String getNodeName() {
	return this.nodeName;
     }

    public MetroclusterInterconnectModifyRequest withNodeName(String nodeName) {
	this.nodeName = nodeName;
	return this;
     }

    /**
	 * The partner type of the MetroCluster interconnect.
	 * 
	 * @param partnerType
	 */
    @Input("partner-type")
    @Type("string")
    @Internable
    public void setPartnerType(String partnerType) {
	this.partnerType = partnerType;
     }

    /**
	 * The partner type of the MetroCluster interconnect.
	 * 
	 * @return partnerType
	 */
    public String getPartnerType() {
	return this.partnerType;
     }

    public MetroclusterInterconnectModifyRequest withPartnerType(String partnerType) {
	this.partnerType = partnerType;
	return this;
     }

    @Override
    public boolean equals(Object obj) {
	if (obj == this) {
	    return true;
	}
	if (!(obj instanceof MetroclusterInterconnectModifyRequest)) {
	    return false;
	}
	MetroclusterInterconnectModifyRequest rhs = ((MetroclusterInterconnectModifyRequest) obj);
	// EqualsBuilder treats two null fields as equal and one null against a value as unequal, so an
	// unset partnerType on both sides still matches.
	return new EqualsBuilder().append(this.mirrorStatus, rhs.mirrorStatus).append(this.nodeName, rhs.nodeName).append(
	    this.partnerType, rhs.partnerType).isEquals();
     }

    @Override
    public int hashCode() {
	// Appends the fields in the same order as equals, so equal requests give equal hashes.
	return new HashCodeBuilder().append(this.mirrorStatus).append(this.nodeName).append(this.partnerType).toHashCode();
     }
}
