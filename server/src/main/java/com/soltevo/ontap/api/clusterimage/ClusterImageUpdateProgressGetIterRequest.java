/*
 * Request bean for a paged get-iter call over ndu phase records. It holds two
 * ClusterImageNduPhaseListInfo values, query and desiredAttributes, plus a record limit and a
 * string tag. Each field has a plain setter carrying the annotation metadata and a with-method
 * that assigns the same field and returns this, so callers can chain calls on one request. equals
 * and hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.clusterimage;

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
* Returns detailed information related to ndu update phase.
*/
@Api("cluster-image-update-progress-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterImageUpdateProgressGetIterRequest implements GetIterAPIRequest<ClusterImageUpdateProgressGetIterResponse, ClusterImageNduPhaseListInfo>, Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Uses the same record type as the entries of the response's attributes list; query below
     * shares it too.
     */
    private ClusterImageNduPhaseListInfo desiredAttributes;
    /**
     * Boxed so that null means the input was not set.
     */
    private Integer maxRecords;
    private ClusterImageNduPhaseListInfo query;
    private String tag;


    @Override
    @Input("desired-attributes")
    @Type("cluster-image-ndu-phase-list-info")
    @Optional
    public void setDesiredAttributes(ClusterImageNduPhaseListInfo $desiredAttributes) {
        desiredAttributes = $desiredAttributes;
    }

    @Override
    public ClusterImageNduPhaseListInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    
    /**
     * Same assignment as the setter, but returns this so a request can be built in one chained
     * expression.
     */
    @Override
    public ClusterImageUpdateProgressGetIterRequest withDesiredAttributes(ClusterImageNduPhaseListInfo $desiredAttributes) {
        desiredAttributes = $desiredAttributes;
        return this;
    }


    /**
     * Stores the value as given: the declared range of 1 to 2^32-1 is annotation metadata and is
     * not checked here, so zero or null pass through unchanged.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer $maxRecords) {
        maxRecords = $maxRecords;
    }

    /**
     * Unlike the query and desired-attributes getters, this getter and getTag carry no Override
     * annotation.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }
    
    @Override
    public ClusterImageUpdateProgressGetIterRequest withMaxRecords(Integer $maxRecords) {
        maxRecords = $maxRecords;
        return this;
    }


    @Override
    @Input("query")
    @Type("cluster-image-ndu-phase-list-info")
    @Optional
    public void setQuery(ClusterImageNduPhaseListInfo $query) {
        query = $query;
    }

    @Override
    public ClusterImageNduPhaseListInfo getQuery() {
        return query;
    }
    
    @Override
    public ClusterImageUpdateProgressGetIterRequest withQuery(ClusterImageNduPhaseListInfo $query) {
        query = $query;
        return this;
    }


    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String $tag) {
        tag = $tag;
    }

    public String getTag() {
        return tag;
    }
    
    @Override
    public ClusterImageUpdateProgressGetIterRequest withTag(String $tag) {
        tag = $tag;
        return this;
    }


    @Override
    public boolean equals(Object obj){
        if(obj == this)
            return true;

        if(!(obj instanceof ClusterImageUpdateProgressGetIterRequest))
            return false;

        ClusterImageUpdateProgressGetIterRequest rhs = (ClusterImageUpdateProgressGetIterRequest) obj;
        // Fields that are both null count as equal, so two freshly built requests with nothing set
        // are equal.
        return new EqualsBuilder()
                    .append(desiredAttributes, rhs.desiredAttributes)
                    .append(maxRecords, rhs.maxRecords)
                    .append(query, rhs.query)
                    .append(tag, rhs.tag)
                    .isEquals();
    }


    @Override
    public int hashCode(){
        // Appends the same four fields that equals compares, so equal requests get equal hash
        // codes.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(desiredAttributes);
        hcb.append(maxRecords);
        hcb.append(query);
        hcb.append(tag);
        return hcb.toHashCode();
    }


    
}
