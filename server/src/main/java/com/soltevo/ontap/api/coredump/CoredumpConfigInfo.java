package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents a collection of the properties of a coredump configuration
 * on a single node of the cluster.
 */
@Typedef("coredump-config-info")
public class CoredumpConfigInfo implements Serializable {

    /**
     * Kept fixed at 1 so that serialized forms stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long is used because the declared range 0 to 2^32-1 is an unsigned 32-bit range that does
     * not fit in an int.
     */
    private Long coredumpAttempts;

    /**
     * Boxed Boolean, so null means the element was absent rather than false.
     */
    private Boolean sparsecoreEnabled;

    private Long minFree;

    private String nodeName;

    /**
     * Same unsigned 32-bit range as coredumpAttempts, which is why it is a Long rather than an
     * Integer.
     */
    private Long saveAttempts;

    private Boolean saveOnstartup;

    private String uploadLocation;

    /**
     * The number of times that ONTAP attempts to
     * generate a minicore by using the
     * coresize and minfree specified
     * in the current coredump policy.
     *
     * @param coredumpAttempts the coredumpAttempts to set
     */
    @Element("coredump-attempts")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setCoredumpAttempts(Long coredumpAttempts) {
        // The setter stores the value without checking the range; enforcing it is up to the
        // binding layer.
        this.coredumpAttempts = coredumpAttempts;
    }

    /**
     * The number of times that ONTAP attempts to
     * generate a minicore by using the
     * coresize and minfree specified
     * in the current coredump policy.
     *
     * @return the coredumpAttempts
     */
    public Long getCoredumpAttempts() {
        return coredumpAttempts;
    }

    /**
     * The number of times that ONTAP attempts to
     * generate a minicore by using the
     * coresize and minfree specified
     * in the current coredump policy.
     *
     * @param coredumpAttempts the coredumpAttempts to set
     */
    public CoredumpConfigInfo withCoredumpAttempts(Long coredumpAttempts) {
        this.coredumpAttempts = coredumpAttempts;
        return this;
    }

    /**
     * This field indicates whether sparsecore is enabled in current coredump
     * policy.
     *
     * @param sparsecoreEnabled the sparsecoreEnabled to set
     */
    @Element("is-sparsecore-enabled")
    @Type("boolean")
    @Optional
    public void setSparsecoreEnabled(Boolean sparsecoreEnabled) {
        this.sparsecoreEnabled = sparsecoreEnabled;
    }

    /**
     * This field indicates whether sparsecore is enabled in current coredump
     * policy.
     *
     * @return the sparsecoreEnabled
     */
    public Boolean isSparsecoreEnabled() {
        // Returns a boxed Boolean that may be null, so unboxing it directly throws
        // NullPointerException when the element was absent.
        return sparsecoreEnabled;
    }

    /**
     * This field indicates whether sparsecore is enabled in current coredump
     * policy.
     *
     * @param sparsecoreEnabled the sparsecoreEnabled to set
     */
    public CoredumpConfigInfo withSparsecoreEnabled(Boolean sparsecoreEnabled) {
        this.sparsecoreEnabled = sparsecoreEnabled;
        return this;
    }

    /**
     * This field indicates the amount of free space
     * that must be left on the SP or the diagnostic
     * SPool after a coredump.
     *
     * @param minFree the minFree to set
     */
    @Element("min-free")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMinFree(Long minFree) {
        this.minFree = minFree;
    }

    /**
     * This field indicates the amount of free space
     * that must be left on the SP or the diagnostic
     * SPool after a coredump.
     *
     * @return the minFree
     */
    public Long getMinFree() {
        return minFree;
    }

    /**
     * This field indicates the amount of free space
     * that must be left on the SP or the diagnostic
     * SPool after a coredump.
     *
     * @param minFree the minFree to set
     */
    public CoredumpConfigInfo withMinFree(Long minFree) {
        this.minFree = minFree;
        return this;
    }

    /**
     * The name of the node for which the coredump configuration is to
     * be displayed.
     *
     * @param nodeName the nodeName to set
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * The name of the node for which the coredump configuration is to
     * be displayed.
     *
     * @return the nodeName
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * The name of the node for which the coredump configuration is to
     * be displayed.
     *
     * @param nodeName the nodeName to set
     */
    public CoredumpConfigInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * The number of times that ONTAP attempts to perform a coredump
     * save to the host spool device specified in the
     * current coredump policy.
     *
     * @param saveAttempts the saveAttempts to set
     */
    @Element("save-attempts")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSaveAttempts(Long saveAttempts) {
        this.saveAttempts = saveAttempts;
    }

    /**
     * The number of times that ONTAP attempts to perform a coredump
     * save to the host spool device specified in the
     * current coredump policy.
     *
     * @return the saveAttempts
     */
    public Long getSaveAttempts() {
        return saveAttempts;
    }

    /**
     * The number of times that ONTAP attempts to perform a coredump
     * save to the host spool device specified in the
     * current coredump policy.
     *
     * @param saveAttempts the saveAttempts to set
     */
    public CoredumpConfigInfo withSaveAttempts(Long saveAttempts) {
        this.saveAttempts = saveAttempts;
        return this;
    }

    /**
     * This field indicates whether coredump save onstartup is enabled
     * in the current coredump policy.
     *
     * @param saveOnstartup the saveOnstartup to set
     */
    @Element("save-onstartup")
    @Type("boolean")
    @Optional
    public void setSaveOnstartup(Boolean saveOnstartup) {
        this.saveOnstartup = saveOnstartup;
    }

    /**
     * This field indicates whether coredump save onstartup is enabled
     * in the current coredump policy.
     *
     * @return the saveOnstartup
     */
    public Boolean isSaveOnstartup() {
        // May return null; unboxing it directly fails when save-onstartup was not reported.
        return saveOnstartup;
    }

    /**
     * This field indicates whether coredump save onstartup is enabled
     * in the current coredump policy.
     *
     * @param saveOnstartup the saveOnstartup to set
     */
    public CoredumpConfigInfo withSaveOnstartup(Boolean saveOnstartup) {
        this.saveOnstartup = saveOnstartup;
        return this;
    }

    /**
     * The LIF address and destination file path to which the coredump is
     * to be uploaded.
     *
     * @param uploadLocation the uploadLocation to set
     */
    @Element("upload-location")
    @Type("string")
    @Optional
    public void setUploadLocation(String uploadLocation) {
        this.uploadLocation = uploadLocation;
    }

    /**
     * The LIF address and destination file path to which the coredump is
     * to be uploaded.
     *
     * @return the uploadLocation
     */
    public String getUploadLocation() {
        return uploadLocation;
    }

    /**
     * The LIF address and destination file path to which the coredump is
     * to be uploaded.
     *
     * @param uploadLocation the uploadLocation to set
     */
    public CoredumpConfigInfo withUploadLocation(String uploadLocation) {
        this.uploadLocation = uploadLocation;
        return this;
    }

    /**
     * Equality covers all seven fields, so a partly filled object used as a query or
     * desired-attributes is equal only to one with exactly the same null pattern.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CoredumpConfigInfo)) {
            return false;
        }

        CoredumpConfigInfo rhs = (CoredumpConfigInfo) obj;

        return new EqualsBuilder().append(coredumpAttempts, rhs.coredumpAttempts)
                .append(sparsecoreEnabled, rhs.sparsecoreEnabled).append(minFree, rhs.minFree)
                .append(nodeName, rhs.nodeName).append(saveAttempts, rhs.saveAttempts)
                .append(saveOnstartup, rhs.saveOnstartup).append(uploadLocation, rhs.uploadLocation)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals so that equal objects always produce equal hash
        // codes.
        return new HashCodeBuilder().append(coredumpAttempts).append(sparsecoreEnabled).append(minFree)
                .append(nodeName).append(saveAttempts).append(saveOnstartup).append(uploadLocation).toHashCode();
    }
}
