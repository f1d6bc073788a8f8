/*
 * Maps an initiator group read from the igroup view in the netapp_model_view catalog, joined by
 * key to the InitiatorGroup table and to the portset_to_igroup view. The owning Vserver, the bound
 * PortSet and the LUNMapping rows are lazy associations, and the initiator names are a lazily
 * loaded element collection. The group type, OS type and two flags are plain columns. Accessors
 * only read this state: getTypeEnum converts the raw type string, and getFullName qualifies the
 * group name with the Vserver's name.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNull;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.SecondaryTables;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

@Entity
@Table(name = "igroup", catalog = "netapp_model_view")
// Join the view with table portset_to_igroup, so we can get the possible PortSet.
@SecondaryTables ({
		// The InitiatorGroup row shares the igroup primary key through its id column. With the
		// non-optional SecondaryRow below, Hibernate expects that row to exist for each group.
		@SecondaryTable(name = "InitiatorGroup", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id")),
		@SecondaryTable(name = "portset_to_igroup", catalog = "netapp_model_view", pkJoinColumns = @PrimaryKeyJoinColumn(name = "igroupId"))
})
@SecondaryRow(table = "InitiatorGroup", optional = false)
@AttributeOverrides({
	// The inherited healthStatus and lastSync attributes are read from and written to the
	// InitiatorGroup table instead of the igroup view.
	@AttributeOverride(name = "healthStatus", column = @Column(table = "InitiatorGroup", name = "healthStatus")),
	@AttributeOverride(name = "lastSync", column = @Column(table = "InitiatorGroup", name = "lastSync"))
})
@OptimisticLocking(type = OptimisticLockType.DIRTY) // do not check the total set of columns for updates
@DynamicUpdate // reduce the amount of data written at UPDATE
public class InitiatorGroup extends AbstractInventoryEventSource implements VserverScopedObject {
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "vserverId")
	private Vserver vserver;
	
	@ElementCollection(fetch=FetchType.LAZY)
	@CollectionTable(name = "igroup_initiator", catalog = "netapp_model_view", joinColumns = @JoinColumn(name = "igroupId"))
	@Column(name = "initiatorName")
	private Set<String> initiatorNames;
		
	// Owned by LUNMapping.initiatorGroup, so the foreign key lives in lun_map. Persisting or
	// merging a group cascades to the mappings in this set.
	@OneToMany(mappedBy = "initiatorGroup", fetch=FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
	private Set<LUNMapping> lunMappings;
	
	// Resolved through portsetId in portset_to_igroup, whose row is keyed to this group's id by
	// igroupId.
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="portsetId", table="portset_to_igroup")
	private PortSet portSet;
	
	@Column(name = "typeRaw")
	@Basic
	private String type;
	
	@Column(name = "osType")
	@Basic
	private String osType;
	
	@Column(name = "aluaEnabled")
	@Basic
	private Boolean asymmetricLogicalUnitAccessEnabled;
	
	@Column(name = "vsaEnabled")
	@Basic
	private Boolean volumeSetAddressingEnabled;
			
	@Override
	public String getFullName() {
		// Yields vserverName:groupName, e.g. vserver "vs1" and group "ig_a" give "vs1:ig_a".
		// getVserver() must not return null here, or getName() throws.
		return String.format("%s:%s", getVserver().getName(), getName());
	}

	@ValidateNotNull(errorEnum = ErrorEnum.EINTERNALERROR, msgKey = MsgKey.ENTITY_NULL_VSERVER)
	@Override
	public Vserver getVserver() {
		return vserver;
	}
	
	public Set<String> getInitiatorNames() {
		return initiatorNames;
	}
	
	public Set<LUNMapping> getLUNMappings() {
		// Read-only view over the set from getLUNMappingsMutable. Callers never get null, and
		// changes made through the mutable accessor show up in this view.
		return Collections.unmodifiableSet(getLUNMappingsMutable());
	}
	
	protected Set<LUNMapping> getLUNMappingsMutable() {
		// Created on first access while the field is still null, so callers always receive a set.
		if (lunMappings == null) {
			lunMappings = new HashSet<LUNMapping>();
		}
		return lunMappings;
	}
	
	public String getType() {
		return type;
	}
	
	public InitiatorGroupType getTypeEnum() {
		// Converts the raw typeRaw value, e.g. "iscsi" gives ISCSI. The shared lookup also
		// receives BARD_UNMAPPED alongside the raw string.
		return InitiatorGroupType.fromOntapValue(getType());
	}

	public String getOsType() {
		return osType;
	}
	
	public PortSet getPortSet() {
		return portSet;
	}
	
	public String getUuid() {
		return uuid;
	}
	
	public Boolean isAsymmetricLogicalUnitAccessEnabled() {
		return asymmetricLogicalUnitAccessEnabled;
	}
	
	public Boolean isVolumeSetAddressingEnabled() {
		return volumeSetAddressingEnabled;
	}
}
