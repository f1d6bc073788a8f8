/*
 * Read-side entity for a SystemHealth alert. It maps onto system_health_alert in the
 * netapp_model_view catalog and joins the OntapAlert table on id. The required secondary row,
 * together with the lastSync override, means each instance needs that OntapAlert row, and lastSync
 * is read from it. No public setters or factory are shown, so values arrive by loading from the
 * database. Dirty-field optimistic locking with dynamic updates means an update writes only
 * changed columns and checks their previous values instead of a version column.
 */
package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.google.common.base.Function;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;
import org.joda.time.DateTime;

/**
 * Alert coming from SystemHealth, joined with its row in the OntapAlert table.
 */
@AttributeOverride(name = "lastSync", column = @Column(table = "OntapAlert", name = "lastSync"))
@SecondaryRow(table = "OntapAlert", optional = false)
@Table(name = "system_health_alert", catalog = "netapp_model_view")
@SecondaryTable(name = "OntapAlert", pkJoinColumns = { @PrimaryKeyJoinColumn(name = "id") })
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class SystemHealthAlert extends AbstractInventoryResource implements ClusterScopedObject {
	// Guava function keying alerts by their normalized resource, the same as the one on
	// OntapAlert.
	public static final Function<SystemHealthAlert, String> ALERTING_RESOURCE_SELECTOR_FUNCTION = new Function<SystemHealthAlert, String>() {
		@Override
		public String apply(final SystemHealthAlert alert) {
			return alert.getAlertingResource();
		}
	};

	// Read by isAcknowledged and isAcknowledge, which return the same value.
	@Basic
	private boolean acknowledge;

	@Basic
	private String acknowledger;

    @Basic
	private String additionalInfo;

	@Basic
	private String alertId;

	@Basic
	private String alertingResource;

	@Basic
	private String alertingResourceName;

	@Basic
	private String correctiveActions;

	@Basic
	private DateTime indicationTime;

	// Stored in the monitorRAW column, while queries refer to the attribute name monitor.
	@Column(name = "monitorRAW")
	private String monitor;

	@Basic
	private String perceivedSeverity;

	@Basic
	private String policy;

	@Basic
	private String possibleEffect;

	@Basic
	private String probableCause;

	@Basic
	private String probableCauseDescription;

	@Basic
	private String subSystem;

	// Read by both isSuppress and isSuppressed.
	@Basic
	private boolean suppress;

	@Basic
	private String suppressor;

	// Lazy link to the reporting node through the nodeId column. Reading it outside an open
	// session may fail to load.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "nodeId")
	private ClusterNode clusterNode;

	// Package-private no-arg constructor for the persistence provider.
	SystemHealthAlert() {
	}

	public boolean isAcknowledged() {
		return acknowledge;
	}

	public String getAcknowledger() {
        return acknowledger;
    }

    public String getAdditionalInfo() {
		return additionalInfo;
	}

	// Returns null for a null raw id, and BARD_UNMAPPED for an unknown one.
	public OntapAlertId getAlertId() {
		return OntapAlertId.fromOntapValue(alertId);
	}

	public String getAlertIdRaw() {
		return alertId;
	}

	public boolean isAcknowledge() {
		return acknowledge;
	}

	public boolean isSuppress() {
		return suppress;
	}

	// Same rule as OntapAlert. Only spare alerts keep colons, so "0a:1b" becomes "0a1b" otherwise,
	// and a null resource throws.
	public String getAlertingResource() {
		if (getAlertId() == OntapAlertId.RAID_LEFT_BEHIND_SPARE_ALERT) {
			// Spare alerts keep the resource with its colons
			return alertingResource;
		}
		return (alertingResource.replaceAll(":", ""));
	}

	public String getAlertingResourceName() {
		return alertingResourceName;
	}

	public String getCorrectiveActions() {
		return correctiveActions;
	}

	public DateTime getIndicationTime() {
		return indicationTime;
	}

	public String getMonitor() {
		return monitor;
	}

	public String getPerceivedSeverity() {
		return perceivedSeverity;
	}

	public String getPolicy() {
		return policy;
	}

	public String getPossibleEffect() {
		return possibleEffect;
	}

	public String getProbableCause() {
		return probableCause;
	}

	public String getProbableCauseDescription() {
		return probableCauseDescription;
	}

	public String getSubSystem() {
		return subSystem;
	}

	public boolean isSuppressed() {
		return suppress;
	}

	public String getSuppressor() {
		return suppressor;
	}

	public ClusterNode getClusterNode() {
		return clusterNode;
	}

	// Throws a NullPointerException when the raw alert id is null, and returns null for
	// BARD_UNMAPPED.
	public ResourceType getAlertingResourceType() {
		return getAlertId().getResourceType();
	}

	@Override
	public String toString() {
		// Gives "null" before the entity has been persisted and given an id.
		return String.valueOf(getObjectId());
	}

}
