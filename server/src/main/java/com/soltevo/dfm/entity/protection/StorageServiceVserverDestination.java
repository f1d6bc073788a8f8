/*
 * Persistent rule linking a source vserver to a destination vserver for one connection type,
 * stored as an API string. create sets all three values without checks. The annotations on
 * getConnectionType report a blank value, or any string other than mirror, vault or external.
 * getConnectionTypeEnum converts the stored string through
 * StorageServiceConnectionType.fromApiString on each call.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.validation.ValidateNotBlank;
import com.soltevo.dfm.entity.platform.validation.ValidateOneOf;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Associates a source vserver with a destination vserver for a connection type (mirror, vault or external).
 */
@Entity
public class StorageServiceVserverDestination implements DomainObject {

	/**
	 * Package-private constructor for JPA; other code builds instances through create.
	 */
	StorageServiceVserverDestination() {
	}

	public static StorageServiceVserverDestination create(Vserver sourceVserver, Vserver destinationVserver, String connectionType) {
		StorageServiceVserverDestination association = new StorageServiceVserverDestination();
		association.sourceVserver = sourceVserver;
		association.destinationVserver = destinationVserver;
		association.connectionType = connectionType;
		return association;
	}

	@Override
	public Long getObjectId() {
		return this.id;
	}

	public Vserver getSourceVserver() {
		return this.sourceVserver;
	}

	public Vserver getDestinationVserver() {
		return this.destinationVserver;
	}

	@ValidateNotBlank(errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.DP_STORAGE_SERVICE_VSERVER_DESTINATION_CONNECTION_TYPE_IS_BLANK)
	@ValidateOneOf(
			errorEnum = ErrorEnum.EINVALIDINPUTERROR,
			msgKey = MsgKey.ENTITY_ILLEGAL_STRING,
			legalStrings = { "mirror",
					"vault", "external" }
			)
	public String getConnectionType() {
		return this.connectionType;
	}

	public StorageServiceConnectionType getConnectionTypeEnum() {
		// Converted on every call rather than stored, so only the string column is persisted.
		return StorageServiceConnectionType.fromApiString(getConnectionType());
	}


	@Id
	@GeneratedValue(generator = "StorageServiceVserverDestinationSequence")
	@GenericGenerator(
			name = "StorageServiceVserverDestinationSequence",
			strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
			parameters = { @Parameter(name = "table_name", value = "hibernate_sequences"),
					@Parameter(name = "segment_value", value = "protection.StorageServiceVserverDestination") }
			)
	private Long id;

	/**
	 * Version column for optimistic locking; when two updates race on the same row, the one
	 * holding the stale version fails.
	 */
	@Version
	private int objVersion;

	/**
	 * Persist and merge cascade to the vserver, so saving a new association also saves an unsaved
	 * source vserver; removal does not cascade.
	 */
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(name = "sourceVserver_id")
	private Vserver sourceVserver;

	/**
	 * Same cascade as the source side, written to its own join column.
	 */
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(name = "destinationVserver_id")
	private Vserver destinationVserver;

	@Basic
	private String connectionType;
}
