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

/**

    &lt;p&gt;Get the external fpolicy-server configuration for an SVM.

    &lt;p&gt;This API can be used to get the external fpolicy-server associated with an SVM.

 */
@Api("fpolicy-policy-external-engine-get-iter")

@Family({"ontap-cluster", "ontap-vserver"})

@Status(StatusEnum.PUBLIC)

@Errno({"EENGINENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})

public class FpolicyPolicyExternalEngineGetIterRequest implements GetIterAPIRequest<FpolicyPolicyExternalEngineGetIterResponse, FpolicyExternalEngineInfo>, Serializable {

    // Serialized form depends on the four fields below.
    private static final long serialVersionUID = 1L;

    // When null, the server chooses which attributes to return.
    private FpolicyExternalEngineInfo desiredAttributes;
    // Integer is enough for the declared range of 1 to 100; values outside it are stored unchanged
    // and only rejected by the server.
    private Integer maxRecords;
    private FpolicyExternalEngineInfo query;
    // Paging cursor: leave null on the first call and set it to the previous response's next-tag
    // on later calls so records continue from where the last page stopped.
    private String tag;

    /**

     * &lt;p&gt;The properties to return. Those fields listed in the &lt;query&gt; tag are only returned when the &lt;desired-attributes&gt; tag is specified.
     */
    @Override
    @Input("desired-attributes")
    @Type("fpolicy-external-engine-info")
    @Optional
    public void setDesiredAttributes(FpolicyExternalEngineInfo desiredAttributes) {
        // Stored by reference, so later changes to the passed object affect this request.
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FpolicyExternalEngineInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public FpolicyPolicyExternalEngineGetIterRequest withDesiredAttributes(FpolicyExternalEngineInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**

     * &lt;p&gt;The maximum number of records to return in this call.

     * Range: 1-100
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    // Not marked @Override, unlike withMaxRecords, so the interface defines the fluent setter but
    // not this getter.
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public FpolicyPolicyExternalEngineGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**

     * &lt;p&gt;A query that specifies which objects to return. A query can be specified on any number of attributes in the fpolicy-external-engine-info object.
     */
    @Override
    @Input("query")
    @Type("fpolicy-external-engine-info")
    @Optional
    public void setQuery(FpolicyExternalEngineInfo query) {
        // A null query asks for records without filtering on attributes.
        this.query = query;
    }

    @Override
    public FpolicyExternalEngineInfo getQuery() {
        return this.query;
    }

    @Override
    public FpolicyPolicyExternalEngineGetIterRequest withQuery(FpolicyExternalEngineInfo query) {
        this.query = query;
        return this;
    }

    /**

     * &lt;p&gt;Specify the tag from the last call. It is usually not specified for the first call. For subsequent calls, copy values from the "next-tag" obtained from the previous call.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    // Not marked @Override, unlike withTag; only the fluent setter belongs to the interface.
    public String getTag() {
        return this.tag;
    }

    @Override
    public FpolicyPolicyExternalEngineGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyExternalEngineGetIterRequest)) {
            return false;
        }
        FpolicyPolicyExternalEngineGetIterRequest that = (FpolicyPolicyExternalEngineGetIterRequest) obj;
        // Compares all four fields, so requests for different pages (different tags) are unequal.
        org.apache.commons.lang.builder.EqualsBuilder eb = new org.apache.commons.lang.builder.EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
    // Hashes the same four fields as equals; keep both methods in step when adding fields.
    org.apache.commons.lang.builder.HashCodeBuilder hb = new org.apache.commons.lang.builder.HashCodeBuilder();
        hb.append(this.desiredAttributes);
        hb.append(this.maxRecords);
        hb.append(this.query);
        hb.append(this.tag);
        return hb.toHashCode();
    }
}
