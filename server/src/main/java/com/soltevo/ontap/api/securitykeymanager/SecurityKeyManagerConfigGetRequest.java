/*
 * Request of the security-key-manager-config-get call, paired with
 * SecurityKeyManagerConfigGetResponse through its generic parameter. Its only input is an optional
 * desired-attributes record of type keymanager-config-info. It is set through the annotated setter
 * or the chaining withDesiredAttributes, and equality rests on that one field.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerConfigGetRequest implements APIRequest<SecurityKeyManagerConfigGetResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Null by default; left null, the input is absent, which the @Optional mark on its setter
    // allows.
    private KeymanagerConfigInfo desiredAttributes;

    @Input(value = "desired-attributes")
    @Type(value = "keymanager-config-info")
    @Optional
    public void setDesiredAttributes(KeymanagerConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public KeymanagerConfigInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // Returns this, so a request can be built in one expression, e.g. new
    // SecurityKeyManagerConfigGetRequest().withDesiredAttributes(attrs).
    public SecurityKeyManagerConfigGetRequest withDesiredAttributes(KeymanagerConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerConfigGetRequest))
            return false;
        SecurityKeyManagerConfigGetRequest rhs = (SecurityKeyManagerConfigGetRequest) obj;
        // After EqualsBuilder's null checks the field is compared through KeymanagerConfigInfo's
        // own equals. Two requests with null attributes are equal and hash to the same
        // HashCodeBuilder value.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).isEquals();
    }

    @Override public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).toHashCode();
    }
}
