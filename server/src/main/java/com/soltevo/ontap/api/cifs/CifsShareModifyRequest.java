package com.soltevo.ontap.api.cifs;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EOBJECTNOTFOUND"})
public class CifsShareModifyRequest implements APIRequest<CifsShareModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Held as Long rather than Integer because its range reaches 2^32-1, which does not fit in a
    // signed int.
    private Long attributeCacheTtl;

    private String comment;

    // The range 0 to 777 reads as octal digits, so 777 here means full rwx masking for owner,
    // group and other. A decimal 511 is the same mask written in another base and falls inside the
    // range, so callers must agree on which form they pass.
    private Integer dirUmask;

    private Integer fileUmask;

    private String forceGroupForCreate;

    private Boolean pathValidationEnabled;

    // Long because the range 1 to 2^32-1 exceeds Integer.MAX_VALUE. Zero is outside the declared
    // range, so it cannot be used to mean "unlimited".
    private Long maxConnectionsPerShare;

    private String offlineFilesMode;

    private String path;

    // This is the only input here without @Optional; it identifies which share to modify.
    private String shareName;

    // The list is stored by reference, not copied. Changes the caller later makes to the list are
    // therefore seen by this request and by its equals and hashCode.
    private List<String> shareProperties;

    private List<String> symlinkProperties;

    private String vscanFileopProfile;

    /**
     * Set the attributeCacheTtl
     * <p>
     * Attribute Cache Timeout (secs)
     * <p>
     */
    @Input("attribute-cache-ttl")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAttributeCacheTtl(final Long attributeCacheTtl) {
        this.attributeCacheTtl = attributeCacheTtl;
    }

    /**
     * Get the attributeCacheTtl
     * <p>
     * Attribute Cache Timeout (secs)
     * <p>
     *
     * @return attributeCacheTtl
     */
    public Long getAttributeCacheTtl() {
        return this.attributeCacheTtl;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * Attribute Cache Timeout (secs)
     *
     * @param attributeCacheTtl
     */
    public CifsShareModifyRequest withAttributeCacheTtl(final Long attributeCacheTtl) {
        this.attributeCacheTtl = attributeCacheTtl;
        return this;
    }

    /**
     * Set the comment
     * <p>
     * A short form of description about the share.
     * <p>
     */
    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(final String comment) {
        this.comment = comment;
    }

    /**
     * Get the comment
     * <p>
     * A short form of description about the share.
     * <p>
     *
     * @return comment
     */
    public String getComment() {
        return this.comment;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * A short form of description about the share.
     *
     * @param comment
     */
    public CifsShareModifyRequest withComment(final String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Set the dirUmask
     * <p>
     * Directory Umask for Home Directories (octal)
     * <p>
     */
    @Input("dir-umask")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "777")
    public void setDirUmask(final Integer dirUmask) {
        // No range check happens here. The @Range annotation only declares the limits, and this
        // setter enforces nothing.
        this.dirUmask = dirUmask;
    }

    /**
     * Get the dirUmask
     * <p>
     * Directory Umask for Home Directories (octal)
     * <p>
     *
     * @return dirUmask
     */
    public Integer getDirUmask() {
        return this.dirUmask;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * Directory Umask for Home Directories (octal)
     *
     * @param dirUmask
     */
    public CifsShareModifyRequest withDirUmask(final Integer dirUmask) {
        this.dirUmask = dirUmask;
        return this;
    }

    /**
     * Set the fileUmask
     * <p>
     * File Umask for Home Directories (octal)
     * <p>
     */
    @Input("file-umask")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "777")
    public void setFileUmask(final Integer fileUmask) {
        this.fileUmask = fileUmask;
    }

    /**
     * Get the fileUmask
     * <p>
     * File Umask for Home Directories (octal)
     * <p>
     *
     * @return fileUmask
     */
    public Integer getFileUmask() {
        return this.fileUmask;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * File Umask for Home Directories (octal)
     *
     * @param fileUmask
     */
    public CifsShareModifyRequest withFileUmask(final Integer fileUmask) {
        this.fileUmask = fileUmask;
        return this;
    }

    /**
     * Set the forceGroupForCreate
     * <p>
     * Force Group For File Creates
     * <p>
     */
    @Input("force-group-for-create")
    @Type("string")
    @Optional
    public void setForceGroupForCreate(final String forceGroupForCreate) {
        this.forceGroupForCreate = forceGroupForCreate;
    }

    /**
     * Get the forceGroupForCreate
     * <p>
     * Force Group For File Creates
     * <p>
     *
     * @return forceGroupForCreate
     */
    public String getForceGroupForCreate() {
        return this.forceGroupForCreate;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * Force Group For File Creates
     *
     * @param forceGroupForCreate
     */
    public CifsShareModifyRequest withForceGroupForCreate(final String forceGroupForCreate) {
        this.forceGroupForCreate = forceGroupForCreate;
        return this;
    }

    /**
     * Set the pathValidationEnabled
     * <p>
     * Whether shares with invalid paths should be accessible if path validation is enabled. Commands that are subject to this setting are create and modify of cifs shares and servers, nfs exports, and volume creation and modification operations.  Specifying a value true enables path validation and a value false disables path validation.  Normally, path validation causes CIFS shares and servers, NFS exports, and volumes with paths that are not valid (bad junction, no such directory path, etc...) to be inaccessible.  But in some migration scenarios, paths are not immediately valid, and creating, deleting, and re-creating them is an invasive or difficult task.  This setting can be turned off temporarily in such cases to allow commands to be issued that would otherwise be rejected because of paths that are not valid.
     * <p>
     */
    @Input("is-path-validation-enabled")
    @Type("boolean")
    @Optional
    public void setPathValidationEnabled(final Boolean pathValidationEnabled) {
        this.pathValidationEnabled = pathValidationEnabled;
    }

    /**
     * Get the pathValidationEnabled
     * <p>
     * Whether shares with invalid paths should be accessible if path validation is enabled. Commands that are subject to this setting are create and modify of cifs shares and servers, nfs exports, and volume creation and modification operations.  Specifying a value true enables path validation and a value false disables path validation.  Normally, path validation causes CIFS shares and servers, NFS exports, and volumes with paths that are not valid (bad junction, no such directory path, etc...) to be inaccessible.  But in some migration scenarios, paths are not immediately valid, and creating, deleting, and re-creating them is an invasive or difficult task.  This setting can be turned off temporarily in such cases to allow commands to be issued that would otherwise be rejected because of paths that are not valid.
     * <p>
     *
     * @return pathValidationEnabled
     */
    public Boolean isPathValidationEnabled() {
        return this.pathValidationEnabled;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * Whether shares with invalid paths should be accessible if path validation is enabled. Commands that are subject to this setting are create and modify of cifs shares and servers, nfs exports, and volume creation and modification operations.  Specifying a value true enables path validation and a value false disables path validation.  Normally, path validation causes CIFS shares and servers, NFS exports, and volumes with paths that are not valid (bad junction, no such directory path, etc...) to be inaccessible.  But in some migration scenarios, paths are not immediately valid, and creating, deleting, and re-creating them is an invasive or difficult task.  This setting can be turned off temporarily in such cases to allow commands to be issued that would otherwise be rejected because of paths that are not valid.
     *
     * @param pathValidationEnabled
     */
    public CifsShareModifyRequest withPathValidationEnabled(final Boolean pathValidationEnabled) {
        this.pathValidationEnabled = pathValidationEnabled;
        return this;
    }

    /**
     * Set the maxConnectionsPerShare
     * <p>
     * Shows maximum limit on number of connections allowed to share(range 1 to 2^32-1).
     */
    @Input("max-connections-per-share")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxConnectionsPerShare(final Long maxConnectionsPerShare) {
        // A value of 0 or a negative value is stored as given, even though the declared minimum is
        // 1.
        this.maxConnectionsPerShare = maxConnectionsPerShare;
    }

    /**
     * Get the maxConnectionsPerShare
     * <p>
     * Shows maximum limit on number of connections allowed to share(range 1 to 2^32-1).
     * <p>
     *
     * @return maxConnectionsPerShare
     */
    public Long getMaxConnectionsPerShare() {
        return this.maxConnectionsPerShare;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * Shows maximum limit on number of connections allowed to share(range 1 to 2^32-1).
     *
     * @param maxConnectionsPerShare
     */
    public CifsShareModifyRequest withMaxConnectionsPerShare(final Long maxConnectionsPerShare) {
        this.maxConnectionsPerShare = maxConnectionsPerShare;
        return this;
    }

    /**
     * Set the offlineFilesMode
     * <p>
     * Sets Offline file flags for the share to one of the following: none: Only specified files are available off-line. manual: Only specified files are available off-line. documents: Files and programs that the user opens are available off-line. programs: Programs that the user opens are available off-line. all: All files and programs are available off-line.
     * <p>
     */
    @Input("offline-files-mode")
    @Type("string")
    @Optional
    @Internable
    public void setOfflineFilesMode(final String offlineFilesMode) {
        this.offlineFilesMode = offlineFilesMode;
    }

    /**
     * Get the offlineFilesMode
     * <p>
     * Sets Offline file flags for the share to one of the following: none: Only specified files are available off-line. manual: Only specified files are available off-line. documents: Files and programs that the user opens are available off-line. programs: Programs that the user opens are available off-line. all: All files and programs are available off-line.
     * <p>
     *
     * @return offlineFilesMode
     */
    public String getOfflineFilesMode() {
        return this.offlineFilesMode;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * Sets Offline file flags for the share to one of the following: none: Only specified files are available off-line. manual: Only specified files are available off-line. documents: Files and programs that the user opens are available off-line. programs: Programs that the user opens are available off-line. all: All files and programs are available off-line.
     *
     * @param offlineFilesMode
     */
    public CifsShareModifyRequest withOfflineFilesMode(final String offlineFilesMode) {
        this.offlineFilesMode = offlineFilesMode;
        return this;
    }

    /**
     * Set the path
     * <p>
     * Local NAS path to be shared
     * <p>
     */
    @Input("path")
    @Type("string")
    @Optional
    public void setPath(final String path) {
        this.path = path;
    }

    /**
     * Get the path
     * <p>
     * Local NAS path to be shared
     * <p>
     *
     * @return path
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * Local NAS path to be shared
     *
     * @param path
     */
    public CifsShareModifyRequest withPath(final String path) {
        this.path = path;
        return this;
    }

    /**
     * Set the shareName
     * <p>
     * The name of the CIFS share.
     * <p>
     */
    @Input("share-name")
    @Type("string")
    public void setShareName(final String shareName) {
        // shareName carries no @Optional, which marks it as a required input of the call.
        this.shareName = shareName;
    }

    /**
     * Get the shareName
     * <p>
     * The name of the CIFS share.
     * <p>
     *
     * @return shareName
     */
    public String getShareName() {
        return this.shareName;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * The name of the CIFS share.
     *
     * @param shareName
     */
    public CifsShareModifyRequest withShareName(final String shareName) {
        this.shareName = shareName;
        return this;
    }

    /**
     * Set the shareProperties
     * <p>
     * CIFS share properties.
     * <p>
     */
    @Input("share-properties")
    @Type("cifs-share-properties[]")
    @Optional
    @Internable
    public void setShareProperties(final List<String> shareProperties) {
        // Stores the caller's list itself. Passing null clears the field, and the element is then
        // not sent.
        this.shareProperties = shareProperties;
    }

    /**
     * Get the shareProperties
     * <p>
     * CIFS share properties.
     * <p>
     *
     * @return shareProperties
     */
    public List<String> getShareProperties() {
        return this.shareProperties;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * CIFS share properties.
     *
     * @param shareProperties
     */
    public CifsShareModifyRequest withShareProperties(final List<String> shareProperties) {
        // Stores the caller's list itself, not a copy, unlike the varargs overload below.
        this.shareProperties = shareProperties;
        return this;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * CIFS share properties.
     *
     * @param shareProperties
     */
    public CifsShareModifyRequest withShareProperties(final String... shareProperties) {
        // Copies into a new mutable ArrayList, so later edits do not write through to the caller's
        // array. Calling with no arguments gives an empty list, which is not the same as null.
        // Passing a null array throws NullPointerException from Arrays.asList.
        this.shareProperties = new ArrayList<>(Arrays.asList(shareProperties));
        return this;
    }

    /**
     * Set the symlinkProperties
     * <p>
     * CIFS Symlink properties.
     * <p>
     */
    @Input("symlink-properties")
    @Type("cifs-share-symlink-properties[]")
    @Optional
    @Internable
    public void setSymlinkProperties(final List<String> symlinkProperties) {
        this.symlinkProperties = symlinkProperties;
    }

    /**
     * Get the symlinkProperties
     * <p>
     * CIFS Symlink properties.
     * <p>
     *
     * @return symlinkProperties
     */
    public List<String> getSymlinkProperties() {
        return this.symlinkProperties;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * CIFS Symlink properties.
     *
     * @param symlinkProperties
     */
    public CifsShareModifyRequest withSymlinkProperties(final List<String> symlinkProperties) {
        // Stores the caller's list reference directly, the same as the setter.
        this.symlinkProperties = symlinkProperties;
        return this;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * CIFS Symlink properties.
     *
     * @param symlinkProperties
     */
    public CifsShareModifyRequest withSymlinkProperties(final String... symlinkProperties) {
        // Wraps the varargs in a fresh ArrayList. An empty call yields an empty list rather than
        // null, and a null array throws NullPointerException.
        this.symlinkProperties = new ArrayList<>(Arrays.asList(symlinkProperties));
        return this;
    }

    /**
     * Set the vscanFileopProfile
     * <p>
     * Vscan fileop profile supports the following types, namely, no_scan, standard, strict and writes-only. Vscan operations can be associated with any of these profiles. "no_scan" disallows all Vscan operations. "writes_only" allows Vscan operation when the file is closed after modification. "standard" allows Vscan operation at file open, file close after modifications and file rename. "strict" allows Vscan operation for all file operations except file read and allows close for only modified files. If this option is not specified, the CIFS server will treat the writes-only profile as the fileop profile associated with Vscan.
     * <p>
     */
    @Input("vscan-fileop-profile")
    @Type("vscan-fileop-profile")
    @Optional
    @Internable
    public void setVscanFileopProfile(final String vscanFileopProfile) {
        this.vscanFileopProfile = vscanFileopProfile;
    }

    /**
     * Get the vscanFileopProfile
     * <p>
     * Vscan fileop profile supports the following types, namely, no_scan, standard, strict and writes-only. Vscan operations can be associated with any of these profiles. "no_scan" disallows all Vscan operations. "writes_only" allows Vscan operation when the file is closed after modification. "standard" allows Vscan operation at file open, file close after modifications and file rename. "strict" allows Vscan operation for all file operations except file read and allows close for only modified files. If this option is not specified, the CIFS server will treat the writes-only profile as the fileop profile associated with Vscan.
     * <p>
     *
     * @return vscanFileopProfile
     */
    public String getVscanFileopProfile() {
        return this.vscanFileopProfile;
    }

    /**
     * Set the cifs-share-modify
     * <p>
     * Vscan fileop profile supports the following types, namely, no_scan, standard, strict and writes-only. Vscan operations can be associated with any of these profiles. "no_scan" disallows all Vscan operations. "writes_only" allows Vscan operation when the file is closed after modification. "standard" allows Vscan operation at file open, file close after modifications and file rename. "strict" allows Vscan operation for all file operations except file read and allows close for only modified files. If this option is not specified, the CIFS server will treat the writes-only profile as the fileop profile associated with Vscan.
     *
     * @param vscanFileopProfile
     */
    public CifsShareModifyRequest withVscanFileopProfile(final String vscanFileopProfile) {
        this.vscanFileopProfile = vscanFileopProfile;
        return this;
    }


    // Compares every field, including both lists element by element. Two requests built with equal
    // values are equal even when they are distinct instances.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // Because this uses instanceof, a subclass instance can compare equal to an instance of
        // this class.
        if (!(obj instanceof CifsShareModifyRequest)) {
            return false;
        }

        final CifsShareModifyRequest that = (CifsShareModifyRequest) obj;

        return new EqualsBuilder()
                .append(this.attributeCacheTtl, that.attributeCacheTtl)
                .append(this.comment, that.comment)
                .append(this.dirUmask, that.dirUmask)
                .append(this.fileUmask, that.fileUmask)
                .append(this.forceGroupForCreate, that.forceGroupForCreate)
                .append(this.pathValidationEnabled, that.pathValidationEnabled)
                .append(this.maxConnectionsPerShare, that.maxConnectionsPerShare)
                .append(this.offlineFilesMode, that.offlineFilesMode)
                .append(this.path, that.path)
                .append(this.shareName, that.shareName)
                .append(this.shareProperties, that.shareProperties)
                .append(this.symlinkProperties, that.symlinkProperties)
                .append(this.vscanFileopProfile, that.vscanFileopProfile)
                .isEquals();
    }

    // Uses the same fields as equals, so equal requests hash alike. Mutating a field or a shared
    // list after the request is put in a hash collection changes its hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributeCacheTtl)
                .append(this.comment)
                .append(this.dirUmask)
                .append(this.fileUmask)
                .append(this.forceGroupForCreate)
                .append(this.pathValidationEnabled)
                .append(this.maxConnectionsPerShare)
                .append(this.offlineFilesMode)
                .append(this.path)
                .append(this.shareName)
                .append(this.shareProperties)
                .append(this.symlinkProperties)
                .append(this.vscanFileopProfile)
                .toHashCode();
    }

}
