/*
 * JPA static metamodel for InterSwitchLink. The string constants name its persistent properties
 * for string-based queries. The persistence provider fills the static attributes when the
 * persistence unit starts, so they are null before that. Both sets must stay in step with the
 * entity's field names.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(InterSwitchLink.class)
public abstract class InterSwitchLink_ extends AbstractManagementKeyedResource_ {
    // property names
    public static final String LINK_STATUS = "linkStatus";
    public static final String ID = "id";
    public static final String FIRST_SWITCH_PORT_WWPN = "firstSwitchPortWWPN";
    public static final String FIRST_SWITCH_PORT = "firstSwitchPort";
    public static final String SECOND_SWITCH_PORT = "secondSwitchPort";
    /**
     * Names the association to join through, not the foreign-key column interSwitchConnection_id.
     */
    public static final String INTER_SWITCH_CONNECTION = "interSwitchConnection";
    public static final String SECOND_SWITCH_PORT_WWPN = "secondSwitchPortWWPN";

    // attributes
    public static volatile SingularAttribute<InterSwitchLink, LinkStatus> linkStatus;
    public static volatile SingularAttribute<InterSwitchLink, Long> id;
    public static volatile SingularAttribute<InterSwitchLink, String> firstSwitchPortWWPN;
    /**
     * class_ is the entity type itself, usable as a typed query root.
     */
    public static volatile EntityType<InterSwitchLink> class_;
    public static volatile SingularAttribute<InterSwitchLink, String> firstSwitchPort;
    public static volatile SingularAttribute<InterSwitchLink, String> secondSwitchPort;
    public static volatile SingularAttribute<InterSwitchLink, InterSwitchConnection> interSwitchConnection;
    public static volatile SingularAttribute<InterSwitchLink, String> secondSwitchPortWWPN;
}
