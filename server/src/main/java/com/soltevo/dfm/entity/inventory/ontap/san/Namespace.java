/*
 * Maps a namespace read from the namespace view in netapp_model_view, joined by id to the
 * Namespace table, which holds its name, health status and last sync time. Volume, qtree and
 * Vserver are lazy associations. State and OS type are kept as raw strings, while sizes, flags and
 * the QoS policy group id are nullable wrappers. Accessors only read the mapped values.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.platform.common.HistoryCollected;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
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

@HistoryCollected(idColumn = "namespaceId")
@Table(name="namespace", catalog="netapp_model_view")
@SecondaryTable(name = "Namespace", pkJoinColumns=@PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table="Namespace", optional=false)
@AttributeOverrides({
	// These three inherited attributes are stored in the Namespace table rather than the view. The
	// non-optional SecondaryRow above makes Hibernate expect that row for every namespace.
	@AttributeOverride( name="name", column=@Column(table = "Namespace", name="name") ),
	@AttributeOverride( name="healthStatus", column=@Column(table = "Namespace", name="healthStatus") ),
	@AttributeOverride( name="lastSync", column=@Column(table = "Namespace", name="lastSync") ),
})
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY) // do not check the total set of columns for updates
@DynamicUpdate // reduce the amount of data written at UPDATE
public class Namespace extends AbstractInventoryEventSource implements AlertResourceObject {
	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="volumeId")
	private FlexVol volume;
	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="qtreeId")
	private QTree qtree;
	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "vserverId")
    private Vserver vserver;
	
	// Kept as a bare id rather than an association, so reading it loads no policy group entity.
	@Basic
	private Long qosPolicyGroupId;
	
	@Basic
	private String path;
	
	@Basic
	private String subsystem;
	
	@Basic
	private Boolean isReadOnly;
	
	@Basic
	private Boolean restoreInaccessible;
	
	// The size fields use Long, so a missing value stays null instead of becoming zero.
	@Basic
	private Long size;
	
	@Basic
	private Long sizeUsed;
	
	@Basic
	private Long blockSize;
	
	// Raw state and OS type strings come from the stateRaw and osTypeRaw columns; this class does
	// no enum conversion.
	@Column(name="stateRaw")
	@Basic
	private String state;
	
	@Column(name="osTypeRaw")
	@Basic
	private String osType;
	
	@Basic
	private String comment;

	public String getUuid() {
		return uuid;
	}
	
	public Long getQosPolicyGroupId() {
		return qosPolicyGroupId;
	}

	public String getPath() {
		return path;
	}

	public String getSubsystem() {
		return subsystem;
	}

	// Returns the Boolean wrapper, so callers must handle null before unboxing.
	public Boolean isReadOnly() {
		return isReadOnly;
	}

	public Boolean restoreInaccessible() {
		return restoreInaccessible;
	}

	public Long getSize() {
		return size;
	}

	public Long getSizeUsed() {
		return sizeUsed;
	}

	public Long getBlockSize() {
		return blockSize;
	}

	public String getState() {
		return state;
	}

	public String getOsType() {
		return osType;
	}

	public String getComment() {
		return comment;
	}

	public FlexVol getVolume() {
		return volume;
	}

	public QTree getQTree() {
		return qtree;
	}

	// Unlike InitiatorGroup.getVserver, this getter carries no null validation, so callers must
	// handle a missing Vserver.
	public Vserver getVserver() {
		return vserver;
	}
}
