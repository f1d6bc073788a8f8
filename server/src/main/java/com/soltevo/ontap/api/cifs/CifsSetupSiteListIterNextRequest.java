/*
 * Holds the inputs of the cifs-setup-site-list-iter-next call, which fetches further site names
 * from a listing opened by iter-start. The tag identifies that listing, and maximum is sent as an
 * integer input beside it. Both are plain mutable fields, set through the annotated setters or the
 * chaining with-methods, and equality and hashing cover both.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-setup-site-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSetupSiteListIterNextRequest implements IterNextAPIRequest<CifsSetupSiteListIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null unless set; the request built by the start response's createIterNextRequest fills
	// only the tag, so maximum is left unset there.
	private Integer maximum;

	@Input("maximum")
	@Type("integer")
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}

	public Integer getMaximum() {
	    return maximum;
	}

    public CifsSetupSiteListIterNextRequest withMaximum(Integer maximum) {
		this.maximum = maximum;
		return this;
	}

	// Must carry the tag returned in the iter-start reply, which is what createIterNextRequest on
	// that reply copies in.
	private String tag;

	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
	    return tag;
	}

    public CifsSetupSiteListIterNextRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

    public CifsSetupSiteListIterNextRequest() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSetupSiteListIterNextRequest)) {
            return false;
        }
        CifsSetupSiteListIterNextRequest that = (CifsSetupSiteListIterNextRequest)obj;
        return new EqualsBuilder().append(this.maximum, that.maximum)
                                  .append(this.tag, that.tag)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder()).append(maximum)
                                      .append(tag)
                                      .toHashCode();
    }

}
