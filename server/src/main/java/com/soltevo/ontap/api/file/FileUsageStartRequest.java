package com.soltevo.ontap.api.file;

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

/**
 * The annotations on this class name the ZAPI call, the families that accept it and the error
 * codes it may return; they must match the response class, which carries the same set.
 */
@Api("file-usage-start")
@Family({"ontap-c", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EONTAPI_EAGAIN",
    "EONTAPI_EINVAL",
    "EONTAPI_ENOENT",
    "EVSERVERNOTFOUND"
})

/**
 * Schedules an asynchronous job to calculate the usage for the given <i>path</i>. Only directories
 * can have their usage explicitly calculated. All other file types are ignored and no error
 * condition is raised.  See "file-get-usage" for more information.  The <i>cookie</i> returned
 * by this API can be passed to the "perf-object-watch-async" API so that further status information
 * can be obtained.
 */
public class FileUsageStartRequest implements APIRequest<FileUsageStartResponse>, Serializable {
    // Kept at 1 so serialized requests stay readable across builds; change it only if the field
    // layout changes incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * 
     * <b>Range</b>: [0..2^63-1]<br>
     * <b>Default</b>: 0<br>
     */
    private Long length;

    /**
     * The absolute path of a directory in the file system
     * 
     */
    private String path;

    /**
     * 
     * <b>Range</b>: [0..2^63-1]<br>
     * <b>Default</b>: 0<br>
     */
    private Long startOffset;

    // All fields start null, so an unset optional value is left out of the request instead of
    // being sent as the documented default of 0.
    public FileUsageStartRequest() {
        super();
    }

    /**
     * <b>(optional)</b>: If this value is specified, then <i>perf-watch-object</i> will accept this
     * as additional length on top of the normal value of 1. This will cause <i>perf-watch-object</i>
     * to return more decoded output per response.
     * <b>Range</b>: [0..2^63-1]<br>
     * <b>Default</b>: 0<br>
     * @param length Value to assign to property
     */
    @Input("length")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLength(Long length) {
        // No range check is done here; the Range annotation on this setter records the bounds, so
        // a negative value is stored as given.
        this.length = length;
    }

    public Long getLength() {
        return length;
    }

    /**
     * <b>(optional)</b>: If this value is specified, then <i>perf-watch-object</i> will accept this
     * as additional length on top of the normal value of 1. This will cause <i>perf-watch-object</i>
     * to return more decoded output per response.
     * <b>Range</b>: [0..2^63-1]<br>
     * <b>Default</b>: 0<br>
     * @param length Value to assign to property
     */
    public FileUsageStartRequest withLength(Long length) {
        // Fluent variant of setLength for chained building; it carries no annotations, so the
        // setter remains the one the field is mapped through.
        this.length = length;
        return this;
    }

    /**
     * <b>(required)</b>.
     * The absolute path of a directory in the file system
     * 
     * @param path Value to assign to property
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        // Path is required but not checked here; a null path is stored and left to the caller or
        // the server.
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * <b>(required)</b>.
     * The absolute path of a directory in the file system
     * 
     * @param path Value to assign to property
     */
    public FileUsageStartRequest withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * <b>(optional)</b>.
     * <b>Range</b>: [0..2^63-1]<br>
     * <b>Default</b>: 0<br>
     * @param startOffset Value to assign to property
     */
    @Input("start-offset")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setStartOffset(Long startOffset) {
        // Like length, start offset is stored unchecked and stays null until set.
        this.startOffset = startOffset;
    }

    public Long getStartOffset() {
        return startOffset;
    }

    /**
     * <b>(optional)</b>.
     * <b>Range</b>: [0..2^63-1]<br>
     * <b>Default</b>: 0<br>
     * @param startOffset Value to assign to property
     */
    public FileUsageStartRequest withStartOffset(Long startOffset) {
        this.startOffset = startOffset;
        return this;
    }

    /**
     * Test for equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(obj instanceof FileUsageStartRequest)) {
            return false;
        }
        FileUsageStartRequest rhs = ((FileUsageStartRequest) obj);
        // Equality covers all three fields; a null field equals only another null, so an unset
        // length does not equal an explicit 0.
        return new EqualsBuilder()
            .append(length, rhs.length)
            .append(path, rhs.path)
            .append(startOffset, rhs.startOffset)
            .isEquals();
    }

    /**
     * Create hash code.
     */
    @Override
    public int hashCode() {
        // Hashes the same fields as equals, keeping the equals/hashCode contract; add any new
        // field to both.
        return new HashCodeBuilder()
            .append(length)
            .append(path)
            .append(startOffset)
            .toHashCode();
    }

}
