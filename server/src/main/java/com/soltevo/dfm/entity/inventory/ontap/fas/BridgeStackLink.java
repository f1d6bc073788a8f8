/*
 * Persisted record of one physical link between a bridge port and a shelf port within a bridge
 * stack connection. create is the only way to build one outside the package. It registers the link
 * with its connection and starts it in the UP state. After creation only the link status can
 * change, and it does so through setLinkStatus.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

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

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class BridgeStackLink extends AbstractManagementKeyedResource implements MccLink {

	/**
	 * The key comes from its own segment in hibernate_sequences, starting at 2137000000.
	 */
	@Id
	@GeneratedValue(generator = "BridgeStackLinkSequence")
	@GenericGenerator(name = "BridgeStackLinkSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = { @Parameter(name = "table_name", value = "hibernate_sequences"), @Parameter(name = "segment_value", value = "inventory.ontap.fas.BridgeStackLink"), @Parameter(name = "initial_value", value = "2137000000") })
	private Long id;

	/**
	 * The owning side of the connection's one-to-many, held in the bridgeStackConnection_id
	 * column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "bridgeStackConnection_id")
	private BridgeStackConnection bridgeStackConnection;

	@Basic
	private String bridgePortWWPN;

	@Basic
	private String shelfPort;

	@Basic
	private String shelfPortWWPN;

	/**
	 * Stored by ordinal position, so reordering the LinkStatus constants would change what stored
	 * rows mean.
	 */
	@Enumerated(EnumType.ORDINAL)
	private LinkStatus linkStatus;

	BridgeStackLink() {

	}

	/**
	 * The connection must be non-null. The link is added to the connection's set before its port
	 * fields are assigned, and every new link starts as UP.
	 */
	public static BridgeStackLink create(BridgeStackConnection bridgeStackConnection, String bridgePortWWPN,
			String shelfPort, String shelfPortWWPN) {
		BridgeStackLink bridgeShelfLink = new BridgeStackLink();
		bridgeShelfLink.bridgeStackConnection = bridgeStackConnection;
		bridgeStackConnection.reciprocalAddBridgeStackLink(bridgeShelfLink);
		bridgeShelfLink.bridgePortWWPN = bridgePortWWPN;
		bridgeShelfLink.shelfPort = shelfPort;
		bridgeShelfLink.shelfPortWWPN = shelfPortWWPN;
		bridgeShelfLink.linkStatus = LinkStatus.UP;
		return bridgeShelfLink;
	}

	/**
	 * Returns the stack connection field, despite the getter's name.
	 */
	public BridgeStackConnection getBridgeShelfConnection() {
		return bridgeStackConnection;
	}

	public String getBridgePortWWPN() {
		return bridgePortWWPN;
	}

	public String getShelfPort() {
		return shelfPort;
	}

	public String getShelfPortWWPN() {
		return shelfPortWWPN;
	}

	@Override
	public LinkStatus getLinkStatus() {
		return linkStatus;
	}

	@Override
	public void setLinkStatus(LinkStatus linkStatus) {
		this.linkStatus = linkStatus;
	}

	@Override
	public Long getObjectId() {
		return id;
	}
}
