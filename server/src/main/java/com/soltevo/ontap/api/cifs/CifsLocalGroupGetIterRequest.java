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
 * Returning information about the local group
 * 
 * <p>
 * Possible errors: EINTERNALERROR.
 *
 */
@Api("cifs-local-group-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsLocalGroupGetIterRequest implements GetIterAPIRequest<CifsLocalGroupGetIterResponse, CifsLocalGroup>, Serializable {
	// Only needs changing if older serialized requests must be rejected.
	private static final long serialVersionUID = 1L;

	/**
	 * If specified, the desired-attributes filter is
	 * used as a template to control the fields of the <i>cifs-local-group</i> objects
	 * to be returned. If an element value is specified, that value is
	 * also used as a query filter to select the objects to be
	 * returned.
	 *
	 */
	private CifsLocalGroup desiredAttributes;

	/**
	 * 
	 * Specifies the maximum number of records to return in an
	 * iteration. API will adhere to it if possible.
	 *  Important: For performance reasons, it is highly recommended
	 * to specify a value for max-records.
	 *
	 */
	private Integer maxRecords;

	/**
	 * If specified, the <i>cifs-local-group</i> object that matches the
	 * query is returned.
	 *
	 */
	private CifsLocalGroup query;

	/**
	 * 
	 * Specifies the tag from which to continue the iteration.
	 * 
	 *
	 */
	private String tag;

	/**
     * Sets if specified, the desired-attributes filter is
     * used as a template to control the fields of the <i>cifs-local-group</i> objects
     * to be returned. If an element value is specified, that value is
     * also used as a query filter to select the objects to be
     * returned.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param desiredAttributes 
     * If specified, the desired-attributes filter is
     * used as a template to control the fields of the <i>cifs-local-group</i> objects
     * to be returned. If an element value is specified, that value is
     * also used as a query filter to select the objects to be
     * returned.
     * 
	 *
	 */
	@Override
	@Input("desired-attributes")
	@Type("cifs-local-group")
	@Optional
	public void setDesiredAttributes(CifsLocalGroup desiredAttributes) {
		// This template decides which fields the server returns; per the field comment, filled
		// values also filter, so a stray value here narrows the results.
		this.desiredAttributes = desiredAttributes;
	}
	/**
     * Returns if specified, the desired-attributes filter is
     * used as a template to control the fields of the <i>cifs-local-group</i> objects
     * to be returned. If an element value is specified, that value is
     * also used as a query filter to select the objects to be
     * returned.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return If specified, the desired-attributes filter is
     * used as a template to control the fields of the <i>cifs-local-group</i> objects
     * to be returned. If an element value is specified, that value is
     * also used as a query filter to select the objects to be
     * returned.
     * 
	 *
	 */
	@Override
	public CifsLocalGroup getDesiredAttributes() {
		// Null when every field should come back by default.
		return this.desiredAttributes;
	}
	/**
     * Sets if specified, the desired-attributes filter is
     * used as a template to control the fields of the <i>cifs-local-group</i> objects
     * to be returned. If an element value is specified, that value is
     * also used as a query filter to select the objects to be
     * returned.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param desiredAttributes 
     * If specified, the desired-attributes filter is
     * used as a template to control the fields of the <i>cifs-local-group</i> objects
     * to be returned. If an element value is specified, that value is
     * also used as a query filter to select the objects to be
     * returned.
     * 
     * @return Returns the modified <code>CifsLocalGroupGetIterRequest</code>
     * 
	 *
	 */
	@Override
	public CifsLocalGroupGetIterRequest withDesiredAttributes(CifsLocalGroup desiredAttributes) {
		// Chaining form, declared in the GetIterAPIRequest interface.
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
     * Sets the maximum number of records to return in an
     * iteration. API will adhere to it if possible.
     *  Important: For performance reasons, it is highly recommended
     * to specify a value for max-records.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param maxRecords 
     * Specifies the maximum number of records to return in an
     * iteration. API will adhere to it if possible.
     *  Important: For performance reasons, it is highly recommended
     * to specify a value for max-records.
     * 
	 *
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="100" )
	public void setMaxRecords(Integer maxRecords) {
		// @Range allows 1 to 100, but the setter does not check it; 0, negatives or larger values
		// are stored and only the server can refuse them. Null omits the element.
		this.maxRecords = maxRecords;
	}
	/**
     * Returns the maximum number of records to return in an
     * iteration. API will adhere to it if possible.
     *  Important: For performance reasons, it is highly recommended
     * to specify a value for max-records.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return Specifies the maximum number of records to return in an
     * iteration. API will adhere to it if possible.
     *  Important: For performance reasons, it is highly recommended
     * to specify a value for max-records.
     * 
	 *
	 */
	public Integer getMaxRecords() {
		// May return null; do not unbox without a check.
		return this.maxRecords;
	}
	/**
     * Sets the maximum number of records to return in an
     * iteration. API will adhere to it if possible.
     *  Important: For performance reasons, it is highly recommended
     * to specify a value for max-records.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param maxRecords 
     * Specifies the maximum number of records to return in an
     * iteration. API will adhere to it if possible.
     *  Important: For performance reasons, it is highly recommended
     * to specify a value for max-records.
     * 
     * @return Returns the modified <code>CifsLocalGroupGetIterRequest</code>
     * 
	 *
	 */
	@Override
	public CifsLocalGroupGetIterRequest withMaxRecords(Integer maxRecords) {
		// Overrides the interface method; this method applies no range check either.
		this.maxRecords = maxRecords;
		return this;
	}
	
	/**
     * Sets if specified, the <i>cifs-local-group</i> object that matches the
     * query is returned.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param query 
     * If specified, the <i>cifs-local-group</i> object that matches the
     * query is returned.
     * 
	 *
	 */
	@Override
	@Input("query")
	@Type("cifs-local-group")
	@Optional
	public void setQuery(CifsLocalGroup query) {
		// The query object selects records; null asks for all records, subject to maxRecords.
		this.query = query;
	}
	/**
     * Returns if specified, the <i>cifs-local-group</i> object that matches the
     * query is returned.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return If specified, the <i>cifs-local-group</i> object that matches the
     * query is returned.
     * 
	 *
	 */
	@Override
	public CifsLocalGroup getQuery() {
		// Null when no query was set.
		return this.query;
	}
	/**
     * Sets if specified, the <i>cifs-local-group</i> object that matches the
     * query is returned.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param query 
     * If specified, the <i>cifs-local-group</i> object that matches the
     * query is returned.
     * 
     * @return Returns the modified <code>CifsLocalGroupGetIterRequest</code>
     * 
	 *
	 */
	@Override
	public CifsLocalGroupGetIterRequest withQuery(CifsLocalGroup query) {
		// Chaining form from the interface.
		this.query = query;
		return this;
	}
	
	/**
     * Sets the tag from which to continue the iteration.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param tag 
     * Specifies the tag from which to continue the iteration.
     * 
	 *
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// Pass the nextTag from the previous response unchanged; null starts from the beginning.
		this.tag = tag;
	}
	/**
     * Returns the tag from which to continue the iteration.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return Specifies the tag from which to continue the iteration.
     * 
	 *
	 */
	public String getTag() {
		// Null on the first call of an iteration.
		return this.tag;
	}
	/**
     * Sets the tag from which to continue the iteration.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param tag 
     * Specifies the tag from which to continue the iteration.
     * 
     * @return Returns the modified <code>CifsLocalGroupGetIterRequest</code>
     * 
	 *
	 */
	@Override
	public CifsLocalGroupGetIterRequest withTag(String tag) {
		// Chaining form from the interface; the tag is opaque and must not be built by hand.
		this.tag = tag;
		return this;
	}
	

    // Equality over all four request fields, including the nested CifsLocalGroup values.
    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut.
        if (obj == this) {
          return true;
        }
        // Rejects null and other types.
        if (!(obj instanceof CifsLocalGroupGetIterRequest)) {
          return false;
        }
        // Safe cast after the instanceof check.
        CifsLocalGroupGetIterRequest rhs = ((CifsLocalGroupGetIterRequest) obj);
        // Null-safe comparison; nested objects use CifsLocalGroup.equals.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(tag, rhs.tag)
            .isEquals();
      }

       // Same fields as equals, in a fixed order.
       @Override
       public int hashCode() {
        // Depends on CifsLocalGroup.hashCode for the nested template and query.
        return new HashCodeBuilder()
            .append(desiredAttributes).append(maxRecords)
            .append(query).append(tag)
            .toHashCode();
    }

   
}
