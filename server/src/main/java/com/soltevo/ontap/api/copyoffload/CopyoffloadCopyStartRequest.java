/*
 * Carries the input of copyoffload-copy-start: a source path and a destination path, plus optional
 * source offset, destination offset and length. The generic type pairs it with
 * CopyoffloadCopyStartResponse, whose copy-id output has the form that the abort and status
 * requests take as input. Each field has a void setter bearing the wire name and type, and a
 * chained with-method that sets the same field and returns this instance. The two styles may be
 * mixed in any order.
 */
package com.soltevo.ontap.api.copyoffload;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("copyoffload-copy-start")
@Family({"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"ECOL_COPY_DSTREADONLY",
    "ECOL_COPY_FILENOTFOUND",
    "ECOL_COPY_INTERNALERROR",
    "ECOL_COPY_INVALIDINPUTERROR",
    "ECOL_COPY_ISDIRECTORY",
    "ECOL_COPY_NOACCESSTOSRC",
    "ECOL_COPY_NORESOURCES",
    "ECOL_COPY_NOSPACE",
    "ECOL_COPY_VOLOFFLINE"})
public class CopyoffloadCopyStartRequest implements APIRequest<CopyoffloadCopyStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // The three numeric fields are boxed Longs, so an omitted optional input stays null. Their
    // declared range, 0 to 2^63-1, equals 0 to Long.MAX_VALUE, the full non-negative long span.
    private Long destinationOffset;
    private String destinationPath;
    private Long length;
    private Long sourceOffset;
    private String sourcePath;

    @Input("destination-offset")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setDestinationOffset(Long destinationOffset) {
        this.destinationOffset = destinationOffset;
    }

    public Long getDestinationOffset() {
        return destinationOffset;
    }

    public CopyoffloadCopyStartRequest withDestinationOffset(Long destinationOffset) {
        this.destinationOffset = destinationOffset;
        return this;
    }

    // Unlike the offsets and length, the destination path carries no @Optional marker.
    @Input("destination-path")
    @Type("string")
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public CopyoffloadCopyStartRequest withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    @Input("length")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLength(Long length) {
        this.length = length;
    }

    public Long getLength() {
        return length;
    }

    // Returns this same instance, not a copy, so a request reused after chaining keeps the new
    // length.
    public CopyoffloadCopyStartRequest withLength(Long length) {
        this.length = length;
        return this;
    }

    @Input("source-offset")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSourceOffset(Long sourceOffset) {
        this.sourceOffset = sourceOffset;
    }

    public Long getSourceOffset() {
        return sourceOffset;
    }

    public CopyoffloadCopyStartRequest withSourceOffset(Long sourceOffset) {
        this.sourceOffset = sourceOffset;
        return this;
    }

    // The source path likewise carries no @Optional marker.
    @Input("source-path")
    @Type("string")
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public CopyoffloadCopyStartRequest withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    // Compares all five fields in declaration order. Two requests with the same paths are not
    // equal if one leaves length null and the other sets it to 0, since null and 0 differ.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CopyoffloadCopyStartRequest))
            return false;
        CopyoffloadCopyStartRequest that = (CopyoffloadCopyStartRequest) obj;
        return new EqualsBuilder()
            .append(this.destinationOffset, that.destinationOffset)
            .append(this.destinationPath, that.destinationPath)
            .append(this.length, that.length)
            .append(this.sourceOffset, that.sourceOffset)
            .append(this.sourcePath, that.sourcePath)
            .isEquals();
    }

    // Hashes the same five fields as equals, so equal requests always get the same hash.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.destinationOffset)
            .append(this.destinationPath)
            .append(this.length)
            .append(this.sourceOffset)
            .append(this.sourcePath)
            .toHashCode();
    }

}
