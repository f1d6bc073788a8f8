package com.soltevo.dfm.webui.client.relationship.setup;

import com.soltevo.dfm.webui.client.relationship.minimap.MiniTopologyView;

/**
 * View for protection setup property pages
 */
public interface ProtectionSetupPropertyPageView {
    /**
     * Get protection setup property page.
     * This is the property page that is a part of this view
     */
    ProtectionSetupPropertyPage getPropertyPage();

    /**
     * Add minimap to the property page
     */
    void setMiniMap(MiniTopologyView miniMap);
}
