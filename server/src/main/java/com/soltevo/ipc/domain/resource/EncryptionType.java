package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each constant carries a fixed int value independent of its declaration order.
 */
public enum EncryptionType {
	SOFTWARE(0),
	HARDWARE(1),
	SOFTWARE_AND_HARDWARE(2),
	NONE(3);

	// Bundle header prefix
	private static final String ENCRYPTION_TYPE_PREFIX = "ENCRYPTIONTYPE_";
	private static final String COMMON_BUNDLE = "i18n/common/common";
	private static final Logger logger = LoggerFactory.getLogger(EncryptionType.class);

	private final int value;

	EncryptionType(int value) {
		this.value = value;
	}

	/**
	 * This method will provide the value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * This method will provide the display string.
	 */
	public String getDisplayString() {
		return LoadBundle.getBundleValue(COMMON_BUNDLE, (ENCRYPTION_TYPE_PREFIX + this.toString()));
	}

	/**
	 * This method will provide the EncryptionType by a String where the String can map to an Enum constant.
	 *
	 * @param name String
	 * @return EncryptionType
	 */
	public static EncryptionType getByName(String name) {
		// A null name throws here, before the try block, so it is not mapped to NONE.
		String upperCaseName = name.toUpperCase();
		try {
			return EncryptionType.valueOf(upperCaseName);
		} catch (Exception e) {
			logger.error("Failed to find Encryption Type with name: {}", upperCaseName);
			return EncryptionType.NONE;
		}
	}

}
