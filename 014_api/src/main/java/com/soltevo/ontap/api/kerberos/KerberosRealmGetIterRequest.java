package com.soltevo.ontap.api.kerberos;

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
public class KerberosRealmGetIterRequest implements GetIterAPIRequest<KerberosRealmGetIterResponse, KerberosRealm>, Serializable {

    /**
     * Changing this value makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    private com.soltevo.ontap.api.kerberos.KerberosRealm desiredAttributes;

    /**
     * Specify the Kerberos realm attributes which should be returned.
     *
     * @param desiredAttributes Desired attributes
     */
    @Override
    @Input("desired-attributes")
    @Type("kerberos-realm")
    @Optional
    public void setDesiredAttributes(com.soltevo.ontap.api.kerberos.KerberosRealm desiredAttributes) {
        // Stores the caller's object itself, not a copy, so later changes to that realm show up in
        // this request.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get the desired attributes
     *
     * @return Desired attributes
     */
    @Override
    public com.soltevo.ontap.api.kerberos.KerberosRealm getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specify the Kerberos realm attributes which should be returned.
     *
     * @param desiredAttributes Desired attributes
     * @return KerberosRealmGetIterRequest
     */
    @Override
    public KerberosRealmGetIterRequest withDesiredAttributes(com.soltevo.ontap.api.kerberos.KerberosRealm desiredAttributes) {
        // Same effect as setDesiredAttributes but returns this, so calls can be chained.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Boxed so that null can mean "not sent". The annotation limits a sent value to 1 through 100,
     * but the setter itself does not check it, so 0 or 500 is stored as given.
     */
    private Integer maxRecords;

    /**
     * The maximum number of records to be fetched for this call.
     *
     * @param maxRecords Maximum records
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to be fetched for this call.
     *
     * @return Maximum records
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to be fetched for this call.
     *
     * @param maxRecords Maximum records
     * @return KerberosRealmGetIterRequest
     */
    @Override
    public KerberosRealmGetIterRequest withMaxRecords(Integer maxRecords) {
        // No range check happens here; the @Range on setMaxRecords only describes the accepted
        // values.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A KerberosRealm used as a filter rather than as data; null sends no query element.
     */
    private com.soltevo.ontap.api.kerberos.KerberosRealm query;

    /**
     * This element specifies a query for which Kerberos realm elements should be returned.
     *
     * @param query Kerberos Realm
     */
    @Override
    @Input("query")
    @Type("kerberos-realm")
    @Optional
    public void setQuery(com.soltevo.ontap.api.kerberos.KerberosRealm query) {
        this.query = query;
    }

    /**
     * This element specifies a query for which Kerberos realm elements should be returned.
     *
     * @return Kerberos Realm
     */
    @Override
    public com.soltevo.ontap.api.kerberos.KerberosRealm getQuery() {
        return query;
    }

    /**
     * This element specifies a query for which Kerberos realm elements should be returned.
     *
     * @param query Kerberos Realm
     * @return KerberosRealmGetIterRequest
     */
    @Override
    public KerberosRealmGetIterRequest withQuery(com.soltevo.ontap.api.kerberos.KerberosRealm query) {
        this.query = query;
        return this;
    }

    /**
     * Left null for the first page. For later pages, pass the nextTag from the previous response.
     */
    private String tag;

    /**
     * Tag from a previously issued kerberos-realm-get-iter to be used
     * as a marker for fetching records from the system. To fetch
     * the first batch of records, a tag value should not be supplied.
     * The tag returned from this API can be used as an
     * input to this parameter for a subsequent kerberos-realm-get-iter API
     * invocation until all the records are returned.
     *
     * @param tag Tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Tag from a previously issued kerberos-realm-get-iter to be used
     * as a marker for fetching records from the system. To fetch
     * the first batch of records, a tag value should not be supplied.
     * The tag returned from this API can be used as an
     * input to this parameter for a subsequent kerberos-realm-get-iter API
     * invocation until all the records are returned.
     *
     * @return Tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * Tag from a previously issued kerberos-realm-get-iter to be used
     * as a marker for fetching records from the system. To fetch
     * the first batch of records, a tag value should not be supplied.
     * The tag returned from this API can be used as an
     * input to this parameter for a subsequent kerberos-realm-get-iter API
     * invocation until all the records are returned.
     *
     * @param tag Tag
     * @return KerberosRealmGetIterRequest
     */
    @Override
    public KerberosRealmGetIterRequest withTag(String tag) {
        // Returns this so a paging loop can write request.withTag(response.getNextTag()).
        this.tag = tag;
        return this;
    }

    /**
     * Two requests are equal when all four fields match; null fields count as equal to null, so
     * two fresh requests compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KerberosRealmGetIterRequest)) {
            return false;
        }

        // The instanceof check above also lets a subclass instance through, so equality with a
        // subclass depends only on these four fields.
        KerberosRealmGetIterRequest that = (KerberosRealmGetIterRequest)obj;

        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
        equalsBuilder.append(this.maxRecords, that.maxRecords);
        equalsBuilder.append(this.query, that.query);
        equalsBuilder.append(this.tag, that.tag);
        return equalsBuilder.isEquals();
    }

    /**
     * Hashes the same four fields that equals compares, in the same order. Adding a field to one
     * method without the other breaks use in hash-based collections.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.desiredAttributes);
        hashCodeBuilder.append(this.maxRecords);
        hashCodeBuilder.append(this.query);
        hashCodeBuilder.append(this.tag);
        return hashCodeBuilder.toHashCode();
    }
}
