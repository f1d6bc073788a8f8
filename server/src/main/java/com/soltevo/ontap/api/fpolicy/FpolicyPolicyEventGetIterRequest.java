package com.soltevo.ontap.api.fpolicy;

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
 * One page of an iterated listing of fpolicy event configurations. Callers repeat the call,
 * feeding each response's next-tag back in as tag until no next-tag comes back. All four inputs
 * are optional, so an empty request is valid.
 */
@Api("fpolicy-policy-event-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EEVENTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class FpolicyPolicyEventGetIterRequest implements GetIterAPIRequest<FpolicyPolicyEventGetIterResponse, FpolicyEventOptionsConfig>, Serializable {

    private static final long serialVersionUID = 1L;

    // Template of the fields to return. Null leaves the choice of fields to the server.
    private FpolicyEventOptionsConfig desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("fpolicy-event-options-config")
    @Optional
    public void setDesiredAttributes(FpolicyEventOptionsConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * The fields to return.
     */
    @Override
    public FpolicyEventOptionsConfig getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The fields to return.
     */
    @Override
    public FpolicyPolicyEventGetIterRequest withDesiredAttributes(FpolicyEventOptionsConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Boxed so that null can mean "not sent"; the server then picks its own page size. The
    // declared range reaches 2^32-1, which is larger than Integer.MAX_VALUE, so values above
    // 2147483647 cannot be held here.
    private Integer maxRecords;

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Override
    public FpolicyPolicyEventGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Null means no filter, so every configuration is eligible, up to the page size.
    private FpolicyEventOptionsConfig query;

    @Override
    @Input("query")
    @Type("fpolicy-event-options-config")
    @Optional
    public void setQuery(FpolicyEventOptionsConfig query) {
        this.query = query;
    }

    /**
     * A query that specifies which objects to return. A query could be specified on any number of attributes in the
     * fpolicy-event-options-config object. All fpolicy-event-options-config objects matching this query up to the
     * maximum number of records set will be returned.
     */
    @Override
    public FpolicyEventOptionsConfig getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return. A query could be specified on any number of attributes in the
     * fpolicy-event-options-config object. All fpolicy-event-options-config objects matching this query up to the
     * maximum number of records set will be returned.
     */
    @Override
    public FpolicyPolicyEventGetIterRequest withQuery(FpolicyEventOptionsConfig query) {
        this.query = query;
        return this;
    }

    // Should be left null on the first call and then set to the previous response's next-tag. The
    // value is opaque and must be passed back unchanged.
    private String tag;

    /**
     * During API calls to return a set of objects, the manager framework will impose an ordering on the objects based
     * on the object type. Doing this allows the return of the records in batches, by starting at a particular object of
     * this ordered set.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * During API calls to return a set of objects, the manager framework will impose an ordering on the objects based
     * on the object type. Doing this allows the return of the records in batches, by starting at a particular object of
     * this ordered set.
     */
    public String getTag() {
        return tag;
    }

    /**
     * During API calls to return a set of objects, the manager framework will impose an ordering on the objects based
     * on the object type. Doing this allows the return of the records in batches, by starting at a particular object of
     * this ordered set.
     */
    @Override
    public FpolicyPolicyEventGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyEventGetIterRequest)) {
            return false;
        }
        FpolicyPolicyEventGetIterRequest that = (FpolicyPolicyEventGetIterRequest)obj;
        // Compares every input field, including tag. Two requests for different pages of the same
        // query are therefore never equal.
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords)
                .append(query, that.query).append(tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal requests always hash the same.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
