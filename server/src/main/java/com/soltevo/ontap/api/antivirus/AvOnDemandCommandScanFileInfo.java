package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One type serves as a returned record, as a desired-attributes template and as a query filter,
 * which is why every element is optional.
 */
@Typedef("av-on-demand-command-scan-file-info")
public class AvOnDemandCommandScanFileInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String commandName;
	/**
	 * A Boolean, not a boolean, so that null means the element is left out and not sent as false.
	 */
	private Boolean force;
	private String policyOwner;
	private String scanPath;
	private String vserver;
	
	 /**
     * Sets a string
     * 
     * @param commandName
     *  Name of the requested command currently running in the vserver.
     * 
     */
    @Element("command-name")
    @Type("string")
    @Optional
    public void setCommandName(String commandName) {
    	this.commandName = commandName;
    }

    public String getCommandName() {
    	return this.commandName;
    }
    
    /**
     * Sets a string and returns this object
     * 
     * @param commandName
     *  Name of the requested command currently running in the vserver.
     * 
     */
    public AvOnDemandCommandScanFileInfo withCommandName(String commandName) {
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
    @Element("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
    	this.force = force;
    }

    /**
     * The getter is named with "is" but returns a Boolean, so it may return null and unboxing that
     * null throws an exception.
     */
    public Boolean isForce() {
    	return this.force;
    }
    
    /**
     * Sets a boolean and returns this object
     * 
     * @param force
     *  Set to false to send to virus scanner only files modified after previous scan. Set to true to send all files to
     * virus scanner.
     * 
     */
    public AvOnDemandCommandScanFileInfo withForce(Boolean force) {
    	this.force = force;
    	return this;
    }    

    /**
     * Sets a string
     * 
     * @param policyOwner
     *  The name of the current owner of the policy applied on the given scan path.
     * 
     */
    @Element("policy-owner")
    @Type("string")
    @Optional
    @Internable
    public void setPolicyOwner(String policyOwner) {
    	// Marked @Internable, unlike the other string elements here.
    	this.policyOwner = policyOwner;
    }

    public String getPolicyOwner() {
    	return this.policyOwner;
    }
    
    /**
     * Sets a string and returns this object
     * 
     * @param policyOwner
     *  The name of the current owner of the policy applied on the given scan path.
     * 
     */
    public AvOnDemandCommandScanFileInfo withPolicyOwner(String policyOwner) {
    	this.policyOwner = policyOwner;
    	return this;
    }    

    /**
     * Sets a string
     * 
     * @param scanPath
     *  Path of scanning.
     * 
     */
    @Element("scan-path")
    @Type("string")
    @Optional
    public void setScanPath(String scanPath) {
    	this.scanPath = scanPath;
    }

    public String getScanPath() {
    	return this.scanPath;
    }
    
    /**
     * Sets a string and returns this object
     * 
     * @param scanPath
     *  Path of scanning.
     * 
     */
    public AvOnDemandCommandScanFileInfo withScanPath(String scanPath) {
    	this.scanPath = scanPath;
    	return this;
    }    

    /**
     * Sets a string
     * 
     * @param vserver
     *  The name of the virtual server.
     * 
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
    	// A plain String in Java, but its wire type is vserver-name, not string.
    	this.vserver = vserver;
    }

    public String getVserver() {
    	return this.vserver;
    }
    
    /**
     * Sets a string and returns this object
     * 
     * @param vserver
     *  The name of the virtual server.
     * 
     */
    public AvOnDemandCommandScanFileInfo withVserver(String vserver) {
    	this.vserver = vserver;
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
		
		if (!(obj instanceof AvOnDemandCommandScanFileInfo)) {
			return false;
		}
		
		AvOnDemandCommandScanFileInfo that = (AvOnDemandCommandScanFileInfo) obj;
		
		// Every element, force included, counts toward equality, and null equals only null.
		return new EqualsBuilder()
			.append(this.commandName, that.commandName)
			.append(this.force, that.force)
			.append(this.policyOwner, that.policyOwner)
			.append(this.scanPath, that.scanPath)
			.append(this.vserver, that.vserver)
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
			.append(this.policyOwner)
			.append(this.scanPath)
			.append(this.vserver)
			.toHashCode();
	}
}
