package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to remove a search path from the default Vserver home directory share.
 * <p>
 * <br>
 * Possible Errors: INTERNAL_ERROR, OBJECT_NOT_FOUND
 * <p>
 * <br>
 */
@Api("cifs-home-directory-search-path-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsHomeDirectorySearchPathDeleteRequest implements
        APIRequest<CifsHomeDirectorySearchPathDeleteResponse>,
        Serializable {

    /**
     * The serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Search path to be deleted.
     */
    private String path;

    /**
     * Retrieves the current value of the path field.
     * <p>
     * Search path to be deleted.
     *
     * @return The value of path
     */
    public String getPath() {
        // Required; null until it is set.
        return this.path;
    }

    /**
     * Sets the current value of the path field.
     * <p>
     * Search path to be deleted.
     *
     * @param path The new value of path
     */
    @Input("path")
    @Type("string")
    @Range(min = "1", max = "256")
    public void setPath(final String path) {
        // Must be between 1 and 256 characters. The value is not checked here; it is expected to
        // match an existing search path.
        this.path = path;
    }

    /**
     * Sets the current value of the path field.
     * <p>
     * Search path to be deleted.
     *
     * @param path The new value of path
     * @return this to facilitate method chaining
     */
    public CifsHomeDirectorySearchPathDeleteRequest withPath(String path) {
        // The value is stored as given, with no trimming or checks.
        this.path = path;
        return this;
    }

    /**
     * Compares two objects and returns whether they are equal or not.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsHomeDirectorySearchPathDeleteRequest)) {
            return false;
        }
        final CifsHomeDirectorySearchPathDeleteRequest that = (CifsHomeDirectorySearchPathDeleteRequest) obj;

        // Exact, case-sensitive comparison of the path.
        return new EqualsBuilder()
                .append(this.path, that.path)
                .isEquals();
    }

    /**
     * Calculates a hash code for this object.
     */
    @Override
    public int hashCode() {
        // Hashes only the path, matching equals.
        return new HashCodeBuilder()
                .append(this.path)
                .toHashCode();
    }
}
