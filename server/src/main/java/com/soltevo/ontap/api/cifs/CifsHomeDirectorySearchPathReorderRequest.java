/*
 * Request for the cifs-home-directory-search-path-reorder call, holding a path string and a target
 * position. Each value has a setter marked with its input element name and a with-method that
 * returns this for chaining. Both fields stay null until set. equals and hashCode use exactly
 * these two fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Family(value = {"ontap-vserver"})
@Api(value = "cifs-home-directory-search-path-reorder")
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
@Status(StatusEnum.PUBLIC)
public class CifsHomeDirectorySearchPathReorderRequest implements APIRequest<CifsHomeDirectorySearchPathReorderResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String path;

    private Long toPosition;

    @Input(value = "path")
    @Type(value = "string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public CifsHomeDirectorySearchPathReorderRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // The position is held as a Long although the element is marked as an integer. The value is
    // stored as given, including null or a negative number.
    @Input(value = "to-position")
    @Type(value = "integer")
    public void setToPosition(Long toPosition) {
        this.toPosition = toPosition;
    }

    public Long getToPosition() {
        return this.toPosition;
    }

    public CifsHomeDirectorySearchPathReorderRequest withToPosition(Long toPosition) {
        this.toPosition = toPosition;
        return this;
    }

	// Two requests match when both path and position are equal by equals, with null matching null.
	// Two separate Long objects holding 3 therefore compare equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsHomeDirectorySearchPathReorderRequest)) {
			return false;
		}

		CifsHomeDirectorySearchPathReorderRequest cifsHomeDirectorySearchPathReorderRequest = (CifsHomeDirectorySearchPathReorderRequest) obj;
		return new EqualsBuilder().append(this.path, cifsHomeDirectorySearchPathReorderRequest.path).append(this.toPosition, cifsHomeDirectorySearchPathReorderRequest.toPosition).isEquals();
	}

	// Hashes the path and then the position, the same fields equals reads, so equal requests hash
	// alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.path).append(this.toPosition).toHashCode();
	}
}
