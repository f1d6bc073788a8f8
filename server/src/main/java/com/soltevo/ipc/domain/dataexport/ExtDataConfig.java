/*
 * Holds one external data-export setting for a server: which statistics group to send, how often,
 * under what tag, in which format, and whether sending is on. Three nested enums each pair a
 * constant with a fixed integer code. Their getByName lookups log an error and return UNKNOWN
 * (code -1) instead of throwing when a name does not match. The constructor sets every field once,
 * and only id can be changed afterwards.
 */
package com.soltevo.ipc.domain.dataexport;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class ExtDataConfig {

    private static final Logger logger = Logger.getLogger(ExtDataConfig.class);

    private long id;
    
    private long serverId;
    
    private StatGroup statGroup;
    
    private int transmitInterval;
    
    private String vendorTag;
    
    private DataFormat dataFormat;
    
    private DataTransmission dataTransmission;
    
    
    public enum StatGroup {
        
    	/**
    	 * UNKNOWN is the fallback from getByName, so callers detect a bad name by checking for
    	 * this constant rather than by catching an exception.
    	 */
    	UNKNOWN(-1),
        PERFORMANCE_INDICATOR(1),
        RESOURCE_UTILIZATION(2),
        DRILL_DOWN(3),
        EXPERT(4);
    	
    	private int value;
    	StatGroup(int value) { this.value = value; }
    	public int getValue() { return value; }
    	
        /**
         * Matches the exact, case-sensitive constant name: "EXPERT" gives EXPERT with value 4, but
         * "expert" gives UNKNOWN. A null name also ends in UNKNOWN, because the
         * NullPointerException from Enum.valueOf is caught by the same handler.
         */
        public static StatGroup getByName(String name) {
            try {
				return Enum.valueOf(StatGroup.class, name);
			} catch (Exception e) {
				logger.error(MessageFormat.format("Failed to find statistics group with name of: {0}", name));
				return UNKNOWN;
			}
        }
    }
    
    
    public enum DataFormat {
    	
    	UNKNOWN(-1),
    	GRAPHITE(1),
    	XML(2),
    	CSV(3);
    	
    	private int value;
    	DataFormat(int value) { this.value = value; }
    	public int getValue() { return value; }
    	
        /**
         * Follows the same rules as StatGroup.getByName: an exact constant name such as "CSV"
         * gives code 3, and anything else, null included, is logged and gives UNKNOWN.
         */
        public static DataFormat getByName(String name) {
            try {
				return Enum.valueOf(DataFormat.class, name);
			} catch (Exception e) {
				logger.error(MessageFormat.format("Failed to find data format with name of: {0}", name));
				return UNKNOWN;
			}
        }
    }
    
    
    public enum DataTransmission {
    	
    	UNKNOWN(-1),
    	ENABLE(1),
    	DISABLE(2);
    	
    	private int value;
    	DataTransmission(int value) { this.value = value; }
    	public int getValue() { return value; }
    	
        public static DataTransmission getByName(String name) {
            try {
				return Enum.valueOf(DataTransmission.class, name);
			} catch (Exception e) {
				logger.error(MessageFormat.format("Failed to find data transmission value with name of: {0}", name));
				return UNKNOWN;
			}
        }
    }
    
    
    /**
     * dataTransmission comes before dataFormat in the parameter list, the reverse of the field
     * order. Because they are different enum types, swapped arguments fail to compile rather than
     * being stored wrongly.
     */
    public ExtDataConfig(long id, long serverId, StatGroup statGroup, int transmitInterval,
      		 			 String vendorTag, DataTransmission dataTransmission, DataFormat dataFormat) {
    	this.id = id;
    	this.serverId = serverId;
    	this.statGroup = statGroup;
    	this.transmitInterval = transmitInterval;
    	this.vendorTag = vendorTag;
    	this.dataTransmission = dataTransmission;
    	this.dataFormat = dataFormat;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getServerId() {
        return serverId;
    }
    
    public StatGroup getStatGroup() {
        return statGroup;
    }

    public int getTransmitInterval() {
        return transmitInterval;
    }

    public String getVendorTag() {
        return vendorTag;
    }

    public DataTransmission getDataTransmission() {
        return dataTransmission;
    }

    public DataFormat getDataFormat() {
        return dataFormat;
    }
}
