package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-history-get")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)

@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorHistoryGetRequest implements APIRequest<SnapmirrorHistoryGetResponse>,Serializable {
	// Kept at 1; change it when the serialized field set changes.
	private static final long serialVersionUID = 1L;
	
	private SnapmirrorHistoryInfo desiredAttributes ;
	// Needed when destination-volume and destination-vserver are absent; nothing in this class
	// checks that.
	private String destinationLocation ;
	// Goes with destination-vserver: set both, or use destination-location instead.
	private String destinationVolume ;
	private String destinationVserver ;
	// The one input with no @Optional annotation, so it is expected to be set before the request
	// is sent, though the setter accepts null.
	private String operationId ;
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : desired-attributes
	 * <b>Element type</b> : snapmirror-history-info
	 * Desired attributes to be returned in the output. An empty element implies that all attributes be returned in the output. Only the fields being asked for will be returned in the list under "attributes".
	 */
	@Input("desired-attributes")
	@Type("snapmirror-history-info")
	@Optional
	public void setDesiredAttributes(SnapmirrorHistoryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	public SnapmirrorHistoryInfo getDesiredAttributes(){
		return this.desiredAttributes;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : desired-attributes
	 * <b>Element type</b> : snapmirror-history-info
	 * Desired attributes to be returned in the output. An empty element implies that all attributes be returned in the output. Only the fields being asked for will be returned in the list under "attributes".
	*@return this for chaining
	 */		
	public SnapmirrorHistoryGetRequest withDesiredAttributes(SnapmirrorHistoryInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : destination-location
	 * <b>Element type</b> : string
	 * A dotted "destination-volume" path name that fully qualifies the endpoint of the destination SnapMirror relationship. This is a required field if 'destination-volume' and 'destination-vserver' fields are absent. 
Else, these together uniquely identify the destination SnapMirror relationship.
	 */
	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}
	
	public String getDestinationLocation(){
		return this.destinationLocation;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : destination-location
	 * <b>Element type</b> : string
	 * A dotted "destination-volume" path name that fully qualifies the endpoint of the destination SnapMirror relationship. This is a required field if 'destination-volume' and 'destination-vserver' fields are absent. 
Else, these together uniquely identify the destination SnapMirror relationship.
	*@return this for chaining
	 */		
	public SnapmirrorHistoryGetRequest withDestinationLocation(String destinationLocation){
		this.destinationLocation = destinationLocation;
		return this;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : destination-volume
	 * <b>Element type</b> : string
	 * Destination volume of the SnapMirror relationship endpoint. Together with 'destination-vserver' field, this is required if the 'destination-location' field is absent. 
Else, either these two together, or 'destination-location' may be used to uniquely identify the destination SnapMirror relationship.
	 */
	@Input("destination-volume")
	@Type("string")
	@Optional
	public void setDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
	}
	
	public String getDestinationVolume(){
		return this.destinationVolume;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : destination-volume
	 * <b>Element type</b> : string
	 * Destination volume of the SnapMirror relationship endpoint. Together with 'destination-vserver' field, this is required if the 'destination-location' field is absent. 
Else, either these two together, or 'destination-location' may be used to uniquely identify the destination SnapMirror relationship.
	*@return this for chaining
	 */		
	public SnapmirrorHistoryGetRequest withDestinationVolume(String destinationVolume){
		this.destinationVolume = destinationVolume;
		return this;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : destination-vserver
	 * <b>Element type</b> : string
	 * Destination vserver of the SnapMirror relationship endpoint. Together with 'destination-volume' field, this is required if the 'destination-location' field is absent. 
Else, either these two together, or 'destination-location' may be used to uniquely identify the destination SnapMirror relationship.
	 */
	@Input("destination-vserver")
	@Type("string")
	@Optional
	public void setDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
	}
	
	public String getDestinationVserver(){
		return this.destinationVserver;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : destination-vserver
	 * <b>Element type</b> : string
	 * Destination vserver of the SnapMirror relationship endpoint. Together with 'destination-volume' field, this is required if the 'destination-location' field is absent. 
Else, either these two together, or 'destination-location' may be used to uniquely identify the destination SnapMirror relationship.
	*@return this for chaining
	 */		
	public SnapmirrorHistoryGetRequest withDestinationVserver(String destinationVserver){
		this.destinationVserver = destinationVserver;
		return this;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : operation-id
	 * <b>Element type</b> : string
	 * The history entry for this snapMirror operation.
	 */
	@Input("operation-id")
	@Type("string")
	public void setOperationId(String operationId) {
		// Setting this just stores it; no validation happens here.
		this.operationId = operationId;
	}
	
	public String getOperationId(){
		return this.operationId;
	}
	
	/**
	 *  
	 *  
	 * <b>Element name</b> : operation-id
	 * <b>Element type</b> : string
	 * The history entry for this snapMirror operation.
	*@return this for chaining
	 */		
	public SnapmirrorHistoryGetRequest withOperationId(String operationId){
		this.operationId = operationId;
		return this;
	}
	
	// All five fields count toward equality, including whichever destination form was left null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorHistoryGetRequest) == false) {
			return false;
		}
		SnapmirrorHistoryGetRequest rhs = ((SnapmirrorHistoryGetRequest) obj);
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, rhs.desiredAttributes);
		eb.append(this.destinationLocation, rhs.destinationLocation);
		eb.append(this.destinationVolume, rhs.destinationVolume);
		eb.append(this.destinationVserver, rhs.destinationVserver);
		eb.append(this.operationId, rhs.operationId);
		return eb.isEquals();
	}
	
	// Hashes the same five fields as equals, in the same order.
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.desiredAttributes);
		hb.append(this.destinationLocation);
		hb.append(this.destinationVolume);
		hb.append(this.destinationVserver);
		hb.append(this.operationId);
		return hb.toHashCode();
	}
}
