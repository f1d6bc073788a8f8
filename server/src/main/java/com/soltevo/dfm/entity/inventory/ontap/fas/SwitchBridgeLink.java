/*
 * Persists one physical link between a switch port and a bridge port inside a
 * SwitchBridgeConnection, storing both ports' WWPNs and names plus a link status. Callers build
 * links through the static create factory, which attaches the link to its connection and starts it
 * as UP; the package-private constructor is left for JPA. Alert matching keys on the bridge port
 * WWPN, in both the static selector function and getCorrespondingAlertResources. The first and
 * second port names expose the switch side and then the bridge side to the link interfaces.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.base.Function;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class SwitchBridgeLink extends AbstractManagementKeyedResource implements MccHardwareLink, MccLink {
    /**
     * This function returns the WWN which is used to match alerts with this resource.
     */
    @SuppressWarnings("unused")
    public static final Function<SwitchBridgeLink, String> ALERTING_RESOURCE_SELECTOR_FUNCTION = new Function<SwitchBridgeLink, String>() {
        @Override
        public String apply(SwitchBridgeLink switchBridgeLink) {
            // Returns the bridge port WWPN, the same value getCorrespondingAlertResources wraps in
            // a one-element set, so both alert paths match on the same key.
            return switchBridgeLink.getBridgePortWWPN();
        }
    };

    /**
     * Ids come from a custom table generator that keeps its counter in hibernate_sequences under
     * this entity's segment value, starting from the configured initial value.
     */
    @Id
    @GeneratedValue(generator = "SwitchBridgeLinkSequence")
    @GenericGenerator(
            name = "SwitchBridgeLinkSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.fas.SwitchBridgeLink"),
                    @Parameter(name = "initial_value", value = "2133000000")
            }
    )
    private Long id;

    /**
     * Assigned only in create and never changed afterwards, because no setter exists, so a link
     * cannot be moved to another connection through this class.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "switchBridgeConnection_id")
    private SwitchBridgeConnection switchBridgeConnection;

    @Basic
    private String switchPortWWPN;

    @Basic
    private String switchPort;

    @Basic
    private String bridgePortWWPN;

    @Basic
    private String bridgePort;

    /**
     * Stored as the constant's position in LinkStatus, so reordering or inserting constants there
     * changes the meaning of rows already saved.
     */
    @Enumerated(EnumType.ORDINAL)
    private LinkStatus linkStatus;

    /**
     * Package-private for JPA; code outside the package goes through create, so the connection and
     * status are always set.
     */
    SwitchBridgeLink() {
    }

    /**
     * Creates a link, registers it with the given connection and marks it as up.
     */

    public static SwitchBridgeLink create(SwitchBridgeConnection switchBridgeConnection, String switchPortWWPN,
                                          String bridgePortWWPN, String switchPort, String bridgePort) {
        SwitchBridgeLink link = new SwitchBridgeLink();
        link.switchBridgeConnection = switchBridgeConnection;
        // The connection is dereferenced here, before any port field is filled, so a null
        // connection throws NullPointerException and the connection receives the link while its
        // ports are still null.
        switchBridgeConnection.reciprocalAddSwitchBridgeLink(link);
        link.switchPortWWPN = switchPortWWPN;
        link.bridgePortWWPN = bridgePortWWPN;
        link.switchPort = switchPort;
        link.bridgePort = bridgePort;
        // Every new link starts UP; only setLinkStatus changes it later.
        link.linkStatus = LinkStatus.UP;
        return link;
    }

    public SwitchBridgeConnection getSwitchBridgeConnection() {
        return switchBridgeConnection;
    }

    public String getSwitchPortWWPN() {
        return switchPortWWPN;
    }

    public void setSwitchPortWWPN(String switchPortWWPN) {
        this.switchPortWWPN = switchPortWWPN;
    }

    public String getBridgePortWWPN() {
        return bridgePortWWPN;
    }

    public void setBridgePortWWPN(String bridgePortWWPN) {
        this.bridgePortWWPN = bridgePortWWPN;
    }

    @Override
    public LinkStatus getLinkStatus() {
        return linkStatus;
    }

    @Override
    public Long getObjectId() {
        // Null until the entity is persisted, since only the generator assigns it.
        return id;
    }

    /**
     * Get the switch port.
     *
     * @return name of the switch port.
     */
    public String getSwitchPort() {
        return switchPort;
    }

    /**
     * Set the switch port.
     *
     * @param switchPort - name of the switch port.
     */
    public void setSwitchPort(String switchPort) {
        this.switchPort = switchPort;
    }

    /**
     * Get the bridge port.
     *
     * @return name of the bridge port.
     */

    public String getBridgePort() {
        return bridgePort;
    }

    /**
     * Set the bridge port.
     *
     * @param bridgePort name of the bridge port.
     */
    public void setBridgePort(String bridgePort) {
        this.bridgePort = bridgePort;
    }

    @Override
    public String getFirstPortName() {
        // The order is fixed: the switch port comes first and the bridge port second.
        return getSwitchPort();
    }

    @Override
    public String getSecondPortName() {
        return getBridgePort();
    }

    @Override
    public Set<String> getCorrespondingAlertResources() {
        // A null bridge WWPN yields a set holding null, because HashSet accepts null.
        return Sets.newHashSet(getBridgePortWWPN());
    }

    @Override
    public void setLinkStatus(LinkStatus linkStatus) {
        this.linkStatus = linkStatus;
    }

    @Override
    public String toString() {
        // For example, switch port "1/3" and bridge port "A" give "[1/3:A]"; a null port prints as
        // "null".
        return String.format("[%s:%s]", getSwitchPort(), getBridgePort());
    }
}
