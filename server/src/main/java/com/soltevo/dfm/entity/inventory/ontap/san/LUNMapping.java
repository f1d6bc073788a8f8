/*
 * Maps one row of the lun_map view, linking a LUN to an InitiatorGroup within a Vserver. The LUN
 * and the group load eagerly with each mapping, the Vserver loads lazily, and the mapping number
 * is a plain column.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Table(name = "lun_map", catalog = "netapp_model_view")
// lastSync is stored in the updateTime column
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
@Entity
public class LUNMapping extends AbstractInventoryResource implements VserverScopedObject {
	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "vserverId")
	private Vserver	vserver;
	
	@ManyToOne(fetch=FetchType.EAGER)
	@JoinColumn(name = "lunId")
	private LUN lun;
	
	/**
	 * Back side of InitiatorGroup.lunMappings; this join column owns the link.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "igroupId")
	private InitiatorGroup initiatorGroup;
	
	/**
	 * Mapping number read from the lun column, which is distinct from the lunId foreign key.
	 */
	@Column(name = "lun")
	@Basic
	private Long mappingId;
	
	/**
	 * Package-private, so code outside this package cannot create mappings directly; the
	 * persistence provider builds them when loading.
	 */
	LUNMapping(){	
	}
	
	public LUN getLUN(){
		return lun;
	}
	
	public InitiatorGroup getInitiatorGroup(){
		return initiatorGroup;
	}
	
	public Long getMappingId(){
		return mappingId;
	}
	
	// From VserverScopedObject
	@Override
	public Vserver getVserver() {
		return vserver;
	}

}
