package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see #getAttributesList() attributes-list
 * @see #getNextTag() next-tag
 * @see #getNumRecords() num-records
 * @see VserverLoginBannerGetIterRequest
 */
@Api("vserver-login-banner-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VserverLoginBannerGetIterResponse implements GetIterAPIResponse<VserverLoginBannerGetIterRequest, VserverLoginBannerInfo>, Serializable {

    // The serial version stays at 1 across changes, so an older serialized form can be read into a
    // changed class without error.
    private static final long serialVersionUID = 1L;

    // Null means the attributes-list element was absent; it is distinct from an empty list, and
    // equals tells the two apart.
    private List<VserverLoginBannerInfo> attributesList;
    private String nextTag;
    // An Integer holds up to 2^31-1, so a count above that, which the declared range allows, does
    // not fit.
    private Integer numRecords;

    /**
     * <b>Optional</b> Type: vserver-login-banner-info[]<br>
     * Vserver  login banner information to be set.
     *
     * @param attributesList List of vserver-login-banner-info for attributes-list
     */
    @Output("attributes-list")
    @Type("vserver-login-banner-info[]")
    @Optional
    public void setAttributesList(List<VserverLoginBannerInfo> attributesList) {
        // The list is stored by reference, so later changes the caller makes to it show through
        // this response.
        this.attributesList = attributesList;
    }


    /**
     * @return Vserver  login banner information to be set.
     */
    public List<VserverLoginBannerInfo> getAttributesList() {
        return attributesList;
    }


    /**
     * @see #setAttributesList(List)
     * @return <code>this</code> for method chaining
     * @param attributesList List of vserver-login-banner-info for attributes-list
     */
    public VserverLoginBannerGetIterResponse withAttributesList(List<VserverLoginBannerInfo> attributesList) {
        setAttributesList(attributesList);
        return this;
    }


    /**
     * @see #setAttributesList(List)
     * @return <code>this</code> for method chaining
     * @param attributesList List of vserver-login-banner-info for attributes-list
     */
    public VserverLoginBannerGetIterResponse withAttributesList(VserverLoginBannerInfo... attributesList) {
        // The varargs list is copied into an ArrayList so it can grow; a null array throws
        // NullPointerException here.
        setAttributesList(new ArrayList<>(Arrays.asList(attributesList)));
        return this;
    }


    /**
     * <b>Optional</b> Type: string<br>
     * The continuation token to be used for the next iteration of this API.
     *
     * @param nextTag String for next-tag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }


    /**
     * @return The continuation token to be used for the next iteration of this API.
     */
    public String getNextTag() {
        return nextTag;
    }


    /**
     * @see #setNextTag(String)
     * @return <code>this</code> for method chaining
     * @param nextTag String for next-tag
     */
    public VserverLoginBannerGetIterResponse withNextTag(String nextTag) {
        setNextTag(nextTag);
        return this;
    }


    /**
     * <b>Required</b> Type: integer<br>
     * Num records supplied.
     * Range: [0..2<sup>32</sup>-1]
     *
     * @param numRecords Integer for num-records
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }


    /**
     * @return Num records supplied.
     */
    public Integer getNumRecords() {
        return numRecords;
    }


    /**
     * @see #setNumRecords(Integer)
     * @return <code>this</code> for method chaining
     * @param numRecords Integer for num-records
     */
    public VserverLoginBannerGetIterResponse withNumRecords(Integer numRecords) {
        setNumRecords(numRecords);
        return this;
    }


    // Equality covers all three fields, so two pages with the same records but different next-tag
    // values are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VserverLoginBannerGetIterResponse))
            return false;
        VserverLoginBannerGetIterResponse that = (VserverLoginBannerGetIterResponse) obj;
        // EqualsBuilder compares the lists element by element through their equals, which depends
        // on the order of the list.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords).isEquals();
    }


    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals, so equal objects always get equal
        // hash codes.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
