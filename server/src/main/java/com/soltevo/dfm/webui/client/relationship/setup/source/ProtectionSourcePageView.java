package com.soltevo.dfm.webui.client.relationship.setup.source;

import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupPropertyPageView;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSourceNode;

/**
 * Interface for protection source page view
 */
public interface ProtectionSourcePageView extends ProtectionSetupPropertyPageView {

    /**
     * Initialize the page with the domain object
     * 
     * @param sourceNode source node
     * @param sourceVolumesView source volumes grid view
     */
    void initPage(ProtectionSourceNode sourceNode, SourceVolumesView sourceVolumesView);
}
