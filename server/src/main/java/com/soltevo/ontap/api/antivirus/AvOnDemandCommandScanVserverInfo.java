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

/**
 * This is the value type for av-on-demand-command-scan-vserver-info. Every field is optional and
 * may be null, and null means the element was absent, not false or empty.
 */
@Typedef("av-on-demand-command-scan-vserver-info")
public class AvOnDemandCommandScanVserverInfo implements Serializable {

	/**
	 * Fixed at 1, so a serialized form stays readable only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * * Specifies the name of the on demand scanner * <end_popup/>
	 * 
	 */

	private String commandName;

	/**
	 * * Specifies the pattern that should be used to find the directories in * which a
	 * file should be scanned. A directory pattern can have * characters in the * name,
	 * such as "*_dir" or "dir_*", to find all directories whose name * ends with
	 * "_dir" or starts with "dir_".
	 * 
	 */

	private String directoryPattern;

	/**
	 * * The value 'true' means that junctions should be followed. The * value 'false'
	 * means that junctions should not be followed. * <end_popup/>
	 * 
	 */

	private Boolean enableJunctionFollowing;

	/**
	 * * The value 'true' means that subdirectories should be scanned. The * value
	 * 'false' means that subdirectories should not be scanned. * <end_popup/>
	 * 
	 */

	private Boolean enableSubdirectoryRecursion;

	/**
	 * * Specifies the pattern that should be used to find the names of * files that
	 * should be scanned. A file pattern can have * characters in the name, * such as
	 * "*.mpg", to find all files with a name that ends in ".mpg". * <end_popup/>
	 * 
	 */

	private String filePattern;

	/**
	 * * Specifies whether to force a new scan. If this is set to 'true', every *
	 * specified file will be scanned once, even if it has been scanned * before.
	 * 
	 */

	private Boolean force;

	/**
	 * * Specifies an inclusion list for the directories that should be scanned in the
	 * * vserver. The list can contain multiple entries separated by commas. * A match
	 * will be found for an entry that is contained within a given * directory path. For
	 * example, entering "home" will match with "/home", * "/home2", or "/volume/home".
	 * Any directory path that matches anything in * the include list will be included,
	 * except for paths that match anything * in the exclude list. If the include list
	 * is empty, any directory path * will be included except paths that match anything
	 * in the exclude list. * Entering "-" resets to the default setting, which is to
	 * scan * all files on the vserver. If the exclude list is set to "-", the * include
	 * list is ignored. * <end_popup/>
	 * 
	 */

	private String includeDirectories;

	/**
	 * * Specifies an inclusion list for the file names that should be * scanned in the
	 * vserver. The list can contain multiple entries separated * by commas. A match
	 * will be found for an entry that is contained within * a given full file path. For
	 * example, entering ".txt" will match with * "/file.txt", "/.txt_files/index", or
	 * "/vol/.txt_file". Any file that * matches anything in the include list will be
	 * included, except for * paths that match anything in the exclude list. If the
	 * include list * is empty, any file name will be included except for files that *
	 * match anything in the exclude list. Entering "-" resets to the * default setting,
	 * which is to scan all files on the vserver. If the * exclude list is set to "-",
	 * the include list is ignored. * <end_popup/>
	 * 
	 */

	private String includeFiles;

	/**
	 * * Specifies scan requests according to the identity that * triggered the scan
	 * event. This value can be "any" to indicate * that this is for all policy owners
	 * or it can be "this_node" to * indicate that this is for this node only. * <end_popup/>
	 * 
	 */

	private String policyOwner;

	/**
	 * * Vserver name. * <end_popup/>
	 * 
	 */

	private String vserver;

	/**
	 * Sets the * Specifies the name of the on demand scanner * <end_popup/>
	 * <p>
	 * 
	 * Field commandName is optional.
	 * </p>
	 * 
	 * @param commandName
	 */
	@Element("command-name")
	@Type("string")
	@Optional
	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	/**
	 * Gets the * Specifies the name of the on demand scanner * <end_popup/>
	 * <p>
	 * 
	 * Field commandName is optional.
	 * </p>
	 * 
	 * @return commandName
	 */
	public String getCommandName() {
		return commandName;
	}

	/**
	 * Adds the * Specifies the name of the on demand scanner * <end_popup/>
	 * <p>
	 * 
	 * Field commandName is optional.
	 * </p>
	 * 
	 * @param commandName
	 * 
	 * @return returns a reference to this object.
	 */
	public AvOnDemandCommandScanVserverInfo withCommandName(String commandName) {
		this.commandName = commandName;
		return this;
	}

	/**
	 * Sets the * Specifies the pattern that should be used to find the directories in *
	 * which a file should be scanned. A directory pattern can have * characters in the
	 * * name, such as "*_dir" or "dir_*", to find all directories whose * name ends
	 * with "_dir" or starts with "dir_".
	 * <p>
	 * 
	 * Field directoryPattern is optional
	 * </p>
	 * 
	 * @param directoryPattern
	 * 
	 *            Valid values are within the string range {min-length = "1" max-length
	 *            = "63"}
	 */
	@Element("directory-pattern")
	@Type("string")
	@Optional
	@Range(min = "1", max = "63")
	public void setDirectoryPattern(String directoryPattern) {
		// The @Range of 1 to 63 is declared on this setter but not checked here, so any length,
		// including an empty string, is stored as given.
		this.directoryPattern = directoryPattern;
	}

	/**
	 * Gets the * Specifies the pattern that should be used to find the directories in *
	 * which a file should be scanned. A directory pattern can have * characters in the
	 * * name, such as "*_dir" or "dir_*", to find all directories whose * name ends
	 * with "_dir" or starts with "dir_".
	 * <p>
	 * 
	 * Field directoryPattern is optional
	 * </p>
	 * 
	 * @return directoryPattern
	 */
	public String getDirectoryPattern() {
		return directoryPattern;
	}

	/**
	 * Adds the * Specifies the pattern that should be used to find the directories in *
	 * which a file should be scanned. A directory pattern can have * characters in the
	 * * name, such as "*_dir" or "dir_*", to find all directories whose * name ends
	 * with "_dir" or starts with "dir_".
	 * <p>
	 * 
	 * Field directoryPattern is optional
	 * </p>
	 * 
	 * @param directoryPattern
	 * 
	 *            Valid values are within the string range {min-length = "1" max-length
	 *            = "63"}
	 * 
	 * @return returns a reference to this object.
	 */
	public AvOnDemandCommandScanVserverInfo withDirectoryPattern(String directoryPattern) {
		// The fluent form carries none of the setter's annotations and does no length check
		// either.
		this.directoryPattern = directoryPattern;
		return this;
	}

	/**
	 * Sets the * The value 'true' means that junctions should be followed. The * value
	 * 'false' means that junctions should not be followed. * <end_popup/>
	 * <p>
	 * 
	 * Field enableJunctionFollowing is optional.
	 * </p>
	 * 
	 * @param enableJunctionFollowing
	 */
	@Element("enable-junction-following")
	@Type("boolean")
	@Optional
	public void setEnableJunctionFollowing(Boolean enableJunctionFollowing) {
		// The Boolean is boxed so that three states can be held. Null is distinct from false and
		// means the element was not present.
		this.enableJunctionFollowing = enableJunctionFollowing;
	}

	/**
	 * Gets the * The value 'true' means that junctions should be followed. The * value
	 * 'false' means that junctions should not be followed. * <end_popup/>
	 * <p>
	 * 
	 * Field enableJunctionFollowing is optional.
	 * </p>
	 * 
	 * @return enableJunctionFollowing
	 */
	public Boolean isEnableJunctionFollowing() {
		return enableJunctionFollowing;
	}

	/**
	 * Adds the * The value 'true' means that junctions should be followed. The * value
	 * 'false' means that junctions should not be followed. * <end_popup/>
	 * <p>
	 * 
	 * Field enableJunctionFollowing is optional.
	 * </p>
	 * 
	 * @param enableJunctionFollowing
	 * 
	 * @return returns a reference to this object.
	 */
	public AvOnDemandCommandScanVserverInfo withEnableJunctionFollowing(Boolean enableJunctionFollowing) {
		this.enableJunctionFollowing = enableJunctionFollowing;
		return this;
	}

	/**
	 * Sets the * The value 'true' means that subdirectories should be scanned. The *
	 * value 'false' means that subdirectories should not be scanned. * <end_popup/>
	 * <p>
	 * 
	 * Field enableSubdirectoryRecursion is optional.
	 * </p>
	 * 
	 * @param enableSubdirectoryRecursion
	 */
	@Element("enable-subdirectory-recursion")
	@Type("boolean")
	@Optional
	public void setEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
		this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
	}

	/**
	 * Gets the * The value 'true' means that subdirectories should be scanned. The *
	 * value 'false' means that subdirectories should not be scanned. * <end_popup/>
	 * <p>
	 * 
	 * Field enableSubdirectoryRecursion is optional.
	 * </p>
	 * 
	 * @return enableSubdirectoryRecursion
	 */
	public Boolean isEnableSubdirectoryRecursion() {
		return enableSubdirectoryRecursion;
	}

	/**
	 * Adds the * The value 'true' means that subdirectories should be scanned. The *
	 * value 'false' means that subdirectories should not be scanned. * <end_popup/>
	 * <p>
	 * 
	 * Field enableSubdirectoryRecursion is optional.
	 * </p>
	 * 
	 * @param enableSubdirectoryRecursion
	 * 
	 * @return returns a reference to this object.
	 */
	public AvOnDemandCommandScanVserverInfo withEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
		this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
		return this;
	}

	/**
	 * Sets the * Specifies the pattern that should be used to find the names of * files
	 * that should be scanned. A file pattern can have * characters in the name, * such
	 * as "*.mpg", to find all files with a name that ends in ".mpg". * <end_popup/>
	 * <p>
	 * 
	 * Field filePattern is optional
	 * </p>
	 * 
	 * @param filePattern
	 * 
	 *            Valid values are within the string range {min-length = "1" max-length
	 *            = "63"}
	 */
	@Element("file-pattern")
	@Type("string")
	@Optional
	@Range(min = "1", max = "63")
	public void setFilePattern(String filePattern) {
		// As with directoryPattern, the 1 to 63 length is only declared and is not enforced here.
		this.filePattern = filePattern;
	}

	/**
	 * Gets the * Specifies the pattern that should be used to find the names of * files
	 * that should be scanned. A file pattern can have * characters in the name, * such
	 * as "*.mpg", to find all files with a name that ends in ".mpg". * <end_popup/>
	 * <p>
	 * 
	 * Field filePattern is optional
	 * </p>
	 * 
	 * @return filePattern
	 */
	public String getFilePattern() {
		return filePattern;
	}

	/**
	 * Adds the * Specifies the pattern that should be used to find the names of * files
	 * that should be scanned. A file pattern can have * characters in the name, * such
	 * as "*.mpg", to find all files with a name that ends in ".mpg". * <end_popup/>
	 * <p>
	 * 
	 * Field filePattern is optional
	 * </p>
	 * 
	 * @param filePattern
	 * 
	 *            Valid values are within the string range {min-length = "1" max-length
	 *            = "63"}
	 * 
	 * @return returns a reference to this object.
	 */
	public AvOnDemandCommandScanVserverInfo withFilePattern(String filePattern) {
		this.filePattern = filePattern;
		return this;
	}

	/**
	 * Sets the * Specifies whether to force a new scan. If this is set to 'true', every
	 * * specified file will be scanned once, even if it has been scanned * before.
	 * <p>
	 * 
	 * Field force is optional.
	 * </p>
	 * 
	 * @param force
	 */
	@Element("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	/**
	 * Gets the * Specifies whether to force a new scan. If this is set to 'true', every
	 * * specified file will be scanned once, even if it has been scanned * before.
	 * <p>
	 * 
	 * Field force is optional.
	 * </p>
	 * 
	 * @return force
	 */
	public Boolean isForce() {
		return force;
	}

	/**
	 * Adds the * Specifies whether to force a new scan. If this is set to 'true', every
	 * * specified file will be scanned once, even if it has been scanned * before.
	 * <p>
	 * 
	 * Field force is optional.
	 * </p>
	 * 
	 * @param force
	 * 
	 * @return returns a reference to this object.
	 */
	public AvOnDemandCommandScanVserverInfo withForce(Boolean force) {
		this.force = force;
		return this;
	}

	/**
	 * Sets the * Specifies an inclusion list for the directories that should be
	 * scanned in the * vserver. The list can contain multiple entries separated by
	 * commas. * A match will be found for an entry that is contained within a given
	 * * directory path. For example, entering "home" will match with "/home", * "/home2",
	 * or "/volume/home". Any directory path that matches anything in * the include
	 * list will be included, except for paths that match anything * in the exclude
	 * list. If the include list is empty, any directory path * will be included except
	 * paths that match anything in the exclude list. * Entering "-" resets to the
	 * default setting, which is to scan * all files on the vserver. If the exclude list
	 * is set to "-", the * include list is ignored. * <end_popup/>
	 * <p>
	 * 
	 * Field includeDirectories is optional. A value "-" for this parameter can be
	 * interned.
	 * </p>
	 * 
	 * @param includeDirectories
	 */
	@Element("include-directories")
	@Type("include-exclude")
	@Optional
	@Internable
	public void setIncludeDirectories(String includeDirectories) {
		// This is @Internable, and the doc names "-" as the value that can be interned, which
		// makes "-" a meaningful sentinel and not a literal directory entry.
		this.includeDirectories = includeDirectories;
	}

	/**
	 * Gets the * Specifies an inclusion list for the directories that should be
	 * scanned in the * vserver. The list can contain multiple entries separated by
	 * commas. * A match will be found for an entry that is contained within a given
	 * * directory path. For example, entering "home" will match with "/home", * "/home2",
	 * or "/volume/home". Any directory path that matches anything in * the include
	 * list will be included, except for paths that match anything * in the exclude
	 * list. If the include list is empty, any directory path * will be included except
	 * paths that match anything in the exclude list. * Entering "-" resets to the
	 * default setting, which is to scan * all files on the vserver. If the exclude list
	 * is set to "-", the * include list is ignored. * <end_popup/>
	 * <p>
	 * 
	 * Field includeDirectories is optional. A value "-" for this parameter can be
	 * interned.
	 * </p>
	 * 
	 * @return includeDirectories
	 */
	public String getIncludeDirectories() {
		return includeDirectories;
	}

	/**
	 * Adds the * Specifies an inclusion list for the directories that should be
	 * scanned in the * vserver. The list can contain multiple entries separated by
	 * commas. * A match will be found for an entry that is contained within a given
	 * * directory path. For example, entering "home" will match with "/home", * "/home2",
	 * or "/volume/home". Any directory path that matches anything in * the include
	 * list will be included, except for paths that match anything * in the exclude
	 * list. If the include list is empty, any directory path * will be included except
	 * paths that match anything in the exclude list. * Entering "-" resets to the
	 * default setting, which is to scan * all files on the vserver. If the exclude list
	 * is set to "-", the * include list is ignored. * <end_popup/>
	 * <p>
	 * 
	 * Field includeDirectories is optional. A value "-" for this parameter can be
	 * interned.
	 * </p>
	 * 
	 * @param includeDirectories
	 * 
	 * @return returns a reference to this object.
	 */
	public AvOnDemandCommandScanVserverInfo withIncludeDirectories(String includeDirectories) {
		this.includeDirectories = includeDirectories;
		return this;
	}

	/**
	 * Sets the * Specifies an inclusion list for the file names that should be *
	 * scanned in the vserver. The list can contain multiple entries separated * by
	 * commas. A match will be found for an entry that is contained within * a given full
	 * file path. For example, entering ".txt" will match with * "/file.txt", "/.txt_files/index",
	 * or "/vol/.txt_file". Any file that * matches anything in the include list will be
	 * included, except for * paths that match anything in the exclude list. If the
	 * include list * is empty, any file name will be included except for files that *
	 * match anything in the exclude list. Entering "-" resets to the * default setting,
	 * which is to scan all files on the vserver. If the * exclude list is set to "-",
	 * the include list is ignored. * <end_popup/>
	 * <p>
	 * 
	 * Field includeFiles is optional. A value "-" for this parameter can be interned.
	 * </p>
	 * 
	 * @param includeFiles
	 */
	@Element("include-files")
	@Type("include-exclude")
	@Optional
	@Internable
	public void setIncludeFiles(String includeFiles) {
		// As with includeDirectories, "-" is the internable value and stands for a reset to the
		// default.
		this.includeFiles = includeFiles;
	}

	/**
	 * Gets the * Specifies an inclusion list for the file names that should be *
	 * scanned in the vserver. The list can contain multiple entries separated * by
	 * commas. A match will be found for an entry that is contained within * a given full
	 * file path. For example, entering ".txt" will match with * "/file.txt", "/.txt_files/index",
	 * or "/vol/.txt_file". Any file that * matches anything in the include list will be
	 * included, except for * paths that match anything in the exclude list. If the
	 * include list * is empty, any file name will be included except for files that *
	 * match anything in the exclude list. Entering "-" resets to the * default setting,
	 * which is to scan all files on the vserver. If the * exclude list is set to "-",
	 * the include list is ignored. * <end_popup/>
	 * <p>
	 * 
	 * Field includeFiles is optional. A value "-" for this parameter can be interned.
	 * </p>
	 * 
	 * @return includeFiles
	 */
	public String getIncludeFiles() {
		return includeFiles;
	}

	/**
	 * Adds the * Specifies an inclusion list for the file names that should be *
	 * scanned in the vserver. The list can contain multiple entries separated * by
	 * commas. A match will be found for an entry that is contained within * a given full
	 * file path. For example, entering ".txt" will match with * "/file.txt", "/.txt_files/index",
	 * or "/vol/.txt_file". Any file that * matches anything in the include list will be
	 * included, except for * paths that match anything in the exclude list. If the
	 * include list * is empty, any file name will be included except for files that *
	 * match anything in the exclude list. Entering "-" resets to the * default setting,
	 * which is to scan all files on the vserver. If the * exclude list is set to "-",
	 * the include list is ignored. * <end_popup/>
	 * <p>
	 * 
	 * Field includeFiles is optional. A value "-" for this parameter can be interned.
	 * </p>
	 * 
	 * @param includeFiles
	 * 
	 * @return returns a reference to this object.
	 */
	public AvOnDemandCommandScanVserverInfo withIncludeFiles(String includeFiles) {
		this.includeFiles = includeFiles;
		return this;
	}

	/**
	 * Sets the * Specifies scan requests according to the identity that * triggered the
	 * scan event. This value can be "any" to indicate * that this is for all policy
	 * owners or it can be "this_node" to * indicate that this is for this node only. *
	 * <end_popup/>
	 * <p>
	 * 
	 * Field policyOwner is optional. A value "any" for this parameter can be interned.
	 * </p>
	 * 
	 * @param policyOwner
	 */
	@Element("policy-owner")
	@Type("string")
	@Optional
	@Internable
	public void setPolicyOwner(String policyOwner) {
		// This is @Internable for the value "any". The field is free text, so values beyond "any"
		// and "this_node" are not rejected here.
		this.policyOwner = policyOwner;
	}

	/**
	 * Gets the * Specifies scan requests according to the identity that * triggered the
	 * scan event. This value can be "any" to indicate * that this is for all policy
	 * owners or it can be "this_node" to * indicate that this is for this node only. *
	 * <end_popup/>
	 * <p>
	 * 
	 * Field policyOwner is optional. A value "any" for this parameter can be interned.
	 * </p>
	 * 
	 * @return policyOwner
	 */
	public String getPolicyOwner() {
		return policyOwner;
	}

	/**
	 * Adds the * Specifies scan requests according to the identity that * triggered the
	 * scan event. This value can be "any" to indicate * that this is for all policy
	 * owners or it can be "this_node" to * indicate that this is for this node only. *
	 * <end_popup/>
	 * <p>
	 * 
	 * Field policyOwner is optional. A value "any" for this parameter can be interned.
	 * </p>
	 * 
	 * @param policyOwner
	 * 
	 * @return returns a reference to this object.
	 */
	public AvOnDemandCommandScanVserverInfo withPolicyOwner(String policyOwner) {
		this.policyOwner = policyOwner;
		return this;
	}

	/**
	 * Sets the * Vserver name. * <end_popup/>
	 * <p>
	 * 
	 * Field vserver is optional.
	 * </p>
	 * 
	 * @param vserver
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		// Typed as vserver-name and not as a plain string, yet it is stored unchanged like the
		// others.
		this.vserver = vserver;
	}

	/**
	 * Gets the * Vserver name. * <end_popup/>
	 * <p>
	 * 
	 * Field vserver is optional.
	 * </p>
	 * 
	 * @return vserver
	 */
	public String getVserver() {
		return vserver;
	}

	/**
	 * Adds the * Vserver name. * <end_popup/>
	 * <p>
	 * 
	 * Field vserver is optional.
	 * </p>
	 * 
	 * @param vserver
	 * 
	 * @return returns a reference to this object.
	 */
	public AvOnDemandCommandScanVserverInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj == this) {
			return true;
		} else {
			if ((obj instanceof AvOnDemandCommandScanVserverInfo) == false) {
				return false;
			}
		}
		AvOnDemandCommandScanVserverInfo rhs = ((AvOnDemandCommandScanVserverInfo) obj);
		// Every one of the ten fields takes part, each compared with null-safe equality. A field
		// that is null on both sides counts as equal.
		result = new EqualsBuilder().append(this.commandName, rhs.commandName)
				.append(this.directoryPattern, rhs.directoryPattern)
				.append(this.enableJunctionFollowing, rhs.enableJunctionFollowing)
				.append(this.enableSubdirectoryRecursion, rhs.enableSubdirectoryRecursion)
				.append(this.filePattern, rhs.filePattern).append(this.force, rhs.force)
				.append(this.includeDirectories, rhs.includeDirectories).append(this.includeFiles, rhs.includeFiles)
				.append(this.policyOwner, rhs.policyOwner).append(this.vserver, rhs.vserver).isEquals();
		return result;
	}

	@Override
	public int hashCode() {
		// This hashes the same ten fields that equals compares, so the two stay consistent. A
		// field added to one must also be added to the other.
		return new HashCodeBuilder().append(commandName).append(directoryPattern).append(enableJunctionFollowing)
				.append(enableSubdirectoryRecursion).append(filePattern).append(force).append(includeDirectories)
				.append(includeFiles).append(policyOwner).append(vserver).toHashCode();
	}
}
