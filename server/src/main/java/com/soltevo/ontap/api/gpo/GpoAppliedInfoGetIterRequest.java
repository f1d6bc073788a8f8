package com.soltevo.ontap.api.gpo;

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
 * The gpo-applied-info-get-iter API returns any or all of the following attributes of every Group Policy
 *  Object (GPO) with status Enabled, All Settings Disabled, User Settings Disabled, or Computer Settings Disabled:
 * &lt;ul&gt;
 * &lt;li&gt;GPO index, name, version, status, UUID, file system path, and distinguished name
 * &lt;li&gt;Registry, Kerberos, and IPsec settings configured for each GPO
 * &lt;li&gt;Applied Group Policy extensions
 * &lt;li&gt;Supported GP hash version
 * &lt;li&gt;Supported Group Policy extensions and configuration status
 * &lt;li&gt;GPO SVM
 * &lt;/ul&gt; 
 * 
 *
 */

@Api("gpo-applied-info-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GpoAppliedInfoGetIterRequest implements GetIterAPIRequest<GpoAppliedInfoGetIterResponse, GpoAppliedInfo>, Serializable {

	// Bump this if the field set changes in a way that breaks Java serialization.
	private static final long serialVersionUID = 1L;
	// A template record: the fields set on it select which attributes come back, and leaving it
	// null asks for all of them.
	private GpoAppliedInfo desiredAttributes;
	// Integer with null for not sent; the Range annotation documents 1 to 100, but the setter
	// stores any value.
	private Integer maxRecords;
	// Filter template of the same record type as the results, with the matching rules given in the
	// setter documentation.
	private GpoAppliedInfo query;
	// Set this to the next-tag of the previous response to continue paging; null starts from the
	// beginning.
	private String tag;

	/**
	 * Attributes of every applied GPO. If not specified, all the attributes are returned.
	 *  
	 *@param desiredAttributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("gpo-applied-info")
	@Optional
	public void setDesiredAttributes(GpoAppliedInfo desiredAttributes) {
		// Stored by reference, so later changes to the same GpoAppliedInfo object change this
		// request as well.
		this.desiredAttributes = desiredAttributes;
	}		
	/**
	* Attributes of every applied GPO. If not specified, all the attributes are returned.
	*  
	*/
	@Override
	public GpoAppliedInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}			
	/**
	* Attributes of every applied GPO. If not specified, all the attributes are returned.
	*  
	*@param desiredAttributes
	*    * @return GpoAppliedInfoGetIterRequest
	*/	
	@Override
	public GpoAppliedInfoGetIterRequest withDesiredAttributes(GpoAppliedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}	

	/**
	 * The maximum number of records to return in this call.
	 * If the number of records found on the clustered system is greater than the maximum, a tag 
	 * is included in the response to indicate where in the table to continue. This tag can be
	 *  used in a subsequent call to obtain more records.
	 *  
	 *@param maxRecords
	 */

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		// Not checked against the 1 to 100 range here; an out-of-range value is only caught when
		// the request is processed elsewhere.
		this.maxRecords = maxRecords;
	}		
	/**
	* The maximum number of records to return in this call.
	* If the number of records found on the clustered system is greater than the maximum, a tag 
	* is included in the response to indicate where in the table to continue. This tag can be
	*  used in a subsequent call to obtain more records.
	*  
	*/
	public Integer getMaxRecords() {
		return this.maxRecords;
	}			
	/**
	* The maximum number of records to return in this call.
	* If the number of records found on the clustered system is greater than the maximum, a tag 
	* is included in the response to indicate where in the table to continue. This tag can be
	*  used in a subsequent call to obtain more records.
	*  
	*@param maxRecords
	*    * @return GpoAppliedInfoGetIterRequest
	*/	
	@Override
	public GpoAppliedInfoGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}	

	/**
	 * A query that specifies which objects to return.
	 * A query is specified in the form of "attribute=value", or "attribute=query_operator value". 
	 * Attribute can be any data field in the output object. Value is a search string for the attribute. 
	 * You can use an asterisk (*) in the value to do a wildcard search. 
	 * The query_operator can be: bitwise operator, equality operator, greater-than operator, 
	 * greater-than-or-equal operator, less-than operator, less-than-or-equal operator, not-equal operator, 
	 * or range operator. 
	 * If no query_operator is provided, equality is assumed. To use the greater-than, greater-than-or-equal,
	 *  less-than, less-than-or-equal operators, append the operator to the '=' sign in the query. 
	 * To specify another query within a query, enclose the inner query in parentheses followed 
	 * by a bitwise operator (^), and then specify another query. The bitwise operators are: (AND(&amp;), 
	 * OR(|), XOR(^)); you can enclose symbols in double quotes ("") or single quotes ('')
	 * To specify a list of arguments in an attribute, enclose the arguments in parentheses separated by 
	 * bitwise operators; the range operator (..) is allowed for a numerical range. 
	 * You can specify a null value to the attribute using the '-' character. 
	 * To specify that a string contains any of a list of possible string values, use the 'fanout' 
	 * operator (|) to separate items without using any spaces.
	 * To search by attribute name, prepend a '#' to the attribute being searched. When searching
	 *  in this way, you must provide both the flag and a specific value using the above guidelines. 
	 * Depending on the attribute's data type, it might also be possible to use query operators 
	 * when searching by attribute name.
	 *  
	 *@param query
	 */
	@Override
	@Input("query")
	@Type("gpo-applied-info")
	@Optional
	public void setQuery(GpoAppliedInfo query) {
		// Stored by reference like desiredAttributes, so sharing one template between a query and
		// desired-attributes links the two.
		this.query = query;
	}		
	/**
	* A query that specifies which objects to return.
    * A query is specified in the form of "attribute=value", or "attribute=query_operator value". 
    * Attribute can be any data field in the output object. Value is a search string for the attribute. 
    * You can use an asterisk (*) in the value to do a wildcard search. 
    * The query_operator can be: bitwise operator, equality operator, greater-than operator, 
    * greater-than-or-equal operator, less-than operator, less-than-or-equal operator, not-equal operator, 
    * or range operator. 
    * If no query_operator is provided, equality is assumed. To use the greater-than, greater-than-or-equal,
    *  less-than, less-than-or-equal operators, append the operator to the '=' sign in the query. 
    * To specify another query within a query, enclose the inner query in parentheses followed 
    * by a bitwise operator (^), and then specify another query. The bitwise operators are: (AND(&amp;), 
    * OR(|), XOR(^)); you can enclose symbols in double quotes ("") or single quotes ('')
    * To specify a list of arguments in an attribute, enclose the arguments in parentheses separated by 
    * bitwise operators; the range operator (..) is allowed for a numerical range. 
    * You can specify a null value to the attribute using the '-' character. 
    * To specify that a string contains any of a list of possible string values, use the 'fanout' 
    * operator (|) to separate items without using any spaces.
    * To search by attribute name, prepend a '#' to the attribute being searched. When searching
    *  in this way, you must provide both the flag and a specific value using the above guidelines. 
    * Depending on the attribute's data type, it might also be possible to use query operators 
    * when searching by attribute name.
    *  
    */
	@Override
	public GpoAppliedInfo getQuery() {
		return this.query;
	}			
	/**
	* A query that specifies which objects to return.
    * A query is specified in the form of "attribute=value", or "attribute=query_operator value". 
    * Attribute can be any data field in the output object. Value is a search string for the attribute. 
    * You can use an asterisk (*) in the value to do a wildcard search. 
    * The query_operator can be: bitwise operator, equality operator, greater-than operator, 
    * greater-than-or-equal operator, less-than operator, less-than-or-equal operator, not-equal operator, 
    * or range operator. 
    * If no query_operator is provided, equality is assumed. To use the greater-than, greater-than-or-equal,
    *  less-than, less-than-or-equal operators, append the operator to the '=' sign in the query. 
    * To specify another query within a query, enclose the inner query in parentheses followed 
    * by a bitwise operator (^), and then specify another query. The bitwise operators are: (AND(&amp;), 
    * OR(|), XOR(^)); you can enclose symbols in double quotes ("") or single quotes ('')
    * To specify a list of arguments in an attribute, enclose the arguments in parentheses separated by 
    * bitwise operators; the range operator (..) is allowed for a numerical range. 
    * You can specify a null value to the attribute using the '-' character. 
    * To specify that a string contains any of a list of possible string values, use the 'fanout' 
    * operator (|) to separate items without using any spaces.
    * To search by attribute name, prepend a '#' to the attribute being searched. When searching
    *  in this way, you must provide both the flag and a specific value using the above guidelines. 
    * Depending on the attribute's data type, it might also be possible to use query operators 
    * when searching by attribute name.
    *  
    *@param query
    *    * @return GpoAppliedInfoGetIterRequest
    */	
	@Override
	public GpoAppliedInfoGetIterRequest withQuery(GpoAppliedInfo query) {
		this.query = query;
		return this;
	}	

	/**
	 * Tag from the last GetIter of a previous set; typically used for paging when all records cannot fit into a single call.
	 * 
	 *  
	 *@param tag
	 */

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// No validation is done; an empty string is kept as given and is not treated the same as
		// null.
		this.tag = tag;
	}		
	/**
	* Tag from the last GetIter of a previous set; typically used for paging when all records cannot fit into a single call.
	* 
	*  
	*/
	public String getTag() {
		return this.tag;
	}			
	/**
	* Tag from the last GetIter of a previous set; typically used for paging when all records cannot fit into a single call.
	* 
	*  
	*@param tag
	*    * @return GpoAppliedInfoGetIterRequest
	*/	
	@Override
	public GpoAppliedInfoGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}	

	/**
	 * @return true if this instance is equal to the passed object, false otherwise
	 * @param obj Object to be compared with.
	 */
	@Override
	public boolean equals( Object obj ) {
		// Same-instance shortcut before the field comparison.
		if( obj == this )
			return true;
		// Returns false for null and for other request types, including a GpoGetIterRequest with
		// the same fields.
		if( ! (obj instanceof GpoAppliedInfoGetIterRequest) )
			return false;
		GpoAppliedInfoGetIterRequest that = (GpoAppliedInfoGetIterRequest) obj;
		// The nested query and desiredAttributes are compared through GpoAppliedInfo.equals, so
		// the result depends on every field in those templates.
		return new EqualsBuilder()
				.append( this.desiredAttributes, that.desiredAttributes )
				.append( this.maxRecords, that.maxRecords )
				.append( this.query, that.query )
				.append( this.tag, that.tag ).isEquals();
	}

	/**
	 * @return hashCode of this object
	 */
	@Override
	public int hashCode() {
		// Uses the same four fields as equals to keep hashCode consistent with it.
		return new HashCodeBuilder()
				.append( this.desiredAttributes )
				.append( this.maxRecords )
				.append( this.query )
				.append( this.tag ).toHashCode();
	}
}
