/*
 * Asks to end a CIFS share-list iteration, which it names by the tag that the start response
 * handed out; CifsShareListIterStartResponse builds one through createIterEndRequest.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-list-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsShareListIterEndRequest implements IterEndAPIRequest<CifsShareListIterEndResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // Carries the tag copied from the start response. It is the only input, so two requests with
    // the same tag are equal and hash alike.
    private String tag;

    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    
    public String getTag() {
        return this.tag;
    }

    
    // Sets the tag on this instance and returns it, which lets createIterEndRequest build the
    // request in one expression.
    public CifsShareListIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsShareListIterEndRequest)) {
            return false;
        }
        CifsShareListIterEndRequest that = (CifsShareListIterEndRequest) obj;
        return new EqualsBuilder()
            .append(tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(tag)
            .toHashCode();
    }
}
