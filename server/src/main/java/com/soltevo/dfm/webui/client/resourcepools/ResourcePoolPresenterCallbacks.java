package com.soltevo.dfm.webui.client.resourcepools;

import java.util.List;

/**
 * This informs parent about changes.
 */
public interface ResourcePoolPresenterCallbacks {

    /**
     * Called whenever the selected resource pool changes.
     * 
     * @param selectedResourcePoolIds - ids of the selected resource pools
     * @param name - name of the selected resource pool
     */
    void onResourcePoolSelectionChange(List<Long> selectedResourcePoolIds, String name);
}
