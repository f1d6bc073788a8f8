/*
 * Holds the result of the ntp-server-get call: a single NtpServerInfo under the output element
 * attributes. It is paired with NtpServerGetRequest through the generic parameter and carries the
 * same @Api, @Family, @Status and @Errno values as that request. withAttributes sets the field on
 * this instance and returns it for chaining. It takes no copy of the NtpServerInfo, so later
 * changes to that object show through the response.
 */
package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ntp-server-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EINVALIDINPUTERROR","ENTP_USE_NODE_SCOPE","EOBJECTNOTFOUND"})
public class NtpServerGetResponse implements APIResponse<NtpServerGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    private NtpServerInfo attributes;
	
	public NtpServerInfo getAttributes() {
		return attributes;
	}
	@Output("attributes")
	@Type("ntp-server-info")
    public void setAttributes(NtpServerInfo attributes) {
		this.attributes = attributes;
	}
	public NtpServerGetResponse withAttributes(NtpServerInfo attributes) {
		this.attributes = attributes;
		return this;
	}

    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerGetResponse)) {
            return false;
        }

        NtpServerGetResponse rhs = (NtpServerGetResponse) obj;
        return new EqualsBuilder()
            .append(attributes, rhs.attributes)
            .isEquals();
    }

    // HashCodeBuilder starts at 17 and multiplies by 37 before adding. With attributes null the
    // hash is 17 * 37 = 629; otherwise it is 629 plus attributes.hashCode().
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributes)
            .toHashCode();
    }
}
