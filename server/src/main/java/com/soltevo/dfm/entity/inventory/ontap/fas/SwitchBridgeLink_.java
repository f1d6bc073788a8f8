/*
 * JPA static metamodel for SwitchBridgeLink. The string constants name each persistent attribute
 * for string-based queries, and the JPA provider fills the volatile attribute fields for type-safe
 * criteria queries. Inherited attributes come from AbstractManagementKeyedResource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SwitchBridgeLink.class)
public abstract class SwitchBridgeLink_ extends AbstractManagementKeyedResource_ {
    public static final String LINK_STATUS = "linkStatus";
    public static final String SWITCH_PORT_WWPN = "switchPortWWPN";
    public static final String BRIDGE_PORT = "bridgePort";
    public static final String SWITCH_BRIDGE_CONNECTION = "switchBridgeConnection";
    public static final String ID = "id";
    public static final String BRIDGE_PORT_WWPN = "bridgePortWWPN";
    public static final String SWITCH_PORT = "switchPort";
    /**
     * Each constant and attribute must match a field name in SwitchBridgeLink exactly, so renaming
     * a field there requires the same change here.
     */
    public static volatile SingularAttribute<SwitchBridgeLink, LinkStatus> linkStatus;
    public static volatile SingularAttribute<SwitchBridgeLink, String> switchPortWWPN;
    public static volatile SingularAttribute<SwitchBridgeLink, String> bridgePort;
    public static volatile SingularAttribute<SwitchBridgeLink, SwitchBridgeConnection> switchBridgeConnection;
    public static volatile SingularAttribute<SwitchBridgeLink, Long> id;
    public static volatile SingularAttribute<SwitchBridgeLink, String> bridgePortWWPN;
    public static volatile EntityType<SwitchBridgeLink> class_;
    public static volatile SingularAttribute<SwitchBridgeLink, String> switchPort;
}
