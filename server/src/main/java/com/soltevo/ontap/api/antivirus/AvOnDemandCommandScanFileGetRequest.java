package com.soltevo.ontap.api.antivirus;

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
 * Fetches a particular external command currently running on the given virtual server.
 *
 */
@Api("av-on-demand-command-scan-file-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanFileGetRequest implements APIRequest<AvOnDemandCommandScanFileGetResponse>, Serializable {
	// Exactly one command is looked up, by name; unlike the iterator there is no paging or query.
	private static final long serialVersionUID = 1L;
	// Not marked @Optional, so it is a required input for this API.
	private String commandName;
	private AvOnDemandCommandScanFileInfo desiredAttributes;
	
	 /**
     * Sets a string
     * 
     * @param commandName
     *  Name of the requested command currently running in the vserver.
     * 
     */
    @Input("command-name")
    @Type("string")
    public void setCommandName(String commandName) {
    	// The value is stored as given, with no check for null or empty.
    	this.commandName = commandName;
    }

    public String getCommandName() {
		return commandName;
    }
    
    /**
     * Sets a string and returns this request
     * 
     * @param commandName
     *  Name of the requested command currently running in the vserver.
     * 
     */
    public AvOnDemandCommandScanFileGetRequest withCommandName(String commandName) {
    	this.commandName = commandName;
    	return this;
    }

    /**
     * Sets a av-on-demand-command-scan-file-info
     * 
     * @param desiredAttributes
     *  Specifies the attributes that should be returned. It contains an av-on-demand-command element for which
     * information should be returned.
     * 
     */
    @Input("desired-attributes")
    @Type("av-on-demand-command-scan-file-info")
    @Optional
    public void setDesiredAttributes(AvOnDemandCommandScanFileInfo desiredAttributes) {
    	this.desiredAttributes = desiredAttributes;
    }

    public AvOnDemandCommandScanFileInfo getDesiredAttributes() {
		return desiredAttributes;
    }
    
    /**
     * Sets a av-on-demand-command-scan-file-info and returns this request
     * 
     * @param desiredAttributes
     *  Specifies the attributes that should be returned. It contains an av-on-demand-command element for which
     * information should be returned.
     * 
     */
    public AvOnDemandCommandScanFileGetRequest withDesiredAttributes(AvOnDemandCommandScanFileInfo desiredAttributes) {
    	this.desiredAttributes = desiredAttributes;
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
		
		if (!(obj instanceof AvOnDemandCommandScanFileGetRequest)) {
			return false;
		}
		
		AvOnDemandCommandScanFileGetRequest that = (AvOnDemandCommandScanFileGetRequest) obj;
		
		// Both fields are compared, so two requests that differ only in desiredAttributes are not
		// equal.
		return new EqualsBuilder()
			.append(this.commandName, that.commandName)
			.append(this.desiredAttributes, that.desiredAttributes)
			.isEquals();
	}

	/* (non-Java-doc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.commandName)
			.append(this.desiredAttributes)
			.toHashCode();
	}
}
