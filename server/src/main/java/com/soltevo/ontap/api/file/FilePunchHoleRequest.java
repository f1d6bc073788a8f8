package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Punch holes into a file.
 * 
 * @see com.soltevo.ontap.api.file.FilePunchHoleResponse
 */
@Api("file-punch-hole")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOSPC", "EONTAPI_EPERM", "EONTAPI_ESTALE"})
public class FilePunchHoleRequest implements APIRequest<FilePunchHoleResponse>, Serializable {
    // Bumping this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Stored as given, without a copy; the caller's list is shared with this request.
    private List<HoleRangeInfo> holeInfo;
    private String path;

    /**
     * Set the value of HoleInfo.
     * @param holeInfo: - List of attributes for each wish-list entry punch hole
     */
    @Input("hole-info")
    @Type("hole-range-info[]")
    public void setHoleInfo(List<HoleRangeInfo> holeInfo) {
        this.holeInfo = holeInfo;
    }

    /**
     * Get the value of HoleInfo.
     * @return - List of attributes for each wish-list entry punch hole
     */
    public List<HoleRangeInfo> getHoleInfo() {
        return holeInfo;
    }
    
    /**
     * Set the value of HoleInfo.
     * @param holeInfo: - List of attributes for each wish-list entry punch hole
     */
    public FilePunchHoleRequest withHoleInfo(List<HoleRangeInfo> holeInfo) {
        this.holeInfo = holeInfo;
        return this;
    }

    /**
     * Set the value of HoleInfo.
     * @param holeInfo: - List of attributes for each wish-list entry punch hole
     */
    public FilePunchHoleRequest withHoleInfo(HoleRangeInfo... holeInfo) {
        // A varargs call is copied into a new, resizable ArrayList. A null array throws a
        // NullPointerException. Zero arguments give an empty list.
        this.holeInfo = new ArrayList<>(Arrays.asList(holeInfo));
        return this;
    }

    /**
     * Set the value of Path.
     * @param path: - Specifies the pathname of the file where hole punch operation is to be performed on. Relative pathnames are interpreted relative to the current directory.
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Get the value of Path.
     * @return - Specifies the pathname of the file where hole punch operation is to be performed on. Relative pathnames are interpreted relative to the current directory.
     */
    public String getPath() {
        return path;
    }
    
    /**
     * Set the value of Path.
     * @param path: - Specifies the pathname of the file where hole punch operation is to be performed on. Relative pathnames are interpreted relative to the current directory.
     */
    public FilePunchHoleRequest withPath(String path) {
        this.path = path;
        return this;
    }
    
    // The list is compared by its own equals, so the order of hole ranges affects equality.
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof FilePunchHoleRequest)) {
            return false;
        }
        final FilePunchHoleRequest that = (FilePunchHoleRequest) obj;
        return new EqualsBuilder().append(this.holeInfo, that.holeInfo).
            append(this.path, that.path).isEquals();
    }

    // Hashes the same fields as equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.holeInfo).
            append(this.path).toHashCode();
    }
}
