package com.soltevo.dfm.webui.shared.dto.storage;

/**
 * Boolean transformation properties.
 */
public enum BooleanTransformationProperty {
	/**
	 * True.
	 */
	TRUE(Boolean.TRUE),
	/**
	 * False.
	 */
	FALSE(Boolean.FALSE),
	/**
	 * Neither true nor false.
	 */
	NONE(null);

	/**
	 * The name reads as a repository flag, but the field only holds the value returned by
	 * getValue, null for NONE.
	 */
	private Boolean isRepository;

	BooleanTransformationProperty(Boolean isRepository) {
		this.isRepository = isRepository;
	}

	/**
	 * @return The value, true or false or (when none is set) null.
	 */
	public Boolean getValue() {
		return isRepository;
	}

}
