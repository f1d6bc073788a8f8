package com.soltevo.ontap.api.cifs;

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
 * Request for cifs-domain-trusts-get-iter, a paged listing of domain trusts. The errors listed
 * cover CIFS in realm mode and in workgroup mode.
 */
@Api(value = "cifs-domain-trusts-get-iter")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(
    value = {
            "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE",
            "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"
    }
)
public class CifsDomainTrustsGetIterRequest
        implements
            GetIterAPIRequest<CifsDomainTrustsGetIterResponse, CifsDomainTrusts>,
            Serializable {

    private static final long serialVersionUID = 1L;

    // When set, this object acts as a template that limits which fields come back. When null, that
    // limit is not sent.
    private CifsDomainTrusts desiredAttributes;

    /**
     * If specified, the results will be in the form of this object.
     */
    @Override
    @Input("desired-attributes")
    @Type("cifs-domain-trusts")
    @Optional
    public void setDesiredAttributes(CifsDomainTrusts desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * If specified, the results will be in the form of this object.
     */
    @Override
    public CifsDomainTrusts getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * If specified, the results will be in the form of this object.
     */
    @Override
    public CifsDomainTrustsGetIterRequest withDesiredAttributes(CifsDomainTrusts desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // A null value leaves max-records out of the request; any value that is given must be at least
    // 1.
    private Integer maxRecords;

    /**
     * The maximum number of records to return in this call.
     * Possible values: <ul>
     * <li> Min: 1
     * <li> Max: 2^32-1 </ul>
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
     * Possible values: <ul>
     * <li> Min: 1
     * <li> Max: 2^32-1 </ul>
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * Possible values: <ul>
     * <li> Min: 1
     * <li> Max: 2^32-1 </ul>
     */
    @Override
    public CifsDomainTrustsGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Uses the same type as the results, so each field that is set acts as a match criterion.
    private CifsDomainTrusts query;

    /**
     * A query that specifies which objects to return.
     */
    @Override
    @Input("query")
    @Type("cifs-domain-trusts")
    @Optional
    public void setQuery(CifsDomainTrusts query) {
        this.query = query;
    }

    /**
     * A query that specifies which objects to return.
     */
    @Override
    public CifsDomainTrusts getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return.
     */
    @Override
    public CifsDomainTrustsGetIterRequest withQuery(CifsDomainTrusts query) {
        this.query = query;
        return this;
    }

    // To fetch the next page, pass the nextTag from the previous response here. Leave it null for
    // the first page.
    private String tag;

    /**
     * Specify the tag from the last call.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Specify the tag from the last call.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Specify the tag from the last call.
     */
    @Override
    public CifsDomainTrustsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CifsDomainTrustsGetIterRequest))
            return false;

        CifsDomainTrustsGetIterRequest that = (CifsDomainTrustsGetIterRequest) obj;
        // Compares all four inputs, including the nested query and the desiredAttributes objects.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
                .append(this.tag).toHashCode();
    }
}
