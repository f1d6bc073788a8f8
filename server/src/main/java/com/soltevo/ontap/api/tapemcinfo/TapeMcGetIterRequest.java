package com.soltevo.ontap.api.tapemcinfo;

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
 * Returns tape changer information for each changer connected to the local
 * node that matches the query specified.
 */
@Api(value="tape-mc-get-iter")
@Family(value="ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value="EINTERNALERROR")
public class TapeMcGetIterRequest implements GetIterAPIRequest<TapeMcGetIterResponse, TapeMcInfo>, Serializable {
    /**
     * Every input is optional; a request with nothing set asks for all entries with no paging
     * limit.
     */
    private static final long serialVersionUID = 1L;
    private TapeMcInfo desiredAttributes;
    /**
     * The declared maximum of 2^32-1 exceeds what an Integer can hold, so values above
     * Integer.MAX_VALUE cannot be expressed here.
     */
    private Integer maxRecords;
    /**
     * The same TapeMcInfo type serves both as the match filter and, in desiredAttributes, as the
     * shape of the returned fields.
     */
    private TapeMcInfo query;
    private String tag;
    
    /**
     * <p>
     * Getter for the desiredAttributes field.
     * </p>
     * Specifies a subtree of attributes and sub-elements that should 
     * be returned in <em>attributes-list</em> if there is matching data 
     * for an entry.<br/>
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return desiredAttributes
     */
    @Override
    public TapeMcInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    
    /**
     * <p>
     * Setter for the desiredAttributes field.
     * </p>
     * Specifies a subtree of attributes and sub-elements that should 
     * be returned in <em>attributes-list</em> if there is matching data 
     * for an entry.<br/>
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("tape-mc-info")
    @Optional
    public void setDesiredAttributes(TapeMcInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    
    /**
     * <p>
     * Sets the desiredAttributes field for the tape-mc-get-iter object 
     * being created.
     * @param desiredAttributes The desiredAttributes field value.
     * @return The updated tape-mc-get-iter object being created.
     */
    @Override
    public TapeMcGetIterRequest withDesiredAttributes(TapeMcInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    /**
     * <p>
     * Getter for the maxRecords field.
     * </p>
     * The maximum number of tape-mc objects to return.
     * <br/>
     * <p>
     * Min: 1<br/>
     * Max: 2^32-1<br/>
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return maxRecords
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }
    
    /**
     * <p>
     * Setter for the maxRecords field.
     * </p>
     * The maximum number of tape-mc objects to return.
     * <br/>
     * <p>
     * Min: 1<br/>
     * Max: 2^32-1<br/>
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // No range check happens here; the declared minimum of 1 is carried only by the
        // annotation.
        this.maxRecords = maxRecords;
    }
    
    /**
     * <p>
     * Sets the maxRecords field for the tape-mc-get-iter object being 
     * created.
     * @param maxRecords The maxRecords field value.
     * @return The updated tape-mc-get-iter object being created.
     */
    @Override
    public TapeMcGetIterRequest withMaxRecords(Integer maxRecords) {
        // Unlike setMaxRecords, this overrides the iterator-request interface, so paging code can
        // chain it generically.
        this.maxRecords = maxRecords;
        return this;
    }
    
    /**
     * <p>
     * Getter for the query field.
     * </p>
     * <p>
     * A query that matching objects must match.<br/>
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return query
     */
    @Override
    public TapeMcInfo getQuery() {
        return query;
    }
    
    /**
     * <p>
     * Setter for the query field.
     * </p>
     * <p>
     * A query that matching objects must match.<br/>
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param query
     */
    @Override
    @Input("query")
    @Type("tape-mc-info")
    @Optional
    public void setQuery(TapeMcInfo query) {
        this.query = query;
    }
    
    /**
     * <p>
     * Sets the query field for the tape-mc-get-iter object being 
     * created.
     * @param query The query field value.
     * @return The updated tape-mc-get-iter object being created.
     */
    @Override
    public TapeMcGetIterRequest withQuery(TapeMcInfo query) {
        this.query = query;
        return this;
    }
    
    /**
     * <p>
     * Getter for the tag field.
     * </p>
     * The tag specifies where the current iterative get should start. 
     * It must be omitted the first time it is used for a given query. 
     * To retrieve additional entries, it must be set to the value of the 
     * next-tag element in the previous call unless Next Tag was null.<br/>
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return tag
     */
    public String getTag() {
        return tag;
    }
    
    /**
     * <p>
     * Setter for the tag field.
     * </p>
     * The tag specifies where the current iterative get should start. 
     * It must be omitted the first time it is used for a given query. 
     * To retrieve additional entries, it must be set to the value of the 
     * next-tag element in the previous call unless Next Tag was null.<br/>
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // The tag must be null on the first call and then carry the previous response's next-tag;
        // a null next-tag means there is nothing more to fetch.
        this.tag = tag;
    }
    
    /**
     * <p>
     * Sets the tag field for the tape-mc-get-iter object being created.
     * @param tag The tag field value.
     * @return The updated tape-mc-get-iter object being created.
     */
    @Override
    public TapeMcGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof TapeMcGetIterRequest)) {
            return false;
        }
        TapeMcGetIterRequest that = (TapeMcGetIterRequest)obj;
        // The tag takes part in equality, so two requests for different pages of the same query
        // are not equal.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(desiredAttributes);
        hcb.append(maxRecords);
        hcb.append(query);
        hcb.append(tag);
        return hcb.toHashCode();
    }
}
