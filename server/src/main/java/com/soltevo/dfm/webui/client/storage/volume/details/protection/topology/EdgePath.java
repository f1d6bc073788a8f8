/*
 * Draws one topology edge as a straight-line path sprite, coloured by its status and stroked thick
 * or thin according to its edge type. Each double type owns a second EdgePath that drawEdgePath
 * builds and positions six pixels below, with the same colour, id and destination id. Selection
 * set on the first line is passed on to that companion. getSelectionIconLocation turns the
 * endpoints into the top-left corner of a 16 by 16 icon at the line's middle. Coordinates changed
 * through setters take effect only when reDraw runs.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.soltevo.dfm.webui.shared.dto.storage.OrdinalStatus;
import com.sencha.gxt.chart.client.draw.Color;
import com.sencha.gxt.chart.client.draw.path.LineTo;
import com.sencha.gxt.chart.client.draw.path.MoveTo;
import com.sencha.gxt.chart.client.draw.path.PathSprite;
import com.sencha.gxt.core.client.util.PrecisePoint;

public class EdgePath extends PathSprite {
	private double startX;
	private double startY;
	private double endX;
	private double endY;
	private Long id;
	private Long destinationVolumeId;
	private OrdinalStatus edgeStatus;
	private EdgeType edgeType;
	/**
	 * Set only on a second path, pointing back to the line that owns it; getSelectionIconLocation
	 * reads it for second paths.
	 */
	private EdgePath firstPath;
	/**
	 * Companion line for double types, created on the first draw and reused on every later redraw.
	 */
	private EdgePath secondPath;
	private boolean isSelected;
	/**
	 * True only for the companion that drawEdgePath creates.
	 */
	private boolean isSecondPath;
	/**
	 * Set by init from the status. It keeps its previous value when the status is none of the
	 * three handled ones, and it also strokes the companion line.
	 */
	private Color edgeColor = NORMAL_EDGE_COLOR;

	public enum EdgeType {
		SINGLE, DOUBLE_THIN, DOUBLE_THICK_THIN, DOUBLE_THICK
	}

	private static final Color NORMAL_EDGE_COLOR = new Color("#666666");
	private static final Color WARNING_EDGE_COLOR = new Color("#FFCC33");
	private static final Color ERROR_EDGE_COLOR = new Color("#D99C57");

	private static final int THIN_LINE_STROKE_WIDTH = 1;
	private static final int THICK_LINE_STROKE_WIDTH = 3;
	/**
	 * Used in icon placement for double edges as integer halves, so 5/2 adds 2 and 3/2 adds 1.
	 */
	private static final int SECOND_LINE_X_OFFSET = 5;
	private static final int SECOND_LINE_Y_OFFSET = 3;
	private static final int SELECTED_EDGE_ICON_IMAGE_WIDTH = 16;
	private static final int SELECTED_EDGE_ICON_IMAGE_HEIGHT = 16;
	private boolean isSyncSnapMirrorRelationship;
	private boolean isFlexgroupVolume;
	private boolean isNewerThanDBRelease;
	private boolean isNewerThanBPRelease;

	@SuppressWarnings("unused")
	private EdgePath() {
		// cannot create empty object
	}

	public EdgePath(double startX, double startY, double endX, double endY, Long id, Long destinationVolumeId,
			OrdinalStatus edgeStatus, EdgeType edgeType) {
		this();

		this.startX = startX;
		this.startY = startY;

		this.endX = endX;
		this.endY = endY;

		this.id = id;
		this.destinationVolumeId = destinationVolumeId;
		this.edgeStatus = edgeStatus;
		this.edgeType = edgeType;
		this.secondPath = null;
		// Drawing reads every field set above, so it must come last. edgeStatus and edgeType must
		// be non-null, because init and the type checks call equals on them.
		drawEdgePath();
	}

	/**
	 * Rebuilds this line and its companion from the current fields; changes made through setters
	 * appear only after this call.
	 */
	public void reDraw() {
		drawEdgePath();
	}

	public boolean isSyncSnapMirrorRelationship() {
		return isSyncSnapMirrorRelationship;
	}

	public void setSyncSnapMirrorRelationship(boolean isSyncSnapMirrorRelationship) {
		this.isSyncSnapMirrorRelationship = isSyncSnapMirrorRelationship;
	}

	public boolean isFlexgroupVolume() {
		return isFlexgroupVolume;
	}

	public void setFlexgroupVolume(boolean isFlexgroupVolume) {
		this.isFlexgroupVolume = isFlexgroupVolume;
	}

	public double getStartX() {
		return startX;
	}

	public void setStartX(double startX) {
		this.startX = startX;
	}

	public double getStartY() {
		return startY;
	}

	public void setStartY(double startY) {
		this.startY = startY;
	}

	public double getEndX() {
		return endX;
	}

	public Long getId() {
		return id;
	}

	public Long getDestinationVolumeId() {
		return destinationVolumeId;
	}

	public void setEndX(double endX) {
		this.endX = endX;
	}

	public double getEndY() {
		return endY;
	}

	public void setEndY(double endY) {
		this.endY = endY;
	}

	public OrdinalStatus getEdgeStatus() {
		return edgeStatus;
	}

	public void setEdgeStatus(OrdinalStatus edgeStatus) {
		this.edgeStatus = edgeStatus;
	}

	public EdgeType getEdgeType() {
		return edgeType;
	}

	public void setEdgeType(EdgeType edgeType) {
		this.edgeType = edgeType;
	}

	/**
	 * Passed on to the companion, so both lines of a double edge report the same state.
	 */
	public void setSelected(boolean selected) {
		this.isSelected = selected;
		if (this.secondPath != null) {
			this.secondPath.setSelected(selected);
		}
	}

	public boolean isSelected() {
		return this.isSelected;
	}

	public EdgePath getSecondPath() {
		return this.secondPath;
	}

	/**
	 * Returns the top-left point of a 16 by 16 icon centred on the line's midpoint; a second path
	 * uses its owner's midpoint, and double edges are then nudged by half offsets. Example:
	 * DOUBLE_THIN from (0,0) to (100,0) gives x 50-8 = 42 and y 0-8 = -8, then the horizontal case
	 * adds 5/2 = 2, giving (42, -6).
	 */
	public PrecisePoint getSelectionIconLocation() {

		double iconX = 0;
		double iconY = 0;

		if (edgeType.equals(EdgeType.DOUBLE_THIN) || edgeType.equals(EdgeType.DOUBLE_THICK)
				|| edgeType.equals(EdgeType.DOUBLE_THICK_THIN)) {
			if (this.isSecondPath) {
				iconX = firstPath.startX + (firstPath.endX - firstPath.startX) / 2
						- SELECTED_EDGE_ICON_IMAGE_WIDTH / 2;
				iconY = firstPath.startY + (firstPath.endY - firstPath.startY) / 2
						- SELECTED_EDGE_ICON_IMAGE_HEIGHT / 2;
			} else {
				iconX = startX + ((endX - startX) / 2) - SELECTED_EDGE_ICON_IMAGE_WIDTH / 2;
				iconY = startY + ((endY - startY) / 2) - SELECTED_EDGE_ICON_IMAGE_HEIGHT / 2;
			}
			// These checks use this line's own endpoints. A second path has the same orientation
			// as its owner, because both of its ends move by the same amount.
			if (startY == endY) {
				iconY = iconY + (getXOffset() / 2);
			} else if (startX == endX) {
				iconX = iconX + (getXOffset() / 2);
			} else if (startY < endY) {
				iconX = iconX - (getXOffset() / 2); // to go left from mid
				iconY = iconY + (getYOffset() / 2); // to go down from mid
			} else {
				iconX = iconX - (getXOffset() / 2) - 2; // to go left from mid
				iconY = iconY + (getYOffset() / 2); // to go down from mid
			}

		} else {
			iconX = startX + ((endX - startX) / 2) - SELECTED_EDGE_ICON_IMAGE_WIDTH / 2;
			iconY = startY + ((endY - startY) / 2) - SELECTED_EDGE_ICON_IMAGE_HEIGHT / 2;
		}
		return new PrecisePoint(iconX, iconY);
	}

	/**
	 * Replaces the path commands each time it runs. Calling reDraw therefore redraws the existing
	 * path, and the existing second line, in place.
	 */
	private void drawEdgePath() {
		init();
		int topLineWidth;
		// Only DOUBLE_THIN gets a thin top line; every other type draws it thick.
		if (edgeType == EdgeType.SINGLE || edgeType == EdgeType.DOUBLE_THICK_THIN || edgeType == EdgeType.DOUBLE_THICK) {
			topLineWidth = THICK_LINE_STROKE_WIDTH;
		} else {
			topLineWidth = THIN_LINE_STROKE_WIDTH;
		}

		drawLinePath(this, this.startX, this.startY, this.endX, this.endY, topLineWidth);

		if (edgeType.equals(EdgeType.DOUBLE_THIN) || edgeType.equals(EdgeType.DOUBLE_THICK)
				|| edgeType.equals(EdgeType.DOUBLE_THICK_THIN)) {
			double secondPathStartX;
			double secondPathStartY;
			double secondPathEndX;
			double secondPathendY;

			// Create the second line of a double edge
			secondPath = secondPath != null ? secondPath : new EdgePath();
			secondPath.isSecondPath = true;
			secondPath.firstPath = this;

			if (edgeType.equals(EdgeType.DOUBLE_THIN) || edgeType.equals(EdgeType.DOUBLE_THICK)
					|| edgeType.equals(EdgeType.DOUBLE_THICK_THIN)) {

				// Both ends of the companion move six pixels down from this line's ends, so the
				// two lines stay parallel at any angle.
				secondPathStartX = this.startX ; secondPathStartY = this.startY + 6;
				secondPathEndX = this.endX; secondPathendY = this.endY + 6;
				
			} else {
				// arrows point down or right side
				if (startY == endY) {
					// is horizontal line
					secondPathStartX = this.startX;
					secondPathStartY = this.startY + (getXOffset());
					secondPathEndX = this.endX;
					secondPathendY = this.endY + getXOffset();
				} else if (startX == endX) {
					// vertical line
					secondPathStartY = this.startY;
					secondPathStartX = this.startX + getXOffset();
					secondPathendY = this.endY;
					secondPathEndX = this.startX + getXOffset();
				} else {
					// For diagonal lines
					if (startY < endY) {
						secondPathStartX = this.startX - getXOffset();
						secondPathStartY = this.startY + getYOffset();
						secondPathEndX = this.endX - getXOffset();
						secondPathendY = this.endY + getYOffset();
					} else { // arrows point up or right side
						secondPathStartX = this.startX + getXOffset();
						secondPathStartY = this.startY - getYOffset();
						secondPathEndX = this.endX + getXOffset();
						secondPathendY = this.endY - getYOffset();
					}
				}
			}
			// Copies the coordinates, ids, status and type, so the companion reports this edge's
			// id when it is hit or selected.
			populateSecondPath(this.secondPath, secondPathStartX, secondPathStartY, secondPathEndX, secondPathendY);
			// Overwrite the settings of second line
			int bottomLineWidth;
			// Only DOUBLE_THICK draws the lower line thick; DOUBLE_THICK_THIN and DOUBLE_THIN draw
			// it thin.
			if (this.edgeType == EdgeType.DOUBLE_THICK) {
				bottomLineWidth = THICK_LINE_STROKE_WIDTH;
			} else {
				bottomLineWidth = THIN_LINE_STROKE_WIDTH;
			}

			// The companion is stroked with this line's edgeColor, because drawLinePath reads the
			// owner's field, not the field of the sprite passed in.
			drawLinePath(secondPath, secondPathStartX, secondPathStartY, secondPathEndX, secondPathendY,
					bottomLineWidth);
		}
	}

	private int getYOffset() {
		return SECOND_LINE_Y_OFFSET;
	}

	private int getXOffset() {
		return SECOND_LINE_X_OFFSET;
	}

	private void populateSecondPath(EdgePath secondPath, double startX, double startY, double endX, double endY) {
		secondPath.setStartX(startX);
		secondPath.setStartY(startY);

		secondPath.setEndX(endX);
		secondPath.setEndY(endY);

		secondPath.id = this.id;
		secondPath.destinationVolumeId = this.destinationVolumeId;
		secondPath.setEdgeStatus(this.edgeStatus);
		secondPath.setEdgeType(this.edgeType);
	}

	private void drawLinePath(PathSprite sprite, double startX, double startY, double endX, double endY,
			int lineStrokeWidth) {
		sprite.clearCommands();
		sprite.addCommand(new MoveTo(startX, startY));
		sprite.addCommand(new LineTo(endX, endY));
		sprite.setStroke(edgeColor);
		sprite.setStrokeWidth(lineStrokeWidth);
	}

	/**
	 * A status other than NORMAL, WARNING or ERROR leaves edgeColor unchanged, and a null status
	 * throws NullPointerException.
	 */
	private void init() {
		// Get the status and initialize edge color
		if (edgeStatus.equals(OrdinalStatus.NORMAL)) {
			edgeColor = NORMAL_EDGE_COLOR;
		} else if (edgeStatus.equals(OrdinalStatus.WARNING)) {
			edgeColor = WARNING_EDGE_COLOR;
		} else if (edgeStatus.equals(OrdinalStatus.ERROR)) {
			edgeColor = ERROR_EDGE_COLOR;
		}
	}

	/**
	 * Like the sync and flexgroup flags, these values are only stored for callers; nothing in this
	 * class reads them.
	 */
	public boolean isNewerThanDBRelease() {
		return isNewerThanDBRelease;
	}

	public void setNewerThanDBRelease(boolean isNewerThanDBRelease) {
		this.isNewerThanDBRelease = isNewerThanDBRelease;
	}

	public boolean isNewerThanBPRelease() {
		return isNewerThanBPRelease;
	}

	public void setNewerThanBPRelease(boolean isNewerThanBPRelease) {
		this.isNewerThanBPRelease = isNewerThanBPRelease;
	}

}
