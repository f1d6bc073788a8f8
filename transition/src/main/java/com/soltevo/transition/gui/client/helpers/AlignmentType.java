package com.soltevo.transition.gui.client.helpers;

/**
 * Side a labelled line separator is aligned to; its value is the CSS/HTML alignment.
 */
public enum AlignmentType {

	LEFT("left"), RIGHT("right");

	private final String alignmentType;

	AlignmentType(String alignmentType) {
		this.alignmentType = alignmentType;
	}

	/** @return the alignment as CSS text-align and HTML align take it */
	public String getAlignmentType() {
		return alignmentType;
	}
}
