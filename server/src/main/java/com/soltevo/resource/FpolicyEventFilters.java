/*
 * Holds a set of twenty-one optional on/off filters for file operation events, each stored as a
 * nullable Boolean where null means the flag was never set. The Gson annotations map each Java
 * field to a snake_case JSON key, for example firstRead to first_read, so the object can be
 * written to and read from JSON bodies. Every flag has a fluent with- method, an is- getter and a
 * set- method, all working on the same private field. Three protected methods list the flag names
 * that may be read, created or patched. copyFields, equals, hashCode and toString each walk all
 * twenty-one flags.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Java serialization covers only the instance fields, and all of them are Boolean, so every
 * instance is serializable as is; the static naSchema field is not part of the serialized state.
 */
public class FpolicyEventFilters implements Serializable {

    public static Class naSchema = FpolicyEventFilters.class;
    /**
     * Close operation for a modified file.
     */
    @Expose
    @SerializedName("close_with_modification")
    private Boolean closeWithModification = null;
    /**
     * Close operation for a read-only file.
     */
    @Expose
    @SerializedName("close_with_read")
    private Boolean closeWithRead = null;
    /**
     * Close operation for a file without modification.
     */
    @Expose
    @SerializedName("close_without_modification")
    private Boolean closeWithoutModification = null;
    /**
     * Exclude directory operations.
     */
    @Expose
    @SerializedName("exclude_directory")
    private Boolean excludeDirectory = null;
    /**
     * First read request operations on a file.
     */
    @Expose
    @SerializedName("first_read")
    private Boolean firstRead = null;
    /**
     * First write request operations on a file.
     */
    @Expose
    @SerializedName("first_write")
    private Boolean firstWrite = null;
    /**
     * Monitor alternate data streams.
     */
    @Expose
    @SerializedName("monitor_ads")
    private Boolean monitorAds = null;
    /**
     * Check for offline bit.
     */
    @Expose
    @SerializedName("offline_bit")
    private Boolean offlineBit = null;
    /**
     * Open operation with delete intent.
     */
    @Expose
    @SerializedName("open_with_delete_intent")
    private Boolean openWithDeleteIntent = null;
    /**
     * Open operation with write intent.
     */
    @Expose
    @SerializedName("open_with_write_intent")
    private Boolean openWithWriteIntent = null;
    /**
     * Set attribute with access time change.
     */
    @Expose
    @SerializedName("setattr_with_access_time_change")
    private Boolean setattrWithAccessTimeChange = null;
    /**
     * Set attribute with allocation size change.
     */
    @Expose
    @SerializedName("setattr_with_allocation_size_change")
    private Boolean setattrWithAllocationSizeChange = null;
    /**
     * Set attribute with creation time change.
     */
    @Expose
    @SerializedName("setattr_with_creation_time_change")
    private Boolean setattrWithCreationTimeChange = null;
    /**
     * Set attribute with DACL change.
     */
    @Expose
    @SerializedName("setattr_with_dacl_change")
    private Boolean setattrWithDaclChange = null;
    /**
     * Set attribute with group change.
     */
    @Expose
    @SerializedName("setattr_with_group_change")
    private Boolean setattrWithGroupChange = null;
    /**
     * Set attribute with mode change.
     */
    @Expose
    @SerializedName("setattr_with_mode_change")
    private Boolean setattrWithModeChange = null;
    /**
     * Set attribute with modify time change.
     */
    @Expose
    @SerializedName("setattr_with_modify_time_change")
    private Boolean setattrWithModifyTimeChange = null;
    /**
     * Set attribute with owner change.
     */
    @Expose
    @SerializedName("setattr_with_owner_change")
    private Boolean setattrWithOwnerChange = null;
    /**
     * Set attribute with SACL change.
     */
    @Expose
    @SerializedName("setattr_with_sacl_change")
    private Boolean setattrWithSaclChange = null;
    /**
     * Set attribute with size change.
     */
    @Expose
    @SerializedName("setattr_with_size_change")
    private Boolean setattrWithSizeChange = null;
    /**
     * Write operation with size change.
     */
    @Expose
    @SerializedName("write_with_size_change")
    private Boolean writeWithSizeChange = null;

    /**
     * Builds a new ArrayList on every call, so a caller may add to or remove from the returned
     * list without affecting later calls. The entries are Java field names, not the JSON keys:
     * "closeWithModification" here corresponds to "close_with_modification" on the wire. The order
     * follows the field declarations, and a new flag field is not listed here unless a line is
     * added by hand.
     */
    protected List<String> getGettableField() {
        // Starts empty and grows to exactly twenty-one entries, one per flag field declared above.
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("closeWithModification");
        gettableFields.add("closeWithRead");
        gettableFields.add("closeWithoutModification");
        gettableFields.add("excludeDirectory");
        gettableFields.add("firstRead");
        gettableFields.add("firstWrite");
        gettableFields.add("monitorAds");
        gettableFields.add("offlineBit");
        gettableFields.add("openWithDeleteIntent");
        gettableFields.add("openWithWriteIntent");
        gettableFields.add("setattrWithAccessTimeChange");
        gettableFields.add("setattrWithAllocationSizeChange");
        gettableFields.add("setattrWithCreationTimeChange");
        gettableFields.add("setattrWithDaclChange");
        gettableFields.add("setattrWithGroupChange");
        gettableFields.add("setattrWithModeChange");
        gettableFields.add("setattrWithModifyTimeChange");
        gettableFields.add("setattrWithOwnerChange");
        gettableFields.add("setattrWithSaclChange");
        gettableFields.add("setattrWithSizeChange");
        gettableFields.add("writeWithSizeChange");
        return gettableFields;
    }

    /**
     * Returns the same twenty-one names in the same order as getGettableField, but as a separate
     * list built fresh per call. Editing this list changes only the set named for creation and
     * leaves the gettable and patchable lists as they are.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("closeWithModification");
        postableFields.add("closeWithRead");
        postableFields.add("closeWithoutModification");
        postableFields.add("excludeDirectory");
        postableFields.add("firstRead");
        postableFields.add("firstWrite");
        postableFields.add("monitorAds");
        postableFields.add("offlineBit");
        postableFields.add("openWithDeleteIntent");
        postableFields.add("openWithWriteIntent");
        postableFields.add("setattrWithAccessTimeChange");
        postableFields.add("setattrWithAllocationSizeChange");
        postableFields.add("setattrWithCreationTimeChange");
        postableFields.add("setattrWithDaclChange");
        postableFields.add("setattrWithGroupChange");
        postableFields.add("setattrWithModeChange");
        postableFields.add("setattrWithModifyTimeChange");
        postableFields.add("setattrWithOwnerChange");
        postableFields.add("setattrWithSaclChange");
        postableFields.add("setattrWithSizeChange");
        postableFields.add("writeWithSizeChange");
        return postableFields;
    }

    /**
     * Also lists all twenty-one flags, so at present every flag that can be read can also be
     * changed by a patch. As with the other two lists, adding a field to the class requires adding
     * its name here if it should be patchable.
     */
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("closeWithModification");
        patchableFields.add("closeWithRead");
        patchableFields.add("closeWithoutModification");
        patchableFields.add("excludeDirectory");
        patchableFields.add("firstRead");
        patchableFields.add("firstWrite");
        patchableFields.add("monitorAds");
        patchableFields.add("offlineBit");
        patchableFields.add("openWithDeleteIntent");
        patchableFields.add("openWithWriteIntent");
        patchableFields.add("setattrWithAccessTimeChange");
        patchableFields.add("setattrWithAllocationSizeChange");
        patchableFields.add("setattrWithCreationTimeChange");
        patchableFields.add("setattrWithDaclChange");
        patchableFields.add("setattrWithGroupChange");
        patchableFields.add("setattrWithModeChange");
        patchableFields.add("setattrWithModifyTimeChange");
        patchableFields.add("setattrWithOwnerChange");
        patchableFields.add("setattrWithSaclChange");
        patchableFields.add("setattrWithSizeChange");
        patchableFields.add("writeWithSizeChange");
        return patchableFields;
    }

    /**
     * Close operation for a modified file.
     *
     * @param closeWithModification closeWithModification
     */
    public FpolicyEventFilters withCloseWithModification(final Boolean closeWithModification) {
        // Stores the argument as given, with no validation; null is accepted and returns the flag
        // to the unset state. Returning this lets calls chain, for example new
        // FpolicyEventFilters().withFirstRead(true).withExcludeDirectory(false) yields one object
        // with those two flags set and the other nineteen null.
        this.closeWithModification = closeWithModification;
        return this;
    }

    /**
     * Close operation for a modified file.
     */
    public Boolean isCloseWithModification() {
        // Returns the boxed Boolean, which is null while the flag is unset. Writing if
        // (filters.isCloseWithModification()) unboxes the value and throws NullPointerException in
        // that case; Boolean.TRUE.equals(filters.isCloseWithModification()) treats null as false
        // instead.
        return closeWithModification;
    }

    /**
     * Close operation for a modified file.
     */
    public void setCloseWithModification(final Boolean closeWithModification) {
        // Same assignment as the with- method but returns nothing; copyFields uses these set-
        // methods to transfer every flag.
        this.closeWithModification = closeWithModification;
    }

    /**
     * Close operation for a read-only file.
     *
     * @param closeWithRead closeWithRead
     */
    public FpolicyEventFilters withCloseWithRead(final Boolean closeWithRead) {
        // The value ends up under the JSON key close_with_read; with Gson's default settings a
        // null here is left out of the output rather than written as null.
        this.closeWithRead = closeWithRead;
        return this;
    }

    /**
     * Close operation for a read-only file.
     */
    public Boolean isCloseWithRead() {
        // Three states are possible: TRUE, FALSE and null, and a caller that collapses null into
        // false loses the difference between "off" and "not specified".
        return closeWithRead;
    }

    /**
     * Close operation for a read-only file.
     */
    public void setCloseWithRead(final Boolean closeWithRead) {
        this.closeWithRead = closeWithRead;
    }

    /**
     * Close operation for a file without modification.
     *
     * @param closeWithoutModification closeWithoutModification
     */
    public FpolicyEventFilters withCloseWithoutModification(final Boolean closeWithoutModification) {
        // Independent of closeWithModification and closeWithRead; nothing in this class stops all
        // three close flags from being set at once or checks them against each other.
        this.closeWithoutModification = closeWithoutModification;
        return this;
    }

    /**
     * Close operation for a file without modification.
     */
    public Boolean isCloseWithoutModification() {
        // May return null when the object was built without this flag or read from JSON that
        // omitted close_without_modification.
        return closeWithoutModification;
    }

    /**
     * Close operation for a file without modification.
     */
    public void setCloseWithoutModification(final Boolean closeWithoutModification) {
        this.closeWithoutModification = closeWithoutModification;
    }

    /**
     * Exclude directory operations.
     *
     * @param excludeDirectory excludeDirectory
     */
    public FpolicyEventFilters withExcludeDirectory(final Boolean excludeDirectory) {
        // Maps to exclude_directory; like every other flag, the value is kept exactly as passed
        // and no other field is changed.
        this.excludeDirectory = excludeDirectory;
        return this;
    }

    /**
     * Exclude directory operations.
     */
    public Boolean isExcludeDirectory() {
        // Returns the stored reference directly; because Boolean is immutable, the caller cannot
        // alter this object's state through it.
        return excludeDirectory;
    }

    /**
     * Exclude directory operations.
     */
    public void setExcludeDirectory(final Boolean excludeDirectory) {
        this.excludeDirectory = excludeDirectory;
    }

    /**
     * First read request operations on a file.
     *
     * @param firstRead firstRead
     */
    public FpolicyEventFilters withFirstRead(final Boolean firstRead) {
        // Returns this, so the chained form and the set- form leave the object in the same state.
        this.firstRead = firstRead;
        return this;
    }

    /**
     * First read request operations on a file.
     */
    public Boolean isFirstRead() {
        // Null means the first_read key was absent when the object came from JSON or that the flag
        // was never assigned.
        return firstRead;
    }

    /**
     * First read request operations on a file.
     */
    public void setFirstRead(final Boolean firstRead) {
        this.firstRead = firstRead;
    }

    /**
     * First write request operations on a file.
     *
     * @param firstWrite firstWrite
     */
    public FpolicyEventFilters withFirstWrite(final Boolean firstWrite) {
        // Stored under first_write in JSON; the flag takes part in equals and hashCode, so
        // changing it on an object held in a hash-based collection changes where that object
        // hashes.
        this.firstWrite = firstWrite;
        return this;
    }

    /**
     * First write request operations on a file.
     */
    public Boolean isFirstWrite() {
        // Returns null, TRUE or FALSE; callers that need a primitive should decide explicitly what
        // null maps to.
        return firstWrite;
    }

    /**
     * First write request operations on a file.
     */
    public void setFirstWrite(final Boolean firstWrite) {
        this.firstWrite = firstWrite;
    }

    /**
     * Monitor alternate data streams.
     *
     * @param monitorAds monitorAds
     */
    public FpolicyEventFilters withMonitorAds(final Boolean monitorAds) {
        // Maps to monitor_ads; setting it to null clears the flag so that default Gson output
        // drops the key.
        this.monitorAds = monitorAds;
        return this;
    }

    /**
     * Monitor alternate data streams.
     */
    public Boolean isMonitorAds() {
        return monitorAds;
    }

    /**
     * Monitor alternate data streams.
     */
    public void setMonitorAds(final Boolean monitorAds) {
        // Overwrites any earlier value, including replacing TRUE with null.
        this.monitorAds = monitorAds;
    }

    /**
     * Check for offline bit.
     *
     * @param offlineBit offlineBit
     */
    public FpolicyEventFilters withOfflineBit(final Boolean offlineBit) {
        // Maps to offline_bit; no relation to any other flag is enforced here.
        this.offlineBit = offlineBit;
        return this;
    }

    /**
     * Check for offline bit.
     */
    public Boolean isOfflineBit() {
        // Returns the raw wrapper; null, not FALSE, is what an untouched instance reports.
        return offlineBit;
    }

    /**
     * Check for offline bit.
     */
    public void setOfflineBit(final Boolean offlineBit) {
        this.offlineBit = offlineBit;
    }

    /**
     * Open operation with delete intent.
     *
     * @param openWithDeleteIntent openWithDeleteIntent
     */
    public FpolicyEventFilters withOpenWithDeleteIntent(final Boolean openWithDeleteIntent) {
        // Maps to open_with_delete_intent; the argument is not checked, so any Boolean, null
        // included, is accepted.
        this.openWithDeleteIntent = openWithDeleteIntent;
        return this;
    }

    /**
     * Open operation with delete intent.
     */
    public Boolean isOpenWithDeleteIntent() {
        return openWithDeleteIntent;
    }

    /**
     * Open operation with delete intent.
     */
    public void setOpenWithDeleteIntent(final Boolean openWithDeleteIntent) {
        this.openWithDeleteIntent = openWithDeleteIntent;
    }

    /**
     * Open operation with write intent.
     *
     * @param openWithWriteIntent openWithWriteIntent
     */
    public FpolicyEventFilters withOpenWithWriteIntent(final Boolean openWithWriteIntent) {
        // Maps to open_with_write_intent; it is set independently of open_with_delete_intent.
        this.openWithWriteIntent = openWithWriteIntent;
        return this;
    }

    /**
     * Open operation with write intent.
     */
    public Boolean isOpenWithWriteIntent() {
        // Null when unset; compare with Boolean.TRUE.equals rather than unboxing.
        return openWithWriteIntent;
    }

    /**
     * Open operation with write intent.
     */
    public void setOpenWithWriteIntent(final Boolean openWithWriteIntent) {
        this.openWithWriteIntent = openWithWriteIntent;
    }

    /**
     * Set attribute with access time change.
     *
     * @param setattrWithAccessTimeChange setattrWithAccessTimeChange
     */
    public FpolicyEventFilters withSetattrWithAccessTimeChange(final Boolean setattrWithAccessTimeChange) {
        // The first of ten setattr_with_* flags; each is a separate field with its own JSON key,
        // here setattr_with_access_time_change.
        this.setattrWithAccessTimeChange = setattrWithAccessTimeChange;
        return this;
    }

    /**
     * Set attribute with access time change.
     */
    public Boolean isSetattrWithAccessTimeChange() {
        return setattrWithAccessTimeChange;
    }

    /**
     * Set attribute with access time change.
     */
    public void setSetattrWithAccessTimeChange(final Boolean setattrWithAccessTimeChange) {
        this.setattrWithAccessTimeChange = setattrWithAccessTimeChange;
    }

    /**
     * Set attribute with allocation size change.
     *
     * @param setattrWithAllocationSizeChange setattrWithAllocationSizeChange
     */
    public FpolicyEventFilters withSetattrWithAllocationSizeChange(
            final Boolean setattrWithAllocationSizeChange) {
        // Stored under setattr_with_allocation_size_change; the signature is wrapped over two
        // lines only because of its length and behaves like the other with- methods.
        this.setattrWithAllocationSizeChange = setattrWithAllocationSizeChange;
        return this;
    }

    /**
     * Set attribute with allocation size change.
     */
    public Boolean isSetattrWithAllocationSizeChange() {
        // Returns null while unset, like the other getters.
        return setattrWithAllocationSizeChange;
    }

    /**
     * Set attribute with allocation size change.
     */
    public void setSetattrWithAllocationSizeChange(final Boolean setattrWithAllocationSizeChange) {
        this.setattrWithAllocationSizeChange = setattrWithAllocationSizeChange;
    }

    /**
     * Set attribute with creation time change.
     *
     * @param setattrWithCreationTimeChange setattrWithCreationTimeChange
     */
    public FpolicyEventFilters withSetattrWithCreationTimeChange(final Boolean setattrWithCreationTimeChange) {
        // Maps to setattr_with_creation_time_change and returns this for chaining.
        this.setattrWithCreationTimeChange = setattrWithCreationTimeChange;
        return this;
    }

    /**
     * Set attribute with creation time change.
     */
    public Boolean isSetattrWithCreationTimeChange() {
        return setattrWithCreationTimeChange;
    }

    /**
     * Set attribute with creation time change.
     */
    public void setSetattrWithCreationTimeChange(final Boolean setattrWithCreationTimeChange) {
        this.setattrWithCreationTimeChange = setattrWithCreationTimeChange;
    }

    /**
     * Set attribute with DACL change.
     *
     * @param setattrWithDaclChange setattrWithDaclChange
     */
    public FpolicyEventFilters withSetattrWithDaclChange(final Boolean setattrWithDaclChange) {
        // Maps to setattr_with_dacl_change; the DACL and SACL flags are separate fields and
        // setting one leaves the other unchanged.
        this.setattrWithDaclChange = setattrWithDaclChange;
        return this;
    }

    /**
     * Set attribute with DACL change.
     */
    public Boolean isSetattrWithDaclChange() {
        return setattrWithDaclChange;
    }

    /**
     * Set attribute with DACL change.
     */
    public void setSetattrWithDaclChange(final Boolean setattrWithDaclChange) {
        this.setattrWithDaclChange = setattrWithDaclChange;
    }

    /**
     * Set attribute with group change.
     *
     * @param setattrWithGroupChange setattrWithGroupChange
     */
    public FpolicyEventFilters withSetattrWithGroupChange(final Boolean setattrWithGroupChange) {
        // Maps to setattr_with_group_change, kept apart from the owner change flag.
        this.setattrWithGroupChange = setattrWithGroupChange;
        return this;
    }

    /**
     * Set attribute with group change.
     */
    public Boolean isSetattrWithGroupChange() {
        return setattrWithGroupChange;
    }

    /**
     * Set attribute with group change.
     */
    public void setSetattrWithGroupChange(final Boolean setattrWithGroupChange) {
        this.setattrWithGroupChange = setattrWithGroupChange;
    }

    /**
     * Set attribute with mode change.
     *
     * @param setattrWithModeChange setattrWithModeChange
     */
    public FpolicyEventFilters withSetattrWithModeChange(final Boolean setattrWithModeChange) {
        // Maps to setattr_with_mode_change.
        this.setattrWithModeChange = setattrWithModeChange;
        return this;
    }

    /**
     * Set attribute with mode change.
     */
    public Boolean isSetattrWithModeChange() {
        return setattrWithModeChange;
    }

    /**
     * Set attribute with mode change.
     */
    public void setSetattrWithModeChange(final Boolean setattrWithModeChange) {
        this.setattrWithModeChange = setattrWithModeChange;
    }

    /**
     * Set attribute with modify time change.
     *
     * @param setattrWithModifyTimeChange setattrWithModifyTimeChange
     */
    public FpolicyEventFilters withSetattrWithModifyTimeChange(final Boolean setattrWithModifyTimeChange) {
        // Maps to setattr_with_modify_time_change, which is separate from the access time and
        // creation time flags.
        this.setattrWithModifyTimeChange = setattrWithModifyTimeChange;
        return this;
    }

    /**
     * Set attribute with modify time change.
     */
    public Boolean isSetattrWithModifyTimeChange() {
        return setattrWithModifyTimeChange;
    }

    /**
     * Set attribute with modify time change.
     */
    public void setSetattrWithModifyTimeChange(final Boolean setattrWithModifyTimeChange) {
        this.setattrWithModifyTimeChange = setattrWithModifyTimeChange;
    }

    /**
     * Set attribute with owner change.
     *
     * @param setattrWithOwnerChange setattrWithOwnerChange
     */
    public FpolicyEventFilters withSetattrWithOwnerChange(final Boolean setattrWithOwnerChange) {
        // Maps to setattr_with_owner_change.
        this.setattrWithOwnerChange = setattrWithOwnerChange;
        return this;
    }

    /**
     * Set attribute with owner change.
     */
    public Boolean isSetattrWithOwnerChange() {
        return setattrWithOwnerChange;
    }

    /**
     * Set attribute with owner change.
     */
    public void setSetattrWithOwnerChange(final Boolean setattrWithOwnerChange) {
        this.setattrWithOwnerChange = setattrWithOwnerChange;
    }

    /**
     * Set attribute with SACL change.
     *
     * @param setattrWithSaclChange setattrWithSaclChange
     */
    public FpolicyEventFilters withSetattrWithSaclChange(final Boolean setattrWithSaclChange) {
        // Maps to setattr_with_sacl_change; see the DACL flag for the matching access-list flag.
        this.setattrWithSaclChange = setattrWithSaclChange;
        return this;
    }

    /**
     * Set attribute with SACL change.
     */
    public Boolean isSetattrWithSaclChange() {
        return setattrWithSaclChange;
    }

    /**
     * Set attribute with SACL change.
     */
    public void setSetattrWithSaclChange(final Boolean setattrWithSaclChange) {
        this.setattrWithSaclChange = setattrWithSaclChange;
    }

    /**
     * Set attribute with size change.
     *
     * @param setattrWithSizeChange setattrWithSizeChange
     */
    public FpolicyEventFilters withSetattrWithSizeChange(final Boolean setattrWithSizeChange) {
        // Maps to setattr_with_size_change, which is a different field from writeWithSizeChange
        // even though both mention a size change.
        this.setattrWithSizeChange = setattrWithSizeChange;
        return this;
    }

    /**
     * Set attribute with size change.
     */
    public Boolean isSetattrWithSizeChange() {
        return setattrWithSizeChange;
    }

    /**
     * Set attribute with size change.
     */
    public void setSetattrWithSizeChange(final Boolean setattrWithSizeChange) {
        this.setattrWithSizeChange = setattrWithSizeChange;
    }

    /**
     * Write operation with size change.
     *
     * @param writeWithSizeChange writeWithSizeChange
     */
    public FpolicyEventFilters withWriteWithSizeChange(final Boolean writeWithSizeChange) {
        // The last flag, mapped to write_with_size_change; it is also the last entry in the three
        // field lists, in equals, hashCode and toString, so a new field added after it has to be
        // added to each of those places.
        this.writeWithSizeChange = writeWithSizeChange;
        return this;
    }

    /**
     * Write operation with size change.
     */
    public Boolean isWriteWithSizeChange() {
        // Returns null while unset; toString prints such a value as the text null.
        return writeWithSizeChange;
    }

    /**
     * Write operation with size change.
     */
    public void setWriteWithSizeChange(final Boolean writeWithSizeChange) {
        this.writeWithSizeChange = writeWithSizeChange;
    }

    /**
     * Copies all twenty-one flags from resourceB onto resourceA, overwriting each one, nulls
     * included, so the result is a full replacement and not a merge. For example, if A has
     * firstRead TRUE and B has firstRead null, A ends with firstRead null. The Boolean references
     * are shared between the two objects, which is harmless because Boolean is immutable.
     */
    public static void copyFields(FpolicyEventFilters resourceA, FpolicyEventFilters resourceB) {
        resourceA = (resourceA == null ? new FpolicyEventFilters() : resourceA);
        // An instanceof test is false for null, so a null resourceB makes the method return
        // without touching resourceA; after the previous line resourceA is never null here.
        if ((resourceA instanceof FpolicyEventFilters && resourceB instanceof FpolicyEventFilters)) {
            FpolicyEventFilters fpolicyEventFiltersA = resourceA;
            FpolicyEventFilters fpolicyEventFiltersB = resourceB;

            // Each set- call touches only its own field, so the order of these twenty-one copies
            // does not affect the result.
            fpolicyEventFiltersA.setCloseWithModification(fpolicyEventFiltersB.isCloseWithModification());
            fpolicyEventFiltersA.setCloseWithRead(fpolicyEventFiltersB.isCloseWithRead());
            fpolicyEventFiltersA.setCloseWithoutModification(fpolicyEventFiltersB.isCloseWithoutModification());
            fpolicyEventFiltersA.setExcludeDirectory(fpolicyEventFiltersB.isExcludeDirectory());
            fpolicyEventFiltersA.setFirstRead(fpolicyEventFiltersB.isFirstRead());
            fpolicyEventFiltersA.setFirstWrite(fpolicyEventFiltersB.isFirstWrite());
            fpolicyEventFiltersA.setMonitorAds(fpolicyEventFiltersB.isMonitorAds());
            fpolicyEventFiltersA.setOfflineBit(fpolicyEventFiltersB.isOfflineBit());
            fpolicyEventFiltersA.setOpenWithDeleteIntent(fpolicyEventFiltersB.isOpenWithDeleteIntent());
            fpolicyEventFiltersA.setOpenWithWriteIntent(fpolicyEventFiltersB.isOpenWithWriteIntent());
            fpolicyEventFiltersA.setSetattrWithAccessTimeChange(fpolicyEventFiltersB.isSetattrWithAccessTimeChange());
            fpolicyEventFiltersA.setSetattrWithAllocationSizeChange(fpolicyEventFiltersB.isSetattrWithAllocationSizeChange());
            fpolicyEventFiltersA.setSetattrWithCreationTimeChange(fpolicyEventFiltersB.isSetattrWithCreationTimeChange());
            fpolicyEventFiltersA.setSetattrWithDaclChange(fpolicyEventFiltersB.isSetattrWithDaclChange());
            fpolicyEventFiltersA.setSetattrWithGroupChange(fpolicyEventFiltersB.isSetattrWithGroupChange());
            fpolicyEventFiltersA.setSetattrWithModeChange(fpolicyEventFiltersB.isSetattrWithModeChange());
            fpolicyEventFiltersA.setSetattrWithModifyTimeChange(fpolicyEventFiltersB.isSetattrWithModifyTimeChange());
            fpolicyEventFiltersA.setSetattrWithOwnerChange(fpolicyEventFiltersB.isSetattrWithOwnerChange());
            fpolicyEventFiltersA.setSetattrWithSaclChange(fpolicyEventFiltersB.isSetattrWithSaclChange());
            fpolicyEventFiltersA.setSetattrWithSizeChange(fpolicyEventFiltersB.isSetattrWithSizeChange());
            fpolicyEventFiltersA.setWriteWithSizeChange(fpolicyEventFiltersB.isWriteWithSizeChange());
        }
    }

    /**
     * Two objects are equal only when all twenty-one flags match; Objects.equals treats two nulls
     * as equal but null and FALSE as different. For example, an instance with only firstRead FALSE
     * is not equal to a fresh instance, whose firstRead is null.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference: equal without comparing fields.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain FpolicyEventFilters, which keeps equals symmetric across the two.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail, because the class check above has already confirmed the exact
        // type.
        FpolicyEventFilters fpolicyEventFilters = (FpolicyEventFilters) o;
        return Objects.equals(this.closeWithModification, fpolicyEventFilters.closeWithModification)
                && Objects.equals(this.closeWithRead, fpolicyEventFilters.closeWithRead)
                && Objects.equals(this.closeWithoutModification, fpolicyEventFilters.closeWithoutModification)
                && Objects.equals(this.excludeDirectory, fpolicyEventFilters.excludeDirectory)
                && Objects.equals(this.firstRead, fpolicyEventFilters.firstRead)
                && Objects.equals(this.firstWrite, fpolicyEventFilters.firstWrite)
                && Objects.equals(this.monitorAds, fpolicyEventFilters.monitorAds)
                && Objects.equals(this.offlineBit, fpolicyEventFilters.offlineBit)
                && Objects.equals(this.openWithDeleteIntent, fpolicyEventFilters.openWithDeleteIntent)
                && Objects.equals(this.openWithWriteIntent, fpolicyEventFilters.openWithWriteIntent)
                && Objects.equals(this.setattrWithAccessTimeChange, fpolicyEventFilters.setattrWithAccessTimeChange)
                && Objects.equals(this.setattrWithAllocationSizeChange, fpolicyEventFilters.setattrWithAllocationSizeChange)
                && Objects.equals(this.setattrWithCreationTimeChange, fpolicyEventFilters.setattrWithCreationTimeChange)
                && Objects.equals(this.setattrWithDaclChange, fpolicyEventFilters.setattrWithDaclChange)
                && Objects.equals(this.setattrWithGroupChange, fpolicyEventFilters.setattrWithGroupChange)
                && Objects.equals(this.setattrWithModeChange, fpolicyEventFilters.setattrWithModeChange)
                && Objects.equals(this.setattrWithModifyTimeChange, fpolicyEventFilters.setattrWithModifyTimeChange)
                && Objects.equals(this.setattrWithOwnerChange, fpolicyEventFilters.setattrWithOwnerChange)
                && Objects.equals(this.setattrWithSaclChange, fpolicyEventFilters.setattrWithSaclChange)
                && Objects.equals(this.setattrWithSizeChange, fpolicyEventFilters.setattrWithSizeChange)
                && Objects.equals(this.writeWithSizeChange, fpolicyEventFilters.writeWithSizeChange);
    }

    /**
     * Hashes the same twenty-one fields that equals compares, so two equal objects always produce
     * the same hash. Objects.hash accepts null elements, so unset flags contribute without
     * throwing. Since every field is mutable, changing a flag after the object is stored in a
     * HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(closeWithModification, closeWithRead, closeWithoutModification, excludeDirectory, firstRead, firstWrite, monitorAds, offlineBit, openWithDeleteIntent, openWithWriteIntent, setattrWithAccessTimeChange, setattrWithAllocationSizeChange, setattrWithCreationTimeChange, setattrWithDaclChange, setattrWithGroupChange, setattrWithModeChange, setattrWithModifyTimeChange, setattrWithOwnerChange, setattrWithSaclChange, setattrWithSizeChange, writeWithSizeChange);
    }


    /**
     * Produces a multi-line text with a header line, one indented line per flag using the Java
     * field name rather than the JSON key, and a closing brace. For example, an instance with only
     * firstRead set to TRUE prints firstRead: true on its line and null on each of the other
     * twenty.
     */
    @Override
    public String toString() {

        // A single StringBuilder collects all twenty-three lines before one conversion to String
        // at the end.
        StringBuilder sb = new StringBuilder();
        sb.append("class FpolicyEventFilters {\n");

        sb.append("    closeWithModification: ").append(toIndentedString(closeWithModification)).append("\n");
        sb.append("    closeWithRead: ").append(toIndentedString(closeWithRead)).append("\n");
        sb.append("    closeWithoutModification: ").append(toIndentedString(closeWithoutModification)).append("\n");
        sb.append("    excludeDirectory: ").append(toIndentedString(excludeDirectory)).append("\n");
        sb.append("    firstRead: ").append(toIndentedString(firstRead)).append("\n");
        sb.append("    firstWrite: ").append(toIndentedString(firstWrite)).append("\n");
        sb.append("    monitorAds: ").append(toIndentedString(monitorAds)).append("\n");
        sb.append("    offlineBit: ").append(toIndentedString(offlineBit)).append("\n");
        sb.append("    openWithDeleteIntent: ").append(toIndentedString(openWithDeleteIntent)).append("\n");
        sb.append("    openWithWriteIntent: ").append(toIndentedString(openWithWriteIntent)).append("\n");
        sb.append("    setattrWithAccessTimeChange: ").append(toIndentedString(setattrWithAccessTimeChange)).append("\n");
        sb.append("    setattrWithAllocationSizeChange: ").append(toIndentedString(setattrWithAllocationSizeChange)).append("\n");
        sb.append("    setattrWithCreationTimeChange: ").append(toIndentedString(setattrWithCreationTimeChange)).append("\n");
        sb.append("    setattrWithDaclChange: ").append(toIndentedString(setattrWithDaclChange)).append("\n");
        sb.append("    setattrWithGroupChange: ").append(toIndentedString(setattrWithGroupChange)).append("\n");
        sb.append("    setattrWithModeChange: ").append(toIndentedString(setattrWithModeChange)).append("\n");
        sb.append("    setattrWithModifyTimeChange: ").append(toIndentedString(setattrWithModifyTimeChange)).append("\n");
        sb.append("    setattrWithOwnerChange: ").append(toIndentedString(setattrWithOwnerChange)).append("\n");
        sb.append("    setattrWithSaclChange: ").append(toIndentedString(setattrWithSaclChange)).append("\n");
        sb.append("    setattrWithSizeChange: ").append(toIndentedString(setattrWithSizeChange)).append("\n");
        sb.append("    writeWithSizeChange: ").append(toIndentedString(writeWithSizeChange)).append("\n");
        // The closing brace has no trailing newline, so the result can be embedded inside another
        // object's text by its own indentation step.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Calling toString on null would throw NullPointerException, so an unset flag is rendered
        // as the literal text null instead.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after each newline so that the continuation lines of a nested value
        // line up with the field's own indentation; Boolean values print as true or false with no
        // newline, so for these fields the text passes through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
