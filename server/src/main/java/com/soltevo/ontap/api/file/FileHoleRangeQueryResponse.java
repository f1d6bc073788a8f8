/*
 * Carries the results of a file-hole-range-query call: a list of HoleRangeInfo entries and an
 * optional next offset. Each is set by an annotated setter or a chained with-method; the list has
 * two with-forms, one keeping the given list and one copying varargs into a new ArrayList. equals
 * and hashCode use both fields, and list equality rests on HoleRangeInfo's equals.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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

@Api("file-hole-range-query")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOMEM", "EONTAPI_EOFFLINE", "EONTAPI_ERANGE", "EONTAPI_ESTALE"})
public class FileHoleRangeQueryResponse implements APIResponse<FileHoleRangeQueryRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // May stay null, as hole-info is annotated optional; an empty list and null are different
    // values to equals.
    private List<HoleRangeInfo> holeInfo;
    private Long nextOffset;

    //Pojo properties
    @Output("hole-info")
    @Type("hole-range-info[]")
    @Optional
    
    public void setHoleInfo(List<HoleRangeInfo> holeInfo) {
        // Keeps the caller's list, not a copy, so the caller's later edits appear here.
        this.holeInfo = holeInfo;
    }

    public List<HoleRangeInfo> getHoleInfo() {
        return this.holeInfo;
    }
    public FileHoleRangeQueryResponse withHoleInfo(List<HoleRangeInfo> holeInfo) {
        this.holeInfo = holeInfo;
        return this;
    }

    // Builds a new growable ArrayList from the varargs; with no arguments the field becomes an
    // empty list rather than null.
    public FileHoleRangeQueryResponse withHoleInfo(HoleRangeInfo... holeInfo) {
        this.holeInfo = new ArrayList<HoleRangeInfo>(Arrays.asList(holeInfo));
        return this;
    }

    @Output("next-offset")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    
    public void setNextOffset(Long nextOffset) {
        // Annotated optional with range 0 to 2^63-1; null means the reply held no next-offset.
        this.nextOffset = nextOffset;
    }

    public Long getNextOffset() {
        return this.nextOffset;
    }

    public FileHoleRangeQueryResponse withNextOffset(Long nextOffset) {
        this.nextOffset = nextOffset;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileHoleRangeQueryResponse)) {
            return false;
        }
        FileHoleRangeQueryResponse that = (FileHoleRangeQueryResponse) obj;
        // Lists are equal only when they hold equal elements in the same order.
        return new EqualsBuilder().append(this.holeInfo, that.holeInfo)
                                  .append(this.nextOffset, that.nextOffset)
                                              .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(holeInfo)
                                    .append(nextOffset)
                                    .toHashCode();
    }
}
