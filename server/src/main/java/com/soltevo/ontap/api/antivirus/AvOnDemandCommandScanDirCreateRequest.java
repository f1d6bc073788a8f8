/*
 * Holds the inputs of the av-on-demand-command-scan-dir-create call as a mutable bean. Each field
 * can be set either by a void setter or by a with-method that returns this, so calls can be
 * chained. The annotations on each setter give the element name and type and mark which inputs are
 * optional; command-name and scan-path carry no Optional mark. The type parameter ties this
 * request to AvOnDemandCommandScanDirCreateResponse. equals and hashCode cover all eight fields,
 * so two requests built with the same values compare equal.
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

/**
 * Errno lists only EINTERNALERROR here, while the delete and get requests in this package also
 * list EOBJECTNOTFOUND.
 */
@Api("av-on-demand-command-scan-dir-create")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AvOnDemandCommandScanDirCreateRequest implements APIRequest<AvOnDemandCommandScanDirCreateResponse>, Serializable {

    // Declared explicitly so the serialization identity does not rest on the default value the JVM
    // would compute from the class's members, which changes with almost any edit to them.
    private static final long serialVersionUID = 1L;

    // Required input: setCommandName has no Optional annotation, unlike most other setters here.
    // It stays null until a setter or with-method assigns it.
    private String commandName;

    @Input("command-name")
    @Type("string")
    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public String getCommandName() {
        return this.commandName;
    }

    // Assigns and returns this, so a request can be built in one expression, for example new
    // AvOnDemandCommandScanDirCreateRequest().withCommandName(n).withScanPath(p).
    public AvOnDemandCommandScanDirCreateRequest withCommandName(String commandName) {
        this.commandName = commandName;
        return this;
    }
    // Boolean wrappers let an input stay unset: null means no value was supplied. EqualsBuilder
    // treats null and Boolean.FALSE as different, so a request with force left null does not equal
    // one with force set to false.
    private Boolean enableJunctionFollowing;

    @Input("enable-junction-following")
    @Type("boolean")
    @Optional
    public void setEnableJunctionFollowing(Boolean enableJunctionFollowing) {
        this.enableJunctionFollowing = enableJunctionFollowing;
    }

    // Returns the wrapper as stored and may return null. Unboxing the result straight into a
    // boolean throws NullPointerException when the input was never set.
    public Boolean isEnableJunctionFollowing() {
        return this.enableJunctionFollowing;
    }

    public AvOnDemandCommandScanDirCreateRequest withEnableJunctionFollowing(Boolean enableJunctionFollowing) {
        this.enableJunctionFollowing = enableJunctionFollowing;
        return this;
    }
    private Boolean enableSubdirectoryRecursion;

    @Input("enable-subdirectory-recursion")
    @Type("boolean")
    @Optional
    public void setEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
        this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
    }

    public Boolean isEnableSubdirectoryRecursion() {
        return this.enableSubdirectoryRecursion;
    }

    public AvOnDemandCommandScanDirCreateRequest withEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
        this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
        return this;
    }
    // The declared range is 1 to 63, but the setter stores whatever string it gets, so an empty or
    // longer value is kept here unchanged.
    private String filePattern;

    @Input("file-pattern")
    @Type("string")
    @Optional
    @Range(min = "1", max = "63")
    public void setFilePattern(String filePattern) {
        this.filePattern = filePattern;
    }

    public String getFilePattern() {
        return this.filePattern;
    }

    public AvOnDemandCommandScanDirCreateRequest withFilePattern(String filePattern) {
        this.filePattern = filePattern;
        return this;
    }
    private Boolean force;

    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    public Boolean isForce() {
        return this.force;
    }

    public AvOnDemandCommandScanDirCreateRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }
    // Typed include-exclude and marked Internable, unlike filePattern, although both are held as
    // plain strings and assigned as given.
    private String includeFiles;

    @Input("include-files")
    @Type("include-exclude")
    @Optional
    @Internable
    public void setIncludeFiles(String includeFiles) {
        this.includeFiles = includeFiles;
    }

    public String getIncludeFiles() {
        return this.includeFiles;
    }

    public AvOnDemandCommandScanDirCreateRequest withIncludeFiles(String includeFiles) {
        this.includeFiles = includeFiles;
        return this;
    }
    private Boolean returnRecord;

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public AvOnDemandCommandScanDirCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }
    // Second required input besides commandName; it has no Optional annotation and is null until
    // set.
    private String scanPath;

    @Input("scan-path")
    @Type("string")
    public void setScanPath(String scanPath) {
        this.scanPath = scanPath;
    }

    public String getScanPath() {
        return this.scanPath;
    }

    public AvOnDemandCommandScanDirCreateRequest withScanPath(String scanPath) {
        this.scanPath = scanPath;
        return this;
    }

    // Returns true at once for the same object. instanceof rejects null and other types but admits
    // subclasses. EqualsBuilder then compares each field with equals, and two nulls count as
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanDirCreateRequest)) {
            return false;
        }
        AvOnDemandCommandScanDirCreateRequest rhs = ((AvOnDemandCommandScanDirCreateRequest) obj);
        return new EqualsBuilder()
                .append(commandName, rhs.commandName)
                .append(enableJunctionFollowing, rhs.enableJunctionFollowing)
                .append(enableSubdirectoryRecursion, rhs.enableSubdirectoryRecursion)
                .append(filePattern, rhs.filePattern)
                .append(force, rhs.force)
                .append(includeFiles, rhs.includeFiles)
                .append(returnRecord, rhs.returnRecord)
                .append(scanPath, rhs.scanPath)
                .isEquals();
    }

    // Appends the same eight fields in the same order as equals, so equal requests give equal
    // hashes. A field added to one method must also be added to the other, or hash-based
    // collections break.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(commandName)
                .append(enableJunctionFollowing)
                .append(enableSubdirectoryRecursion)
                .append(filePattern)
                .append(force)
                .append(includeFiles)
                .append(returnRecord)
                .append(scanPath)
                .toHashCode();
    }

}
