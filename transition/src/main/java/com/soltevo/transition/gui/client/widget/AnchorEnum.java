package com.soltevo.transition.gui.client.widget;

/**
 * The sides of a widget a tool tip's anchor can point from.
 */
public enum AnchorEnum {
	LEFT("left");

	private final String anchorPosition;

	AnchorEnum(String anchorPosition) {
		this.anchorPosition = anchorPosition;
	}

	/** @return the position as GXT's ToolTipConfig.setAnchor takes it */
	public String getAnchorPosition() {
		return anchorPosition;
	}
}
