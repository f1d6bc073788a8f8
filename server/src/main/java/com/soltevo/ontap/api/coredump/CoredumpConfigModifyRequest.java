package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the attributes of a coredump configuration.
 */

@Api("coredump-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpConfigModifyRequest implements APIRequest<CoredumpConfigModifyResponse>, Serializable {

    // Shared serial version; change it only when the serialized form of this request changes.
    private static final long serialVersionUID = 1L;

    // Long because the declared range goes to 2^32-1; null leaves the attempt count out of the
    // request.
    private Long coredumpAttempts;
    // Bound to the is-sparsecore-enabled element; the field and accessor names drop the is-
    // prefix.
    private Boolean sparsecoreEnabled;
    // Held in bytes; the range runs to 2^63-1, which is exactly Long.MAX_VALUE, so every
    // non-negative long is allowed.
    private Long minFree;
    // The only input here without @Optional, so it is expected to be set; nothing in this class
    // enforces that.
    private String nodeName;
    private Long saveAttempts;
    private Boolean saveOnstartup;
    private String uploadLocation;

    /**
     * Set the coredump-attempts field of the request.
     * <br>
     * The maximum number of attempts to create the coredump upon failure.
     * 
     * @param coredumpAttempts
     *            coredumpAttempts of public type {@link java.lang.Long}  
     */
    @Input("coredump-attempts")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setCoredumpAttempts(Long coredumpAttempts) {
        // No range check; a negative value is stored and only the annotation states the minimum of
        // 0.
        this.coredumpAttempts = coredumpAttempts;
    }

    /**
     * Get the coredump-attempts field of the request.
     * <br>
     * The maximum number of attempts to create the coredump upon failure.
     * @return coredumpAttempts of public type {@link java.lang.Long}  
     */
    public Long getCoredumpAttempts() {
        return coredumpAttempts;
    }

    /**
     * Set the coredump-attempts field of the request. 
     * <br>
     * The maximum number of attempts to create the coredump upon failure.
     * 
     * @param coredumpAttempts 
     *            value to be set of public type {@link java.lang.Long} 
     * @return itself 
     */
    public  CoredumpConfigModifyRequest withCoredumpAttempts(Long coredumpAttempts) {
        this.coredumpAttempts = coredumpAttempts;
        return this;
    }

    /**
     * Set the is-sparsecore-enabled field of the request.
     * <br>
     * Enable Sparse Core Files.
     * 
     * @param sparsecoreEnabled
     *            sparsecoreEnabled of public type {@link java.lang.Boolean}  
     */
    @Input("is-sparsecore-enabled")
    @Type("boolean")
    @Optional
    public void setSparsecoreEnabled(Boolean sparsecoreEnabled) {
        this.sparsecoreEnabled = sparsecoreEnabled;
    }

    /**
     * Get the is-sparsecore-enabled field of the request.
     * <br>
     * Enable Sparse Core Files.
     * @return sparsecoreEnabled of public type {@link java.lang.Boolean}  
     */
    public Boolean isSparsecoreEnabled() {
        return sparsecoreEnabled;
    }

    /**
     * Set the is-sparsecore-enabled field of the request. 
     * <br>
     * Enable Sparse Core Files.
     * 
     * @param sparsecoreEnabled 
     *            value to be set of public type {@link java.lang.Boolean} 
     * @return itself 
     */
    public  CoredumpConfigModifyRequest withSparsecoreEnabled(Boolean sparsecoreEnabled) {
        this.sparsecoreEnabled = sparsecoreEnabled;
        return this;
    }

    /**
     * Set the min-free field of the request.
     * <br>
     * Minimum disk space, in bytes, that should be available on the local or mirrored file system.
     * 
     * @param minFree
     *            minFree of public type {@link java.lang.Long}  
     */
    @Input("min-free")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setMinFree(Long minFree) {
        this.minFree = minFree;
    }

    /**
     * Get the min-free field of the request.
     * <br>
     * Minimum disk space, in bytes, that should be available on the local or mirrored file system.
     * @return minFree of public type {@link java.lang.Long}  
     */
    public Long getMinFree() {
        return minFree;
    }

    /**
     * Set the min-free field of the request. 
     * <br>
     * Minimum disk space, in bytes, that should be available on the local or mirrored file system.
     * 
     * @param minFree 
     *            value to be set of public type {@link java.lang.Long} 
     * @return itself 
     */
    public  CoredumpConfigModifyRequest withMinFree(Long minFree) {
        this.minFree = minFree;
        return this;
    }

    /**
     * Set the node-name field of the request.
     * <br>
     * Name of the node for which the core needs to be saved.
     * 
     * @param nodeName
     *            nodeName of public type {@link java.lang.String}  
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        // Stored as given, including null or an empty string; this class does no validation.
        this.nodeName = nodeName;
    }

    /**
     * Get the node-name field of the request.
     * <br>
     * Name of the node for which the core needs to be saved.
     * @return nodeName of public type {@link java.lang.String}  
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * Set the node-name field of the request. 
     * <br>
     * Name of the node for which the core needs to be saved.
     * 
     * @param nodeName 
     *            value to be set of public type {@link java.lang.String} 
     * @return itself 
     */
    public  CoredumpConfigModifyRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Set the save-attempts field of the request.
     * <br>
     * The maximum number of attempts to save the coredump upon failure.
     * 
     * @param saveAttempts
     *            saveAttempts of public type {@link java.lang.Long}  
     */
    @Input("save-attempts")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSaveAttempts(Long saveAttempts) {
        this.saveAttempts = saveAttempts;
    }

    /**
     * Get the save-attempts field of the request.
     * <br>
     * The maximum number of attempts to save the coredump upon failure.
     * @return saveAttempts of public type {@link java.lang.Long}  
     */
    public Long getSaveAttempts() {
        return saveAttempts;
    }

    /**
     * Set the save-attempts field of the request. 
     * <br>
     * The maximum number of attempts to save the coredump upon failure.
     * 
     * @param saveAttempts 
     *            value to be set of public type {@link java.lang.Long} 
     * @return itself 
     */
    public  CoredumpConfigModifyRequest withSaveAttempts(Long saveAttempts) {
        this.saveAttempts = saveAttempts;
        return this;
    }

    /**
     * Set the save-onstartup field of the request.
     * <br>
     * Enable coredump save during next startup.
     * 
     * @param saveOnstartup
     *            saveOnstartup of public type {@link java.lang.Boolean}  
     */
    @Input("save-onstartup")
    @Type("boolean")
    @Optional
    public void setSaveOnstartup(Boolean saveOnstartup) {
        this.saveOnstartup = saveOnstartup;
    }

    /**
     * Get the save-onstartup field of the request.
     * <br>
     * Enable coredump save during next startup.
     * @return saveOnstartup of public type {@link java.lang.Boolean}  
     */
    public Boolean isSaveOnstartup() {
        return saveOnstartup;
    }

    /**
     * Set the save-onstartup field of the request. 
     * <br>
     * Enable coredump save during next startup.
     * 
     * @param saveOnstartup 
     *            value to be set of public type {@link java.lang.Boolean} 
     * @return itself 
     */
    public  CoredumpConfigModifyRequest withSaveOnstartup(Boolean saveOnstartup) {
        this.saveOnstartup = saveOnstartup;
        return this;
    }

    /**
     * Set the upload-location field of the request.
     * <br>
     * Destination URL used to upload the coredump after the successful save
     * 
     * @param uploadLocation
     *            uploadLocation of public type {@link java.lang.String}  
     */
    @Input("upload-location")
    @Type("string")
    @Optional
    public void setUploadLocation(String uploadLocation) {
        // Kept as a raw string; this class does not check that it is a well-formed URL.
        this.uploadLocation = uploadLocation;
    }

    /**
     * Get the upload-location field of the request.
     * <br>
     * Destination URL used to upload the coredump after the successful save
     * @return uploadLocation of public type {@link java.lang.String}  
     */
    public String getUploadLocation() {
        return uploadLocation;
    }

    /**
     * Set the upload-location field of the request. 
     * <br>
     * Destination URL used to upload the coredump after the successful save
     * 
     * @param uploadLocation 
     *            value to be set of public type {@link java.lang.String} 
     * @return itself 
     */
    public  CoredumpConfigModifyRequest withUploadLocation(String uploadLocation) {
        this.uploadLocation = uploadLocation;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CoredumpConfigModifyRequest)) {
            return false;
        }
        final CoredumpConfigModifyRequest other = (CoredumpConfigModifyRequest)obj;

        // Compares all seven inputs by value; nodeName counts like the rest.
        return new EqualsBuilder()
                .append(coredumpAttempts, other.coredumpAttempts)
                .append(sparsecoreEnabled, other.sparsecoreEnabled)
                .append(minFree, other.minFree)
                .append(nodeName, other.nodeName)
                .append(saveAttempts, other.saveAttempts)
                .append(saveOnstartup, other.saveOnstartup)
                .append(uploadLocation, other.uploadLocation)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares.
        return new HashCodeBuilder()
                .append(coredumpAttempts)
                .append(sparsecoreEnabled)
                .append(minFree)
                .append(nodeName)
                .append(saveAttempts)
                .append(saveOnstartup)
                .append(uploadLocation)
                .toHashCode();
    }
}
