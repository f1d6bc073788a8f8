/*
 * Holds the inputs of the av-on-demand-command-scan-cluster-modify call: a command name with no
 * @Optional mark, plus nine optional settings with the same wire names, types and ranges as
 * AvOnDemandCommandScanClusterInfo, minus policy-owner. Unlike in the get request, the settings
 * are flat fields of the request rather than a nested info object.
 * AvOnDemandCommandScanClusterModifyResponse is named as the reply type. Every field has an
 * annotated setter, a getter and a chaining with-method, and equals and hashCode cover all ten
 * fields.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-command-scan-cluster-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanClusterModifyRequest implements APIRequest<AvOnDemandCommandScanClusterModifyResponse>, Serializable {
	// Fixed at 1 so serialized forms stay compatible across builds as long as the field set is
	// unchanged.
	private static final long serialVersionUID = 1L;
	// The only @Input not marked @Optional; every other setter below carries @Optional.
	private String commandName;
	// Its setter declares @Range 1 to 63 but assigns whatever arrives, so this class does not
	// enforce the length.
	private String directoryPattern;
	// Boxed, so it has three states: null when never set, TRUE or FALSE; unboxing a null getter
	// result throws NullPointerException.
	private Boolean enableJunctionFollowing;
	private Boolean enableSubdirectoryRecursion;
	private String filePattern;
	private Boolean force;
	// The three include fields are declared as include-exclude on the wire, yet they are held as
	// String and marked @Internable.
	private String includeDirectories;
	private String includeFiles;
	private String includeVservers;
	// Mirrors vserver-pattern in the info record, with the same 1 to 63 @Range.
	private String vserverPattern;
	// Setters here use @Input where the info record uses @Element; the element names and types
	// otherwise match one for one.
	@Input("command-name") @Type("string")
	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}
	/**
	Identifies the command name.

	@return ( string ) 
	*/
	public String getCommandName() {
		return this.commandName;
	}
	// Chains like the other with-methods: new
	// AvOnDemandCommandScanClusterModifyRequest().withCommandName(c).withForce(Boolean.FALSE) sets
	// two fields and leaves the other eight null.
	public AvOnDemandCommandScanClusterModifyRequest withCommandName(String commandName) {
		this.commandName = commandName;
		return this;
	}
	// The 1 and 63 bounds match the 63-character maximum suggested length stated for this pattern;
	// the setter itself performs no trimming, length check or null check.
	@Input("directory-pattern") @Type("string") @Optional @Range(min="1", max="63")
	public void setDirectoryPattern(String directoryPattern) {
		this.directoryPattern = directoryPattern;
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
	public AvOnDemandCommandScanClusterModifyRequest withDirectoryPattern(String directoryPattern) {
		this.directoryPattern = directoryPattern;
		return this;
	}
	@Input("enable-junction-following") @Type("boolean") @Optional
	public void setEnableJunctionFollowing(Boolean enableJunctionFollowing) {
		this.enableJunctionFollowing = enableJunctionFollowing;
	}
	/**
	Indicates whether junction traversal is enabled.

	@return ( boolean ) 
	*/
	public Boolean isEnableJunctionFollowing() {
		return this.enableJunctionFollowing;
	}
	public AvOnDemandCommandScanClusterModifyRequest withEnableJunctionFollowing(Boolean enableJunctionFollowing) {
		this.enableJunctionFollowing = enableJunctionFollowing;
		return this;
	}
	@Input("enable-subdirectory-recursion") @Type("boolean") @Optional
	public void setEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
		this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
	}
	/**
	Indicates whether scanning subdirectories is enabled.

	@return ( boolean ) 
	*/
	public Boolean isEnableSubdirectoryRecursion() {
		return this.enableSubdirectoryRecursion;
	}
	public AvOnDemandCommandScanClusterModifyRequest withEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
		this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
		return this;
	}
	@Input("file-pattern") @Type("string") @Optional @Range(min="1", max="63")
	public void setFilePattern(String filePattern) {
		this.filePattern = filePattern;
	}
	/**
	Specifies the pattern for files that can be scanned for this command
	configuration. The maximum suggested length is 63 characters.

	@return ( string ) 
	*/
	public String getFilePattern() {
		return this.filePattern;
	}
	public AvOnDemandCommandScanClusterModifyRequest withFilePattern(String filePattern) {
		this.filePattern = filePattern;
		return this;
	}
	// Accepts null as well as TRUE and FALSE; passing null here clears a value set earlier on this
	// object.
	@Input("force") @Type("boolean") @Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	/**
	The Force option that controls the force scanning feature.

	@return ( boolean ) 
	*/
	public Boolean isForce() {
		return this.force;
	}
	public AvOnDemandCommandScanClusterModifyRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}
	@Input("include-directories") @Type("include-exclude") @Optional @Internable
	public void setIncludeDirectories(String includeDirectories) {
		this.includeDirectories = includeDirectories;
	}
	/**
	Specifies the directories that can be scanned by this command.

	@return ( include-exclude ) 
	*/
	public String getIncludeDirectories() {
		return this.includeDirectories;
	}
	public AvOnDemandCommandScanClusterModifyRequest withIncludeDirectories(String includeDirectories) {
		this.includeDirectories = includeDirectories;
		return this;
	}
	@Input("include-files") @Type("include-exclude") @Optional @Internable
	public void setIncludeFiles(String includeFiles) {
		this.includeFiles = includeFiles;
	}
	/**
	Specifies the files that can be scanned by this command.

	@return ( include-exclude ) 
	*/
	public String getIncludeFiles() {
		return this.includeFiles;
	}
	public AvOnDemandCommandScanClusterModifyRequest withIncludeFiles(String includeFiles) {
		this.includeFiles = includeFiles;
		return this;
	}
	@Input("include-vservers") @Type("include-exclude") @Optional @Internable
	public void setIncludeVservers(String includeVservers) {
		this.includeVservers = includeVservers;
	}
	/**
	Specifies the Vservers that can be scanned by this command.

	@return ( include-exclude ) 
	*/
	public String getIncludeVservers() {
		return this.includeVservers;
	}
	public AvOnDemandCommandScanClusterModifyRequest withIncludeVservers(String includeVservers) {
		this.includeVservers = includeVservers;
		return this;
	}
	@Input("vserver-pattern") @Type("string") @Optional @Range(min="1", max="63")
	public void setVserverPattern(String vserverPattern) {
		this.vserverPattern = vserverPattern;
	}
	/**
	Specifies the pattern for the Vservers that can be scanned by this
	command configuration. The maximum suggested length is 63 characters.

	@return ( string ) 
	*/
	public String getVserverPattern() {
		return this.vserverPattern;
	}
	public AvOnDemandCommandScanClusterModifyRequest withVserverPattern(String vserverPattern) {
		this.vserverPattern = vserverPattern;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		// The identity shortcut comes first; the instanceof test then returns false for null and
		// for other types, including an AvOnDemandCommandScanClusterInfo that holds the same
		// values.
		if (obj == this) {
			return true;
		} else if (!(obj instanceof AvOnDemandCommandScanClusterModifyRequest)) {
			return false;
		}
		AvOnDemandCommandScanClusterModifyRequest rhs = ((AvOnDemandCommandScanClusterModifyRequest) obj);
		// Makes ten field comparisons in declaration order; requests built with the same values
		// through setters or with-methods are equal, because both paths assign the same fields.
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
				.append(this.vserverPattern, rhs.vserverPattern)
				.isEquals();
	}
	@Override
	public int hashCode() {
		// Hashes the same ten fields as equals; with every field null, the result is 17 times 37
		// to the tenth power, truncated to int.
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
				.append(this.vserverPattern)
				.toHashCode();
	}
}
