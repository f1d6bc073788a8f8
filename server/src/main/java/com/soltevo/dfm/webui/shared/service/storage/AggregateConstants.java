/*
 * Supplies localized UI labels for aggregate views through GWT's Constants mechanism. Each method
 * name is a key, and its text comes from the properties file that matches the active locale.
 */
package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Constants;

public interface AggregateConstants extends Constants{
    /**
     * GWT.create generates the implementation at compile time, so code reads labels through this
     * shared instance instead of creating another.
     */
    public static final AggregateConstants CONSTANTS = (AggregateConstants) GWT.create(AggregateConstants.class);

    String manageAggregate();
    
    String id();
    
    String idTitle();  
    
    String name();
    
    String nameTitle();

    String storageSystem();
    
    String storageSystemTitle();

    String blockType();
    
    String blockTypeTitle();

    String raidType();
    
    String raidTypeTitle(); 
    
    String state();
    
    String stateTitle();
    
    String usedDataCapacity();
    
    String usedDataCapacityTitle();
    
    String totalCapacity();
    
    String totalCapacityTitle();
    
    String hostId();
    
    String hostIdTitle();
    
    String availableCapacity();
    
    String availableCapacityTitle();
}
