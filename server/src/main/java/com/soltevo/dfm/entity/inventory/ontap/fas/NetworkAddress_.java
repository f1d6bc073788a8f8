/*
 * Static JPA metamodel for the embeddable NetworkAddress. The address attribute is the stored
 * string, not the InetAddress that getAddress builds from it.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NetworkAddress.class)
public abstract class NetworkAddress_ {

    public static final String PREFIX_LENGTH = "prefixLength";
    public static final String ADDRESS = "address";

    public static volatile SingularAttribute<NetworkAddress, Integer> prefixLength;
    public static volatile SingularAttribute<NetworkAddress, String> address;
    public static volatile EmbeddableType<NetworkAddress> class_;
}
