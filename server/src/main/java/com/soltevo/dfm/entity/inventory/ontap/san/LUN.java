/*
 * Maps a LUN to the lun view plus a LUN table row that must exist, and links it lazily to its
 * vserver, its volume, its qtree and its mappings. The containing resource is the qtree when one
 * is set, otherwise the volume. The LUN class is stored as a raw ONTAP string and turned into an
 * enum on each read. A static builder makes the LUN's resource key from its cluster and instance
 * uuid.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;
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
import jakarta.persistence.OneToMany;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

/**
 * A LUN of a vserver, in a volume or a qtree; its name is the LUN path.
 */
@HistoryCollected(idColumn = "lunId")
@Table(name="lun", catalog="netapp_model_view")
@SecondaryTable(name = "LUN", pkJoinColumns=@PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table="LUN", optional=false)
@AttributeOverrides({
	// These inherited columns come from the LUN table, and that row is required, so a lun row with
	// no LUN row does not load as a complete entity.
	@AttributeOverride( name="healthStatus", column=@Column(table = "LUN", name="healthStatus") ),
	@AttributeOverride( name="lastSync", column=@Column(table = "LUN", name="lastSync") ),
})
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY) // do not check the total set of columns for updates
@DynamicUpdate // reduce the amount of data written at UPDATE
public class LUN extends AbstractInventoryEventSource implements VserverScopedObject, AlertResourceObject {

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="volumeId")
	private FlexVol volume;

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="qtreeId")
	private QTree qtree;

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "vserverId")
	private Vserver vserver;

	// The LUNMapping side owns this link, so changing this set alone writes nothing to the
	// database.
	@OneToMany(mappedBy = "lun", fetch = FetchType.LAZY)
	private Set<LUNMapping> lunMappings;

	@Basic
	private String serialNumber;

	@Basic
	private Long size;

	@Basic
	private Long sizeUsed;

	// Read-only copy of the LUN table key, the history id column named on the class.
	@Column(table = "LUN", name = "id", insertable = false, updatable = false)
	private Long lunId;

	@Basic
	private Boolean isSpaceReservationEnabled;

	@Basic
	private Boolean isSpaceAllocEnabled;

	@Basic
	private Boolean isOnline;

	@Basic
	private Boolean isMapped;

	@Basic
	private Long qosPolicyGroupId;

	// Kept as the raw ONTAP strings, so a value with no matching enum constant is still stored
	// unchanged.
	@Column(name="multiprotocolTypeRaw")
	@Basic
	private String multiProtocolType;

	@Column(name="lunClassRaw")
	@Basic
	private String lunClass;

	@Basic
	private String comment;

	public static ResourceKey buildResourceKey(final Cluster cluster, final String instanceUuid) {
		// The domain is the cluster uuid and the uuid property is the instance uuid, so cluster
		// "c1" and instance "u1" give a LUN key with domain c1 and uuid u1; a null cluster throws.
		return new ResourceKey.Builder()
				.withDomain(cluster.getUuid())
				.withResourceType(ResourceType.LUN)
				.withProperty("uuid", instanceUuid)
				.build();
	}

	public String getUuid() {
		return uuid;
	}

	public FlexVol getVolume() {
		return volume;
	}

	public QTree getQtree() {
		return qtree;
	}

	@Override
	public Vserver getVserver() {
		return vserver;
	}

	/**
	 * The qtree the LUN is in, else its volume.
	 */
	public LUNContainer getResource() {
		// Returns null when the LUN has neither a qtree nor a volume.
		return qtree != null ? qtree : volume;
	}

	public Set<LUNMapping> getLUNMappings() {
		// A null set, as on a LUN whose mappings were never set, gives an empty set that cannot be
		// changed; a loaded set is returned itself.
		return lunMappings == null ? Collections.<LUNMapping>emptySet() : lunMappings;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public Long getSize() {
		return size;
	}

	public Long getSizeUsed() {
		return sizeUsed;
	}

	public Boolean isSpaceReservationEnabled() {
		return isSpaceReservationEnabled;
	}

	public Boolean isSpaceAllocEnabled() {
		return isSpaceAllocEnabled;
	}

	// Like the other Boolean flags here, this can be null when the value is unknown, so unboxing
	// it directly can throw.
	public Boolean isOnline() {
		return isOnline;
	}

	public Boolean isMapped() {
		return isMapped;
	}

	public Long getQosPolicyGroupId() {
		return qosPolicyGroupId;
	}

	public String getMultiProtocolType() {
		return multiProtocolType;
	}

	public String getLUNClass() {
		return lunClass;
	}

	public LUNClass getLUNClassEnum() {
		// Parsed again on every call, so an unknown raw class gives whatever
		// LUNClass.fromOntapValue returns for it.
		return LUNClass.fromOntapValue(lunClass);
	}

	public String getComment() {
		return comment;
	}
}
