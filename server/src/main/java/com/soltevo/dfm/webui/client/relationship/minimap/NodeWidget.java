/*
 * Draws one topology node as a drawing surface sized to the node plus a margin on each side,
 * holding a filled rectangle and a border image.
 */
package com.soltevo.dfm.webui.client.relationship.minimap;

import com.google.gwt.core.client.GWT;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.ProtectionClientBundle;
import com.sencha.gxt.chart.client.draw.DrawComponent;
import com.sencha.gxt.chart.client.draw.sprite.ImageSprite;
import com.sencha.gxt.chart.client.draw.sprite.RectangleSprite;
import com.sencha.gxt.core.client.util.Size;

public class NodeWidget extends DrawComponent {

  private static ProtectionClientBundle protectionClientBundle = GWT.create(ProtectionClientBundle.class);

  private static final int BORDER_WIDTH = 1;


  private Size size;
  private int margin;

  public NodeWidget(Size nodeSize, int margin, boolean isCurrentNode) {
     // For a 100x40 node with margin 5, the surface is 110x50, the same as the nodeWidgetSize used
     // for layout.
     super(nodeSize.getWidth() + margin * 2, nodeSize.getHeight() + margin * 2);
     this.size = nodeSize;
     this.margin = margin;
     drawNode(isCurrentNode);
  }

  /**
   * Draws the background rectangle for the tree node.
   */
  private void drawNode(boolean isCurrentNode) {

    // Inset one pixel inside the border image on each side; in the example above it is 98x38 at
    // (6, 6).
    RectangleSprite nodeBoxSprite = new RectangleSprite(
        size.getWidth() - BORDER_WIDTH * 2, size.getHeight() - BORDER_WIDTH * 2,
        margin + BORDER_WIDTH, margin + BORDER_WIDTH);
    nodeBoxSprite.setStrokeWidth(0);
    // Only the current node gets a visible fill; other nodes are fully transparent, so only their
    // border image shows.
    if(isCurrentNode) {
      nodeBoxSprite.setFill(MiniTopologyView.HIGHLIGHT_COLOR);
    } else {
      nodeBoxSprite.setFillOpacity(0);
    }
    addSprite(nodeBoxSprite);
    
    drawNodeBorders(isCurrentNode);
  }

  /**
   * Draws borders around the node.
   */
  private void drawNodeBorders(boolean isCurrentNode) {

    // The same flag chooses the selected or unselected image, which is drawn at (margin, margin)
    // at full node size after the rectangle.
    ImageSprite nodeBorderSprite;
    if(isCurrentNode) {
      nodeBorderSprite = new ImageSprite(protectionClientBundle.selectedVolume());
    } else {
      nodeBorderSprite = new ImageSprite(protectionClientBundle.unselectedVolume());
    }
    nodeBorderSprite.setX(margin);
    nodeBorderSprite.setY(margin);
    nodeBorderSprite.setWidth(size.getWidth());
    nodeBorderSprite.setHeight(size.getHeight());
    addSprite(nodeBorderSprite);
  }
}
