/*
 * Holds the input of one fpolicy-policy-event-get-iter call as four optional fields: a config
 * template naming the wanted attributes, a query template of the same type, a page size and a
 * continuation tag. Callers fill it through the setters or by chaining the with methods, which
 * change this same instance and return it. The Input, Type, Optional and Range annotations on the
 * setters tie each field to its wire name and declared type. equals and hashCode cover all four
 * fields, so two requests built with the same inputs compare equal.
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

@Api(value = "fpolicy-policy-event-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EEVENTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class FpolicyPolicyEventGetIterRequest implements GetIterAPIRequest<FpolicyPolicyEventGetIterResponse, FpolicyEventOptionsConfig>, Serializable {
    // Fixed serial version; serialized requests stay readable only while the field set matches, so
    // changing fields without changing this number can break reading older streams.
    private static final long serialVersionUID = 1L;


    /* Attributes */

    private FpolicyEventOptionsConfig desiredAttributes;
    /**
     * <p>The desired attributes for the fpolicy events objects
     * to be returned.</p>
     **/
    @Override
    @Input("desired-attributes") @Type("fpolicy-event-options-config")
    @Optional public void setDesiredAttributes(FpolicyEventOptionsConfig desiredAttributes){
        // Stores the caller's config reference as given, so later edits to that object show
        // through this request; null clears the input.
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FpolicyEventOptionsConfig getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Same effect as the setter but returns this, so calls chain, for example
    // withMaxRecords(20).withTag(tag) on one request.
    @Override
    public FpolicyPolicyEventGetIterRequest withDesiredAttributes(FpolicyEventOptionsConfig desiredAttributes){
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    // Page size: the annotation declares 1 to 100, but the setter and withMaxRecords store any
    // value, null included, without checking it.
    private Integer maxRecords;
    /**
     * <p>The maximum number of fpolicy events objects to return.</p>
     **/
    @Input("max-records") @Type("integer")
    @Optional @Range(min="1", max="100") public void setMaxRecords(Integer maxRecords){
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public FpolicyPolicyEventGetIterRequest withMaxRecords(Integer maxRecords){
        this.maxRecords = maxRecords;
        return this;
    }


    private FpolicyEventOptionsConfig query;
    /**
     * <p>A query that specifies which fpolicy events objects
     * to return.</p>
     **/
    @Override
    @Input("query") @Type("fpolicy-event-options-config")
    @Optional public void setQuery(FpolicyEventOptionsConfig query){
        // Same config type as desiredAttributes, but here the fields set on it act as match
        // criteria for which events come back.
        this.query = query;
    }

    @Override
    public FpolicyEventOptionsConfig getQuery() {
        return this.query;
    }

    @Override
    public FpolicyPolicyEventGetIterRequest withQuery(FpolicyEventOptionsConfig query){
        this.query = query;
        return this;
    }


    // Continuation tag: copy the next-tag of a previous FpolicyPolicyEventGetIterResponse here to
    // ask for the page after it; null means no tag is set.
    private String tag;
    /**
     * <p>A tag for continuing a previous fpolicy-policy-event-get-iter
     * request.</p>
     **/
    @Input("tag") @Type("string")
    @Optional public void setTag(String tag){
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public FpolicyPolicyEventGetIterRequest withTag(String tag){
        this.tag = tag;
        return this;
    }



    /* equals, hashCode */

    @Override
    public boolean equals(Object obj) {
        // Fast path for the same instance; the instanceof check also rejects null and unrelated
        // types.
        if (obj == this) return true;
        if (!(obj instanceof FpolicyPolicyEventGetIterRequest)) return false;
        FpolicyPolicyEventGetIterRequest other = (FpolicyPolicyEventGetIterRequest)obj;
        // Field-by-field comparison in which two nulls match and null against a value does not;
        // the configs are compared with their own equals.
        return new EqualsBuilder()
            .append(desiredAttributes, other.desiredAttributes)
            .append(maxRecords, other.maxRecords)
            .append(query, other.query)
            .append(tag, other.tag)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the same four fields as equals, so equal requests get equal hash codes; changing
        // a field after the request is placed in a hash set changes its hash.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }


}
