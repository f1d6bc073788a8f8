/*
 * Holds the reply to one av-on-demand-command-scan-file-get call: a single
 * AvOnDemandCommandScanFileInfo kept in the attributes field. It is set through setAttributes or
 * the chained withAttributes and read back through getAttributes. Equality and hashing depend on
 * that one field alone, so two responses whose attributes are equal, or both null, compare equal
 * and hash alike.
 */
package com.soltevo.ontap.api.antivirus;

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
 * Fetches a particular external command currently running on the given virtual server.
 *
 */
@Api("av-on-demand-command-scan-file-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanFileGetResponse implements APIResponse<AvOnDemandCommandScanFileGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Stays null until a setter runs; both setters write this same field, so the later call wins.
	private AvOnDemandCommandScanFileInfo attributes;
	
	 /**
     * Sets a av-on-demand-command-scan-file-info
     * 
     * @param attributes
     *  The requested av-on-demand-command object instance.
     * 
     */
    @Output("attributes")
    @Type("av-on-demand-command-scan-file-info")
    public void setAttributes(AvOnDemandCommandScanFileInfo attributes) {
    	this.attributes = attributes;
    }

    public AvOnDemandCommandScanFileInfo getAttributes() {
		return attributes;
    }
    
    /**
     * Sets a av-on-demand-command-scan-file-info and returns this response
     * 
     * @param attributes
     *  The requested av-on-demand-command object instance.
     * 
     */
    public AvOnDemandCommandScanFileGetResponse withAttributes(AvOnDemandCommandScanFileInfo attributes) {
    	// Returning this lets a caller build the response in one expression, such as new
    	// AvOnDemandCommandScanFileGetResponse().withAttributes(info).
    	this.attributes = attributes;
    	return this;
    }

	/* (non-Java-doc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		// This test also rejects null, since instanceof is false for null.
		if (!(obj instanceof AvOnDemandCommandScanFileGetResponse)) {
			return false;
		}
		
		AvOnDemandCommandScanFileGetResponse that = (AvOnDemandCommandScanFileGetResponse) obj;
		
		// EqualsBuilder compares attributes with its equals method and treats two nulls as equal.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	/* (non-Java-doc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares, so equal objects get equal hash
		// codes.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
