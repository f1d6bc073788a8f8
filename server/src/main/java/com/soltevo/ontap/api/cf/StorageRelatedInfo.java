/*
 * Holds six lists of strings for one controller as a mutable, serializable object. Two lists have
 * the declared type mailbox-state[], and four have disk-uid[], covering local and partner mailbox
 * state, mailbox disks and missing disks. Each list can be set by reference through a setter or a
 * with-method, or from varargs copied into a fresh ArrayList. Lists stay null until set. equals
 * and hashCode compare all six by content, in order.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Disk & mailbox related information of a controller.
 */
@Typedef("storage-related-info")
public class StorageRelatedInfo implements Serializable {

    /** default serial version id  */
    private static final long serialVersionUID = 1L;

    /**
     * Every list may be null (never set), empty, or filled. equals treats null and empty as
     * different.
     */
    private List<String> localMailboxState;
    private List<String> localMissingDisks;
    private List<String> mailboxDisksLocal;
    private List<String> mailboxDisksPartner;
    private List<String> partnerMailboxState;
    private List<String> partnerMissingDisks;

    /**
     * Status of the mailbox management code on the local controller.
     */
    @Element("local-mailbox-state")
    @Type("mailbox-state[]")
    @Optional
    public void setLocalMailboxState(List<String> localMailboxState) {
        // Keeps the caller's list reference, so edits the caller makes afterwards are visible
        // here.
        this.localMailboxState = localMailboxState;
    }

    public List<String> getLocalMailboxState() {
        // Hands back the stored list itself, not a copy. Adding to it changes this object and its
        // hash code.
        return localMailboxState;
    }

    /**
     * Stores the reference as the setter does, then returns this for chaining.
     */
    public StorageRelatedInfo withLocalMailboxState(List<String> localMailboxState) {
        this.localMailboxState = localMailboxState;

        return this;
    }

    public StorageRelatedInfo withLocalMailboxState(String ... localMailboxState) {
        // Copies the arguments into a new ArrayList, so the result can grow and is not tied to the
        // array. withLocalMissingDisks style calls such as ("d1", "d2") give [d1, d2]. A call with
        // no arguments gives an empty list.
        this.localMailboxState = new ArrayList<String>(Arrays.asList(localMailboxState));

        return this;
    }

    /**
     * Disks that cannot be seen locally.
     */
    @Element("local-missing-disks")
    @Type("disk-uid[]")
    @Optional
    public void setLocalMissingDisks(List<String> localMissingDisks) {
        // The disk-uid[] type is only declared here. The list accepts any strings, including
        // duplicates.
        this.localMissingDisks = localMissingDisks;
    }

    public List<String> getLocalMissingDisks() {
        return localMissingDisks;
    }

    public StorageRelatedInfo withLocalMissingDisks(List<String> localMissingDisks) {
        this.localMissingDisks = localMissingDisks;

        return this;
    }

    public StorageRelatedInfo withLocalMissingDisks(String ... localMissingDisks) {
        // Same copy as the other varargs overloads. Duplicates are kept, so ("d1", "d1") gives a
        // list of two entries.
        this.localMissingDisks = new ArrayList<String>(Arrays.asList(localMissingDisks));

        return this;
    }

    /**
     * Disks used for local mailboxes.
     */
    @Element("mailbox-disks-local")
    @Type("disk-uid[]")
    @Optional
    public void setMailboxDisksLocal(List<String> mailboxDisksLocal) {
        this.mailboxDisksLocal = mailboxDisksLocal;
    }

    public List<String> getMailboxDisksLocal() {
        return mailboxDisksLocal;
    }

    public StorageRelatedInfo withMailboxDisksLocal(List<String> mailboxDisksLocal) {
        this.mailboxDisksLocal = mailboxDisksLocal;

        return this;
    }

    public StorageRelatedInfo withMailboxDisksLocal(String ... mailboxDisksLocal) {
        this.mailboxDisksLocal = new ArrayList<String>(Arrays.asList(mailboxDisksLocal));

        return this;
    }

    /**
     * Disks used for partner mailboxes.
     */
    @Element("mailbox-disks-partner")
    @Type("disk-uid[]")
    @Optional
    public void setMailboxDisksPartner(List<String> mailboxDisksPartner) {
        this.mailboxDisksPartner = mailboxDisksPartner;
    }

    public List<String> getMailboxDisksPartner() {
        return mailboxDisksPartner;
    }

    public StorageRelatedInfo withMailboxDisksPartner(List<String> mailboxDisksPartner) {
        this.mailboxDisksPartner = mailboxDisksPartner;

        return this;
    }

    public StorageRelatedInfo withMailboxDisksPartner(String ... mailboxDisksPartner) {
        // The partner mailbox disk list follows the same copy rule. An empty call gives an empty
        // list, not null.
        this.mailboxDisksPartner = new ArrayList<String>(Arrays.asList(mailboxDisksPartner));

        return this;
    }

    /**
     * Status of the mailbox management code on the partner controller.
     */
    @Element("partner-mailbox-state")
    @Type("mailbox-state[]")
    @Optional
    public void setPartnerMailboxState(List<String> partnerMailboxState) {
        this.partnerMailboxState = partnerMailboxState;
    }

    public List<String> getPartnerMailboxState() {
        return partnerMailboxState;
    }

    public StorageRelatedInfo withPartnerMailboxState(List<String> partnerMailboxState) {
        this.partnerMailboxState = partnerMailboxState;

        return this;
    }

    public StorageRelatedInfo withPartnerMailboxState(String ... partnerMailboxState) {
        this.partnerMailboxState = new ArrayList<String>(Arrays.asList(partnerMailboxState));

        return this;
    }

    /**
     * Disks on the partner that cannot be seen.
     */
    @Element("partner-missing-disks")
    @Type("disk-uid[]")
    @Optional
    public void setPartnerMissingDisks(List<String> partnerMissingDisks) {
        this.partnerMissingDisks = partnerMissingDisks;
    }

    public List<String> getPartnerMissingDisks() {
        return partnerMissingDisks;
    }

    public StorageRelatedInfo withPartnerMissingDisks(List<String> partnerMissingDisks) {
        this.partnerMissingDisks = partnerMissingDisks;

        return this;
    }

    public StorageRelatedInfo withPartnerMissingDisks(String ... partnerMissingDisks) {
        // Last of the six copying overloads, with the same empty-call result.
        this.partnerMissingDisks = new ArrayList<String>(Arrays.asList(partnerMissingDisks));

        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut before the field comparisons.
        if (obj == this) {
            return true;
        }

        // Rejects null and any object that is not a StorageRelatedInfo.
        if (!(obj instanceof StorageRelatedInfo)) {
            return false;
        }

        StorageRelatedInfo that = (StorageRelatedInfo) obj;
        // Each pair of lists is compared with List.equals: same size and same elements in the same
        // order. [d1, d2] against [d2, d1] is unequal.
        return new EqualsBuilder().
            append(this.localMailboxState, that.localMailboxState).
            append(this.localMissingDisks, that.localMissingDisks).
            append(this.mailboxDisksLocal, that.mailboxDisksLocal).
            append(this.mailboxDisksPartner, that.mailboxDisksPartner).
            append(this.partnerMailboxState, that.partnerMailboxState).
            append(this.partnerMissingDisks, that.partnerMissingDisks).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the six lists in the same order used by equals. A list's hash depends on its
        // elements, so changing a stored list changes this object's hash.
        return new HashCodeBuilder().
            append(this.localMailboxState).
            append(this.localMissingDisks).
            append(this.mailboxDisksLocal).
            append(this.mailboxDisksPartner).
            append(this.partnerMailboxState).
            append(this.partnerMissingDisks).
            toHashCode();
    }
}
