/*
 * Carries seven optional settings as a mutable bean: a role and a service name as strings, two
 * Boolean flags, two Long sizes and a list of names. Each field is written through a setter that
 * carries its wire annotations, read through a getter, or set by a chaining with-method that
 * returns this. The list field also has a varargs with-method. Nothing is validated or defaulted,
 * so any field left unset reads back as null. equals and hashCode cover all seven fields in
 * matching order, and the list takes part through its own equals and hashCode, so element order
 * matters.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-infinitevol-attributes")
public class VolumeInfinitevolAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    private String constituentRole;
    /**
     * A boxed Boolean, so unset (null) stays distinct from false. The is-getters return this box,
     * so unboxing an unset value in a condition throws NullPointerException.
     */
    private Boolean enableSnapdiff;
    private Boolean managedByService;
    /**
     * Boxed for the same reason as the flags: null means not supplied, while 0 is a real size that
     * equals treats as different from null.
     */
    private Long maxDataConstituentSize;
    private Long maxNamespaceConstituentSize;
    /**
     * Held by reference: the List setter and its List with-method store the caller's list itself.
     * Later changes the caller makes to that list show up here and in equals and hashCode.
     */
    private List<String> namespaceMirrorAggrList;
    private String storageService;

    /**
     * The declared wire type is repos-constituent-role, while the Java field is a plain String.
     * The setter stores any string as given.
     */
    @Element("constituent-role")
    @Type("repos-constituent-role")
    @Internable
    @Optional
    public void setConstituentRole(final String constituentRole) {
        this.constituentRole = constituentRole;
    }

    public String getConstituentRole() {
        return constituentRole;
    }

    public VolumeInfinitevolAttributes withConstituentRole(final String constituentRole) {
        this.constituentRole = constituentRole;
        return this;
    }

    @Element("enable-snapdiff")
    @Type("boolean")
    @Optional
    public void setEnableSnapdiff(final Boolean enableSnapdiff) {
        this.enableSnapdiff = enableSnapdiff;
    }

    /**
     * Returns the box itself, so a never-set flag comes back as null rather than Boolean.FALSE.
     */
    public Boolean isEnableSnapdiff() {
        return enableSnapdiff;
    }

    public VolumeInfinitevolAttributes withEnableSnapdiff(final Boolean enableSnapdiff) {
        this.enableSnapdiff = enableSnapdiff;
        return this;
    }

    @Element("is-managed-by-service")
    @Type("boolean")
    @Optional
    public void setManagedByService(final Boolean managedByService) {
        this.managedByService = managedByService;
    }

    public Boolean isManagedByService() {
        return managedByService;
    }

    public VolumeInfinitevolAttributes withManagedByService(final Boolean managedByService) {
        this.managedByService = managedByService;
        return this;
    }

    @Element("max-data-constituent-size")
    @Type("size")
    @Optional
    public void setMaxDataConstituentSize(final Long maxDataConstituentSize) {
        this.maxDataConstituentSize = maxDataConstituentSize;
    }

    public Long getMaxDataConstituentSize() {
        return maxDataConstituentSize;
    }

    public VolumeInfinitevolAttributes withMaxDataConstituentSize(
            final Long maxDataConstituentSize) {
        this.maxDataConstituentSize = maxDataConstituentSize;
        return this;
    }

    @Element("max-namespace-constituent-size")
    @Type("size")
    @Optional
    public void setMaxNamespaceConstituentSize(final Long maxNamespaceConstituentSize) {
        this.maxNamespaceConstituentSize = maxNamespaceConstituentSize;
    }

    public Long getMaxNamespaceConstituentSize() {
        return maxNamespaceConstituentSize;
    }

    public VolumeInfinitevolAttributes withMaxNamespaceConstituentSize(
            final Long maxNamespaceConstituentSize) {
        this.maxNamespaceConstituentSize = maxNamespaceConstituentSize;
        return this;
    }

    @Element("namespace-mirror-aggr-list")
    @Type("aggr-name[]")
    @Optional
    public void setNamespaceMirrorAggrList(final List<String> namespaceMirrorAggrList) {
        this.namespaceMirrorAggrList = namespaceMirrorAggrList;
    }

    public List<String> getNamespaceMirrorAggrList() {
        return namespaceMirrorAggrList;
    }

    public VolumeInfinitevolAttributes withNamespaceMirrorAggrList(
            final List<String> namespaceMirrorAggrList) {
        this.namespaceMirrorAggrList = namespaceMirrorAggrList;
        return this;
    }

    /**
     * Copies the arguments into a fresh ArrayList, so the result is resizable and independent of
     * the argument array. For example, withNamespaceMirrorAggrList("a", "b") gives a two-element
     * list, and a call with no arguments gives an empty list rather than null.
     */
    public VolumeInfinitevolAttributes withNamespaceMirrorAggrList(final String... namespaceMirrorAggrList) {
        this.namespaceMirrorAggrList = new ArrayList<>(Arrays.asList(namespaceMirrorAggrList));
        return this;
    }

    @Element("storage-service")
    @Type("string")
    @Optional
    public void setStorageService(final String storageService) {
        this.storageService = storageService;
    }

    public String getStorageService() {
        return storageService;
    }

    public VolumeInfinitevolAttributes withStorageService(final String storageService) {
        this.storageService = storageService;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeInfinitevolAttributes)) {
            return false;
        }
        final VolumeInfinitevolAttributes that = (VolumeInfinitevolAttributes) obj;
        // The list is compared with List.equals, element by element in order, so [a, b] and [b, a]
        // make the objects unequal. Two null lists match, but a null list and an empty list do
        // not.
        return new EqualsBuilder().append(constituentRole, that.constituentRole)
                                  .append(enableSnapdiff, that.enableSnapdiff)
                                  .append(managedByService, that.managedByService)
                                  .append(maxDataConstituentSize, that.maxDataConstituentSize)
                                  .append(maxNamespaceConstituentSize,
                                          that.maxNamespaceConstituentSize)
                                  .append(namespaceMirrorAggrList, that.namespaceMirrorAggrList)
                                  .append(storageService, that.storageService)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals. For the list, the builder adds the
        // list's own hashCode, so lists with the same elements in the same order contribute the
        // same amount.
        return new HashCodeBuilder().append(constituentRole)
                                    .append(enableSnapdiff)
                                    .append(managedByService)
                                    .append(maxDataConstituentSize)
                                    .append(maxNamespaceConstituentSize)
                                    .append(namespaceMirrorAggrList)
                                    .append(storageService)
                                    .toHashCode();
    }
}
