/*
 * Stands for a snapmirror-off call that takes no inputs, so the class holds only its serialization
 * id and treats any two instances as equal. SnapmirrorOffResponse is named as its response type
 * through the generic parameter.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-off")
@Family({
    "ontap-c",
    "vfiler"
})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorOffRequest implements APIRequest<SnapmirrorOffResponse>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SnapmirrorOffRequest;
    }

    @Override
    public int hashCode() {
        // No fields are appended, so every instance hashes to HashCodeBuilder's initial 17,
        // agreeing with equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }

}
