package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.sencha.gxt.widget.core.client.menu.Menu;

/**
 * The context menu of a volume or a relationship in the protection topology: it remembers the id of
 * the object it was last opened on, which its items act on.
 */
public class TopologyContextMenu extends Menu {

    private Long currentObjectId;

    /**
     * @return the id of the object the menu was last opened on
     */
    public Long getCurrentObjectId() {
        return currentObjectId;
    }

    /**
     * @param currentObjectId the id of the object the menu is opened on
     */
    public void setCurrentObjectId(Long currentObjectId) {
        this.currentObjectId = currentObjectId;
    }
}
