/*
 * Bundles the topology panel's stylesheet and arrow images for GWT to package at compile time;
 * style() yields CSS class names, the other accessors the arrow icons.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;
import com.google.gwt.resources.client.ImageResource;

/**
 * Interface that Creates all static resources used by the topology panel
 */
public interface TopologyPanelResources extends ClientBundle {

    @Source("topologyPanel.css")
    TopologyPanelStyle style();

    /**
     * Each method returns the name GWT generates for the same-named class in topologyPanel.css.
     */
    interface TopologyPanelStyle extends CssResource {
        String infoboxContent();

        String volumeLabel();
    }

    /**
     * Topology graph icons
     */

    @Source("images/arrow_up.png")
    ImageResource arrowUp();

    @Source("images/arrow_down.png")
    ImageResource arrowDown();

    @Source("images/arrow_up_long.png")
    ImageResource longArrowUp();

    @Source("images/arrow_down_long.png")
    ImageResource longArrowDown();

}
