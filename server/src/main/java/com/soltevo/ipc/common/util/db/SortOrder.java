package com.soltevo.ipc.common.util.db;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * ASC(= ascending), DESC(= descending) for sort.
 */
public enum SortOrder {
	/**
	 * value and str are fixed per constant, independent of ordinal().
	 */
	ASC  (1, "ASC"),
	DESC (2, "DESC");

	private static final Logger logger = Logger.getLogger(SortOrder.class);
	
	private final int value;
	private final String str;
	
	SortOrder(int value, String str) {
		this.value = value;
		this.str = str;		
	}
	
	/**
	 * Get the value of the enum.
	 */
	public int getValue() {
		return value;
	}
	
	/**
	 * Get the string form of the enum.
	 */
	public String getStr() {
		return str;		
	}
	
	/**
	 * Get the Enum according to it's name, or null if there is none.
	 */
	public static SortOrder getByName(String name) {
		try {
			// Name must match the constant exactly, case included ("asc" fails). A null or unknown
			// name throws, which is caught here so callers get null instead of an exception.
			return Enum.valueOf(SortOrder.class, name);
		} catch (Exception e) {
			logger.error(MessageFormat.format("Failed to find an enumeration with name: {0}", name), e);
			return null;
		}
	}

	public static SortOrder getOppositeOrder(SortOrder origOrder) {
		// A null origOrder throws NullPointerException on the switch; default is only reached if a
		// constant is added.
		switch (origOrder) {
			case ASC:
				return DESC;
			case DESC:
				return ASC;
			default:
				return ASC;
		}
	}
}
