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

/**
 * Create a new on-demand antivirus scan command. <br><br> Command names are restricted to the regular expression pattern [a-zA-Z0-9_.-]{1,63}. The following default commands exist for every SVM and can be overridden by API users: "full scan", "virus scan", "sparse scan" and "priority scan". <br><br> To update existing command, you have to use "av-on-demand-command-scan-cluster-delete" to delete the existing command first and then use the API to re-configure it. Failure may occur if "av-on-demand-command-run" uses the on-demand command that you are updating.<br><br> A command has to be in an enabled state before it can be scanned.<br><br> The following types customizations are allowed: <ul> <li> '*full scan*' - ONTAP-provided on-demand command for scanning all files. This command can be customized only to exclude directories and files.</li> <li> '*virus scan*' - ONTAP-provided command for scanning files which are inconsistent or can't be read offline. This command can be customized only to exclude directories and files.</li> <li> '*sparse scan*' - ONTAP-provided command for scanning files which can't be read offline. This command can be customized only to exclude directories and files.</li> <li> '*priority scan*' - ONTAP-provided command for scanning files with size less than a particular value or files with extension .exe, .js, .ole, .bat, .com, .exe, .hta, .htm, .html, .p?m?, .mim, .msi, .msg, .ocx, .pl, .rtf, .scr, .sh, .swf, .vbe, .vbs, .vxd, .wsh, .xls, .csc, .eml on Nearstore. This command can be customized only to exclude directories and files.</li> <li> '*Administrator defined*' - Administrator specified custom command. Configuration parameters can be specified in any combination.</li></ul>
 * <br><br><span class="light">Failures reported</span><br><ul> <li> <i> EINTERNALERROR</i>.<br>Internal error. </li> </ul>
*
* @ingroup Antivirus
*/
@Api("av-on-demand-command-scan-cluster-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
public class AvOnDemandCommandScanClusterCreateRequest implements APIRequest<AvOnDemandCommandScanClusterCreateResponse>, Serializable {

	// Serialized form version; it must change if the set or the types of the serialized fields
	// below change incompatibly.
	private static final long serialVersionUID = 1L;

	// Required, since it is the only input without @Optional. Per the class comment, names match
	// [a-zA-Z0-9_.-]{1,63}, but nothing here checks that. An invalid name is sent as given and is
	// rejected only by the server.
	private String commandName;
	// The @Range of 1 to 63 on this setter and on filePattern and vserverPattern is metadata for
	// the request layer. The setters themselves store any value, including an empty string or
	// null.
	private String directoryPattern;
	// These Boolean fields are boxed on purpose, so null can mean "not set". A null value is left
	// out of the request, which differs from sending false. The getters may return null, so
	// unboxing them without a check can throw NullPointerException.
	private java.lang.Boolean enableJunctionFollowing;
	private java.lang.Boolean enableSubdirectoryRecursion;
	private String filePattern;
	// When true, the scan cannot be suspended, aborted or terminated by scans that are not forced.
	// When null, the server's default applies.
	private java.lang.Boolean force;
	// The include fields hold a single comma-separated string, for example "dir1,dir2", and not a
	// list. Any splitting is done on the server.
	private String includeDirectories;
	private String includeFiles;
	private String includeVservers;
	// When true, the created record comes back in
	// AvOnDemandCommandScanClusterCreateResponse.getResult(). Otherwise that result may be null.
	private java.lang.Boolean returnRecord;
	private String vserverPattern;

	/**
	 * Name of the on-demand command to be created.
	 * @categoryName=Input
	 *
	 * @param commandName
	 *      Name of the on-demand command to be created.
	 */
	@Input("command-name")
	@Type("string")
	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	/**
	 * Get the <i>commandName</i> property.
	 *
	 * @return <i>commandName</i> property.
	 */
	public String getCommandName() {
		return this.commandName;
	}

	/**
	 * Set the <i>commandName</i> property.
	 *
	 * @param commandName
	 *      Name of the on-demand command to be created.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withCommandName(String commandName) {
		this.commandName = commandName;
		return this;
	}

	/**
	 * Name of the directory to be scanned.
	 * @Optional  @categoryName=Input
	 *
	 * @param directoryPattern
	 *      Name of the directory to be scanned.
	 */
	@Input("directory-pattern")
	@Type("string")
	@Optional
	@Range(min="1", max="63")
	public void setDirectoryPattern(String directoryPattern) {
		this.directoryPattern = directoryPattern;
	}

	/**
	 * Get the <i>directoryPattern</i> property.
	 *
	 * @return <i>directoryPattern</i> property.
	 */
	public String getDirectoryPattern() {
		return this.directoryPattern;
	}

	/**
	 * Set the <i>directoryPattern</i> property.
	 *
	 * @param directoryPattern
	 *      Name of the directory to be scanned.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withDirectoryPattern(String directoryPattern) {
		this.directoryPattern = directoryPattern;
		return this;
	}

	/**
	 * Whether junctions should be scanned.
	 * @Optional  @categoryName=Input
	 *
	 * @param enableJunctionFollowing
	 *      Whether junctions should be scanned.
	 */
	@Input("enable-junction-following")
	@Type("boolean")
	@Optional
	public void setEnableJunctionFollowing(java.lang.Boolean enableJunctionFollowing) {
		this.enableJunctionFollowing = enableJunctionFollowing;
	}

	/**
	 * Get the <i>enableJunctionFollowing</i> property.
	 *
	 * @return <i>enableJunctionFollowing</i> property.
	 */
	public java.lang.Boolean isEnableJunctionFollowing() {
		return this.enableJunctionFollowing;
	}

	/**
	 * Set the <i>enableJunctionFollowing</i> property.
	 *
	 * @param enableJunctionFollowing
	 *      Whether junctions should be scanned.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withEnableJunctionFollowing(java.lang.Boolean enableJunctionFollowing) {
		this.enableJunctionFollowing = enableJunctionFollowing;
		return this;
	}

	/**
	 * Whether subdirectories should be scanned recursively.
	 * @Optional  @categoryName=Input
	 *
	 * @param enableSubdirectoryRecursion
	 *      Whether subdirectories should be scanned recursively.
	 */
	@Input("enable-subdirectory-recursion")
	@Type("boolean")
	@Optional
	public void setEnableSubdirectoryRecursion(java.lang.Boolean enableSubdirectoryRecursion) {
		this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
	}

	/**
	 * Get the <i>enableSubdirectoryRecursion</i> property.
	 *
	 * @return <i>enableSubdirectoryRecursion</i> property.
	 */
	public java.lang.Boolean isEnableSubdirectoryRecursion() {
		return this.enableSubdirectoryRecursion;
	}

	/**
	 * Set the <i>enableSubdirectoryRecursion</i> property.
	 *
	 * @param enableSubdirectoryRecursion
	 *      Whether subdirectories should be scanned recursively.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withEnableSubdirectoryRecursion(java.lang.Boolean enableSubdirectoryRecursion) {
		this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
		return this;
	}

	/**
	 * Pattern of the file name to be scanned.
	 * @Optional  @categoryName=Input
	 *
	 * @param filePattern
	 *      Pattern of the file name to be scanned.
	 */
	@Input("file-pattern")
	@Type("string")
	@Optional
	@Range(min="1", max="63")
	public void setFilePattern(String filePattern) {
		this.filePattern = filePattern;
	}

	/**
	 * Get the <i>filePattern</i> property.
	 *
	 * @return <i>filePattern</i> property.
	 */
	public String getFilePattern() {
		return this.filePattern;
	}

	/**
	 * Set the <i>filePattern</i> property.
	 *
	 * @param filePattern
	 *      Pattern of the file name to be scanned.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withFilePattern(String filePattern) {
		this.filePattern = filePattern;
		return this;
	}

	/**
	 * Whether scan has to be marked as forced. A forced scan overrides another scan if the other scan is again marked as forced or if it is not marked as forced. If the scan is not marked as forced, any other scan that is marked as forced overrides this scan. In other words, a forced scan cannot be suspended, aborted, or terminated by scans that are not forced or marked as forced.
	 * @Optional  @categoryName=Input
	 *
	 * @param force
	 *      Whether scan has to be marked as forced. A forced scan overrides another scan if the other scan is again marked as forced or if it is not marked as forced. If the scan is not marked as forced, any other scan that is marked as forced overrides this scan. In other words, a forced scan cannot be suspended, aborted, or terminated by scans that are not forced or marked as forced.
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(java.lang.Boolean force) {
		this.force = force;
	}

	/**
	 * Get the <i>force</i> property.
	 *
	 * @return <i>force</i> property.
	 */
	public java.lang.Boolean isForce() {
		return this.force;
	}

	/**
	 * Set the <i>force</i> property.
	 *
	 * @param force
	 *      Whether scan has to be marked as forced. A forced scan overrides another scan if the other scan is again marked as forced or if it is not marked as forced. If the scan is not marked as forced, any other scan that is marked as forced overrides this scan. In other words, a forced scan cannot be suspended, aborted, or terminated by scans that are not forced or marked as forced.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withForce(java.lang.Boolean force) {
		this.force = force;
		return this;
	}

	/**
	 * List of directories which should be scanned.  Directories are specified as a comma-separated list.
	 * @Optional  @categoryName=Input
	 *
	 * @param includeDirectories
	 *      List of directories which should be scanned.  Directories are specified as a comma-separated list.
	 */
	@Input("include-directories")
	@Type("include-exclude")
	@Optional
	@Internable
	public void setIncludeDirectories(String includeDirectories) {
		this.includeDirectories = includeDirectories;
	}

	/**
	 * Get the <i>includeDirectories</i> property.
	 *
	 * @return <i>includeDirectories</i> property.
	 */
	public String getIncludeDirectories() {
		return this.includeDirectories;
	}

	/**
	 * Set the <i>includeDirectories</i> property.
	 *
	 * @param includeDirectories
	 *      List of directories which should be scanned.  Directories are specified as a comma-separated list.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withIncludeDirectories(String includeDirectories) {
		this.includeDirectories = includeDirectories;
		return this;
	}

	/**
	 * List of files which should be scanned.  Files are specified as a comma-separated list. The pattern of the files to be scanned can be specified as well.
	 * @Optional  @categoryName=Input
	 *
	 * @param includeFiles
	 *      List of files which should be scanned.  Files are specified as a comma-separated list. The pattern of the files to be scanned can be specified as well.
	 */
	@Input("include-files")
	@Type("include-exclude")
	@Optional
	@Internable
	public void setIncludeFiles(String includeFiles) {
		this.includeFiles = includeFiles;
	}

	/**
	 * Get the <i>includeFiles</i> property.
	 *
	 * @return <i>includeFiles</i> property.
	 */
	public String getIncludeFiles() {
		return this.includeFiles;
	}

	/**
	 * Set the <i>includeFiles</i> property.
	 *
	 * @param includeFiles
	 *      List of files which should be scanned.  Files are specified as a comma-separated list. The pattern of the files to be scanned can be specified as well.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withIncludeFiles(String includeFiles) {
		this.includeFiles = includeFiles;
		return this;
	}

	/**
	 * List of Storage Virtual Machines (SVMs) which should be scanned.  These are specified as a comma-separated list. The pattern of the SVMs to be scanned can be specified as well.
	 * @Optional  @categoryName=Input
	 *
	 * @param includeVservers
	 *      List of Storage Virtual Machines (SVMs) which should be scanned.  These are specified as a comma-separated list. The pattern of the SVMs to be scanned can be specified as well.
	 */
	@Input("include-vservers")
	@Type("include-exclude")
	@Optional
	@Internable
	public void setIncludeVservers(String includeVservers) {
		this.includeVservers = includeVservers;
	}

	/**
	 * Get the <i>includeVservers</i> property.
	 *
	 * @return <i>includeVservers</i> property.
	 */
	public String getIncludeVservers() {
		return this.includeVservers;
	}

	/**
	 * Set the <i>includeVservers</i> property.
	 *
	 * @param includeVservers
	 *      List of Storage Virtual Machines (SVMs) which should be scanned.  These are specified as a comma-separated list. The pattern of the SVMs to be scanned can be specified as well.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withIncludeVservers(String includeVservers) {
		this.includeVservers = includeVservers;
		return this;
	}

	/**
	 * Return record on successful API execution.
	 * @Optional  @categoryName=Input
	 *
	 * @param returnRecord
	 *      Return record on successful API execution.
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(java.lang.Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	/**
	 * Get the <i>returnRecord</i> property.
	 *
	 * @return <i>returnRecord</i> property.
	 */
	public java.lang.Boolean isReturnRecord() {
		return this.returnRecord;
	}

	/**
	 * Set the <i>returnRecord</i> property.
	 *
	 * @param returnRecord
	 *      Return record on successful API execution.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withReturnRecord(java.lang.Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * Pattern of the Storage Virtual Machines (SVMs) which will be scanned.
	 * @Optional  @categoryName=Input
	 *
	 * @param vserverPattern
	 *      Pattern of the Storage Virtual Machines (SVMs) which will be scanned.
	 */
	@Input("vserver-pattern")
	@Type("string")
	@Optional
	@Range(min="1", max="63")
	public void setVserverPattern(String vserverPattern) {
		this.vserverPattern = vserverPattern;
	}

	/**
	 * Get the <i>vserverPattern</i> property.
	 *
	 * @return <i>vserverPattern</i> property.
	 */
	public String getVserverPattern() {
		return this.vserverPattern;
	}

	/**
	 * Set the <i>vserverPattern</i> property.
	 *
	 * @param vserverPattern
	 *      Pattern of the Storage Virtual Machines (SVMs) which will be scanned.
	 */
	public AvOnDemandCommandScanClusterCreateRequest withVserverPattern(String vserverPattern) {
		this.vserverPattern = vserverPattern;
		return this;
	}

	// Compares all eleven fields, with null-safe equality through EqualsBuilder. A field added to
	// the class must also be added here and in hashCode, or equal-looking requests will collide or
	// mismatch.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof AvOnDemandCommandScanClusterCreateRequest)) {
			return false;
		}

		AvOnDemandCommandScanClusterCreateRequest _that = (AvOnDemandCommandScanClusterCreateRequest) obj;

		// The Boolean fields compare by value, and null equals only null. So a request with
		// force=null is not equal to one with force=false.
		EqualsBuilder builder = new EqualsBuilder()
			.append(this.commandName, _that.commandName)
			.append(this.directoryPattern, _that.directoryPattern)
			.append(this.enableJunctionFollowing, _that.enableJunctionFollowing)
			.append(this.enableSubdirectoryRecursion, _that.enableSubdirectoryRecursion)
			.append(this.filePattern, _that.filePattern)
			.append(this.force, _that.force)
			.append(this.includeDirectories, _that.includeDirectories)
			.append(this.includeFiles, _that.includeFiles)
			.append(this.includeVservers, _that.includeVservers)
			.append(this.returnRecord, _that.returnRecord)
			.append(this.vserverPattern, _that.vserverPattern);

		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		// These must append the same fields as equals so that the hashCode/equals contract holds.
		// Order affects the value but not correctness.
		HashCodeBuilder builder = new HashCodeBuilder()
			.append(this.commandName)
			.append(this.directoryPattern)
			.append(this.enableJunctionFollowing)
			.append(this.enableSubdirectoryRecursion)
			.append(this.filePattern)
			.append(this.force)
			.append(this.includeDirectories)
			.append(this.includeFiles)
			.append(this.includeVservers)
			.append(this.returnRecord)
			.append(this.vserverPattern);

		return builder.toHashCode();
	}
}
