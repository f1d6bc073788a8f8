/*
 * Holds the inputs of the fpolicy-policy-get-iter call: two FpolicyPolicyInfo templates, one for
 * the query and one for desired-attributes, plus a page size and a tag. As a GetIterAPIRequest
 * tied to FpolicyPolicyGetIterResponse and FpolicyPolicyInfo, it supplies with* methods that
 * generic paging code can chain; each writes the same field as its setter and returns this. Every
 * input is optional and stays null until set.
 */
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

@Api("fpolicy-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND"
})
public class FpolicyPolicyGetIterRequest implements GetIterAPIRequest<FpolicyPolicyGetIterResponse, FpolicyPolicyInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Template of the same record type as the query, used to name which attributes are wanted
    // back.
    private FpolicyPolicyInfo desiredAttributes;
    // Integer, so the largest storable value is 2147483647.
    private Integer maxRecords;
    // Template record whose set fields describe which policies to match; null means no query was
    // given.
    private FpolicyPolicyInfo query;
    // Opaque continuation value carried from one call into the next; null on the first call.
    private String tag;

    /**
     * <p>desired-attributes</p>
     * @param desiredAttributes <p/>
     *
     */
    @Override
    @Input(value = "desired-attributes")
    @Optional
    @Type("fpolicy-policy-info")
    public void setDesiredAttributes(FpolicyPolicyInfo desiredAttributes) {
        // Overrides the interface setter, so generic code can fill it without knowing this
        // concrete type.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>desired-attributes</p>
     * @return <p/>
     *
     */
    @Override
    public FpolicyPolicyInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Returns this concrete type rather than the interface type, so chains keep access to the
    // class's own methods.
    @Override
    public FpolicyPolicyGetIterRequest withDesiredAttributes(FpolicyPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>max-records</p>
     * @param maxRecords
     * The maximum number of records to return in this call.
     *
     */
    @Input(value = "max-records")
    @Optional
    @Type("integer")
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Stores the value as given; 0 or a negative number is not rejected here despite the
        // declared minimum of 1.
        this.maxRecords = maxRecords;
    }

    /**
     * <p>max-records</p>
     * @return <p/>
     * The maximum number of records to return in this call.
     *
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    // Overrides the interface while setMaxRecords does not, so generic paging code sets the page
    // size through this method.
    @Override
    public FpolicyPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <p>query</p>
     * @param query <p/>
     *
     */
    @Override
    @Input(value = "query")
    @Optional
    @Type("fpolicy-policy-info")
    public void setQuery(FpolicyPolicyInfo query) {
        this.query = query;
    }

    /**
     * <p>query</p>
     * @return <p/>
     *
     */
    @Override
    public FpolicyPolicyInfo getQuery() {
        return this.query;
    }

    @Override
    public FpolicyPolicyGetIterRequest withQuery(FpolicyPolicyInfo query) {
        this.query = query;
        return this;
    }

    /**
     * <p>tag</p>
     * @param tag
     * Tag from previous call
     *
     */
    @Input(value = "tag")
    @Optional
    @Type("string")
    public void setTag(String tag) {
        // Only assigns; passing the tag from the previous response here is how a caller asks for
        // the next page.
        this.tag = tag;
    }

    /**
     * <p>tag</p>
     * @return <p/>
     * Tag from previous call
     *
     */
    public String getTag() {
        return this.tag;
    }

    // Chaining form of setTag that generic paging code can call between successive requests.
    @Override
    public FpolicyPolicyGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all four inputs, so two requests for the same page of the same query are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyGetIterRequest)) {
            return false;
        }
        FpolicyPolicyGetIterRequest that = ((FpolicyPolicyGetIterRequest) obj);
        // Two null fields count as equal; the FpolicyPolicyInfo templates compare through their
        // own equals.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Same four fields in the same order as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
