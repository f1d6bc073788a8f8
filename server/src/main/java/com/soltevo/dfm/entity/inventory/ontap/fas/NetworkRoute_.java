/*
 * Static JPA metamodel for NetworkRoute; the provider populates the volatile handles at startup
 * for use in typed criteria queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NetworkRoute.class)
public abstract class NetworkRoute_ extends AbstractInventoryResource_ {

    /**
     * String names that match the attribute fields; LIF names the lif field, not the getter
     * getEthernetLogicalInterface.
     */
    public static final String VSERVER = "vserver";
    public static final String LIF = "lif";
    public static final String DESTINATION = "destination";
    public static final String ADDRESS_FAMILY = "addressFamily";
    public static final String GATEWAY = "gateway";
    
    public static volatile SingularAttribute<NetworkRoute, Vserver> vserver;
    public static volatile SingularAttribute<NetworkRoute, EthernetLogicalInterface> lif;
    public static volatile SingularAttribute<NetworkRoute, String> destination;
    public static volatile EntityType<NetworkRoute> class_;
    /**
     * addressFamily is a String attribute, so queries filter on the raw addressFamilyRaw values.
     */
    public static volatile SingularAttribute<NetworkRoute, String> addressFamily;
    public static volatile SingularAttribute<NetworkRoute, String> gateway;

}
