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
 * Modifies the parameters of an external command currently running on the given virtual server.
 *
 */
@Api("av-on-demand-command-scan-file-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanFileModifyRequest implements APIRequest<AvOnDemandCommandScanFileModifyResponse>, Serializable {
	// Only the fields that can be changed are present; commandName picks which running command to
	// modify.
	private static final long serialVersionUID = 1L;
	// Required: it has no @Optional, unlike force and scanPath.
	private String commandName;
	// Null leaves the current setting unchanged because the element is not sent; false asks for
	// only files modified since the previous scan.
	private Boolean force;
	private String scanPath;
	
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
    public AvOnDemandCommandScanFileModifyRequest withCommandName(String commandName) {
    	this.commandName = commandName;
    	return this;
    }

    /**
     * Sets a boolean
     * 
     * @param force
     *  Set to false to send to virus scanner only files modified after previous scan. Set to true to send all files to
     * virus scanner.
     * 
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
    	// The value is stored as given, and no check is made that the named command exists.
    	this.force = force;
    }

    public Boolean isForce() {
		return force;
    }
    
    /**
     * Sets a boolean and returns this request
     * 
     * @param force
     *  Set to false to send to virus scanner only files modified after previous scan. Set to true to send all files to
     * virus scanner.
     * 
     */
    public AvOnDemandCommandScanFileModifyRequest withForce(Boolean force) {
    	this.force = force;
    	return this;
    }

    /**
     * Sets a string
     * 
     * @param scanPath
     *  Path of scanning.
     * 
     */
    @Input("scan-path")
    @Type("string")
    @Optional
    public void setScanPath(String scanPath) {
    	this.scanPath = scanPath;
    }

    public String getScanPath() {
		return scanPath;
    }
    
    /**
     * Sets a string and returns this request
     * 
     * @param scanPath
     *  Path of scanning.
     * 
     */
    public AvOnDemandCommandScanFileModifyRequest withScanPath(String scanPath) {
    	this.scanPath = scanPath;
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
		
		if (!(obj instanceof AvOnDemandCommandScanFileModifyRequest)) {
			return false;
		}
		
		AvOnDemandCommandScanFileModifyRequest that = (AvOnDemandCommandScanFileModifyRequest) obj;
		
		// Compares all three fields, so a request that sets force differs from one that leaves it
		// null.
		return new EqualsBuilder()
			.append(this.commandName, that.commandName)
			.append(this.force, that.force)
			.append(this.scanPath, that.scanPath)
			.isEquals();
	}

	/* (non-Java-doc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.commandName)
			.append(this.force)
			.append(this.scanPath)
			.toHashCode();
	}
}
