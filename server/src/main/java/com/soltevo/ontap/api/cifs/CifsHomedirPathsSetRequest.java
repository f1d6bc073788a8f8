/*
 * Request for the cifs-homedir-paths-set call, carrying a force flag and a list of path strings.
 * Both inputs are optional and start as null. Each can be set through its annotated setter or
 * through a with-method that returns this for chaining. equals and hashCode read both fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
public class CifsHomedirPathsSetRequest implements APIRequest<CifsHomedirPathsSetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean force;

    private List<String> homedirPaths;

    // The flag is a boxed Boolean and stays null when unset, so isForce may return null. Code that
    // unboxes it, as in if (req.isForce()), throws NullPointerException in that case.
    @Input(value = "force")
    @Type(value = "boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    public Boolean isForce() {
        return this.force;
    }

    public CifsHomedirPathsSetRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Input(value = "homedir-paths")
    @Type(value = "homedir-path-info[]")
    @Optional
    public void setHomedirPaths(List<String> homedirPaths) {
        this.homedirPaths = homedirPaths;
    }

    public List<String> getHomedirPaths() {
        return this.homedirPaths;
    }

    // Stores the caller's list itself, not a copy, so edits made to that list afterwards change
    // this request and its hash.
    public CifsHomedirPathsSetRequest withHomedirPaths(List<String> homedirPaths) {
        this.homedirPaths = homedirPaths;
        return this;
    }

    // Builds a new resizable ArrayList from the arguments. A call with no arguments gives an empty
    // list, which is not equal to an unset, null list.
    public CifsHomedirPathsSetRequest withHomedirPaths(String... homedirPaths) {
        this.homedirPaths = new ArrayList<String>(Arrays.asList(homedirPaths));
        return this;
    }

	// Equal only when the flags match, with null matching null, and the path lists match in both
	// content and order.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsHomedirPathsSetRequest)) {
			return false;
		}

		CifsHomedirPathsSetRequest cifsHomedirPathsSetRequest = (CifsHomedirPathsSetRequest) obj;
		return new EqualsBuilder().append(this.force, cifsHomedirPathsSetRequest.force).append(this.homedirPaths, cifsHomedirPathsSetRequest.homedirPaths).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.force).append(this.homedirPaths).toHashCode();
	}
}
