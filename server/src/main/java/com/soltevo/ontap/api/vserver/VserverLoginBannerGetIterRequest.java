/*
 * Carries the inputs of the "vserver-login-banner-get-iter" call: a query template, a
 * desired-attributes template, a record limit and a tag. It implements GetIterAPIRequest typed
 * with its response class and VserverLoginBannerInfo, so its with- methods override the interface
 * and return this for chaining. Every input is optional and stays null unless set. equals and
 * hashCode cover the same four fields.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-login-banner-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VserverLoginBannerGetIterRequest implements GetIterAPIRequest<VserverLoginBannerGetIterResponse, VserverLoginBannerInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Same record type as query, used as the desired-attributes input; each is set independently.
    private VserverLoginBannerInfo desiredAttributes;
    // Boxed so null means no limit was given; the @Range on its setter declares a minimum of 1.
    private Integer maxRecords;
    private VserverLoginBannerInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("vserver-login-banner-info")
    @Optional
    public void setDesiredAttributes(VserverLoginBannerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public VserverLoginBannerInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public VserverLoginBannerGetIterRequest withDesiredAttributes(VserverLoginBannerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range is not enforced here: 0, negatives and null are all stored as given.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public VserverLoginBannerGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("vserver-login-banner-info")
    @Optional
    public void setQuery(VserverLoginBannerInfo query) {
        this.query = query;
    }

    @Override
    public VserverLoginBannerInfo getQuery() {
        return query;
    }

    @Override
    public VserverLoginBannerGetIterRequest withQuery(VserverLoginBannerInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public VserverLoginBannerGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all four inputs, delegating to VserverLoginBannerInfo.equals for query and
    // desiredAttributes, so two requests with equal templates and the same limit and tag are
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VserverLoginBannerGetIterRequest)) {
            return false;
        }

        VserverLoginBannerGetIterRequest that = (VserverLoginBannerGetIterRequest)obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // Uses the same four fields as equals, so the two stay consistent; a new input must be added
    // to both.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
