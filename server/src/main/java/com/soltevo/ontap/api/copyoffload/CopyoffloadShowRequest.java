/*
 * Represents the input of copyoffload-show, which takes no parameters. It only names the call and
 * pairs it with CopyoffloadShowResponse through its generic type.
 */
package com.soltevo.ontap.api.copyoffload;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("copyoffload-show")
@Family({"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EINVALIDINPUTERROR"})
public class CopyoffloadShowRequest implements APIRequest<CopyoffloadShowResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CopyoffloadShowRequest))
            return false;
        // Having no fields, any two instances compare equal, whatever their origin.
        return true;
    }

    // Returns the builder's constant initial value for every instance, which keeps it consistent
    // with equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
