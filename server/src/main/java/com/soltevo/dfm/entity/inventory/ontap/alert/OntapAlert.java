/*
 * Persistent record of one alert that ONTAP reports for a cluster, stored in the OntapFaultInfo
 * table. Instances come from the create factory, which derives uuid and lastSync from the
 * arguments. After that, only the active flag can change. Callers read the raw alert string either
 * as is or mapped through OntapAlertId. The mapped value decides whether colons are stripped from
 * the resource and which ResourceType the alert points at.
 */
package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.google.common.base.Function;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;
import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

/**
 * Alert reported by ONTAP for a cluster.
 */
@Table(name = "OntapFaultInfo")
@Entity
public class OntapAlert extends AbstractManagementKeyedResource implements ClusterScopedObject {

	/**
	 * Guava function that keys alerts by their normalized resource, as returned by
	 * getAlertingResource. Colons are already removed here except for spare alerts.
	 */
	public static final Function<OntapAlert, String> ALERTING_RESOURCE_SELECTOR_FUNCTION = new Function<OntapAlert, String>() {
		@Override
		public String apply(final OntapAlert alert) {
			return alert.getAlertingResource();
		}
	};
	/**
	 * Ids come from a custom table generator, with this class's own segment row in
	 * hibernate_sequences.
	 */
	@Id
	@GeneratedValue(generator = "OntapAlertSequence")
	@GenericGenerator(name = "OntapAlertSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
		@Parameter(name = "table_name", value = "hibernate_sequences"),
		@Parameter(name = "segment_value", value = "inventory.ontap.alert.OntapAlert") })
	private Long id;

	@Basic
	private String alertId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cluster_id")
	private Cluster cluster;

	@Basic
	private String alertingResource;

	@Basic
	private String alertingResourceName;

	@Basic
	private String additionalInfo;

	@Basic
	private String correctiveActions;

	@Basic
	private DateTime indicationTime;

	@Basic
	private String perceivedSeverity;

	@Basic
	private String possibleEffect;

	@Basic
	private String probableCause;

	@Basic
	private String probableCauseDescription;

	@Basic
	private String alertOrigin;

	@Basic
	private Boolean isActiveAlert;


	@Basic
	private long lastSync;
	
	@Basic
	protected String uuid;

	/**
	 * Package-private so that the persistence provider and the create factory can instantiate it.
	 */
	OntapAlert() {
	}

	/**
	 * Default factory method. Use this to avoid having to add setters in your code.
	 */
	public static OntapAlert create(final Cluster cluster, final String alertId, final String alertingResource, final String alertingResourceName,
			final String additionalInfo, final String correctiveActions, final DateTime indicationTime, final String perceivedSeverity,
			final String possibleEffect, final String probableCause, final String probableCauseDescription, final String alertOrigin, 
			final Boolean isActiveAlert) {

		final OntapAlert ontapAlert = new OntapAlert();
		ontapAlert.alertId = alertId;
		ontapAlert.cluster = cluster;
		ontapAlert.alertingResource = alertingResource;
		ontapAlert.alertingResourceName = alertingResourceName;
		ontapAlert.additionalInfo = additionalInfo;
		ontapAlert.correctiveActions = correctiveActions;
		ontapAlert.indicationTime = indicationTime;
		ontapAlert.perceivedSeverity = perceivedSeverity;
		ontapAlert.possibleEffect = possibleEffect;
		ontapAlert.probableCause = probableCause;
		ontapAlert.probableCauseDescription = probableCauseDescription;
		ontapAlert.alertOrigin = alertOrigin;
		ontapAlert.isActiveAlert = isActiveAlert;
		// Builds the uuid from the raw, unstripped resource. For example, cluster uuid "c1", alert
		// "X" and resource "0a:1b" give "c1.X.0a:1b". A null cluster throws here.
		ontapAlert.uuid = cluster.getUuid() + "." + alertId + "." + alertingResource;
		// Seeds lastSync with the indication time in epoch milliseconds, so a null indicationTime
		// throws a NullPointerException.
		ontapAlert.lastSync = indicationTime.getMillis();
		return ontapAlert;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	/**
	 * A null raw value maps to null, and a string not listed in OntapAlertId maps to
	 * BARD_UNMAPPED.
	 */
	public OntapAlertId getAlertId() {
		return OntapAlertId.fromOntapValue(alertId);
	}

	public String getAlertIdRaw() {
		return alertId;
	}

	/**
	 * If the raw alert id is null, getAlertId returns null and the comparison fails, so the
	 * colon-stripping branch runs.
	 */
	public String getAlertingResource() {
		if (getAlertId() == OntapAlertId.RAID_LEFT_BEHIND_SPARE_ALERT) {
			// Spare alerts keep the resource with its colons
			return alertingResource;
		}
		// replaceAll treats ":" as a regex, but it matches a literal colon, so "0a:1b" becomes
		// "0a1b". A null resource throws a NullPointerException.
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

	public String getPerceivedSeverity() {
		return perceivedSeverity;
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

	/**
	 * Throws a NullPointerException when the raw alert id is null, and returns null for
	 * BARD_UNMAPPED.
	 */
	public ResourceType getAlertingResourceType() {
		return getAlertId().getResourceType();
	}

	public String getAlertOrigin() {
		return alertOrigin;
	}

	public Boolean getIsActiveAlert() {
		return this.isActiveAlert;
	}

	@Override
	public String toString() {
		// Gives "null" before the entity has been persisted and given an id.
		return String.valueOf(getObjectId());
	}

	@Override
	public Cluster getCluster() {
		return cluster;
	}

	@Override
	public Long getObjectId() {
		return this.id;
	}

	public long getLastSync() {
		return lastSync;
	}
	
	public String getUuid() {
		return this.uuid;
	}
	
	/**
	 * The only field this class lets callers change after creation.
	 */
	public void setIsActiveAlert(Boolean isActive) {
		this.isActiveAlert = isActive;
	}
}
