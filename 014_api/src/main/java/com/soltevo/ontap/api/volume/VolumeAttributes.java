/*
 * Holds the 23 optional sub-attribute objects that together describe one volume, each tied to a
 * hyphenated element name by annotations on its setter. Every sub-attribute has the same trio: an
 * annotated setter, a plain getter, and a with-method that sets the same field and returns this so
 * calls can be chained. No method reads another field, so calls may come in any order and any
 * field may stay null. Equality and hashing combine all 23 fields through commons-lang builders,
 * so two instances match when every pair of corresponding fields is equal or both are null.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Attributes of a volume.
 */
@Typedef(value = "volume-attributes")
public class VolumeAttributes implements Serializable {

	/**
	 * Every attribute is stored as an instance field, so Java serialization of this object only
	 * succeeds when each non-null field's class is itself serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The mapping annotations sit on the setter, not on the field or the getter, so anything that
	 * reads them must look at this method. Passing null stores null, which clears the attribute.
	 */
	@Element(value = "volume-64bit-upgrade-attributes")
	@Type(value = "volume-64bit-upgrade-attributes")
	@Optional
	public void setVolume64bitUpgradeAttributes(
			Volume64bitUpgradeAttributes volume64bitUpgradeAttributes) {
		// A plain reference assignment with no copy and no check, so the caller and this object
		// share one instance, and later changes to it show through the getter, equals and
		// hashCode.
		this.volume64bitUpgradeAttributes = volume64bitUpgradeAttributes;
	}

	public Volume64bitUpgradeAttributes getVolume64bitUpgradeAttributes() {
		return volume64bitUpgradeAttributes;
	}

	/**
	 * Assigns exactly as the setter does and then returns this, so one expression can build an
	 * instance; for example, new
	 * VolumeAttributes().withVolume64bitUpgradeAttributes(u).withVolumeIdAttributes(id) leaves
	 * those two fields set and the other 21 null.
	 */
	public VolumeAttributes withVolume64bitUpgradeAttributes(
			Volume64bitUpgradeAttributes volume64bitUpgradeAttributes) {
		this.volume64bitUpgradeAttributes = volume64bitUpgradeAttributes;

		return this;
	}

	/**
	 * Each field is declared after its accessors, which has no effect on behaviour; equals and
	 * hashCode name every field explicitly, so a new field must be appended to both of them as
	 * well.
	 */
	private Volume64bitUpgradeAttributes volume64bitUpgradeAttributes;

	@Element(value = "volume-antivirus-attributes")
	@Type(value = "volume-antivirus-attributes")
	@Optional
	public void setVolumeAntivirusAttributes(
			VolumeAntivirusAttributes volumeAntivirusAttributes) {
		// When the setter and the with-method are mixed, whichever call runs last wins, since both
		// write this same field.
		this.volumeAntivirusAttributes = volumeAntivirusAttributes;
	}

	/**
	 * Returns null until a setter or with-method has stored a value, so callers must handle a
	 * missing attribute.
	 */
	public VolumeAntivirusAttributes getVolumeAntivirusAttributes() {
		return volumeAntivirusAttributes;
	}

	public VolumeAttributes withVolumeAntivirusAttributes(
			VolumeAntivirusAttributes volumeAntivirusAttributes) {
		this.volumeAntivirusAttributes = volumeAntivirusAttributes;

		return this;
	}

	/**
	 * Second in the order used by equals and hashCode; that order affects the hash value, so it
	 * should not be reshuffled casually.
	 */
	private VolumeAntivirusAttributes volumeAntivirusAttributes;

	@Element(value = "volume-autosize-attributes")
	@Type(value = "volume-autosize-attributes")
	@Optional
	public void setVolumeAutosizeAttributes(
			VolumeAutosizeAttributes volumeAutosizeAttributes) {
		// Replacing this field changes hashCode, so an instance held in a hash-based set or map
		// key must not be modified while it is stored there.
		this.volumeAutosizeAttributes = volumeAutosizeAttributes;
	}

	public VolumeAutosizeAttributes getVolumeAutosizeAttributes() {
		return volumeAutosizeAttributes;
	}

	public VolumeAttributes withVolumeAutosizeAttributes(
			VolumeAutosizeAttributes volumeAutosizeAttributes) {
		this.volumeAutosizeAttributes = volumeAutosizeAttributes;

		return this;
	}

	private VolumeAutosizeAttributes volumeAutosizeAttributes;

	@Element(value = "volume-clone-attributes")
	@Type(value = "volume-clone-attributes")
	@Optional
	public void setVolumeCloneAttributes(
			VolumeCloneAttributes volumeCloneAttributes) {
		this.volumeCloneAttributes = volumeCloneAttributes;
	}

	public VolumeCloneAttributes getVolumeCloneAttributes() {
		return volumeCloneAttributes;
	}

	public VolumeAttributes withVolumeCloneAttributes(
			VolumeCloneAttributes volumeCloneAttributes) {
		// No validation of any kind happens here; a clone attribute object in any state is
		// accepted as is.
		this.volumeCloneAttributes = volumeCloneAttributes;

		return this;
	}

	private VolumeCloneAttributes volumeCloneAttributes;

	@Element(value = "volume-directory-attributes")
	@Type(value = "volume-directory-attributes")
	@Optional
	public void setVolumeDirectoryAttributes(
			VolumeDirectoryAttributes volumeDirectoryAttributes) {
		this.volumeDirectoryAttributes = volumeDirectoryAttributes;
	}

	public VolumeDirectoryAttributes getVolumeDirectoryAttributes() {
		return volumeDirectoryAttributes;
	}

	public VolumeAttributes withVolumeDirectoryAttributes(
			VolumeDirectoryAttributes volumeDirectoryAttributes) {
		// Passing the object that is already stored leaves the state unchanged, so repeating this
		// call does no harm.
		this.volumeDirectoryAttributes = volumeDirectoryAttributes;

		return this;
	}

	private VolumeDirectoryAttributes volumeDirectoryAttributes;

	@Element(value = "volume-export-attributes")
	@Type(value = "volume-export-attributes")
	@Optional
	public void setVolumeExportAttributes(
			VolumeExportAttributes volumeExportAttributes) {
		this.volumeExportAttributes = volumeExportAttributes;
	}

	public VolumeExportAttributes getVolumeExportAttributes() {
		return volumeExportAttributes;
	}

	public VolumeAttributes withVolumeExportAttributes(
			VolumeExportAttributes volumeExportAttributes) {
		this.volumeExportAttributes = volumeExportAttributes;

		return this;
	}

	private VolumeExportAttributes volumeExportAttributes;

	@Element(value = "volume-flexcache-attributes")
	@Type(value = "volume-flexcache-attributes")
	@Optional
	public void setVolumeFlexcacheAttributes(
			VolumeFlexcacheAttributes volumeFlexcacheAttributes) {
		// Only this field changes; the other 22 attributes keep whatever they held before.
		this.volumeFlexcacheAttributes = volumeFlexcacheAttributes;
	}

	public VolumeFlexcacheAttributes getVolumeFlexcacheAttributes() {
		return volumeFlexcacheAttributes;
	}

	public VolumeAttributes withVolumeFlexcacheAttributes(
			VolumeFlexcacheAttributes volumeFlexcacheAttributes) {
		this.volumeFlexcacheAttributes = volumeFlexcacheAttributes;

		return this;
	}

	private VolumeFlexcacheAttributes volumeFlexcacheAttributes;

	@Element(value = "volume-hybrid-cache-attributes")
	@Type(value = "volume-hybrid-cache-attributes")
	@Optional
	public void setVolumeHybridCacheAttributes(
			VolumeHybridCacheAttributes volumeHybridCacheAttributes) {
		this.volumeHybridCacheAttributes = volumeHybridCacheAttributes;
	}

	public VolumeHybridCacheAttributes getVolumeHybridCacheAttributes() {
		return volumeHybridCacheAttributes;
	}

	public VolumeAttributes withVolumeHybridCacheAttributes(
			VolumeHybridCacheAttributes volumeHybridCacheAttributes) {
		this.volumeHybridCacheAttributes = volumeHybridCacheAttributes;

		return this;
	}

	private VolumeHybridCacheAttributes volumeHybridCacheAttributes;

	/**
	 * Unlike most setters here, the parameter fits on the declaration line; the behaviour is
	 * identical to the others.
	 */
	@Element(value = "volume-id-attributes")
	@Type(value = "volume-id-attributes")
	@Optional
	public void setVolumeIdAttributes(VolumeIdAttributes volumeIdAttributes) {
		this.volumeIdAttributes = volumeIdAttributes;
	}

	public VolumeIdAttributes getVolumeIdAttributes() {
		return volumeIdAttributes;
	}

	public VolumeAttributes withVolumeIdAttributes(
			VolumeIdAttributes volumeIdAttributes) {
		// Identity attributes are compared like every other field, so two instances with equal id
		// attributes but different space attributes are still unequal.
		this.volumeIdAttributes = volumeIdAttributes;

		return this;
	}

	private VolumeIdAttributes volumeIdAttributes;

	@Element(value = "volume-infinitevol-attributes")
	@Type(value = "volume-infinitevol-attributes")
	@Optional
	public void setVolumeInfinitevolAttributes(
			VolumeInfinitevolAttributes volumeInfinitevolAttributes) {
		this.volumeInfinitevolAttributes = volumeInfinitevolAttributes;
	}

	public VolumeInfinitevolAttributes getVolumeInfinitevolAttributes() {
		return volumeInfinitevolAttributes;
	}

	public VolumeAttributes withVolumeInfinitevolAttributes(
			VolumeInfinitevolAttributes volumeInfinitevolAttributes) {
		// Stores the reference and hands back the same instance, not a copy, so the value returned
		// by chaining is this very object.
		this.volumeInfinitevolAttributes = volumeInfinitevolAttributes;

		return this;
	}

	private VolumeInfinitevolAttributes volumeInfinitevolAttributes;

	@Element(value = "volume-inode-attributes")
	@Type(value = "volume-inode-attributes")
	@Optional
	public void setVolumeInodeAttributes(
			VolumeInodeAttributes volumeInodeAttributes) {
		this.volumeInodeAttributes = volumeInodeAttributes;
	}

	public VolumeInodeAttributes getVolumeInodeAttributes() {
		return volumeInodeAttributes;
	}

	public VolumeAttributes withVolumeInodeAttributes(
			VolumeInodeAttributes volumeInodeAttributes) {
		// The argument is not copied, so inode attributes shared between two VolumeAttributes
		// objects change in both when one side mutates them.
		this.volumeInodeAttributes = volumeInodeAttributes;

		return this;
	}

	private VolumeInodeAttributes volumeInodeAttributes;

	@Element(value = "volume-language-attributes")
	@Type(value = "volume-language-attributes")
	@Optional
	public void setVolumeLanguageAttributes(
			VolumeLanguageAttributes volumeLanguageAttributes) {
		this.volumeLanguageAttributes = volumeLanguageAttributes;
	}

	public VolumeLanguageAttributes getVolumeLanguageAttributes() {
		return volumeLanguageAttributes;
	}

	public VolumeAttributes withVolumeLanguageAttributes(
			VolumeLanguageAttributes volumeLanguageAttributes) {
		this.volumeLanguageAttributes = volumeLanguageAttributes;

		return this;
	}

	private VolumeLanguageAttributes volumeLanguageAttributes;

	@Element(value = "volume-mirror-attributes")
	@Type(value = "volume-mirror-attributes")
	@Optional
	public void setVolumeMirrorAttributes(
			VolumeMirrorAttributes volumeMirrorAttributes) {
		// Null is allowed and simply stored; equals treats a null here as equal only to another
		// null mirror attribute.
		this.volumeMirrorAttributes = volumeMirrorAttributes;
	}

	public VolumeMirrorAttributes getVolumeMirrorAttributes() {
		return volumeMirrorAttributes;
	}

	public VolumeAttributes withVolumeMirrorAttributes(
			VolumeMirrorAttributes volumeMirrorAttributes) {
		this.volumeMirrorAttributes = volumeMirrorAttributes;

		return this;
	}

	private VolumeMirrorAttributes volumeMirrorAttributes;

	@Element(value = "volume-performance-attributes")
	@Type(value = "volume-performance-attributes")
	@Optional
	public void setVolumePerformanceAttributes(
			VolumePerformanceAttributes volumePerformanceAttributes) {
		this.volumePerformanceAttributes = volumePerformanceAttributes;
	}

	public VolumePerformanceAttributes getVolumePerformanceAttributes() {
		return volumePerformanceAttributes;
	}

	public VolumeAttributes withVolumePerformanceAttributes(
			VolumePerformanceAttributes volumePerformanceAttributes) {
		this.volumePerformanceAttributes = volumePerformanceAttributes;

		return this;
	}

	/**
	 * Fourteenth of the 23 fields in the equals and hashCode chains, between mirror and QoS
	 * attributes.
	 */
	private VolumePerformanceAttributes volumePerformanceAttributes;

	@Element(value = "volume-qos-attributes")
	@Type(value = "volume-qos-attributes")
	@Optional
	public void setVolumeQosAttributes(
			VolumeQosAttributes volumeQosAttributes) {
		this.volumeQosAttributes = volumeQosAttributes;
	}

	public VolumeQosAttributes getVolumeQosAttributes() {
		return volumeQosAttributes;
	}

	public VolumeAttributes withVolumeQosAttributes(
			VolumeQosAttributes volumeQosAttributes) {
		this.volumeQosAttributes = volumeQosAttributes;

		return this;
	}

	private VolumeQosAttributes volumeQosAttributes;

	@Element(value = "volume-security-attributes")
	@Type(value = "volume-security-attributes")
	@Optional
	public void setVolumeSecurityAttributes(
			VolumeSecurityAttributes volumeSecurityAttributes) {
		// Security attributes are held like any other sub-attribute, as a plain serializable field
		// with no special handling.
		this.volumeSecurityAttributes = volumeSecurityAttributes;
	}

	public VolumeSecurityAttributes getVolumeSecurityAttributes() {
		return volumeSecurityAttributes;
	}

	public VolumeAttributes withVolumeSecurityAttributes(
			VolumeSecurityAttributes volumeSecurityAttributes) {
		this.volumeSecurityAttributes = volumeSecurityAttributes;

		return this;
	}

	private VolumeSecurityAttributes volumeSecurityAttributes;


	@Element(value = "volume-sis-attributes")
	@Type(value = "volume-sis-attributes")
	@Optional
	public void setVolumeSisAttributes(
			VolumeSisAttributes volumeSisAttributes) {
		// The same annotation trio as elsewhere, with element and type both
		// "volume-sis-attributes".
		this.volumeSisAttributes = volumeSisAttributes;
	}

	public VolumeSisAttributes getVolumeSisAttributes() {
		return volumeSisAttributes;
	}

	public VolumeAttributes withVolumeSisAttributes(
			VolumeSisAttributes volumeSisAttributes) {
		this.volumeSisAttributes = volumeSisAttributes;

		return this;
	}

	private VolumeSisAttributes volumeSisAttributes;

	@Element(value = "volume-snapshot-attributes")
	@Type(value = "volume-snapshot-attributes")
	@Optional
	public void setVolumeSnapshotAttributes(
			VolumeSnapshotAttributes volumeSnapshotAttributes) {
		this.volumeSnapshotAttributes = volumeSnapshotAttributes;
	}

	public VolumeSnapshotAttributes getVolumeSnapshotAttributes() {
		return volumeSnapshotAttributes;
	}

	public VolumeAttributes withVolumeSnapshotAttributes(
			VolumeSnapshotAttributes volumeSnapshotAttributes) {
		this.volumeSnapshotAttributes = volumeSnapshotAttributes;

		return this;
	}

	private VolumeSnapshotAttributes volumeSnapshotAttributes;

	@Element(value = "volume-snapshot-autodelete-attributes")
	@Type(value = "volume-snapshot-autodelete-attributes")
	@Optional
	public void setVolumeSnapshotAutodeleteAttributes(
			VolumeSnapshotAutodeleteAttributes volumeSnapshotAutodeleteAttributes) {
		// This field name is the longest one in the class; the hyphenated element name mirrors it
		// word for word.
		this.volumeSnapshotAutodeleteAttributes = volumeSnapshotAutodeleteAttributes;
	}

	public VolumeSnapshotAutodeleteAttributes getVolumeSnapshotAutodeleteAttributes() {
		return volumeSnapshotAutodeleteAttributes;
	}

	public VolumeAttributes withVolumeSnapshotAutodeleteAttributes(
			VolumeSnapshotAutodeleteAttributes volumeSnapshotAutodeleteAttributes) {
		this.volumeSnapshotAutodeleteAttributes = volumeSnapshotAutodeleteAttributes;

		return this;
	}

	private VolumeSnapshotAutodeleteAttributes volumeSnapshotAutodeleteAttributes;

	@Element(value = "volume-space-attributes")
	@Type(value = "volume-space-attributes")
	@Optional
	public void setVolumeSpaceAttributes(
			VolumeSpaceAttributes volumeSpaceAttributes) {
		// Sets only the space attributes; nothing here recalculates or checks any other field.
		this.volumeSpaceAttributes = volumeSpaceAttributes;
	}

	public VolumeSpaceAttributes getVolumeSpaceAttributes() {
		return volumeSpaceAttributes;
	}

	public VolumeAttributes withVolumeSpaceAttributes(
			VolumeSpaceAttributes volumeSpaceAttributes) {
		this.volumeSpaceAttributes = volumeSpaceAttributes;

		return this;
	}

	private VolumeSpaceAttributes volumeSpaceAttributes;

	@Element(value = "volume-state-attributes")
	@Type(value = "volume-state-attributes")
	@Optional
	public void setVolumeStateAttributes(
			VolumeStateAttributes volumeStateAttributes) {
		// State attributes may be updated after construction, which changes both equality with
		// other instances and the hash value.
		this.volumeStateAttributes = volumeStateAttributes;
	}

	public VolumeStateAttributes getVolumeStateAttributes() {
		return volumeStateAttributes;
	}

	public VolumeAttributes withVolumeStateAttributes(
			VolumeStateAttributes volumeStateAttributes) {
		this.volumeStateAttributes = volumeStateAttributes;

		return this;
	}

	private VolumeStateAttributes volumeStateAttributes;

	@Element(value = "volume-transition-attributes")
	@Type(value = "volume-transition-attributes")
	@Optional
	public void setVolumeTransitionAttributes(
			VolumeTransitionAttributes volumeTransitionAttributes) {
		this.volumeTransitionAttributes = volumeTransitionAttributes;
	}

	public VolumeTransitionAttributes getVolumeTransitionAttributes() {
		return volumeTransitionAttributes;
	}

	public VolumeAttributes withVolumeTransitionAttributes(
			VolumeTransitionAttributes volumeTransitionAttributes) {
		// Returns this after the assignment, like the other with-methods, so it can be chained
		// with them in any order.
		this.volumeTransitionAttributes = volumeTransitionAttributes;

		return this;
	}

	private VolumeTransitionAttributes volumeTransitionAttributes;

	@Element(value = "volume-vm-align-attributes")
	@Type(value = "volume-vm-align-attributes")
	@Optional
	public void setVolumeVmAlignAttributes(
			VolumeVmAlignAttributes volumeVmAlignAttributes) {
		this.volumeVmAlignAttributes = volumeVmAlignAttributes;
	}

	public VolumeVmAlignAttributes getVolumeVmAlignAttributes() {
		return volumeVmAlignAttributes;
	}

	public VolumeAttributes withVolumeVmAlignAttributes(
			VolumeVmAlignAttributes volumeVmAlignAttributes) {
		// Last attribute in the class; a field added after it must also go at the end of both
		// builder chains to keep their orders in line.
		this.volumeVmAlignAttributes = volumeVmAlignAttributes;

		return this;
	}

	private VolumeVmAlignAttributes volumeVmAlignAttributes;
	
	/**
	 * Two instances are equal when each of the 23 field pairs compares equal; a pair of nulls
	 * counts as equal, and a null against a non-null counts as unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		// The same reference returns true at once, without walking the 23 fields.
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false; subclass instances pass
		// this check and are compared on these 23 fields alone.
		if (!(obj instanceof VolumeAttributes)) {
			return false;
		}
		VolumeAttributes that = (VolumeAttributes) obj;
		// EqualsBuilder calls equals on each non-null field of this object, so the result depends
		// on the attribute classes' own equals. Once a pair differs, later appends skip their
		// comparison and isEquals() stays false; for example, if only the antivirus attributes
		// differ, the remaining 21 pairs are never compared.
		return new EqualsBuilder()
				.append(volume64bitUpgradeAttributes,
						that.volume64bitUpgradeAttributes)
				.append(volumeAntivirusAttributes,
						that.volumeAntivirusAttributes)
				.append(volumeAutosizeAttributes,
						that.volumeAutosizeAttributes)
				.append(volumeCloneAttributes, that.volumeCloneAttributes)
				.append(volumeDirectoryAttributes,
						that.volumeDirectoryAttributes)
				.append(volumeExportAttributes, that.volumeExportAttributes)
				.append(volumeFlexcacheAttributes,
						that.volumeFlexcacheAttributes)
				.append(volumeHybridCacheAttributes,
						that.volumeHybridCacheAttributes)
				.append(volumeIdAttributes, that.volumeIdAttributes)
				.append(volumeInfinitevolAttributes,
						that.volumeInfinitevolAttributes)
				.append(volumeInodeAttributes, that.volumeInodeAttributes)
				.append(volumeLanguageAttributes,
						that.volumeLanguageAttributes)
				.append(volumeMirrorAttributes, that.volumeMirrorAttributes)
				.append(volumePerformanceAttributes,
						that.volumePerformanceAttributes)
				.append(volumeQosAttributes, that.volumeQosAttributes)
				.append(volumeSecurityAttributes,
						that.volumeSecurityAttributes)
				.append(volumeSisAttributes, that.volumeSisAttributes)
				.append(volumeSnapshotAttributes,
						that.volumeSnapshotAttributes)
				.append(volumeSnapshotAutodeleteAttributes,
						that.volumeSnapshotAutodeleteAttributes)
				.append(volumeSpaceAttributes, that.volumeSpaceAttributes)
				.append(volumeStateAttributes, that.volumeStateAttributes)
				.append(volumeTransitionAttributes,
						that.volumeTransitionAttributes)
				.append(volumeVmAlignAttributes,
						that.volumeVmAlignAttributes).isEquals();
	}

	/**
	 * HashCodeBuilder's no-argument constructor starts from 17 and, for each append, multiplies
	 * the running total by 37 and adds the field's hash, with null adding 0. An instance with
	 * every field null therefore hashes to 17 times 37 to the 23rd power, wrapped to int.
	 */
	@Override
	public int hashCode() {
		// Appends the same 23 fields that equals compares, so equal instances get equal hashes;
		// dropping a field from either chain but not the other would break that rule. Swapping two
		// appends changes the resulting number but not that rule.
		return new HashCodeBuilder().append(volume64bitUpgradeAttributes)
				.append(volumeAntivirusAttributes)
				.append(volumeAutosizeAttributes).append(volumeCloneAttributes)
				.append(volumeDirectoryAttributes)
				.append(volumeExportAttributes)
				.append(volumeFlexcacheAttributes)
				.append(volumeHybridCacheAttributes).append(volumeIdAttributes)
				.append(volumeInfinitevolAttributes)
				.append(volumeInodeAttributes)
				.append(volumeLanguageAttributes)
				.append(volumeMirrorAttributes)
				.append(volumePerformanceAttributes).append(volumeQosAttributes)
				.append(volumeSecurityAttributes).append(volumeSisAttributes)
				.append(volumeSnapshotAttributes)
				.append(volumeSnapshotAutodeleteAttributes)
				.append(volumeSpaceAttributes).append(volumeStateAttributes)
				.append(volumeTransitionAttributes)
				.append(volumeVmAlignAttributes).toHashCode();
	}
}
