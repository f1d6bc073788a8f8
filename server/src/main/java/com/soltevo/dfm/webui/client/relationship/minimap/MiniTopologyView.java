/*
 * Contract for a widget that draws a mini protection topology from a source node, highlighting the
 * node with the given id.
 */
package com.soltevo.dfm.webui.client.relationship.minimap;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSourceNode;
import com.sencha.gxt.chart.client.draw.Color;
import com.sencha.gxt.core.client.util.Size;

public interface MiniTopologyView extends IsWidget{
	
  /**
   * Fill used for the current node's box.
   */
  public static final Color HIGHLIGHT_COLOR = new Color("#84C3C6");
	public void initPanel(ProtectionSourceNode sourceNode, String currentNodeId, Size nodeSize, int nodeMargin);
	public Size getPanelSize();
}
