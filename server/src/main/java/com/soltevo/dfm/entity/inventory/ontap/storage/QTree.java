/*
 * Maps an ONTAP qtree onto three joined tables and derives names, paths and quota percentages from
 * the mapped columns. Core fields come from qtree, quota counters and limits come from qtree_quota
 * keyed by qtreeId, and health status and last sync time come from the required QTree row keyed by
 * id. Volume, vserver and export policy are lazy many-to-one links, and most derived names reach
 * through getVolume, so the volume link must be set and loadable. The nested Name value pairs a
 * volume name with a qtree name and renders them as volume/qtree, the same text
 * getUniqueNameForCluster builds.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.LUNContainer;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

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
import jakarta.persistence.SecondaryTables;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLock;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

/**
 * Domain object representing an ONTAP qtree.
 */
@Table(name = "qtree", catalog = "netapp_model_view")
@SecondaryTables({
    // Quota columns sit in qtree_quota, whose qtreeId column carries this entity's key; the
    // optional=false setting below covers only the QTree table, not this one.
    @SecondaryTable(name = "qtree_quota", pkJoinColumns = {
        @PrimaryKeyJoinColumn(name = "qtreeId")
    }, catalog = "netapp_model_view"),
    @SecondaryTable(name = "QTree",
        pkJoinColumns = {
            @PrimaryKeyJoinColumn(name = "id")
        })
})
@SecondaryRow(optional = false, table = "QTree")
@AttributeOverrides({
    // Moves the inherited healthStatus and lastSync columns out of the primary qtree table into
    // the QTree secondary table.
    @AttributeOverride(name = "healthStatus", column = @Column(name = "healthStatus", table = "QTree")),
    @AttributeOverride(name = "lastSync", column = @Column(name = "lastSync", table = "QTree"))
})
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class QTree
    extends AbstractInventoryEventSource
    implements VserverScopedObject, LUNContainer, AlertResourceObject {

    // Lazy link that getVserver returns as stored, whereas the volume link is unwrapped before
    // use.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;
    
    // Read through getVolume, which hands this possibly proxied reference to
    // DomainObjectUtils.unwrapLazyProxy; full name, hierarchical name, junction path and Name all
    // dereference it.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "volumeId")
    private ManagedVolume volume;

    // Excluded from optimistic locking, so adding or removing LUNs does not count as a change to
    // this row in the dirty-field check; LUN's qtree field owns the link.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "qtree")
    @OptimisticLock(excluded = true)
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
    private Set<LUN> luns;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "exportPolicyId")
    private ExportPolicy exportPolicy;

    // Raw ONTAP oplocks text; getOpLockEnum converts it to QTreeOpLock.
    @Basic
    @Column(name = "oplocks")
    private String opLock;

    // Raw status text; getStatusEnum converts it to QTreeStatus.
    @Basic
    @Column(name = "statusRaw")
    private String status;

    @Basic
    @Column(name = "securityStyleRaw")
    private String securityStyle;

    // A null here makes getDiskUsedPercent and getDiskKbytesAvailable return null.
    @Basic
    @Column(table = "qtree_quota", name = "diskUsed")
    private Long diskKbytesUsed;

    // Read by getDiskLimitUnlimited with true passed as Unboxer's default for a null flag.
    @Basic
    @Column(table = "qtree_quota")
    private Boolean diskLimitUnlimited;
    // A null or zero limit gives 0.0 from getDiskUsedPercent instead of a division.
    @Basic
    @Column(table = "qtree_quota", name = "diskLimit")
    private Long diskKbytesLimit;

    @Basic
    @Column(table = "qtree_quota", name = "softDiskLimitUnlimited")
    private Boolean diskSoftLimitUnlimited;
    @Basic
    @Column(table = "qtree_quota", name = "softDiskLimit")
    private Long diskKbytesSoftLimit;

    // A null here makes getFilesUsedPercent return null.
    @Basic
    @Column(table = "qtree_quota", name = "fileUsed")
    private Long filesUsed;

    @Basic
    @Column(table = "qtree_quota", name = "fileLimitUnlimited")
    private Boolean filesLimitUnlimited;
    @Basic
    @Column(table = "qtree_quota", name = "fileLimit")
    private Long filesLimit;

    @Basic
    @Column(table = "qtree_quota", name = "softFileLimitUnlimited")
    private Boolean filesSoftLimitUnlimited;
    @Basic
    @Column(table = "qtree_quota", name = "softFileLimit")
    private Long filesSoftLimit;
    
    // The threshold pair shares the quota row but takes no part in any percentage worked out here.
    @Basic
    @Column(table = "qtree_quota", name = "thresholdUnlimited")
    private Boolean diskThresholdUnlimited;
    @Basic
    @Column(table = "qtree_quota", name = "threshold")
    private Long diskThreshold;

    // Read-only copy of the QTree secondary row id; insertable and updatable are off, so Hibernate
    // never writes the column through this field.
    @Column(table = "QTree", name = "id", insertable = false, updatable = false)
    private Long qtreeId;

    /**
     * This is the unique name for a QTree object. It is the volume name
     * combined with the qtree name, ex. 'vol1/qtree1'.
     */
    public static class Name implements Serializable {
    	/**
    	 * Function form of getUniqueName for Guava transforms; applying it to null throws
    	 * NullPointerException.
    	 */
    	public static final Function<QTree.Name, String> TO_UNIQUE_NAME_FUNCTION =
			new Function<QTree.Name, String>() {
				@Override public String apply(QTree.Name input) {
					return input.getUniqueName();
				}
			};
			
		private final String volumeName;
		private final String qtreeName;
		
		/**
		 * Mutable builder that, unlike the public constructor, rejects a missing volume or qtree
		 * name at build time.
		 */
		public static class Builder {
			private String volumeName;
			private String qtreeName;

			public String getVolumeName() {
				return volumeName;
			}

			public void setVolumeName(String volumeName) {
				this.volumeName = volumeName;
			}

			public Builder withVolumeName(String volumeName) {
				setVolumeName(volumeName);
				return this;
			}

			public String getQtreeName() {
				return qtreeName;
			}

			public void setQTreeName(String qtreeName) {
				this.qtreeName = qtreeName;
			}

			public Builder withQTreeName(String qtreeName) {
				setQTreeName(qtreeName);
				return this;
			}

			public Name build() {
				// Preconditions.checkNotNull throws NullPointerException with the given message,
				// so no Name with a null part leaves build.
				Preconditions.checkNotNull(volumeName, "Can not build QTreeName with null volumeName");
				Preconditions.checkNotNull(qtreeName, "Can not build QTreeName with null qtreeName");
				return new Name(volumeName, qtreeName);
			}
		}

		/**
		 * Takes both parts unchecked; a null part shows up as the text null in getUniqueName,
		 * since String.format renders null that way.
		 */
		public Name(String volumeName, String qtreeName) {
			this.volumeName = volumeName;
			this.qtreeName = qtreeName;
		}

		/**
		 * Reads both names from an existing qtree, so its volume must be set or this throws
		 * NullPointerException.
		 */
		private Name(QTree qtree) {
			this.volumeName = qtree.getVolume().getName();
			this.qtreeName = qtree.getName();
		}

		public String getVolumeName() {
			return volumeName;
		}

		public String getQtreeName() {
			return qtreeName;
		}

		/**
		 * Example: volume vol1 and qtree q1 give vol1/q1.
		 */
		public String getUniqueName() {
			return String.format("%s/%s", volumeName, qtreeName);
		}

		@Override
		public String toString() {
			return getUniqueName();
		}
    }
    
    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------
    protected QTree() {    	
    }
    
    // -------------------------------------------------------------------------
    // Inventory and other related methods
    // -------------------------------------------------------------------------
    /**
     * Get the full name of the qtree. This is the full name of its volume
     * followed by the qtree name.
     *
     * @see com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource#getFullName()
     */
    @Override
    public String getFullName() {
    	// Prefixes the volume's full name rather than its short name, so the result carries
    	// whatever extra parts the volume's getFullName includes.
    	return String.format("%s/%s", getVolume().getFullName(), getName());
    }

	@Override
	public String getUniqueNameForCluster() {
		// Gives the same text as Name.getUniqueName for this qtree, built by concatenation instead
		// of String.format.
		return getVolume().getName() + "/" + getName();
	}

	/**
	 * Returns the unique name of the qtree within a cluster. It is the volume
	 * name combined with the qtree name (see {@link QTree.Name}).
	 * @return unique name within a cluster.
	 */
	public Name getQTreeName() {
		// Builds a fresh Name on each call from the current volume and qtree names.
		return new Name(this);
	}
    
    /**
     * Returns the volume name from the short name. The short name is the
     * volume name combined with the qtree name.
     *
     * @param uniqueNameForCluster unique name within a cluster. It's format is
     *                             "<volume name>/<qtree name>"
     * @return the volume name
     */
    public static String getVolumeNameFromUniqueName(String uniqueNameForCluster) {
        // Takes the text before the first slash: vol1/q1 gives vol1, text without a slash comes
        // back whole, and a null argument throws NullPointerException.
        return uniqueNameForCluster.split("/")[0];
    }

    public ManagedVolume getVolume() {
        // The volume is lazily fetched, so the field can hold a Hibernate proxy instead of the
        // entity itself.
        return DomainObjectUtils.unwrapLazyProxy(volume);
    }

    public String getSecurityStyle() {
        return securityStyle;
    }

    public String getOpLock() {
        return opLock;
    }
    
    public QTreeOpLock getOpLockEnum() {
    	// Passes BARD_UNMAPPED to OntapEnumUtils as the fallback for text that matches no
    	// constant.
    	return QTreeOpLock.fromOntapValue(getOpLock());
    }

    public String getStatus() {
        return status;
    }

    public QTreeStatus getStatusEnum() {
    	// Uses BARD_UNMAPPED as the fallback, the same way getOpLockEnum does.
    	return QTreeStatus.fromOntapValue(getStatus());
    }

    @Override
    public String toString() {
        return getName();
    }


    // -------------------------------------------------------------------------
    // Implementation of the VserverScopeObject and LUNContainer
    // -------------------------------------------------------------------------

	@Override
	public String getHierarchicalName() {
		// Example: vserver vs1, volume vol1 and qtree q1 give vs1:/vol1/q1; vserver and volume
		// must both be set.
		return String.format("%s:/%s/%s", getVserver().getName(), getVolume().getName(), getName());
	}

	@Override
	public Vserver getVserver() {
		return vserver;
	}

    public ExportPolicy getExportPolicy() {
        return exportPolicy;
    }

    public Long getDiskKbytesUsed() {
        return this.diskKbytesUsed;
    }

    public Long getDiskKbytesLimit() {
        return this.diskKbytesLimit;
    }

    public Long getDiskKbytesSoftLimit() {
        return this.diskKbytesSoftLimit;
    }

    public Long getFilesUsed() {
        return this.filesUsed;
    }

    public Long getFilesLimit() {
        return this.filesLimit;
    }

    public Long getFilesSoftLimit() {
        return this.filesSoftLimit;
    }

    public Long getDiskThreshold() {
        return this.diskThreshold;
    }

    public boolean getDiskThresholdUnlimited() {
        // Each unlimited getter passes true as Unboxer's default for a null flag, and the
        // percentage methods treat true as having no limit.
        return Unboxer.unbox(this.diskThresholdUnlimited, true);
    }

    public boolean getDiskSoftLimitUnlimited() {
        return Unboxer.unbox(this.diskSoftLimitUnlimited, true);
    }

    public boolean getDiskLimitUnlimited() {
        return Unboxer.unbox(this.diskLimitUnlimited, true);
    }

    public boolean getFilesSoftLimitUnlimited() {
        return Unboxer.unbox(this.filesSoftLimitUnlimited, true);
    }

    public boolean getFilesLimitUnlimited() {
        return Unboxer.unbox(this.filesLimitUnlimited, true);
    }

    // Returns null when the used count is null.
    public Double getFilesUsedPercent() {
        if (getFilesUsed() == null) {
            return null;
        }

        // The result is 0 when the limit is unlimited or zero, which avoids dividing by zero. An
        // unset limit that is still marked limited also gives 0.
        return (getFilesLimitUnlimited() || getFilesLimit() == null || getFilesLimit() == 0) ? Double.valueOf(0.0) : NumberUtils.calculatePercent(getFilesUsed(),
                getFilesLimit());
    }

    public Double getDiskUsedPercent() {
        if (getDiskKbytesUsed() == null) {
            return null;
        }

        // Follows the same rule as files: used 500 with limit 0, or with the unlimited flag set,
        // gives 0.0 without calling NumberUtils.calculatePercent.
        return (getDiskLimitUnlimited() || getDiskKbytesLimit() == null || getDiskKbytesLimit() == 0) ? Double.valueOf(0.0) : NumberUtils.calculatePercent(
                getDiskKbytesUsed(), getDiskKbytesLimit());
    }

    public Long getDiskKbytesAvailable() {
        // Works from the two numbers alone: limit 1000 and used 250 give 750, and either value
        // null gives null.
        return (getDiskKbytesUsed() == null || getDiskKbytesLimit() == null) ? null : getDiskKbytesLimit()
                - getDiskKbytesUsed();
    }

    public String getJunctionPath() {
        // Appends the qtree name to the volume's junction path: /vol1 and q1 give /vol1/q1.
        return getVolume().getJunctionPath() + "/" + getName();
    }
}
