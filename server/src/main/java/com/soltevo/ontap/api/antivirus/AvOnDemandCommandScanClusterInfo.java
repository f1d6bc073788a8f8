/*
 * Describes one on-demand scan command configuration as a record of eleven fields, all marked
 * @Optional. The record serves both as the attributes returned by the get response and as the type
 * of the get request's desired-attributes. Each field pairs a getter with an annotated setter that
 * names its wire element and type, plus a with-method that assigns the same field and returns this
 * for chaining. No method validates its input: the @Range bounds and the include-exclude type
 * exist only as annotations. equals and hashCode compare and hash all eleven fields in the same
 * order.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("av-on-demand-command-scan-cluster-info")
public class AvOnDemandCommandScanClusterInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String commandName;
	private String directoryPattern;
	/**
	 * The boxed Boolean gives three states: TRUE, FALSE, or null when never set; unboxing a null
	 * from isEnableJunctionFollowing into a boolean throws NullPointerException.
	 */
	private Boolean enableJunctionFollowing;
	private Boolean enableSubdirectoryRecursion;
	private String filePattern;
	private Boolean force;
	private String includeDirectories;
	private String includeFiles;
	private String includeVservers;
	/**
	 * Present only in this record; AvOnDemandCommandScanClusterModifyRequest has no matching field
	 * or policy-owner input.
	 */
	private String policyOwner;
	private String vserverPattern;
	/**
	Identifies the command name.

	@return ( string ) 
	*/
	public String getCommandName() {
		return this.commandName;
	}
	/**
	 * Each setter stores the argument by reference with no check; its annotations name the element
	 * and type for whatever reads them.
	 */
	@Element("command-name") @Type("string") @Optional
	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}
	/**
	 * With-methods differ from setters only in returning this, so new
	 * AvOnDemandCommandScanClusterInfo().withCommandName(c).withForce(Boolean.TRUE) leaves the
	 * other nine fields null.
	 */
	public AvOnDemandCommandScanClusterInfo withCommandName(String commandName) {
		this.commandName = commandName;
		return this;
	}
	/**
	Specifies the pattern for directories that can be scanned for
	this command configuration. The maximum suggested length is
	63 characters.

	@return ( string ) 
	*/
	public String getDirectoryPattern() {
		return this.directoryPattern;
	}
	/**
	 * The range sits on this setter, not on the field, so a value assigned through
	 * withDirectoryPattern passes through a method with no annotation at all.
	 */
	@Element("directory-pattern") @Type("string") @Optional @Range(min="1", max="63")
	public void setDirectoryPattern(String directoryPattern) {
		this.directoryPattern = directoryPattern;
	}
	public AvOnDemandCommandScanClusterInfo withDirectoryPattern(String directoryPattern) {
		this.directoryPattern = directoryPattern;
		return this;
	}
	/**
	Indicates whether junction traversal is enabled.

	@return ( boolean ) 
	*/
	public Boolean isEnableJunctionFollowing() {
		return this.enableJunctionFollowing;
	}
	@Element("enable-junction-following") @Type("boolean") @Optional
	public void setEnableJunctionFollowing(Boolean enableJunctionFollowing) {
		this.enableJunctionFollowing = enableJunctionFollowing;
	}
	public AvOnDemandCommandScanClusterInfo withEnableJunctionFollowing(Boolean enableJunctionFollowing) {
		this.enableJunctionFollowing = enableJunctionFollowing;
		return this;
	}
	/**
	Indicates whether scanning subdirectories is enabled.

	@return ( boolean ) 
	*/
	public Boolean isEnableSubdirectoryRecursion() {
		return this.enableSubdirectoryRecursion;
	}
	@Element("enable-subdirectory-recursion") @Type("boolean") @Optional
	public void setEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
		this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
	}
	public AvOnDemandCommandScanClusterInfo withEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
		this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
		return this;
	}
	/**
	Specifies the pattern for files that can be scanned for this command
	configuration. The maximum suggested length is 63 characters.

	@return ( string ) 
	*/
	public String getFilePattern() {
		return this.filePattern;
	}
	@Element("file-pattern") @Type("string") @Optional @Range(min="1", max="63")
	public void setFilePattern(String filePattern) {
		this.filePattern = filePattern;
	}
	public AvOnDemandCommandScanClusterInfo withFilePattern(String filePattern) {
		this.filePattern = filePattern;
		return this;
	}
	/**
	The Force option that controls the force scanning feature.

	@return ( boolean ) 
	*/
	public Boolean isForce() {
		// Returns the boxed field, which may be null, so if (info.isForce()) throws
		// NullPointerException when force was never set.
		return this.force;
	}
	@Element("force") @Type("boolean") @Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	public AvOnDemandCommandScanClusterInfo withForce(Boolean force) {
		this.force = force;
		return this;
	}
	/**
	Specifies the directories that can be scanned by this command.

	@return ( include-exclude ) 
	*/
	public String getIncludeDirectories() {
		return this.includeDirectories;
	}
	@Element("include-directories") @Type("include-exclude") @Optional @Internable
	public void setIncludeDirectories(String includeDirectories) {
		this.includeDirectories = includeDirectories;
	}
	public AvOnDemandCommandScanClusterInfo withIncludeDirectories(String includeDirectories) {
		this.includeDirectories = includeDirectories;
		return this;
	}
	/**
	Specifies the files that can be scanned by this command.

	@return ( include-exclude ) 
	*/
	public String getIncludeFiles() {
		return this.includeFiles;
	}
	@Element("include-files") @Type("include-exclude") @Optional @Internable
	public void setIncludeFiles(String includeFiles) {
		this.includeFiles = includeFiles;
	}
	public AvOnDemandCommandScanClusterInfo withIncludeFiles(String includeFiles) {
		this.includeFiles = includeFiles;
		return this;
	}
	/**
	Specifies the Vservers that can be scanned by this command.

	@return ( include-exclude ) 
	*/
	public String getIncludeVservers() {
		return this.includeVservers;
	}
	@Element("include-vservers") @Type("include-exclude") @Optional @Internable
	public void setIncludeVservers(String includeVservers) {
		this.includeVservers = includeVservers;
	}
	public AvOnDemandCommandScanClusterInfo withIncludeVservers(String includeVservers) {
		this.includeVservers = includeVservers;
		return this;
	}
	/**
	The owner of this configuration.

	@return ( string ) 
	*/
	public String getPolicyOwner() {
		return this.policyOwner;
	}
	@Element("policy-owner") @Type("string") @Optional @Internable
	public void setPolicyOwner(String policyOwner) {
		this.policyOwner = policyOwner;
	}
	public AvOnDemandCommandScanClusterInfo withPolicyOwner(String policyOwner) {
		this.policyOwner = policyOwner;
		return this;
	}
	/**
	Specifies the pattern for the Vservers that can be scanned by this
	command configuration. The maximum suggested length is 63 characters.

	@return ( string ) 
	*/
	public String getVserverPattern() {
		return this.vserverPattern;
	}
	@Element("vserver-pattern") @Type("string") @Optional @Range(min="1", max="63")
	public void setVserverPattern(String vserverPattern) {
		this.vserverPattern = vserverPattern;
	}
	public AvOnDemandCommandScanClusterInfo withVserverPattern(String vserverPattern) {
		this.vserverPattern = vserverPattern;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof AvOnDemandCommandScanClusterInfo)) {
			return false;
		}
		AvOnDemandCommandScanClusterInfo rhs = ((AvOnDemandCommandScanClusterInfo) obj);
		// Compares all eleven fields in declaration order; EqualsBuilder treats two nulls as
		// equal, so two freshly built records compare equal.
		return new EqualsBuilder()
				.append(this.commandName, rhs.commandName)
				.append(this.directoryPattern, rhs.directoryPattern)
				.append(this.enableJunctionFollowing, rhs.enableJunctionFollowing)
				.append(this.enableSubdirectoryRecursion, rhs.enableSubdirectoryRecursion)
				.append(this.filePattern, rhs.filePattern)
				.append(this.force, rhs.force)
				.append(this.includeDirectories, rhs.includeDirectories)
				.append(this.includeFiles, rhs.includeFiles)
				.append(this.includeVservers, rhs.includeVservers)
				.append(this.policyOwner, rhs.policyOwner)
				.append(this.vserverPattern, rhs.vserverPattern)
				.isEquals();
	}
	@Override
	public int hashCode() {
		// Appends the same eleven fields as equals, starting from HashCodeBuilder's default seed
		// 17 and multiplier 37, so equal records hash alike; an all-null record hashes to 17 times
		// 37 to the eleventh power, wrapped in int arithmetic.
		return new HashCodeBuilder()
				.append(this.commandName)
				.append(this.directoryPattern)
				.append(this.enableJunctionFollowing)
				.append(this.enableSubdirectoryRecursion)
				.append(this.filePattern)
				.append(this.force)
				.append(this.includeDirectories)
				.append(this.includeFiles)
				.append(this.includeVservers)
				.append(this.policyOwner)
				.append(this.vserverPattern)
				.toHashCode();
	}
}
