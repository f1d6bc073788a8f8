package com.soltevo.ontap.api.storageshelf;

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
 * Retrieves all shelf drawer related information.
 */
@Api("storage-shelf-drawer-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfDrawerGetIterRequest implements GetIterAPIRequest<StorageShelfDrawerGetIterResponse, StorageShelfDrawerInfo>, Serializable {

    /**
     * Field implementation version.
     */
    private static final long serialVersionUID = 1L;

    /** The input field specifies what fields and values to return in a subset of records. For details, see the
	section "Synopsis of a request/response operation".  <p/> */
    private StorageShelfDrawerInfo desiredAttributes;

    /** The input field specifies the desired fields and values to return in a subset of records. For
	details, see the section "Synopsis of a request/response operation".  <p/> */
    @Override
    @Input("desired-attributes")
    @Type("storage-shelf-drawer-info")
    @Optional
    public void setDesiredAttributes(StorageShelfDrawerInfo desiredAttributes) {
        // A StorageShelfDrawerInfo used as a template of which fields to return, not as a record;
        // null leaves the choice to the server.
        this.desiredAttributes = desiredAttributes;
    }

    /** Field desired-attributes.
     * @return The input field specifies the desired fields and values to return in a subset of records. For
details, see the section "Synopsis of a request/response operation".  <p/>
*/
    @Override
    public StorageShelfDrawerInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /** The input field specifies the desired fields and values to return in a subset of records. For
	details, see the section "Synopsis of a request/response operation".  <p/> */
    @Override
    public StorageShelfDrawerGetIterRequest withDesiredAttributes(StorageShelfDrawerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /** Field max-records.
     * @param maxRecords specifies the maximum number of records to return in  a single call. If the number of
records found is greater, the response is truncated. The acceptable range for this value is 1 to
2<sup>32</sup>-1
......*/
    private Integer maxRecords;

    /** Field max-records.
     * @param maxRecords specifies the maximum number of records to return in  a single call. If the number of
records found is greater, the response is truncated. The acceptable range for this value is 1 to
2<sup>32</sup>-1
......*/
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The declared range runs to 2^32-1, but an Integer holds at most 2^31-1, so the upper
        // half of the range cannot be expressed here; null omits the element.
        this.maxRecords = maxRecords;
    }

    /** Field max-records.
     * @return maxRecords specifies the maximum number of records to return in  a single call. If the number of
records found is greater, the response is truncated. The acceptable range for this value is 1 to
2<sup>32</sup>-1
......*/
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /** Field max-records.
     * @param maxRecords specifies the maximum number of records to return in  a single call. If the number of
records found is greater, the response is truncated. The acceptable range for this value is 1 to
2<sup>32</sup>-1
......*/
    @Override
    public StorageShelfDrawerGetIterRequest withMaxRecords(Integer maxRecords) {
        // Chained form of setMaxRecords, subject to the same Integer limit.
        this.maxRecords = maxRecords;
        return this;
    }

    /** The query element specifies the query to be used to restrict the set of records returned, like a
	filter. For details, see the section "Synopsis of a request/response operation".  <p/> */
    private StorageShelfDrawerInfo query;

    /** The query element specifies the query to be used to restrict the set of records returned, like a
	filter. For details, see the section "Synopsis of a request/response operation".  <p/> */
    @Override
    @Input("query")
    @Type("storage-shelf-drawer-info")
    @Optional
    public void setQuery(StorageShelfDrawerInfo query) {
        // The query reuses the drawer record type as a filter; only its non-null fields restrict
        // the result, and null means no filter.
        this.query = query;
    }

    /** Field query.
     * @return The query element specifies the query to be used to restrict the set of records returned, like a
filter. For details, see the section "Synopsis of a request/response operation".  <p/>
*/
    @Override
    public StorageShelfDrawerInfo getQuery() {
        return query;
    }

    /** The query element specifies the query to be used to restrict the set of records returned, like a
	filter. For details, see the section "Synopsis of a request/response operation".  <p/> */
    @Override
    public StorageShelfDrawerGetIterRequest withQuery(StorageShelfDrawerInfo query) {
        this.query = query;
        return this;
    }

    /** Field tag.
     * @param tag specifies the first tag to be used in the iteration.  On input, the tag is the next-tag
value of a previously interrupted storage-shelf-drawer-get-iter call.  If this value is not supplied
then storage-shelf-drawer-get-iter is started from the beginning.  <p/>
......*/
    private String tag;

    /** Field tag.
     * @param tag specifies the first tag to be used in the iteration.  On input, the tag is the next-tag
value of a previously interrupted storage-shelf-drawer-get-iter call.  If this value is not supplied
then storage-shelf-drawer-get-iter is started from the beginning.  <p/>
......*/
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the next-tag from the previous response to resume; null starts the iteration from
        // the first record.
        this.tag = tag;
    }

    /** Field tag.
     * @return tag specifies the first tag to be used in the iteration.  On input, the tag is the next-tag
value of a previously interrupted storage-shelf-drawer-get-iter call.  If this value is not supplied
then storage-shelf-drawer-get-iter is started from the beginning.  <p/>
......*/
    public String getTag() {
        return tag;
    }

    /** Field tag.
     * @param tag specifies the first tag to be used in the iteration.  On input, the tag is the next-tag
value of a previously interrupted storage-shelf-drawer-get-iter call.  If this value is not supplied
then storage-shelf-drawer-get-iter is started from the beginning.  <p/>
......*/
    @Override
    public StorageShelfDrawerGetIterRequest withTag(String tag) {
        // Reuse the same request with each new next-tag to page through results, keeping query and
        // maxRecords unchanged between calls.
        this.tag = tag;
        return this;
    }

    /**
     * Two requests differing only in tag are unequal, so each page of an iteration is a distinct
     * request.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfDrawerGetIterRequest)) {
            return false;
        }
        StorageShelfDrawerGetIterRequest rhs = ((StorageShelfDrawerGetIterRequest) obj);
        return new EqualsBuilder()
          .append(desiredAttributes, rhs.desiredAttributes)
          .append(maxRecords, rhs.maxRecords)
          .append(query, rhs.query)
          .append(tag, rhs.tag)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals.
        return new HashCodeBuilder()
          .append(desiredAttributes)
          .append(maxRecords)
          .append(query)
          .append(tag)
          .toHashCode();
    }

}
