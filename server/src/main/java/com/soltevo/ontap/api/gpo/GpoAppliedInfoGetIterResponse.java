package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
 * Output elements definition
 *  <ul>
 *   <li>GPO Status
 *  <p>
 *  Status of the applied GPO. Possible values are: 
 *  * User error 
 *  * System error 
 *  * Delete pending 
 *  * Enabled
 *  * All settings disabled
 *  * User settings disabled 
 *  * Computer settings disabled 
 * <li>Version
 * <p>
 *  Version of the applied GPO.
 *  
 *
 */

@Api("gpo-applied-info-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GpoAppliedInfoGetIterResponse implements GetIterAPIResponse<GpoAppliedInfoGetIterRequest, GpoAppliedInfo>, Serializable {

	// Bump this if the field set changes in a way that breaks Java serialization.
	private static final long serialVersionUID = 1L;
	// Null when the reply has no attributes-list element; do not assume an empty list.
	private List<GpoAppliedInfo> attributesList;
	// A non-null value means more records remain; pass it as the tag of the next request.
	private String nextTag;
	// Not marked Optional, unlike the other outputs; the Range annotation documents 0 to 100,
	// matching the max-records limit.
	private Integer numRecords;

	/**
	 * Attributes of every applied GPO.
	 *  
	 *@param attributesList
	 */

	@Output("attributes-list")
	@Type("gpo-applied-info[]")
	@Optional
	public void setAttributesList(List<GpoAppliedInfo> attributesList) {
		// The caller's list is stored without copying.
		this.attributesList = attributesList;
	}		
	/**
	* Attributes of every applied GPO.
	*  
	*/
	public List<GpoAppliedInfo> getAttributesList() {
		return this.attributesList;
	}			
	/**
	* Attributes of every applied GPO.
	*  
	*@param attributesList
	*    * @return GpoAppliedInfoGetIterResponse
	*/	
	public GpoAppliedInfoGetIterResponse withAttributesList(List<GpoAppliedInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}	
		/**
	* Attributes of every applied GPO.
	*  
	*@param attributesList
	*    * @return GpoAppliedInfoGetIterResponse
	*/	
	public GpoAppliedInfoGetIterResponse withAttributesList(GpoAppliedInfo... attributesList ) {
		// Copies into a resizable ArrayList that is detached from the varargs array; with no
		// arguments it stores an empty list, and a null array throws NullPointerException.
		this.attributesList = new ArrayList<>(Arrays.asList( attributesList ));
		return this;
	}
	
	/**
	 * The tag is used for paging when not all of the records can fit into a single call.
	 *  
	 *@param nextTag
	 */

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}		
	/**
	* The tag is used for paging when not all of the records can fit into a single call.
	*  
	*/
	public String getNextTag() {
		return this.nextTag;
	}			
	/**
	* The tag is used for paging when not all of the records can fit into a single call.
	*  
	*@param nextTag
	*    * @return GpoAppliedInfoGetIterResponse
	*/	
	public GpoAppliedInfoGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}	

	/**
	 * Number of records returned.
	 *  
	 *@param numRecords
	 */

	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}		
	/**
	* Number of records returned.
	*  
	*/
	public Integer getNumRecords() {
		return this.numRecords;
	}			
	/**
	* Number of records returned.
	*  
	*@param numRecords
	*    * @return GpoAppliedInfoGetIterResponse
	*/	
	public GpoAppliedInfoGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}	

	/**
	 * @return true if this instance is equal to the passed object, false otherwise
	 * @param obj Object to be compared with.
	 */
	@Override
	public boolean equals( Object obj ) {
		if( obj == this )
			return true;
		if( ! (obj instanceof GpoAppliedInfoGetIterResponse) )
			return false;
		GpoAppliedInfoGetIterResponse that = (GpoAppliedInfoGetIterResponse) obj;
		// Compares the list element by element through GpoAppliedInfo.equals, with null equal only
		// to null.
		return new EqualsBuilder()
				.append( this.attributesList, that.attributesList )
				.append( this.nextTag, that.nextTag )
				.append( this.numRecords, that.numRecords ).isEquals();
	}

	/**
	 * @return hashCode of this object
	 */
	@Override
	public int hashCode() {
		// Uses the same three fields as equals to keep hashCode consistent with it.
		return new HashCodeBuilder()
				.append( this.attributesList )
				.append( this.nextTag )
				.append( this.numRecords ).toHashCode();
	}

}
