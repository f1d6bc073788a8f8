/*
 * Carries the single string tag for cifs-share-acl-list-iter-end; it implements the iteration-end
 * request interface and is paired with an empty response.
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

@Api("cifs-share-acl-list-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsShareAclListIterEndRequest implements IterEndAPIRequest<CifsShareAclListIterEndResponse>, Serializable {

	// Fixed version for Java serialization of this request.
	private static final long serialVersionUID = 1L;
	
	// Declared with the same "tag" input name and string type as the iter-next request.
	private String tag;

	@Input("tag")
	@Type("string")
    public void setTag(String tag) {
    	this.tag = tag;
	}

    public String getTag() {
    	return tag;
	}

    public CifsShareAclListIterEndRequest withTag(String tag) {
    	this.tag = tag;
    	return this;
	}
	
    // Two requests are equal only when their tags are equal or both null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsShareAclListIterEndRequest)) return false;
        CifsShareAclListIterEndRequest rhs = ((CifsShareAclListIterEndRequest) obj);
        return new EqualsBuilder()
        	.append(tag, rhs.tag)
        	.isEquals();
    }

    @Override
    public int hashCode() {
        // Hash depends on the tag alone, matching equals.
        return new HashCodeBuilder()
            .append(tag)
            .toHashCode();
    }

}
