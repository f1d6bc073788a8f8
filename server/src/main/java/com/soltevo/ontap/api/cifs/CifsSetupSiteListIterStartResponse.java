/*
 * Holds the outputs of the cifs-setup-site-list-iter-start call: an optional default site, a
 * records count and the tag that identifies the opened listing. It also seeds the rest of the
 * iteration, since createIterNextRequest and createIterEndRequest build the follow-up requests
 * from the stored tag. A caller runs start, then next as often as needed, then end. Values are
 * stored as given and all three fields count in equality.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-setup-site-list-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ECIFS_AD_CLOCK_SKEW",
	"ECIFS_AD_RESET_REQUIRED",
	"ECIFS_BIND_FAILED",
	"ECIFS_DC_CONNECT_FAILED",
	"ECIFS_DNS_REQUIRED",
	"ECIFS_KRB_CONFLICT",
	"ECIFS_LIST_UNAVAILABLE",
	"ECIFS_LOGIN_FAILED",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"ESVCDISABLED",
	"ESVCNOTAVAIL"
})
public class CifsSetupSiteListIterStartResponse implements IterStartAPIResponse<CifsSetupSiteListIterStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private String defaultSite;

	@Output("default-site")
	@Type("string")
	@Optional
	public void setDefaultSite(String defaultSite) {
		this.defaultSite = defaultSite;
	}

    public String getDefaultSite() {
	    return defaultSite;
    }

    public CifsSetupSiteListIterStartResponse withDefaultSite(String defaultSite) {
		this.defaultSite = defaultSite;
		return this;
	}

	private Integer records;

	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

    public Integer getRecords() {
	    return records;
    }

    public CifsSetupSiteListIterStartResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	// Both create methods read this field at call time, so changing it with setTag afterwards
	// changes the tag of any request built later; if it is unset, they carry a null tag.
	private String tag;

	@Output("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

    public String getTag() {
	    return tag;
    }

    public CifsSetupSiteListIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}

    public CifsSetupSiteListIterStartResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSetupSiteListIterStartResponse)) {
            return false;
        }
        CifsSetupSiteListIterStartResponse that = (CifsSetupSiteListIterStartResponse)obj;
        return new EqualsBuilder().append(this.defaultSite, that.defaultSite)
                                  .append(this.records, that.records)
                                  .append(this.tag, that.tag)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder()).append(defaultSite)
                                      .append(records)
                                      .append(tag)
                                      .toHashCode();
    }

    // Only the tag is copied; maximum is left null, so a caller that wants a batch limit sets it
    // with withMaximum on the returned request before sending it.
    @Override
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new CifsSetupSiteListIterNextRequest().withTag(tag);
    }

    // Builds the closing request for the same listing; a new object is returned on each call, so
    // the tag is the only state it shares with this reply.
    @Override
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new CifsSetupSiteListIterEndRequest().withTag(tag);
    }

}
