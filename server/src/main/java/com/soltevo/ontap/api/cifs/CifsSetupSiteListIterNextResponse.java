/*
 * Holds the outputs of a cifs-setup-site-list-iter-next call: a batch of site names, an optional
 * default-site string and a records count. The site list doubles as the generic record list,
 * because getRecordList and setRecordList forward to the same field, so shared iteration code and
 * callers of getCifsSetupSites see one list. Setters and with-methods store values as given; only
 * the varargs with-method builds a fresh list.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-setup-site-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSetupSiteListIterNextResponse implements IterNextAPIResponse<CifsSetupSiteListIterNextRequest, String>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until set; the List setter and with-method keep the caller's list reference, so
	// later changes to that list show here.
	private List<String> cifsSetupSites;

	@Output("cifs-setup-sites")
	@Type("cifs-setup-site[]")
	public void setCifsSetupSites(List<String> cifsSetupSites) {
		this.cifsSetupSites = cifsSetupSites;
	}

    public List<String> getCifsSetupSites() {
	    return cifsSetupSites;
    }

    public CifsSetupSiteListIterNextResponse withCifsSetupSites(List<String> cifsSetupSites) {
		this.cifsSetupSites = cifsSetupSites;
		return this;
	}

	// Wraps the arguments in a new ArrayList, so the result can grow; with no arguments it yields
	// an empty list, and withCifsSetupSites("a", "b") gives a two-element list.
	public CifsSetupSiteListIterNextResponse withCifsSetupSites(String... cifsSetupSites) {
	    this.cifsSetupSites = new ArrayList<String>(Arrays.asList(cifsSetupSites));
	    return this;
	}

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

    public CifsSetupSiteListIterNextResponse withDefaultSite(String defaultSite) {
		this.defaultSite = defaultSite;
		return this;
	}

	// Holds the count as reported in the reply; nothing in this class keeps it in step with the
	// size of the site list.
	private Integer records;

	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

    public Integer getRecords() {
	    return records;
    }

    public CifsSetupSiteListIterNextResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

    public CifsSetupSiteListIterNextResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSetupSiteListIterNextResponse)) {
            return false;
        }
        CifsSetupSiteListIterNextResponse that = (CifsSetupSiteListIterNextResponse)obj;
        // EqualsBuilder compares the lists with List.equals, so two replies are equal only if they
        // hold the same names in the same order.
        return new EqualsBuilder().append(this.cifsSetupSites, that.cifsSetupSites)
                                  .append(this.defaultSite, that.defaultSite)
                                  .append(this.records, that.records)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder()).append(cifsSetupSites)
                                      .append(defaultSite)
                                      .append(records)
                                      .toHashCode();
    }

    @Override
    public List<String> getRecordList() {
        return getCifsSetupSites();
    }

    // The parameter is the list of site names, not the records count field of the same name; it
    // replaces the whole list.
    @Override
    public void setRecordList(List<String> records) {
        setCifsSetupSites(records);
    }

}
