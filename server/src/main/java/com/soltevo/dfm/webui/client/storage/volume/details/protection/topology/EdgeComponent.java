/*
 * Draws a list of EdgePath line sprites on a GXT drawing surface and turns mouse presses into edge
 * selection. A press is matched to the nearest edge within five pixels. Sprites are scanned from
 * the end of the surface's list backwards, filtered by a widened bounding box, then measured by
 * endpoint closeness or by point-to-line distance. The chosen edge, held in currentlySelectedEdge,
 * is announced through a sprite selection event. Its handler reports the edge id to the callback
 * and marks the edge selected with a floating icon. A right press on a chosen edge also opens the
 * context menu, if one was set.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.extjs.gxt.ui.client.core.XDOM;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Event;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.ProtectionClientBundle;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.sencha.gxt.chart.client.draw.DrawComponent;
import com.sencha.gxt.chart.client.draw.sprite.ImageSprite;
import com.sencha.gxt.chart.client.draw.sprite.Sprite;
import com.sencha.gxt.chart.client.draw.sprite.SpriteSelectionEvent;
import com.sencha.gxt.core.client.util.PrecisePoint;
import com.sencha.gxt.core.client.util.PreciseRectangle;

import java.util.List;

public final class EdgeComponent extends DrawComponent {

	/**
	 * Pixel tolerance for every hit test: the endpoint boxes, the point-to-line distance, and the
	 * starting value of the nearest-distance search.
	 */
	private final static int MAX_DISTANCE = 5;
	private ChangedCallback<Long> edgeSelectionCallback;
	private List<EdgePath> edges;
	private EdgePath currentlySelectedEdge;
	private TopologyContextMenu edgeContextMenu;
	/**
	 * Distance of the best edge found during one press. It is reset to MAX_DISTANCE for each
	 * search and set to 0 on an endpoint hit, which stops the scan; the right-click check in
	 * onMouseDown reads it afterwards.
	 */
	private double currentShortestDistance;
	/**
	 * Records that the shared icon sprite is already on the surface, so it is added once and
	 * afterwards only shown or hidden.
	 */
	private boolean iconAdded;
	private static ProtectionClientBundle protectionClientBundle = GWT.create(ProtectionClientBundle.class);
	private ImageSprite edgeSelectionIconSprite = new ImageSprite(protectionClientBundle.selectedEdgeIcon());

	private static final int BBOX_COORDINATE_OFFSET = -3;
	private static final int BBOX_SIZE_OFFSET = 6;

	public EdgeComponent(int width, int height, List<EdgePath> edges, ChangedCallback<Long> edgeSelectionCallback) {
		super(width, height);

		ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_PROTECTION_TOPOLOGY_EDGE_COMPONENT.toString());
		this.edgeSelectionCallback = edgeSelectionCallback;
		this.edges = edges;
		addEdgesToCanvas(edges);

		// Without a callback no selection handler is registered, so the handler count in
		// onMouseDown stays zero and presses are ignored.
		if (edgeSelectionCallback != null) {
			handleEdgeSelectionEvent();
		}
	}

	public void reDraw(List<EdgePath> newEdges) {
		// Removal walks the edges field, which still holds the old list, so it must run before
		// setEdges replaces it.
		removeAllEdgesFromCanvas();
		setEdges(newEdges);
		addEdgesToCanvas(newEdges);
	}

	/**
	 * Selects the edge near the mouse point and shows the context menu on a right click
	 */
	@Override
	public void onMouseDown(final Event event) {
		if (ensureHandler().getHandlerCount(SpriteSelectionEvent.getType()) > 0) {

			VolumeWidget.hideCurrentToolTip();

			PrecisePoint mousePoint = getEventXY(event);
			// The event point is shifted by the page's scroll offsets before it is compared with
			// sprite bounds and edge endpoints.
			mousePoint.setX(mousePoint.getX() + XDOM.getBodyScrollLeft());
			mousePoint.setY(mousePoint.getY() + XDOM.getBodyScrollTop());
			updateCurrentSelectedEdge(mousePoint);

			// The event is fired only for an edge that is not yet selected, so pressing the
			// selected edge again does not call the callback a second time.
			if ((currentlySelectedEdge != null) && (!currentlySelectedEdge.isSelected())) {
				ensureHandler().fireEvent(new SpriteSelectionEvent(currentlySelectedEdge, event));
			}

			if (edgeContextMenu != null) {
				if (event.getButton() == Event.BUTTON_RIGHT && currentlySelectedEdge != null) {
					// Re-measures the chosen edge against the distance the search just stored,
					// which is that edge's own distance, so the check passes for the edge found
					// and the menu opens for its id.
					if (updateCurrentEdge(currentlySelectedEdge, mousePoint)) {
						edgeContextMenu.setCurrentObjectId(currentlySelectedEdge.getId());
						edgeContextMenu.showAt(event.getClientX(), (event.getClientY()));
					}
				}
			}
		}
	}

	void setEdgeContextMenu(TopologyContextMenu edgeContextMenu) {
		this.edgeContextMenu = edgeContextMenu;
	}

	/**
	 * Null clears the selection. Otherwise a different previous edge is deselected, and a new edge
	 * that was not yet selected is marked and gets the icon at its icon location. An edge that is
	 * already selected leaves the icon where it is.
	 */
	void selectEdge(EdgePath selectedEdge) {
		if (selectedEdge == null) {
			clearSelection();
			return;
		}

		if (currentlySelectedEdge != null && !currentlySelectedEdge.equals(selectedEdge)) {
			currentlySelectedEdge.setSelected(false);
		}

		currentlySelectedEdge = selectedEdge;
		if (!currentlySelectedEdge.isSelected()) {
			currentlySelectedEdge.setSelected(true);

			PrecisePoint selectedIconPoint = selectedEdge.getSelectionIconLocation();
			double iconX = selectedIconPoint.getX();
			double iconY = selectedIconPoint.getY();
			edgeSelectionIconSprite.setX(iconX);
			edgeSelectionIconSprite.setY(iconY);
			if (!iconAdded) {
				addSprite(edgeSelectionIconSprite);
				iconAdded = true;
			}
			edgeSelectionIconSprite.setHidden(false);
			edgeSelectionIconSprite.redraw();
		}
	}

	/**
	 * Hides the icon only while the current edge is still marked selected, but always forgets the
	 * current edge.
	 */
	void clearSelection() {
		if (currentlySelectedEdge != null && currentlySelectedEdge.isSelected()) {
			currentlySelectedEdge.setSelected(false);
			edgeSelectionIconSprite.setHidden(true);
			edgeSelectionIconSprite.redraw();
		}
		currentlySelectedEdge = null;
	}

	private void setEdges(List<EdgePath> edges) {
		this.edges = edges;
	}

	private void addEdgesToCanvas(List<EdgePath> edges) {
		for (EdgePath edgePath : edges) {
			addSprite(edgePath);
		}
	}

	private void updateCurrentSelectedEdge(PrecisePoint mousePoint) {
		List<Sprite> spriteList = surface.getSprites();
		Sprite sprite = null;
		currentShortestDistance = MAX_DISTANCE;
		// Walks from the last sprite in the list to the first. Once an endpoint hit sets the
		// distance to 0, the remaining sprites are skipped.
		for (int i = (spriteList.size() - 1); i >= 0; i--) {
			if (currentShortestDistance != 0) {
				sprite = spriteList.get(i);
				PreciseRectangle bbox = sprite.getBBox();
				// A horizontal or vertical line has a zero-height or zero-width box. It is widened
				// to six pixels around the line, so y 100 with height 0 becomes y 97 with height 6
				// and can contain the point.
				if (bbox.getHeight() == 0) {
					bbox.setY(bbox.getY() + BBOX_COORDINATE_OFFSET);
					bbox.setHeight(BBOX_SIZE_OFFSET);
				}

				if (bbox.getWidth() == 0) {
					bbox.setX(bbox.getX() + BBOX_COORDINATE_OFFSET);
					bbox.setWidth(BBOX_SIZE_OFFSET);
				}

				// Only EdgePath sprites are measured, so the selection icon is never picked. Each
				// edge that beats the best distance so far replaces currentlySelectedEdge.
				if (sprite instanceof EdgePath) {
					if (bbox.contains(mousePoint)) {
						updateCurrentEdge((EdgePath) sprite, mousePoint);
					}
				}
			}
		}
	}

	private void handleEdgeSelectionEvent() {
		// Runs for the events fired in onMouseDown: it passes the edge id to the callback, then
		// selects the edge and places the icon.
		addSpriteSelectionHandler(new SpriteSelectionEvent.SpriteSelectionHandler() {
			public void onSpriteSelect(SpriteSelectionEvent event) {
				if ((event.getSprite() instanceof EdgePath) && (edgeSelectionCallback != null)) {
					EdgePath pathToSelect = (EdgePath) event.getSprite();
					edgeSelectionCallback.onChanged(pathToSelect.getId());
					selectEdge(pathToSelect);
				}
			}
		});
	}

	/**
	 * Returns true and records the edge when the point is within five pixels of an endpoint on
	 * both axes, with distance 0. It also does so when the point's x lies between startX and endX
	 * and its distance to the line is under MAX_DISTANCE and no larger than the best so far.
	 * Example: for edge (0,0) to (10,10) and point (5,6), |10*6 - 5*10| / sqrt(200) is about 0.71,
	 * so the edge is taken.
	 */
	private boolean updateCurrentEdge(EdgePath edgePath, PrecisePoint mouseSelectionPoint) {
		double mouseX = mouseSelectionPoint.getX();
		double mouseY = mouseSelectionPoint.getY();

		double startX = edgePath.getStartX();
		double startY = edgePath.getStartY();

		double endX = edgePath.getEndX();
		double endY = edgePath.getEndY();

		// If the click point is near the start or end point, then choose that
		// edge
		boolean selectionOnEndOfEdge = (mousePointNearPoint(mouseX, mouseY, startX, startY))
				|| (mousePointNearPoint(mouseX, mouseY, endX, endY));

		if (selectionOnEndOfEdge) {
			setCurrentSelectedEdge(0, edgePath);
			return true;
		}

		if ((mouseX >= startX) && (mouseX) <= endX) {
			double edgeYDiff = Math.abs(endY - startY);
			double edgeXDiff = Math.abs(endX - startX);

			double mousePointXDiff = Math.abs(startX - mouseX);
			double mousePointYDiff = Math.abs(startY - mouseY);

			// Apply formula for distance from point to line
			double distance = Math.abs((edgeXDiff * mousePointYDiff) - (mousePointXDiff * edgeYDiff))
					/ Math.sqrt(Math.pow(edgeXDiff, 2) + Math.pow(edgeYDiff, 2));

			if (distance < MAX_DISTANCE && (distance <= currentShortestDistance)) {
				setCurrentSelectedEdge(distance, edgePath);
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	private boolean mousePointNearPoint(double mouseX, double mouseY, double pointX, double pointY) {
		return (Math.abs(mouseX - pointX) < MAX_DISTANCE) && (Math.abs(mouseY - pointY) < MAX_DISTANCE);
	}

	/**
	 * Stores the winning distance for later comparisons and deselects a different, earlier chosen
	 * edge. The icon is not moved here; that happens in selectEdge.
	 */
	private void setCurrentSelectedEdge(double distance, EdgePath selectedEdge) {
		this.currentShortestDistance = distance;

		if (currentlySelectedEdge == null || currentlySelectedEdge.equals(selectedEdge)) {
			currentlySelectedEdge = selectedEdge;
		} else {// unselect the other edge
			currentlySelectedEdge.setSelected(false);
			currentlySelectedEdge = selectedEdge;
		}
	}

	private void removeAllEdgesFromCanvas() {
		for (EdgePath edge : edges) {
			remove(edge);
		}
	}
}
