/*
 * Static JPA metamodel for EthernetSwitch, filled by the persistence provider, giving typed
 * handles and name constants for criteria queries on switches; inherited attributes come from
 * AbstractInventoryEventSource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EthernetSwitch.class)
public abstract class EthernetSwitch_ extends AbstractInventoryEventSource_ {
    public static final String ADDRESS = "address";
    public static final String SERIAL_NUMBER = "serialNumber";
    /**
     * The flag attributes keep the is prefix of their field names, so criteria must use
     * isDiscovered and isMonitored rather than discovered or monitored.
     */
    public static final String IS_DISCOVERED = "isDiscovered";
    public static final String MODEL = "model";
    public static final String IS_MONITORED = "isMonitored";
    public static volatile SingularAttribute<EthernetSwitch, String> address;
    public static volatile SingularAttribute<EthernetSwitch, String> serialNumber;
    public static volatile SingularAttribute<EthernetSwitch, Boolean> isDiscovered;
    public static volatile SingularAttribute<EthernetSwitch, String> model;
    public static volatile SingularAttribute<EthernetSwitch, Boolean> isMonitored;
    public static volatile EntityType<EthernetSwitch> class_;
}
