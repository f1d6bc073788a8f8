/*
 * Holds a volume's attributes as one mutable bean: an encryption flag and a key identifier, plus
 * twenty-six nested attribute groups, each held by reference and null until set. Every field has a
 * plain getter, an annotated setter and a chaining with-method that assigns the same field and
 * returns this, so an instance can be filled field by field or in one fluent expression. The class
 * and each setter carry annotations that pair the type and each field with a hyphenated element
 * name and type name. Equality and hashing walk all twenty-eight fields in one fixed order, so two
 * instances are equal only when each pair of fields is equal or both are null.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

/**
 * The typedef name uses the same hyphenated form as the element and type names on the setters
 * below; no method in this class reads any of these annotations.
 */
@Typedef("volume-attributes")
public class VolumeAttributes implements Serializable {

    /**
     * Fixed at 1, so Java serialization treats streams written before and after a field change as
     * the same class version; when an older stream is read, fields it lacks are left at their
     * default of null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed rather than primitive so that null can stand for a value that was never set; isEncrypt
     * hands back that null as is, and a caller that unboxes it directly gets a
     * NullPointerException.
     */
    private Boolean encrypt;
    /**
     * Free-form string with no format or length check in this class; any value, including an empty
     * string or null, is stored exactly as given.
     */
    private String keyId;
    /**
     * Each of the twenty-six nested groups from here down follows one pattern: a reference field,
     * a setter whose annotations give the same name for element and type, a getter and a
     * with-method. Java serialization of an instance succeeds only if every non-null nested object
     * is itself serializable.
     */
    private VolumeAntivirusAttributes volumeAntivirusAttributes;
    private VolumeAutobalanceAttributes volumeAutobalanceAttributes;
    private VolumeAutosizeAttributes volumeAutosizeAttributes;
    private VolumeCloneAttributes volumeCloneAttributes;
    private VolumeCompAggrAttributes volumeCompAggrAttributes;
    private VolumeDirectoryAttributes volumeDirectoryAttributes;
    private VolumeExportAttributes volumeExportAttributes;
    private VolumeFlexcacheAttributes volumeFlexcacheAttributes;
    private VolumeHybridCacheAttributes volumeHybridCacheAttributes;
    private VolumeIdAttributes volumeIdAttributes;
    private VolumeInfinitevolAttributes volumeInfinitevolAttributes;
    private VolumeInodeAttributes volumeInodeAttributes;
    private VolumeLanguageAttributes volumeLanguageAttributes;
    private VolumeMirrorAttributes volumeMirrorAttributes;
    private VolumePerformanceAttributes volumePerformanceAttributes;
    private VolumeQosAttributes volumeQosAttributes;
    private VolumeSecurityAttributes volumeSecurityAttributes;
    private VolumeSisAttributes volumeSisAttributes;
    private VolumeSnaplockAttributes volumeSnaplockAttributes;
    private VolumeSnapshotAttributes volumeSnapshotAttributes;
    private VolumeSnapshotAutodeleteAttributes volumeSnapshotAutodeleteAttributes;
    private VolumeSpaceAttributes volumeSpaceAttributes;
    private VolumeStateAttributes volumeStateAttributes;
    private VolumeTransitionAttributes volumeTransitionAttributes;
    private VolumeVmAlignAttributes volumeVmAlignAttributes;
    private VolumeVserverDrProtectionAttributes volumeVserverDrProtectionAttributes;

    /**
     * The element is declared with type boolean although the field is a Boolean; passing null
     * clears any earlier value rather than being ignored.
     */
    @Element("encrypt")
    @Type("boolean")
    @Optional
    public void setEncrypt(Boolean encrypt) {
        // Plain assignment with no check, so a setter call after a with-call on the same field
        // simply replaces the value; the two forms are interchangeable in effect.
        this.encrypt = encrypt;
    }

    /**
     * Returns the stored wrapper, which can be null, TRUE or FALSE, so callers have three states
     * to handle, not two.
     */
    public Boolean isEncrypt() {
        return encrypt;
    }

    /**
     * Same assignment as setEncrypt but returns this, so calls chain, e.g. new
     * VolumeAttributes().withEncrypt(true).withKeyId(k); autoboxing turns the literal true into
     * Boolean.TRUE before it is stored.
     */
    public VolumeAttributes withEncrypt(Boolean encrypt) {
        this.encrypt = encrypt;
        return this;
    }

    /**
     * Declared with type string; like every setter here it is marked optional, so no element of
     * this type is marked required.
     */
    @Element("key-id")
    @Type("string")
    @Optional
    public void setKeyId(String key_id) {
        this.keyId = key_id;
    }

    public String getKeyId() {
        return keyId;
    }

    /**
     * Chaining form of setKeyId; a later call on the same instance overwrites the earlier value,
     * so in a chain the last withKeyId wins.
     */
    public VolumeAttributes withKeyId(String key_id) {
        this.keyId = key_id;
        return this;
    }

    /**
     * Stores the caller's reference rather than a new object, so edits made to the passed object
     * afterwards show through the getter and change what equals and hashCode compute for this
     * instance.
     */
    @Element("volume-antivirus-attributes")
    @Type("volume-antivirus-attributes")
    @Optional
    public void setVolumeAntivirusAttributes(VolumeAntivirusAttributes volume_antivirus_attributes) {
        this.volumeAntivirusAttributes = volume_antivirus_attributes;
    }

    /**
     * Returns the reference set last, or null if neither the setter nor the with-method has run
     * for this group; changing the returned object changes this instance's state too.
     */
    public VolumeAntivirusAttributes getVolumeAntivirusAttributes() {
        return volumeAntivirusAttributes;
    }

    /**
     * Returns this rather than the argument, so a chain keeps building the outer object; e.g.
     * withVolumeAntivirusAttributes(a).withVolumeCloneAttributes(c) leaves both groups set on one
     * instance.
     */
    public VolumeAttributes withVolumeAntivirusAttributes(VolumeAntivirusAttributes volume_antivirus_attributes) {
        this.volumeAntivirusAttributes = volume_antivirus_attributes;
        return this;
    }

    @Element("volume-autobalance-attributes")
    @Type("volume-autobalance-attributes")
    @Optional
    public void setVolumeAutobalanceAttributes(VolumeAutobalanceAttributes volume_autobalance_attributes) {
        this.volumeAutobalanceAttributes = volume_autobalance_attributes;
    }

    /**
     * Getters carry no annotations; only the setters bear element and type names, so those names
     * are attached to the write side of each field.
     */
    public VolumeAutobalanceAttributes getVolumeAutobalanceAttributes() {
        return volumeAutobalanceAttributes;
    }

    public VolumeAttributes withVolumeAutobalanceAttributes(VolumeAutobalanceAttributes volume_autobalance_attributes) {
        this.volumeAutobalanceAttributes = volume_autobalance_attributes;
        return this;
    }

    @Element("volume-autosize-attributes")
    @Type("volume-autosize-attributes")
    @Optional
    public void setVolumeAutosizeAttributes(VolumeAutosizeAttributes volume_autosize_attributes) {
        this.volumeAutosizeAttributes = volume_autosize_attributes;
    }

    public VolumeAutosizeAttributes getVolumeAutosizeAttributes() {
        return volumeAutosizeAttributes;
    }

    public VolumeAttributes withVolumeAutosizeAttributes(VolumeAutosizeAttributes volume_autosize_attributes) {
        this.volumeAutosizeAttributes = volume_autosize_attributes;
        return this;
    }

    @Element("volume-clone-attributes")
    @Type("volume-clone-attributes")
    @Optional
    public void setVolumeCloneAttributes(VolumeCloneAttributes volume_clone_attributes) {
        this.volumeCloneAttributes = volume_clone_attributes;
    }

    public VolumeCloneAttributes getVolumeCloneAttributes() {
        return volumeCloneAttributes;
    }

    public VolumeAttributes withVolumeCloneAttributes(VolumeCloneAttributes volume_clone_attributes) {
        this.volumeCloneAttributes = volume_clone_attributes;
        return this;
    }

    @Element("volume-comp-aggr-attributes")
    @Type("volume-comp-aggr-attributes")
    @Optional
    public void setVolumeCompAggrAttributes(VolumeCompAggrAttributes volume_comp_aggr_attributes) {
        this.volumeCompAggrAttributes = volume_comp_aggr_attributes;
    }

    public VolumeCompAggrAttributes getVolumeCompAggrAttributes() {
        return volumeCompAggrAttributes;
    }

    public VolumeAttributes withVolumeCompAggrAttributes(VolumeCompAggrAttributes volume_comp_aggr_attributes) {
        this.volumeCompAggrAttributes = volume_comp_aggr_attributes;
        return this;
    }

    @Element("volume-directory-attributes")
    @Type("volume-directory-attributes")
    @Optional
    public void setVolumeDirectoryAttributes(VolumeDirectoryAttributes volume_directory_attributes) {
        this.volumeDirectoryAttributes = volume_directory_attributes;
    }

    public VolumeDirectoryAttributes getVolumeDirectoryAttributes() {
        return volumeDirectoryAttributes;
    }

    public VolumeAttributes withVolumeDirectoryAttributes(VolumeDirectoryAttributes volume_directory_attributes) {
        this.volumeDirectoryAttributes = volume_directory_attributes;
        return this;
    }

    @Element("volume-export-attributes")
    @Type("volume-export-attributes")
    @Optional
    public void setVolumeExportAttributes(VolumeExportAttributes volume_export_attributes) {
        this.volumeExportAttributes = volume_export_attributes;
    }

    public VolumeExportAttributes getVolumeExportAttributes() {
        return volumeExportAttributes;
    }

    public VolumeAttributes withVolumeExportAttributes(VolumeExportAttributes volume_export_attributes) {
        this.volumeExportAttributes = volume_export_attributes;
        return this;
    }

    @Element("volume-flexcache-attributes")
    @Type("volume-flexcache-attributes")
    @Optional
    public void setVolumeFlexcacheAttributes(VolumeFlexcacheAttributes volume_flexcache_attributes) {
        this.volumeFlexcacheAttributes = volume_flexcache_attributes;
    }

    public VolumeFlexcacheAttributes getVolumeFlexcacheAttributes() {
        return volumeFlexcacheAttributes;
    }

    public VolumeAttributes withVolumeFlexcacheAttributes(VolumeFlexcacheAttributes volume_flexcache_attributes) {
        this.volumeFlexcacheAttributes = volume_flexcache_attributes;
        return this;
    }

    @Element("volume-hybrid-cache-attributes")
    @Type("volume-hybrid-cache-attributes")
    @Optional
    public void setVolumeHybridCacheAttributes(VolumeHybridCacheAttributes volume_hybrid_cache_attributes) {
        this.volumeHybridCacheAttributes = volume_hybrid_cache_attributes;
    }

    public VolumeHybridCacheAttributes getVolumeHybridCacheAttributes() {
        return volumeHybridCacheAttributes;
    }

    public VolumeAttributes withVolumeHybridCacheAttributes(VolumeHybridCacheAttributes volume_hybrid_cache_attributes) {
        this.volumeHybridCacheAttributes = volume_hybrid_cache_attributes;
        return this;
    }

    /**
     * Identity data is held like every other group and has no special role in equals or hashCode;
     * two instances with the same id group but different space groups still compare unequal.
     */
    @Element("volume-id-attributes")
    @Type("volume-id-attributes")
    @Optional
    public void setVolumeIdAttributes(VolumeIdAttributes volume_id_attributes) {
        this.volumeIdAttributes = volume_id_attributes;
    }

    public VolumeIdAttributes getVolumeIdAttributes() {
        return volumeIdAttributes;
    }

    public VolumeAttributes withVolumeIdAttributes(VolumeIdAttributes volume_id_attributes) {
        this.volumeIdAttributes = volume_id_attributes;
        return this;
    }

    @Element("volume-infinitevol-attributes")
    @Type("volume-infinitevol-attributes")
    @Optional
    public void setVolumeInfinitevolAttributes(VolumeInfinitevolAttributes volume_infinitevol_attributes) {
        this.volumeInfinitevolAttributes = volume_infinitevol_attributes;
    }

    public VolumeInfinitevolAttributes getVolumeInfinitevolAttributes() {
        return volumeInfinitevolAttributes;
    }

    public VolumeAttributes withVolumeInfinitevolAttributes(VolumeInfinitevolAttributes volume_infinitevol_attributes) {
        this.volumeInfinitevolAttributes = volume_infinitevol_attributes;
        return this;
    }

    @Element("volume-inode-attributes")
    @Type("volume-inode-attributes")
    @Optional
    public void setVolumeInodeAttributes(VolumeInodeAttributes volume_inode_attributes) {
        this.volumeInodeAttributes = volume_inode_attributes;
    }

    public VolumeInodeAttributes getVolumeInodeAttributes() {
        return volumeInodeAttributes;
    }

    public VolumeAttributes withVolumeInodeAttributes(VolumeInodeAttributes volume_inode_attributes) {
        this.volumeInodeAttributes = volume_inode_attributes;
        return this;
    }

    @Element("volume-language-attributes")
    @Type("volume-language-attributes")
    @Optional
    public void setVolumeLanguageAttributes(VolumeLanguageAttributes volume_language_attributes) {
        this.volumeLanguageAttributes = volume_language_attributes;
    }

    public VolumeLanguageAttributes getVolumeLanguageAttributes() {
        return volumeLanguageAttributes;
    }

    public VolumeAttributes withVolumeLanguageAttributes(VolumeLanguageAttributes volume_language_attributes) {
        this.volumeLanguageAttributes = volume_language_attributes;
        return this;
    }

    @Element("volume-mirror-attributes")
    @Type("volume-mirror-attributes")
    @Optional
    public void setVolumeMirrorAttributes(VolumeMirrorAttributes volume_mirror_attributes) {
        this.volumeMirrorAttributes = volume_mirror_attributes;
    }

    /**
     * No nested group is created on demand: reading a group that was never set returns null, so a
     * caller must check for null before reading that group's own fields.
     */
    public VolumeMirrorAttributes getVolumeMirrorAttributes() {
        return volumeMirrorAttributes;
    }

    public VolumeAttributes withVolumeMirrorAttributes(VolumeMirrorAttributes volume_mirror_attributes) {
        this.volumeMirrorAttributes = volume_mirror_attributes;
        return this;
    }

    @Element("volume-performance-attributes")
    @Type("volume-performance-attributes")
    @Optional
    public void setVolumePerformanceAttributes(VolumePerformanceAttributes volume_performance_attributes) {
        this.volumePerformanceAttributes = volume_performance_attributes;
    }

    public VolumePerformanceAttributes getVolumePerformanceAttributes() {
        return volumePerformanceAttributes;
    }

    public VolumeAttributes withVolumePerformanceAttributes(VolumePerformanceAttributes volume_performance_attributes) {
        this.volumePerformanceAttributes = volume_performance_attributes;
        return this;
    }

    @Element("volume-qos-attributes")
    @Type("volume-qos-attributes")
    @Optional
    public void setVolumeQosAttributes(VolumeQosAttributes volume_qos_attributes) {
        this.volumeQosAttributes = volume_qos_attributes;
    }

    public VolumeQosAttributes getVolumeQosAttributes() {
        return volumeQosAttributes;
    }

    public VolumeAttributes withVolumeQosAttributes(VolumeQosAttributes volume_qos_attributes) {
        this.volumeQosAttributes = volume_qos_attributes;
        return this;
    }

    @Element("volume-security-attributes")
    @Type("volume-security-attributes")
    @Optional
    public void setVolumeSecurityAttributes(VolumeSecurityAttributes volume_security_attributes) {
        this.volumeSecurityAttributes = volume_security_attributes;
    }

    public VolumeSecurityAttributes getVolumeSecurityAttributes() {
        return volumeSecurityAttributes;
    }

    public VolumeAttributes withVolumeSecurityAttributes(VolumeSecurityAttributes volume_security_attributes) {
        this.volumeSecurityAttributes = volume_security_attributes;
        return this;
    }

    @Element("volume-sis-attributes")
    @Type("volume-sis-attributes")
    @Optional
    public void setVolumeSisAttributes(VolumeSisAttributes volume_sis_attributes) {
        this.volumeSisAttributes = volume_sis_attributes;
    }

    public VolumeSisAttributes getVolumeSisAttributes() {
        return volumeSisAttributes;
    }

    public VolumeAttributes withVolumeSisAttributes(VolumeSisAttributes volume_sis_attributes) {
        this.volumeSisAttributes = volume_sis_attributes;
        return this;
    }

    @Element("volume-snaplock-attributes")
    @Type("volume-snaplock-attributes")
    @Optional
    public void setVolumeSnaplockAttributes(VolumeSnaplockAttributes volume_snaplock_attributes) {
        this.volumeSnaplockAttributes = volume_snaplock_attributes;
    }

    public VolumeSnaplockAttributes getVolumeSnaplockAttributes() {
        return volumeSnaplockAttributes;
    }

    public VolumeAttributes withVolumeSnaplockAttributes(VolumeSnaplockAttributes volume_snaplock_attributes) {
        this.volumeSnaplockAttributes = volume_snaplock_attributes;
        return this;
    }

    @Element("volume-snapshot-attributes")
    @Type("volume-snapshot-attributes")
    @Optional
    public void setVolumeSnapshotAttributes(VolumeSnapshotAttributes volume_snapshot_attributes) {
        this.volumeSnapshotAttributes = volume_snapshot_attributes;
    }

    public VolumeSnapshotAttributes getVolumeSnapshotAttributes() {
        return volumeSnapshotAttributes;
    }

    public VolumeAttributes withVolumeSnapshotAttributes(VolumeSnapshotAttributes volume_snapshot_attributes) {
        this.volumeSnapshotAttributes = volume_snapshot_attributes;
        return this;
    }

    /**
     * Kept separate from the snapshot group above; setting one never fills or clears the other, as
     * each setter touches only its own field.
     */
    @Element("volume-snapshot-autodelete-attributes")
    @Type("volume-snapshot-autodelete-attributes")
    @Optional
    public void setVolumeSnapshotAutodeleteAttributes(VolumeSnapshotAutodeleteAttributes volume_snapshot_autodelete_attributes) {
        this.volumeSnapshotAutodeleteAttributes = volume_snapshot_autodelete_attributes;
    }

    public VolumeSnapshotAutodeleteAttributes getVolumeSnapshotAutodeleteAttributes() {
        return volumeSnapshotAutodeleteAttributes;
    }

    public VolumeAttributes withVolumeSnapshotAutodeleteAttributes(VolumeSnapshotAutodeleteAttributes volume_snapshot_autodelete_attributes) {
        this.volumeSnapshotAutodeleteAttributes = volume_snapshot_autodelete_attributes;
        return this;
    }

    @Element("volume-space-attributes")
    @Type("volume-space-attributes")
    @Optional
    public void setVolumeSpaceAttributes(VolumeSpaceAttributes volume_space_attributes) {
        this.volumeSpaceAttributes = volume_space_attributes;
    }

    public VolumeSpaceAttributes getVolumeSpaceAttributes() {
        return volumeSpaceAttributes;
    }

    public VolumeAttributes withVolumeSpaceAttributes(VolumeSpaceAttributes volume_space_attributes) {
        this.volumeSpaceAttributes = volume_space_attributes;
        return this;
    }

    @Element("volume-state-attributes")
    @Type("volume-state-attributes")
    @Optional
    public void setVolumeStateAttributes(VolumeStateAttributes volume_state_attributes) {
        this.volumeStateAttributes = volume_state_attributes;
    }

    public VolumeStateAttributes getVolumeStateAttributes() {
        return volumeStateAttributes;
    }

    /**
     * Because with-methods change and return the same object, a shared instance updated through a
     * chain is updated for every holder of that reference, not copied.
     */
    public VolumeAttributes withVolumeStateAttributes(VolumeStateAttributes volume_state_attributes) {
        this.volumeStateAttributes = volume_state_attributes;
        return this;
    }

    @Element("volume-transition-attributes")
    @Type("volume-transition-attributes")
    @Optional
    public void setVolumeTransitionAttributes(VolumeTransitionAttributes volume_transition_attributes) {
        this.volumeTransitionAttributes = volume_transition_attributes;
    }

    public VolumeTransitionAttributes getVolumeTransitionAttributes() {
        return volumeTransitionAttributes;
    }

    public VolumeAttributes withVolumeTransitionAttributes(VolumeTransitionAttributes volume_transition_attributes) {
        this.volumeTransitionAttributes = volume_transition_attributes;
        return this;
    }

    @Element("volume-vm-align-attributes")
    @Type("volume-vm-align-attributes")
    @Optional
    public void setVolumeVmAlignAttributes(VolumeVmAlignAttributes volume_vm_align_attributes) {
        this.volumeVmAlignAttributes = volume_vm_align_attributes;
    }

    public VolumeVmAlignAttributes getVolumeVmAlignAttributes() {
        return volumeVmAlignAttributes;
    }

    public VolumeAttributes withVolumeVmAlignAttributes(VolumeVmAlignAttributes volume_vm_align_attributes) {
        this.volumeVmAlignAttributes = volume_vm_align_attributes;
        return this;
    }

    /**
     * Last of the nested groups and also the last field appended in equals and hashCode; a field
     * added after it has to be appended to both methods in the same position to keep equal
     * instances hashing alike.
     */
    @Element("volume-vserver-dr-protection-attributes")
    @Type("volume-vserver-dr-protection-attributes")
    @Optional
    public void setVolumeVserverDrProtectionAttributes(VolumeVserverDrProtectionAttributes volume_vserver_dr_protection_attributes) {
        this.volumeVserverDrProtectionAttributes = volume_vserver_dr_protection_attributes;
    }

    public VolumeVserverDrProtectionAttributes getVolumeVserverDrProtectionAttributes() {
        return volumeVserverDrProtectionAttributes;
    }

    public VolumeAttributes withVolumeVserverDrProtectionAttributes(VolumeVserverDrProtectionAttributes volume_vserver_dr_protection_attributes) {
        this.volumeVserverDrProtectionAttributes = volume_vserver_dr_protection_attributes;
        return this;
    }

    /**
     * Compares through commons-lang EqualsBuilder, which checks each pair with equals on the
     * left-hand value, counts two nulls as equal and one null as unequal; once a pair differs,
     * later appends are skipped and isEquals returns false.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an instance is equal to itself without walking any of the
        // twenty-eight fields.
        if (obj == this) {
            return true;
        }
        // A null argument fails instanceof and returns false here; an instance of a subclass
        // passes and is compared on these fields only.
        if (!(obj instanceof VolumeAttributes)) {
            return false;
        }
        // Reads the other instance's private fields directly, which Java allows for any instance
        // of the same class.
        VolumeAttributes that = (VolumeAttributes) obj;
        // Nested groups are compared with their own equals, so how deep the comparison goes
        // depends on those classes; where a nested class keeps Object's equals, two separately
        // built groups with identical content compare unequal.
        return new org.apache.commons.lang.builder.EqualsBuilder()
                .append(this.encrypt, that.encrypt)
                .append(this.keyId, that.keyId)
                .append(this.volumeAntivirusAttributes, that.volumeAntivirusAttributes)
                .append(this.volumeAutobalanceAttributes, that.volumeAutobalanceAttributes)
                .append(this.volumeAutosizeAttributes, that.volumeAutosizeAttributes)
                .append(this.volumeCloneAttributes, that.volumeCloneAttributes)
                .append(this.volumeCompAggrAttributes, that.volumeCompAggrAttributes)
                .append(this.volumeDirectoryAttributes, that.volumeDirectoryAttributes)
                .append(this.volumeExportAttributes, that.volumeExportAttributes)
                .append(this.volumeFlexcacheAttributes, that.volumeFlexcacheAttributes)
                .append(this.volumeHybridCacheAttributes, that.volumeHybridCacheAttributes)
                .append(this.volumeIdAttributes, that.volumeIdAttributes)
                .append(this.volumeInfinitevolAttributes, that.volumeInfinitevolAttributes)
                .append(this.volumeInodeAttributes, that.volumeInodeAttributes)
                .append(this.volumeLanguageAttributes, that.volumeLanguageAttributes)
                .append(this.volumeMirrorAttributes, that.volumeMirrorAttributes)
                .append(this.volumePerformanceAttributes, that.volumePerformanceAttributes)
                .append(this.volumeQosAttributes, that.volumeQosAttributes)
                .append(this.volumeSecurityAttributes, that.volumeSecurityAttributes)
                .append(this.volumeSisAttributes, that.volumeSisAttributes)
                .append(this.volumeSnaplockAttributes, that.volumeSnaplockAttributes)
                .append(this.volumeSnapshotAttributes, that.volumeSnapshotAttributes)
                .append(this.volumeSnapshotAutodeleteAttributes, that.volumeSnapshotAutodeleteAttributes)
                .append(this.volumeSpaceAttributes, that.volumeSpaceAttributes)
                .append(this.volumeStateAttributes, that.volumeStateAttributes)
                .append(this.volumeTransitionAttributes, that.volumeTransitionAttributes)
                .append(this.volumeVmAlignAttributes, that.volumeVmAlignAttributes)
                .append(this.volumeVserverDrProtectionAttributes, that.volumeVserverDrProtectionAttributes)
                .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and, for each append, sets total = total * 37 + the value's
     * hashCode, with a null field adding 0. Example: with only encrypt set to TRUE, the first step
     * gives 17 * 37 + 1231 = 1860, and each of the 27 null fields after it multiplies by 37,
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        // Appends the same twenty-eight fields as equals, so equal instances get equal hashes;
        // since every field can be reassigned, changing one after the instance is stored in a
        // hash-based set or map changes its hash, and lookups using the new hash no longer find
        // it.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
                .append(this.encrypt)
                .append(this.keyId)
                .append(this.volumeAntivirusAttributes)
                .append(this.volumeAutobalanceAttributes)
                .append(this.volumeAutosizeAttributes)
                .append(this.volumeCloneAttributes)
                .append(this.volumeCompAggrAttributes)
                .append(this.volumeDirectoryAttributes)
                .append(this.volumeExportAttributes)
                .append(this.volumeFlexcacheAttributes)
                .append(this.volumeHybridCacheAttributes)
                .append(this.volumeIdAttributes)
                .append(this.volumeInfinitevolAttributes)
                .append(this.volumeInodeAttributes)
                .append(this.volumeLanguageAttributes)
                .append(this.volumeMirrorAttributes)
                .append(this.volumePerformanceAttributes)
                .append(this.volumeQosAttributes)
                .append(this.volumeSecurityAttributes)
                .append(this.volumeSisAttributes)
                .append(this.volumeSnaplockAttributes)
                .append(this.volumeSnapshotAttributes)
                .append(this.volumeSnapshotAutodeleteAttributes)
                .append(this.volumeSpaceAttributes)
                .append(this.volumeStateAttributes)
                .append(this.volumeTransitionAttributes)
                .append(this.volumeVmAlignAttributes)
                .append(this.volumeVserverDrProtectionAttributes)
                .toHashCode();
    }
}
