/*
 * Response to the cifs-homedir-paths-set call, carrying an optional list of PathErrorInfo entries.
 * The list is set by the annotated setter or by one of two chaining with-methods. It is the only
 * field equals and hashCode use, so comparing entries rests on PathErrorInfo's own equals and
 * hashCode.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Family(value = {"ontap-c", "vfiler"})
@Api(value = "cifs-homedir-paths-set")
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "ESVCNOTAVAIL"})
@Status(StatusEnum.PUBLIC)
public class CifsHomedirPathsSetResponse implements APIResponse<CifsHomedirPathsSetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<PathErrorInfo> pathError;

    // The field is left null when no errors are set, so callers iterating the getter's result must
    // handle null as well as an empty list.
    @Output(value = "path-error")
    @Type(value = "path-error-info[]")
    @Optional
    public void setPathError(List<PathErrorInfo> pathError) {
        this.pathError = pathError;
    }

    public List<PathErrorInfo> getPathError() {
        return this.pathError;
    }

    public CifsHomedirPathsSetResponse withPathError(List<PathErrorInfo> pathError) {
        this.pathError = pathError;
        return this;
    }

    // Copies the entries into a new ArrayList that can grow and no longer tracks the array. A null
    // array throws NullPointerException from Arrays.asList.
    public CifsHomedirPathsSetResponse withPathError(PathErrorInfo... pathError) {
        this.pathError = new ArrayList<PathErrorInfo>(Arrays.asList(pathError));
        return this;
    }

	// Compares the error lists element by element and in order. Two responses holding the same
	// errors in a different order are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsHomedirPathsSetResponse)) {
			return false;
		}

		CifsHomedirPathsSetResponse cifsHomedirPathsSetResponse = (CifsHomedirPathsSetResponse) obj;
		return new EqualsBuilder().append(this.pathError, cifsHomedirPathsSetResponse.pathError).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.pathError).toHashCode();
	}
}
