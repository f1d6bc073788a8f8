/*
 * Describes a snapmirror-quiesce request, which names the relationship to quiesce by its source
 * and destination endpoints. Each endpoint can be given either as one location string or as
 * separate cluster, vserver and volume elements. The class stores all eight as independent strings
 * and does not check which form is used or whether the two forms agree. Setters carry the
 * input-element annotations, getters return the stored value, and with-methods assign a field and
 * return this, so a request can be built in one chained expression.
 */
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

@Api("snapmirror-quiesce")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE",
	"EAPIMISSINGARGUMENT",
	"EAPIPRIVILEGE",
	"EDEST_ISNOT_LOCAL_VOLUME",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EOP_FROM_NONMGR_VSERVER",
	"ESOURCE_DEST_SAME",
	"ESOURCE_IS_DIFFERENT",
	"EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorQuiesceRequest implements APIRequest<SnapmirrorQuiesceResponse>, Serializable {
    private static final long serialVersionUID = 1L;
	// Every field defaults to null, and each is optional on its own. A request with all eight null
	// still builds, since nothing here requires that at least one endpoint be set.
	private String destinationCluster;
	private String destinationLocation;
	private String destinationVolume;
	private String destinationVserver;
	private String sourceCluster;
	private String sourceLocation;
	private String sourceVolume;
	private String sourceVserver;
	
	/**
     * Cluster containing the SnapMirror destination.
     */
	@Input("destination-cluster")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setDestinationCluster(String destinationCluster){
		// The element-level @Family limits destination-cluster to ontap-cluster alone, which is
		// narrower than the ontap-cluster and ontap-vserver pair on the vserver and volume
		// elements.
		this.destinationCluster = destinationCluster;		
	}
	public String getDestinationCluster() {
		return this.destinationCluster;
	}
	public SnapmirrorQuiesceRequest withDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
		return this;		
	}
	
	/**
     * Destination Cluster Namespace:
     * [cluster:][vserver:]volume-name[:@snapshot-name]
     *
     * Destination 7-mode Namespace:
     * [system:][/vol/]volume-name[:@snapshot-name]
     */
	@Input("destination-location")
	@Type("string")
	@Optional	
	public void setDestinationLocation(String destinationLocation){
		// destination-location is the only element here with no @Family of its own. A value such
		// as cluster1:vs1:vol1 packs cluster, vserver and volume into one string, and it is stored
		// as given, without being split into the separate fields.
		this.destinationLocation = destinationLocation;		
	}
	public String getDestinationLocation() {
		return this.destinationLocation;
	}
	public SnapmirrorQuiesceRequest withDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
		return this;		
	}
	
	/**
     * SnapMirror Destination Volume. This can be used to specify the 
     * destination volume instead of destination-location above.
     */
	@Input("destination-volume")
	@Type("string")
	@Optional	
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setDestinationVolume(String dvol){
		// Setting destination-volume does not clear destinationLocation, so both forms can be
		// present on the same request at once.
		this.destinationVolume = dvol;		
	}
	public String getDestinationVolume() {
		return this.destinationVolume;
	}
	public SnapmirrorQuiesceRequest withDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
		return this;		
	}
	
	/**
     * SnapMirror Destination Vserver. This can be used to specify the 
     * destination vserver instead of destination-location above.
     */
	@Input("destination-vserver")
	@Type("string")
	@Optional	
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setDestinationVserver(String dvserver){
		this.destinationVserver = dvserver;		
	}
	public String getDestinationVserver() {
		return this.destinationVserver;
	}
	public SnapmirrorQuiesceRequest withDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
		return this;		
	}
	
	/**
     * Cluster containing the SnapMirror source.
     */
	@Input("source-cluster")
	@Type("string")
	@Optional	
	@Family("ontap-cluster")
	public void setSourceCluster(String sourceCluster){
		// Like destination-cluster, this element is limited to the ontap-cluster family.
		this.sourceCluster = sourceCluster;		
	}
	public String getSourceCluster() {
		return this.sourceCluster;
	}
	public SnapmirrorQuiesceRequest withSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
		return this;		
	}
	
	/**
     * Cluster Mode Source Namespace:
     * [cluster:][vserver:]volume-name[:@snapshot-name]
     *
     * 7-mode Source Namespace:
     * [system:][/vol/]volume-name[:@snapshot-name]
     */
	@Input("source-location")
	@Type("string")
	@Optional	
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setSourceLocation(String sourceLocation){
		// Unlike destination-location, source-location is limited to the ontap-cluster and
		// ontap-vserver families; it is also stored as given, without being split.
		this.sourceLocation = sourceLocation;		
	}
	public String getSourceLocation() {
		return this.sourceLocation;
	}
	public SnapmirrorQuiesceRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
		return this;		
	}
	
	/**
     * SnapMirror source volume. This can be used to specify the 
     * source volume instead of source-location above.
     */
	@Input("source-volume")
	@Type("string")
	@Optional	
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setSourceVolume(String svol){
		this.sourceVolume = svol;		
	}
	public String getSourceVolume() {
		return this.sourceVolume;
	}
	public SnapmirrorQuiesceRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;		
	}
	
	/**
     * SnapMirror source Vserver. This can be used to specify the 
     * source vserver instead of source-location above.
     */
	@Input("source-vserver")
	@Type("string")
	@Optional	
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setSourceVserver(String svserver){
		this.sourceVserver = svserver;		
	}
	public String getSourceVserver() {
		return this.sourceVserver;
	}
	public SnapmirrorQuiesceRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;		
	}
	
	@Override
	public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof SnapmirrorQuiesceRequest))
            return false;

        SnapmirrorQuiesceRequest rhs = (SnapmirrorQuiesceRequest) obj;

        // All eight fields take part, so two requests that name the same relationship in different
        // forms are unequal. For example, one with destinationLocation vs1:vol1 and one with
        // destinationVserver vs1 and destinationVolume vol1 differ, because each has nulls where
        // the other has values.
        return new EqualsBuilder()
        		.append(this.destinationCluster, rhs.destinationCluster)
        		.append(this.destinationLocation, rhs.destinationLocation)
        		.append(this.destinationVolume, rhs.destinationVolume)
        		.append(this.destinationVserver, rhs.destinationVserver)
        		.append(this.sourceCluster, rhs.sourceCluster)
        		.append(this.sourceLocation, rhs.sourceLocation)
        		.append(this.sourceVolume, rhs.sourceVolume)
        		.append(this.sourceVserver, rhs.sourceVserver)
        		.isEquals();
    }

	@Override
	public int hashCode() {
        // Hashes the eight fields in the same order as equals, so equal requests always share a
        // hash code.
        return new HashCodeBuilder()
			.append(this.destinationCluster)
	        .append(this.destinationLocation)
	        .append(this.destinationVolume)        
	        .append(this.destinationVserver)
	        .append(this.sourceCluster)
	        .append(this.sourceLocation)
	        .append(this.sourceVolume)
	        .append(this.sourceVserver)
	        .toHashCode();
    }
}
