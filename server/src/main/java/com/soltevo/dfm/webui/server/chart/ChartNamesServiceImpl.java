/*
 * Finds the chart names available for an object by asking the graph manager for every graph name
 * in a group keyed by the object type's string form. Volume relationships are split further: the
 * incoming SnapMirror relationship of the destination volume with the given id decides whether the
 * group key gets a "Sync" or "Async" suffix. Any other object type uses its plain string form
 * unchanged.
 */
package com.soltevo.dfm.webui.server.chart;

import com.soltevo.dfm.da.graph.GraphManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.webui.shared.chart.ObjectType;
import com.soltevo.dfm.webui.shared.service.chart.ChartNamesService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * Implementation of the ChartNamesService
 * 
 */

@Named
@RequestScoped
public class ChartNamesServiceImpl implements ChartNamesService {

    @Inject
    private GraphManager graphManager;    
    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    /**
     * @see com.soltevo.dfm.webui.shared.service.chart.ChartNamesService#getChartNamesFor(ObjectType, Long)
     */
    @Override
    public List<String> getChartNamesFor(ObjectType objectType, Long objectId) {
        String objectTypeString = objectType.toString();
        
        if ( objectType == ObjectType.VOLUME_RELATIONSHIP ) {
            SnapMirrorRelationship incomingRelationship = snapMirrorEntityManager.findByDestinationVolumeId(objectId);
            // "Sync" is chosen when the relationship is a strict or plain sync mirror, or when it
            // is protected by a consistency group. When no relationship is found for objectId, the
            // key falls to toString() + "Async".
            if(null!= incomingRelationship && (incomingRelationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT 
               || incomingRelationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR 
               || incomingRelationship.getProtectedBy().equals(ProtectionSouceType.CONSISTENCY_GROUP.toOntapValue())) ) {
                objectTypeString = objectType.toString() + "Sync";
            } else {
                objectTypeString = objectType.toString() + "Async";
            }
            
        }
        return graphManager.getAllGraphNamesInGroup(objectTypeString);
    }
}
