/*
 * Turns a ZAPI VolumeAttributes record into this Volume subclass, or copies an existing REST
 * Volume into it. The ZAPI path reads each attribute group on its own and fills the matching part
 * of the model only when that group is present, so an absent group leaves its part unset. Each
 * part (aggregates, SVM, QoS, guarantee, space, snapmirror, tiering, snapshot policy, NAS) is a
 * new object holding names or values from the record. The NAS junction path needs both the state
 * group and the ID group.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeAutosizeAttributes;
import com.soltevo.ontap.api.volume.VolumeCompAggrAttributes;
import com.soltevo.ontap.api.volume.VolumeIdAttributes;
import com.soltevo.ontap.api.volume.VolumeLanguageAttributes;
import com.soltevo.ontap.api.volume.VolumeMirrorAttributes;
import com.soltevo.ontap.api.volume.VolumeSnapshotAttributes;
import com.soltevo.resource.Aggregate;
import com.soltevo.resource.ExportPolicy;
import com.soltevo.resource.QosPolicy;
import com.soltevo.resource.SnapshotPolicy;
import com.soltevo.resource.Svm;
import com.soltevo.resource.Volume;
import com.soltevo.resource.VolumeAutosize;
import com.soltevo.resource.VolumeGuarantee;
import com.soltevo.resource.VolumeNas;
import com.soltevo.resource.VolumeQos;
import com.soltevo.resource.VolumeSnapmirror;
import com.soltevo.resource.VolumeSpace1;
import com.soltevo.resource.VolumeSpace1Snapshot;
import com.soltevo.resource.VolumeTiering;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VolumeModel  extends Volume {

    public VolumeModel(){
        super();
    }

    /** Builds a volume model from ZAPI volume attributes **/
    public static VolumeModel fromVolumeAttributesZAPI(VolumeAttributes volumeAttributes) {
        // The ID attributes are kept in a local variable so the NAS step at the end can check they
        // were present before taking the junction path.
        VolumeModel model = new  VolumeModel();
        VolumeIdAttributes volumeIdAttributes = volumeAttributes.getVolumeIdAttributes();
        if (volumeIdAttributes != null) {
            model.withName(volumeIdAttributes.getName());
            model.withUuid(volumeIdAttributes.getInstanceUuid());
            model.withType(Volume.TypeEnum.fromValue(volumeIdAttributes.getType()));
            model.withStyle(StyleEnum.fromValue(volumeIdAttributes.getStyleExtended()));
            
            // The creation time is stored as its string form, and left unset when the record has
            // none.
            if (volumeIdAttributes.getCreationTime() != null) {
                model.withCreateTime(volumeIdAttributes.getCreationTime().toString());
            }
            
            // For style "flexgroup", each name in the ZAPI aggregate list becomes its own
            // Aggregate with a name only. Any other style gets one Aggregate, the containing one,
            // with both name and UUID. isNotEmpty keeps equals from being called on a null style.
            if (StringUtils.isNotEmpty(volumeIdAttributes.getStyleExtended()) && volumeIdAttributes.getStyleExtended().equals("flexgroup")) {
            	List<Aggregate> diskAggregatesList = new ArrayList<>();
            	for(String aggr : volumeIdAttributes.getAggrList()) {
            		Aggregate aggregate = new Aggregate();
            		aggregate.withName(aggr);
            		diskAggregatesList.add(aggregate);
            		}
            	model.withAggregates(diskAggregatesList);
            } else {
		        List<Aggregate> diskAggregatesList = new ArrayList<>();
		        Aggregate diskAggregates = new Aggregate();
		        diskAggregates.withName(volumeIdAttributes.getContainingAggregateName());
		        diskAggregates.withUuid(volumeIdAttributes.getContainingAggregateUuid());
		        diskAggregatesList.add(diskAggregates);
        		model.withAggregates(diskAggregatesList);
		    }
            
            // The owning SVM is referenced by name and UUID only.
            Svm svm = new Svm();
            svm.withName(volumeIdAttributes.getOwningVserverName());
            svm.withUuid(volumeIdAttributes.getOwningVserverUuid());
            model.setSvm(svm);
        }

        VolumeLanguageAttributes volumeLanguageAttributes = volumeAttributes.getVolumeLanguageAttributes();
        if(volumeLanguageAttributes != null) {
            model.withLanguage(Volume.LanguageEnum.fromValue(volumeLanguageAttributes.getLanguageCode()));
        }

        if (volumeAttributes.getVolumeStateAttributes() != null) {
            model.withState(Volume.StateEnum.fromValue(volumeAttributes.getVolumeStateAttributes().getState()));
        }

        VolumeAutosizeAttributes volumeAutosizeAttributes = volumeAttributes.getVolumeAutosizeAttributes();
        if (volumeAutosizeAttributes != null){
            VolumeAutosize volumeAutosize = new VolumeAutosize();
            // The maximum size goes through Unboxer.unbox with 0L as its second argument, and the
            // mode string maps to the autosize mode enum.
            volumeAutosize.withMaximum(Unboxer.unbox(volumeAutosizeAttributes.getMaximumSize(), 0L));
            volumeAutosize.withMode(VolumeAutosize.ModeEnum.fromValue(volumeAutosizeAttributes.getMode()));
            model.withAutosize(volumeAutosize);
        }

        if(volumeAttributes.getVolumeQosAttributes()!=null) {
	        QosPolicy volumeQosPolicy = new QosPolicy();
	        VolumeQos volumeQos = new VolumeQos();
	        // The adaptive policy group name wins when it is non-null; otherwise the fixed policy
	        // group name is used. With adaptive "a1" and fixed "p1", the policy is named "a1".
	        if(volumeAttributes.getVolumeQosAttributes().getAdaptivePolicyGroupName()!=null) {
	        	volumeQosPolicy.withName(volumeAttributes.getVolumeQosAttributes().getAdaptivePolicyGroupName());
	        } else {	
	        	volumeQosPolicy.withName(volumeAttributes.getVolumeQosAttributes().getPolicyGroupName());
	        }
	        volumeQos.withPolicy(volumeQosPolicy);
	        model.withQos(volumeQos);
        }
        
        if(volumeAttributes.getVolumeSpaceAttributes()!= null) {
        	VolumeGuarantee volumeGuarantee = new VolumeGuarantee();
        	// The guarantee type, available space, size, used space and snapshot reserve all come
        	// from the same space attributes group.
        	volumeGuarantee.withType(VolumeGuarantee.TypeEnum.fromValue(volumeAttributes.getVolumeSpaceAttributes().getSpaceGuarantee()));
        	model.withGuarantee(volumeGuarantee);
        	
        	VolumeSpace1 volumeSpace = new VolumeSpace1();
        	volumeSpace.withAvailable(volumeAttributes.getVolumeSpaceAttributes().getSizeAvailable());
        	volumeSpace.withSize(volumeAttributes.getVolumeSpaceAttributes().getSize());
        	volumeSpace.withUsed(volumeAttributes.getVolumeSpaceAttributes().getSizeUsed());
        	
            VolumeSpace1Snapshot volumeSpaceSnapshot = new VolumeSpace1Snapshot();
            // The reserve percentage is taken with intValue and cast to long for
            // withReservePercent, so 5 becomes 5L.
            volumeSpaceSnapshot.withReservePercent((long)volumeAttributes.getVolumeSpaceAttributes().getPercentageSnapshotReserve().intValue());
            volumeSpace.withSnapshot(volumeSpaceSnapshot);
            
            model.withSpace(volumeSpace);
        }

        VolumeMirrorAttributes volumeMirrorAttributes = volumeAttributes.getVolumeMirrorAttributes();
        if (volumeMirrorAttributes != null) {
        	VolumeSnapmirror volumeSnapmirror = new VolumeSnapmirror();
        	// isProtected mirrors whether the volume is a SnapMirror source.
        	volumeSnapmirror.withIsProtected(volumeMirrorAttributes.isSnapmirrorSource());
        	model.withSnapmirror(volumeSnapmirror);
        }

        VolumeCompAggrAttributes volumeCompAggrAttributes = volumeAttributes.getVolumeCompAggrAttributes();
        if (volumeCompAggrAttributes != null) {
        	VolumeTiering volumeTiering = new VolumeTiering();
        	// The tiering policy string maps to the tiering policy enum.
        	volumeTiering.withPolicy(VolumeTiering.PolicyEnum.fromValue(volumeCompAggrAttributes.getTieringPolicy()));
        	model.withTiering(volumeTiering);
        }

        VolumeSnapshotAttributes volumeSnapshotAttributes = volumeAttributes.getVolumeSnapshotAttributes();
        if(volumeSnapshotAttributes!=null) {
        	SnapshotPolicy snapshotPolicy = new SnapshotPolicy();
        	snapshotPolicy.withName(volumeSnapshotAttributes.getSnapshotPolicy());
        	model.withSnapshotPolicy(snapshotPolicy);
        }

        if(volumeAttributes.getVolumeExportAttributes()!=null) {
	        VolumeNas volumeNas = new VolumeNas();
	        ExportPolicy exportPolicyInfo = new ExportPolicy();
	        exportPolicyInfo.withName(volumeAttributes.getVolumeExportAttributes().getPolicy());
	        volumeNas.withExportPolicy(exportPolicyInfo);
	        
	        // The junction path is set only when both the state and ID groups exist and the
	        // junction-active flag is non-null and true. Checking for null first prevents a
	        // NullPointerException when the Boolean is unboxed in the condition.
	        if(volumeAttributes.getVolumeStateAttributes() != null && volumeIdAttributes != null
	                && volumeAttributes.getVolumeStateAttributes().isJunctionActive()!= null && volumeAttributes.getVolumeStateAttributes().isJunctionActive()) {
	        	volumeNas.withPath(volumeAttributes.getVolumeIdAttributes().getJunctionPath());
	        }
	        model.withNas(volumeNas);
        }
        return model;
    }
    /**
     * Copies an existing REST Volume's fields into a new VolumeModel through the inherited
     * copyFields.
     */
    public static VolumeModel fromRestModel(Volume volume) {
        VolumeModel model = new VolumeModel();
        VolumeModel.copyFields(model, volume);
        return model;
    }
}
