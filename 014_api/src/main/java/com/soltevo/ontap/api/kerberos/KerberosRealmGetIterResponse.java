package com.soltevo.ontap.api.kerberos;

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
 *
 * @ingroup kerberos
 *
 * Get the list of Kerberos realms.
 */
@Api("kerberos-realm-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class KerberosRealmGetIterResponse implements GetIterAPIResponse<KerberosRealmGetIterRequest, KerberosRealm>, Serializable {

    /**
     * Keep stable for serialized compatibility.
     */
    private static final long serialVersionUID = 1L;

    private List<com.soltevo.ontap.api.kerberos.KerberosRealm> attributesList;

    /**
     * Attributes of the Kerberos realm.
     *
     * @param attributesList List of Attributes
     */
    @Output("attributes-list")
    @Type("kerberos-realm[]")
    @Optional
    public void setAttributesList(List<com.soltevo.ontap.api.kerberos.KerberosRealm> attributesList) {
        // Keeps the caller's list by reference; later changes to that list change this response.
        this.attributesList = attributesList;
    }

    /**
     * Attributes of the Kerberos realm.
     *
     * @return List of Attributes
     */
    public List<com.soltevo.ontap.api.kerberos.KerberosRealm> getAttributesList() {
        return attributesList;
    }

    /**
     * Attributes of the Kerberos realm.
     *
     * @param attributesList List of Attributes
     * @return KerberosRealmGetIterResponse
     */
    public KerberosRealmGetIterResponse withAttributesList(List<com.soltevo.ontap.api.kerberos.KerberosRealm> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Attributes of the Kerberos realm.
     *
     * @param attributesList List of Attributes
     * @return KerberosRealmGetIterResponse
     */
    public KerberosRealmGetIterResponse withAttributesList(com.soltevo.ontap.api.kerberos.KerberosRealm... attributesList) {
        // Copies into a new ArrayList because Arrays.asList returns a fixed-size view over the
        // varargs array; the copy can grow and does not share the array. Passing a null array
        // throws NullPointerException.
        this.attributesList = new ArrayList<com.soltevo.ontap.api.kerberos.KerberosRealm>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Null or absent here is the usual sign that no further page exists for the paging loop.
     */
    private String nextTag;

    /**
     * Tag specifying the place from which to fetch the next batch of
     * records. This tag needs to be specified in the next call to
     * kerberos-realm-get-iter for fetching the next batch of records.
     *
     * @param nextTag Next Tag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Tag specifying the place from which to fetch the next batch of
     * records. This tag needs to be specified in the next call to
     * kerberos-realm-get-iter for fetching the next batch of records.
     *
     * @return Next Tag
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Tag specifying the place from which to fetch the next batch of
     * records. This tag needs to be specified in the next call to
     * kerberos-realm-get-iter for fetching the next batch of records.
     *
     * @param nextTag Next Tag
     * @return KerberosRealmGetIterResponse
     */
    public KerberosRealmGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    private Integer numRecords;

    /**
     * Number of records.
     *
     * @param numRecords Number of records
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // The count is stored as given and is never checked against attributesList.size().
        this.numRecords = numRecords;
    }

    /**
     * Number of records.
     *
     * @return Number of records
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Number of records.
     *
     * @param numRecords Number of records
     * @return KerberosRealmGetIterResponse
     */
    public KerberosRealmGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KerberosRealmGetIterResponse)) {
            return false;
        }

        KerberosRealmGetIterResponse that = (KerberosRealmGetIterResponse)obj;

        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // Compares the lists element by element through List.equals, so order matters and null
        // differs from an empty list.
        equalsBuilder.append(this.attributesList, that.attributesList);
        equalsBuilder.append(this.nextTag, that.nextTag);
        equalsBuilder.append(this.numRecords, that.numRecords);
        return equalsBuilder.isEquals();
    }

    /**
     * Uses the same three fields as equals, keeping equal responses hashed alike.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.attributesList);
        hashCodeBuilder.append(this.nextTag);
        hashCodeBuilder.append(this.numRecords);
        return hashCodeBuilder.toHashCode();
    }
}
