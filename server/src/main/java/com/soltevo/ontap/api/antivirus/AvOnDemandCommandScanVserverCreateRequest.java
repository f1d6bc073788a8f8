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
 * The data sent by the client to the storage system when creating an on-demand scan command. 
 * 
 */

@Api("av-on-demand-command-scan-vserver-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnDemandCommandScanVserverCreateRequest
    implements
        APIRequest<AvOnDemandCommandScanVserverCreateResponse>,
        Serializable {

    /**
     * The serial form is the nine fields below; renaming, retyping or removing one breaks
     * deserialization of instances written earlier unless this value changes too.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Required input: unlike the other setters, setCommandName carries no Optional annotation.
     */
    private String commandName;
    private String directoryPattern;
    /**
     * The Boolean fields are wrapper types so that null can mean "not set", which a primitive
     * boolean could not express.
     */
    private Boolean enableJunctionFollowing;
    private Boolean enableSubdirectoryRecursion;
    private String filePattern;
    private Boolean force;
    private String includeDirectories;
    private String includeFiles;
    private Boolean returnRecord;

    /**
     * Specifies the name of the command. The name must be unique
     * per SVM. The name can
     * only contain alphanumerics and specific special characters.
     * Here's the list of allowed special characters:
     * '{&#91;...'}, '_' '.' '\0'. The name can contain more than
     * one period, but the first period must be preceded by at
     * least one normal character.
     * 
     * 
     */
    @Input("command-name")
    @Type("string")
    public void setCommandName(String commandName) {
        // No check runs here; the character rules and per-SVM uniqueness described above are left
        // to the storage system.
        this.commandName = commandName;
    }

    /**
     * Specifies the name of the command. The name must be unique
     * per SVM. The name can
     * only contain alphanumerics and specific special characters.
     * Here's the list of allowed special characters:
     * '{&#91;...'}, '_' '.' '\0'. The name can contain more than
     * one period, but the first period must be preceded by at
     * least one normal character.
     * 
     * 
     */
    public String getCommandName() {
        return commandName;
    }

    /**
     * Specifies the name of the command. The name must be unique
     * per SVM. The name can
     * only contain alphanumerics and specific special characters.
     * Here's the list of allowed special characters:
     * '{&#91;...'}, '_' '.' '\0'. The name can contain more than
     * one period, but the first period must be preceded by at
     * least one normal character.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverCreateRequest withCommandName(String commandName) {
        // Fluent form of the setter: it assigns the same field and returns this, so calls can be
        // chained while building one request.
        this.commandName = commandName;
        return this;
    }

    /**
     * Specifies the directory pattern to filter the set of files
     * for the on-demand task. The directory pattern can contain an
     * asterisk, '*', to match one or more characters, or a
     * question mark '?' to match a single character. Here's the
     * set of allowed characters: alphanumerics '{&#91;...'}', '_'
     * '.' '\0'. The directory pattern must not match the backslash
     * &#92; or '/' characters.
     * 
     * 
     */
    @Input("directory-pattern")
    @Type("string")
    @Optional
    @Range(min = "1", max = "63")
    public void setDirectoryPattern(String directoryPattern) {
        // The Range annotation of 1 to 63 describes the length accepted for this input, but
        // nothing in this setter enforces it, so an empty or longer string is stored as given.
        this.directoryPattern = directoryPattern;
    }

    /**
     * Specifies the directory pattern to filter the set of files
     * for the on-demand task. The directory pattern can contain an
     * asterisk, '*', to match one or more characters, or a
     * question mark '?' to match a single character. Here's the
     * set of allowed characters: alphanumerics '{&#91;...'}', '_'
     * '.' '\0'. The directory pattern must not match the backslash
     * &#92; or '/' characters.
     * 
     * 
     */
    public String getDirectoryPattern() {
        return directoryPattern;
    }

    /**
     * Specifies the directory pattern to filter the set of files
     * for the on-demand task. The directory pattern can contain an
     * asterisk, '*', to match one or more characters, or a
     * question mark '?' to match a single character. Here's the
     * set of allowed characters: alphanumerics '{&#91;...'}', '_'
     * '.' '\0'. The directory pattern must not match the backslash
     * &#92; or '/' characters.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverCreateRequest withDirectoryPattern(String directoryPattern) {
        this.directoryPattern = directoryPattern;
        return this;
    }

    /**
     * Specifies whether or not the job follows junction paths
     * while scanning directories specified for on-demand task.
     * 
     * 
     */
    @Input("enable-junction-following")
    @Type("boolean")
    @Optional
    public void setEnableJunctionFollowing(Boolean enableJunctionFollowing) {
        this.enableJunctionFollowing = enableJunctionFollowing;
    }

    /**
     * Specifies whether or not the job follows junction paths
     * while scanning directories specified for on-demand task.
     * 
     * 
     */
    public Boolean isEnableJunctionFollowing() {
        return enableJunctionFollowing;
    }

    /**
     * Specifies whether or not the job follows junction paths
     * while scanning directories specified for on-demand task.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverCreateRequest withEnableJunctionFollowing(Boolean enableJunctionFollowing) {
        this.enableJunctionFollowing = enableJunctionFollowing;
        return this;
    }

    /**
     * Specifies whether or not the on-demand job scans
     * sub-directories under paths specified the as the target for
     * the job.
     * 
     * 
     */
    @Input("enable-subdirectory-recursion")
    @Type("boolean")
    @Optional
    public void setEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
        this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
    }

    /**
     * Specifies whether or not the on-demand job scans
     * sub-directories under paths specified the as the target for
     * the job.
     * 
     * 
     */
    public Boolean isEnableSubdirectoryRecursion() {
        return enableSubdirectoryRecursion;
    }

    /**
     * Specifies whether or not the on-demand job scans
     * sub-directories under paths specified the as the target for
     * the job.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverCreateRequest withEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
        this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
        return this;
    }

    /**
     * Specifies the file pattern to filter the set of files for
     * the on-demand task. The file pattern can contain an
     * asterisk, '*', to match one or more characters, or a
     * question mark '?' to match a single character. Here's the
     * set of allowed characters: alphanumerics '{&#91;...'}', '_'
     * '.' '\0'. The file pattern must not match the backslash '&#92;'
     * character.
     * 
     * 
     */
    @Input("file-pattern")
    @Type("string")
    @Optional
    @Range(min = "1", max = "63")
    public void setFilePattern(String filePattern) {
        // As with the directory pattern, the 1 to 63 range is declared only as metadata and the
        // value is stored without checking.
        this.filePattern = filePattern;
    }

    /**
     * Specifies the file pattern to filter the set of files for
     * the on-demand task. The file pattern can contain an
     * asterisk, '*', to match one or more characters, or a
     * question mark '?' to match a single character. Here's the
     * set of allowed characters: alphanumerics '{&#91;...'}', '_'
     * '.' '\0'. The file pattern must not match the backslash '&#92;'
     * character.
     * 
     * 
     */
    public String getFilePattern() {
        return filePattern;
    }

    /**
     * Specifies the file pattern to filter the set of files for
     * the on-demand task. The file pattern can contain an
     * asterisk, '*', to match one or more characters, or a
     * question mark '?' to match a single character. Here's the
     * set of allowed characters: alphanumerics '{&#91;...'}', '_'
     * '.' '\0'. The file pattern must not match the backslash '&#92;'
     * character.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverCreateRequest withFilePattern(String filePattern) {
        this.filePattern = filePattern;
        return this;
    }

    /**
     * Indicates whether or not to forcefully terminate the
     * on-demand scan job.
     * 
     * 
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    /**
     * Indicates whether or not to forcefully terminate the
     * on-demand scan job.
     * 
     * 
     */
    public Boolean isForce() {
        return force;
    }

    /**
     * Indicates whether or not to forcefully terminate the
     * on-demand scan job.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverCreateRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    /**
     * Specifies the directories that ONTAP sends to the Vscan
     * server for scanning. The directories can be included with patterns,
     * allowing you to exclude subsets of directories that are
     * included by other patterns. Here's the set of allowed
     * characters: alphanumerics {&#91;...', '_' '.' '\0'. The
     * include-directories fields supports multiple entries.
     * 
     * 
     */
    @Input("include-directories")
    @Type("include-exclude")
    @Optional
    @Internable
    public void setIncludeDirectories(String includeDirectories) {
        // Typed "include-exclude" rather than "string", yet held here as a single String, so
        // several entries must already be combined into that one value by the caller.
        this.includeDirectories = includeDirectories;
    }

    /**
     * Specifies the directories that ONTAP sends to the Vscan
     * server for scanning. The directories can be included with patterns,
     * allowing you to exclude subsets of directories that are
     * included by other patterns. Here's the set of allowed
     * characters: alphanumerics {&#91;...', '_' '.' '\0'. The
     * include-directories fields supports multiple entries.
     * 
     * 
     */
    public String getIncludeDirectories() {
        return includeDirectories;
    }

    /**
     * Specifies the directories that ONTAP sends to the Vscan
     * server for scanning. The directories can be included with patterns,
     * allowing you to exclude subsets of directories that are
     * included by other patterns. Here's the set of allowed
     * characters: alphanumerics {&#91;...', '_' '.' '\0'. The
     * include-directories fields supports multiple entries.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverCreateRequest withIncludeDirectories(String includeDirectories) {
        this.includeDirectories = includeDirectories;
        return this;
    }

    /**
     * Specifies the files that ONTAP on-demand scan sends to the
     * Vscan server. The files
     * can be included with patterns, allowing you to exclude
     * subsets of files that are included by other patterns. Here's
     * the set of allowed characters: alphanumerics '{&#91;...', '_'
     * '.' '\0'. The include-files field supports multiple entries.
     * 
     * 
     */
    @Input("include-files")
    @Type("include-exclude")
    @Optional
    @Internable
    public void setIncludeFiles(String includeFiles) {
        this.includeFiles = includeFiles;
    }

    /**
     * Specifies the files that ONTAP on-demand scan sends to the
     * Vscan server. The files
     * can be included with patterns, allowing you to exclude
     * subsets of files that are included by other patterns. Here's
     * the set of allowed characters: alphanumerics '{&#91;...', '_'
     * '.' '\0'. The include-files field supports multiple entries.
     * 
     * 
     */
    public String getIncludeFiles() {
        return includeFiles;
    }

    /**
     * Specifies the files that ONTAP on-demand scan sends to the
     * Vscan server. The files
     * can be included with patterns, allowing you to exclude
     * subsets of files that are included by other patterns. Here's
     * the set of allowed characters: alphanumerics '{&#91;...', '_'
     * '.' '\0'. The include-files field supports multiple entries.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverCreateRequest withIncludeFiles(String includeFiles) {
        this.includeFiles = includeFiles;
        return this;
    }

    /**
     * Specifies whether or not the response is returned.
     * 
     * 
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * Specifies whether or not the response is returned.
     * 
     * 
     */
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    /**
     * Specifies whether or not the response is returned.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Equality covers every input field, so two requests are equal only when all nine values
     * match, with null equal only to null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanVserverCreateRequest)) {
            return false;
        }
        AvOnDemandCommandScanVserverCreateRequest rhs = ((AvOnDemandCommandScanVserverCreateRequest) obj);
        // EqualsBuilder compares the Boolean and String fields with equals, so Boolean.TRUE and a
        // separately created true Boolean count as equal.
        return new EqualsBuilder()
            .append(commandName, rhs.commandName)
            .append(directoryPattern, rhs.directoryPattern)
            .append(enableJunctionFollowing, rhs.enableJunctionFollowing)
            .append(enableSubdirectoryRecursion, rhs.enableSubdirectoryRecursion)
            .append(filePattern, rhs.filePattern)
            .append(force, rhs.force)
            .append(includeDirectories, rhs.includeDirectories)
            .append(includeFiles, rhs.includeFiles)
            .append(returnRecord, rhs.returnRecord)
            .isEquals();
    }

    /**
     * Must append the same fields as equals so that equal requests always produce equal hash
     * codes; add any new field to both.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(commandName)
            .append(directoryPattern)
            .append(enableJunctionFollowing)
            .append(enableSubdirectoryRecursion)
            .append(filePattern)
            .append(force)
            .append(includeDirectories)
            .append(includeFiles)
            .append(returnRecord)
            .toHashCode();
    }

}
