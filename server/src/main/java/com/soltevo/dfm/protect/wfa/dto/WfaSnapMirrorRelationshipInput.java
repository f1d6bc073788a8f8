/*
 * Base for the per-operation inputs that run a workflow against one SnapMirror relationship. It
 * holds the destination volume and the relationship id and name, and it reports the relationship
 * as the source object of type SNAP_MIRROR. getInputs builds the workflow inputs as a template:
 * the three destination pairs come first, then whatever the subclass returns from
 * getOperationSpecificInputs. Subclasses therefore add inputs only by overriding that hook.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

@RuntimeRetainedGwtCompatible
public abstract class WfaSnapMirrorRelationshipInput implements WfaWorkflowMapperInput {

    /**
     * Required by getInputs and getRefreshClusterList, which dereference it without a null check.
     */
    private VolumeDetails destinationVolumeInfo;
    private Long snapMirrorRelationshipId;
    private String snapMirrorRelationshipName;
    /**
     * No constructor sets it, so it stays null until setInfoMessage is called.
     */
    private String infoMessage;
    
    WfaSnapMirrorRelationshipInput() {
    
    }

    /**
     * Package-private, so only classes in this package can build an instance with the shared
     * fields.
     */
    WfaSnapMirrorRelationshipInput(VolumeDetails destinationVolumeInfo, Long snapMirrorRelationshipId
                                   , String snapMirrorRelationshipName) {
        
        this.destinationVolumeInfo = destinationVolumeInfo;
        this.snapMirrorRelationshipId = snapMirrorRelationshipId;
        this.snapMirrorRelationshipName = snapMirrorRelationshipName;
    }

    /* 
     * Public Methods
     * ==============
     */
    @Override
    public String getInfoMessage(){
        return infoMessage;
    }
    
    public void setInfoMessage(String infoMessage){
        this.infoMessage = infoMessage;
    }

    public Long getSnapMirrorRelationshipId() {
        return this.snapMirrorRelationshipId;
    }

    public void setSnapMirrorRelationshipId(Long snapMirrorRelationshipId) {
        this.snapMirrorRelationshipId = snapMirrorRelationshipId;
    }

    public String getSnapMirrorRealtionshipName() {
        return this.snapMirrorRelationshipName;
    }

    public void setSnapMirrorRealtionshipName(String snapMirrorRelationshipName) {
        this.snapMirrorRelationshipName = snapMirrorRelationshipName;
    }

    public WfaRequestInfo getRequestInfo() {
        return null;
    }

    public VolumeDetails getDestinationVolumeInfo() {
        return destinationVolumeInfo;
    }

    public void setDestinationVolumeInfo(VolumeDetails destinationVolumeInfo) {
        this.destinationVolumeInfo = destinationVolumeInfo;
    }
    
    @Override
    public Long getSourceObjectId() {
        // The relationship id also serves as the source object id.
        return snapMirrorRelationshipId;
    }

    @Override
    public boolean isClusterRefreshRequired() {
        // Returns true for every relationship operation; getRefreshClusterList names only the
        // destination cluster, never a source.
        return true;
    }

    @Override
    public String getSourceObjectName() {
        return snapMirrorRelationshipName;
    }

    @Override
    public List<String> getRefreshClusterList() {
        // A one-element growable list holding the destination cluster, for example [c1] for a
        // volume on cluster c1.
        return Lists.newArrayList(destinationVolumeInfo.getCluster()); 
    }

    @Override
    public ResourceType getSourceResourceType() {
        return ResourceType.SNAP_MIRROR;
    }
    
    public List<KeyValuePair<String, String>> getInputs(){
        
        List<KeyValuePair<String, String>> inputs   = Lists.newArrayList();
        
        // The three destination pairs always come first and in this order, and subclass inputs
        // follow them. For volume vol1 on Vserver vs1 in cluster c1, a break request yields
        // DestinationCluster=c1, DestinationVserver=vs1, DestinationVolume=vol1.
        inputs.add(new KeyValuePair<String, String>("DestinationCluster", destinationVolumeInfo.getCluster()));
        inputs.add(new KeyValuePair<String, String>("DestinationVserver", destinationVolumeInfo.getVserver()));
        inputs.add(new KeyValuePair<String, String>("DestinationVolume", destinationVolumeInfo.getVolume()));
        
        List<KeyValuePair<String, String>> extraInputs = getOperationSpecificInputs();
        // A null hook result means no extra inputs; an empty list has the same effect.
        if (extraInputs != null) {
            inputs.addAll(extraInputs);
        }
        return inputs;
    }
    
    /**
     * The default hook returns null; subclasses override it to append operation-specific pairs.
     */
    public List<KeyValuePair<String, String>> getOperationSpecificInputs(){
        return null; 
    }
    
    public String getSourceCluster() {
        return null;
    }

}
