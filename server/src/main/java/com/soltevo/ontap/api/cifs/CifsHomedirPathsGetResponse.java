/*
 * Response to the cifs-homedir-paths-get call, holding the returned paths as a list of strings.
 * The list is set through the annotated setter or through one of two with-methods: one keeps the
 * caller's list and the other copies an array. equals and hashCode compare that list alone.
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
@Api(value = "cifs-homedir-paths-get")
@Errno(value = {"EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "ESVCNOTAVAIL"})
@Status(StatusEnum.PUBLIC)
public class CifsHomedirPathsGetResponse implements APIResponse<CifsHomedirPathsGetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> homedirPaths;

    // The element is optional. The field stays null when no paths are set, and under equals a null
    // list is not equal to an empty one.
    @Output(value = "homedir-paths")
    @Type(value = "homedir-path-info[]")
    @Optional
    public void setHomedirPaths(List<String> homedirPaths) {
        this.homedirPaths = homedirPaths;
    }

    public List<String> getHomedirPaths() {
        return this.homedirPaths;
    }

    // Keeps a reference to the given list rather than a copy, so changes the caller makes to it
    // later are seen here.
    public CifsHomedirPathsGetResponse withHomedirPaths(List<String> homedirPaths) {
        this.homedirPaths = homedirPaths;
        return this;
    }

    // Copies the array into a fresh resizable ArrayList. A call with no arguments gives an empty
    // list, and a null array makes Arrays.asList throw NullPointerException.
    public CifsHomedirPathsGetResponse withHomedirPaths(String... homedirPaths) {
        this.homedirPaths = new ArrayList<String>(Arrays.asList(homedirPaths));
        return this;
    }

	// List.equals decides, so order and duplicates both matter. ["/a", "/b"] is not equal to
	// ["/b", "/a"].
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsHomedirPathsGetResponse)) {
			return false;
		}

		CifsHomedirPathsGetResponse cifsHomedirPathsGetResponse = (CifsHomedirPathsGetResponse) obj;
		return new EqualsBuilder().append(this.homedirPaths, cifsHomedirPathsGetResponse.homedirPaths).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.homedirPaths).toHashCode();
	}
}
