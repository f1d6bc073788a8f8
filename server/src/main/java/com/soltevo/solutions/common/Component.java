/*
 * Pairs a raw value with an optional translated one. Readers get the translated value when one is
 * set and the raw value otherwise.
 */
package com.soltevo.solutions.common;

public class Component {
	private String originalValue;
	private String translatedValue;

	public Component(String originalValue) {
		this.originalValue = originalValue;
	}

	/**
	 * Copies the current original into the translated slot, so later setOriginalValue calls no
	 * longer show through getTranslatedValue.
	 */
	public void makeSame() {
		translatedValue = originalValue;
	}

	@Override
	public String toString() {
		return "Original Value: " + originalValue +
				", Translated Value: " + translatedValue;
	}

	public String getOriginalValue() {
		return originalValue;
	}

	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}

	/**
	 * For example, new Component("x") with no translation returns "x" here.
	 */
	public String getTranslatedValue() {
		if (translatedValue == null)
			return originalValue;

		return translatedValue;
	}

	public void setTranslatedValue(String translatedValue) {
		this.translatedValue = translatedValue;
	}
}
