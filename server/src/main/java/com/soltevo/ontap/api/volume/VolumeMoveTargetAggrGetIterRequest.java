package com.soltevo.ontap.api.volume;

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
 * Returns the list of aggregates that a volume can be moved to
 */
@Api("volume-move-target-aggr-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
        "EOP_DISALLOWED_ON_7MODE_VOL",
        "EVOLUMENOTONLINE"
})
public class VolumeMoveTargetAggrGetIterRequest implements GetIterAPIRequest<VolumeMoveTargetAggrGetIterResponse, VolumeMoveTargetAggrInfo>,
        Serializable {

    // Kept at 1 while the field set is unchanged, so serialized requests stay compatible.
    private static final long serialVersionUID = 1L;

    // Used as a template naming which attributes the reply should fill in; null asks for the
    // default attribute set.
    private VolumeMoveTargetAggrInfo desiredAttributes;

    private String destinationTieringPolicy;

    // Integer cannot hold the declared upper bound 2^32-1; values above Integer.MAX_VALUE
    // (2147483647) cannot be set here.
    private Integer maxRecords;

    // Filters which target aggregates come back; null means no filter.
    private VolumeMoveTargetAggrInfo query;

    // Null on the first call; set it to the previous reply's next-tag to fetch the following page.
    private String tag;

    // Unlike most fields, volume-name and vserver are not marked optional, so both must be set
    // before sending.
    private String volumeName;

    private String vserver;

    /**
     * The desiredAttributes field<br>
     * Specify the attributes that should be returned in the information list.
     */
    @Override
    @Input("desired-attributes")
    @Type("volume-move-target-aggr-info")
    @Optional
    public void setDesiredAttributes(VolumeMoveTargetAggrInfo desiredAttributes) {
        // Stored by reference with no copy, so changes made to the template afterwards affect this
        // request.
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public VolumeMoveTargetAggrInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public VolumeMoveTargetAggrGetIterRequest withDesiredAttributes(VolumeMoveTargetAggrInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The destinationTieringPolicy field<br>
     * Specifies the tiering policy of the volume to be moved.
     */
    @Input("destination-tiering-policy")
    @Type("string")
    @Optional
    public void setDestinationTieringPolicy(String destinationTieringPolicy) {
        this.destinationTieringPolicy = destinationTieringPolicy;
    }

    public String getDestinationTieringPolicy() {
        return this.destinationTieringPolicy;
    }

    public VolumeMoveTargetAggrGetIterRequest withDestinationTieringPolicy(String destinationTieringPolicy) {
        this.destinationTieringPolicy = destinationTieringPolicy;
        return this;
    }

    /**
     * The maxRecords field<br>
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // No check for the declared minimum of 1; zero or a negative value is stored as given.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    // Overrides the iterator interface so generic paging code can set the page size.
    @Override
    public VolumeMoveTargetAggrGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The query field<br>
     * A query that specifies which objects to return.
     */
    @Override
    @Input("query")
    @Type("volume-move-target-aggr-info")
    @Optional
    public void setQuery(VolumeMoveTargetAggrInfo query) {
        this.query = query;
    }

    @Override
    public VolumeMoveTargetAggrInfo getQuery() {
        return this.query;
    }

    @Override
    public VolumeMoveTargetAggrGetIterRequest withQuery(VolumeMoveTargetAggrInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The tag field<br>
     * Tag from a previous call to get-iter-begin or a previous call to get-iter-next.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    // Part of the iterator interface, letting generic paging code carry the tag forward between
    // calls.
    @Override
    public VolumeMoveTargetAggrGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The volumeName field<br>
     * Name of the volume to be moved
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getVolumeName() {
        return this.volumeName;
    }

    public VolumeMoveTargetAggrGetIterRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /**
     * The vserver field<br>
     * Vserver on which the volume to be moved exists
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public VolumeMoveTargetAggrGetIterRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares two <i>VolumeMoveTargetAggrGetIterRequest</i> objects for content equality.
     *
     * @param obj - the object to compare "this" with.
     * @return <ul><li><b>true</b> - if the passed in object is a <i>VolumeMoveTargetAggrGetIterRequest</i>
     * object and all instance variables are equal.</li>
     * <li><b>false</b> - if the passed in object is <b>NOT</b> a <i>VolumeMoveTargetAggrGetIterRequest</i> object
     * or if any of the instance variables are <b>NOT</b> equal.</li></ul>
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeMoveTargetAggrGetIterRequest)) {
            return false;
        }
        VolumeMoveTargetAggrGetIterRequest that = (VolumeMoveTargetAggrGetIterRequest) obj;
        // Every field takes part, so two requests for different pages (different tags) are
        // unequal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.destinationTieringPolicy, that.destinationTieringPolicy)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .append(this.volumeName, that.volumeName)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    /**
     * Creates a hashcode value from all instance variables of this <i>VolumeMoveTargetAggrGetIterRequest</i> object.
     *
     * @return an integer representing the hashcode value for this instance of the <i>VolumeMoveTargetAggrGetIterRequest</i>
     * object.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.destinationTieringPolicy)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .append(this.volumeName)
            .append(this.vserver)
            .toHashCode();
    }

}
