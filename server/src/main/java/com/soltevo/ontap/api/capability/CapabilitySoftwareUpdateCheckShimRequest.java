/*
 * Request for the capability-software-update-check-shim call, holding a single image name bound
 * from the string input image-name through the annotated setter. The field starts null; callers
 * fill it with the setter or the chainable withImageName. Equality and hashing both rest on that
 * one field, so two requests naming the same image are equal and hash alike, and two requests
 * whose names are both null are equal as well.
 */
package com.soltevo.ontap.api.capability;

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

@Api("capability-software-update-check-shim")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CapabilitySoftwareUpdateCheckShimRequest implements APIRequest<CapabilitySoftwareUpdateCheckShimResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String imageName;

	public CapabilitySoftwareUpdateCheckShimRequest() {
	}

	@Input("image-name")
	@Type("string")
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getImageName() {
		return imageName;
	}
	
	// Performs the setter's assignment but returns this, so a request can be built inline, e.g.
	// new CapabilitySoftwareUpdateCheckShimRequest().withImageName(name).
	public CapabilitySoftwareUpdateCheckShimRequest withImageName(String imageName) {
		this.imageName = imageName;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof CapabilitySoftwareUpdateCheckShimRequest)) {
            return false;
        }
        CapabilitySoftwareUpdateCheckShimRequest rhs = (CapabilitySoftwareUpdateCheckShimRequest) obj;
		return new EqualsBuilder()
				.append(imageName, rhs.imageName)
				.isEquals();
	}

	@Override
    public int hashCode() {
        return new HashCodeBuilder()
				.append(imageName)
				.toHashCode();
	}
}
