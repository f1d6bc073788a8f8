package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ClusterTypeEnum {

	NOT_MAPPED(0),
	ALL_SAN_ARRAY(1),
	;
	
	private static final String COMMON_BUNDLE = "i18n/common/common";
	private final int value;
	private static final Logger logger = LoggerFactory.getLogger(ClusterTypeEnum.class);
	
	private ClusterTypeEnum(int value){
		this.value = value;
	}
	
	public int getValue(){
		return value;
	}
	
	/**
	 * <p>
	 * Returns the display string from the enum.
	 *</p> 
	 * @return String should return the resource bundle value corresponding to the enum.
	 */
	public String getDisplayString(){return LoadBundle.getBundleValue(COMMON_BUNDLE, toString());};
	
	/**
	 * Matches a constant name ignoring case, for example "all_san_array" gives ALL_SAN_ARRAY.
	 */
	public static ClusterTypeEnum getByName(String name){
		// A null name throws NullPointerException here, before the try block, so it is not mapped
		// to NOT_MAPPED.
		name = name.toUpperCase();
		try {
			return valueOf(name);
		} catch (Exception e) {
			logger.error("Failed to find Cluster type Enum with name: {}", name);
			return NOT_MAPPED;
		}
	}
}
