package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
Preset object
 * 
A preset is a template containing a performance object and a set of counters that will be measured to be used as input to create instances that will correspond to the custom objects.
*/

@Typedef("preset-info")
public class PresetInfo implements Serializable {

	private static final long serialVersionUID = 1L;
    private String comment;
    /**
     * A Long so that the full unsigned 32-bit range fits: 0 up to 4294967295.
     */
    private Long generationId;
    /**
     * Each Boolean may be null when the element is absent; callers must check for null before
     * unboxing, or they get a NullPointerException.
     */
    private Boolean archiveEnabled;
    /**
     * A Boolean, where null means the element was not reported and is neither read-only nor
     * modifiable.
     */
    private Boolean readOnly;
    private String preset;
    private String privilege;
    private String uuid;

    /**
     * Detailed description for the Preset object, including information about its purpose, why it was created, etc.
     * <br>
     * constraint: maxLength=255, minLength=0
     * @param comment
     */
    @Element("comment")
    @Type("string")
    @Optional
    @Range(min = "0", max = "255")
    public void setComment(final String comment) {
        this.comment = comment;
    }

    /**
     * Detailed description for the Preset object, including information about its purpose, why it was created, etc.
     * <br>
     * constraint: maxLength=255, minLength=0
     * @return - comment
     */
    public String getComment() {
        return this.comment;
    }
    public PresetInfo withComment(String comment){
        this.comment = comment;
        return this;
    }

    /**
     * Unique identifier for the Generation of the preset. Change in configuration of counters will result in generation id update.
     * <br>
     * constraint: maxValue=4294967295, minValue=0
     * @param generationId
     */
    @Element("generation-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setGenerationId(final Long generationId) {
        this.generationId = generationId;
    }

    /**
     * Unique identifier for the Generation of the preset. Change in configuration of counters will result in generation id update.
     * <br>
     * constraint: maxValue=4294967295, minValue=0
     * @return - generation id
     */
    public Long getGenerationId() {
        return this.generationId;
    }
    public PresetInfo withGenerationId(Long generationId){
        this.generationId = generationId;
        return this;
    }

    /**
     * true if Preset is enabled on archive, false otherwise.
     * @param archiveEnabled
     */
    @Element("is-archive-enabled")
    @Type("boolean")
    @Optional
    public void setArchiveEnabled(final Boolean archiveEnabled) {
        this.archiveEnabled = archiveEnabled;
    }

    /**
     * true if Preset is enabled on archive, false otherwise.
     * @return 
     */
    public Boolean isArchiveEnabled() {
        // Returns the wrapper; an unboxing use such as if (isArchiveEnabled()) throws when the
        // value is null.
        return this.archiveEnabled;
    }
    public PresetInfo withArchiveEnabled(Boolean archiveEnabled){
        this.archiveEnabled = archiveEnabled;
        return this;
    }

    /**
     * true if Preset is read-only and false if it can be modified.
     * @param readOnly
     */
    @Element("is-read-only")
    @Type("boolean")
    @Optional
    public void setReadOnly(final Boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * true if Preset is read-only and false if it can be modified.
     * @return - read only
     */
    public Boolean isReadOnly() {
        // May return null; Boolean.TRUE.equals(isReadOnly()) gives false for both null and false.
        return this.readOnly;
    }
    public PresetInfo withReadOnly(Boolean readOnly){
        this.readOnly = readOnly;
        return this;
    }

    /**
     * The name of the preset to create this performance object.
     * <br>
     * constraint: maxLength=255, minLength=0
     * @param preset
     */
    @Element("preset")
    @Type("string")
    @Optional
    @Range(min = "0", max = "255")
    public void setPreset(final String preset) {
        this.preset = preset;
    }

    /**
     * The name of the preset to create this performance object.
     * <br>
     * constraint: maxLength=255, minLength=0
     * @return - name
     */
    public String getPreset() {
        return this.preset;
    }
    public PresetInfo withPreset(String preset){
        this.preset = preset;
        return this;
    }

    /**
     * Minimum Privilege required to use the Preset.
     * @param privilege
     */
    @Element("privilege")
    @Type("privilege-level")
    @Optional
    public void setPrivilege(final String privilege) {
        this.privilege = privilege;
    }

    /**
     * Minimum Privilege required to use the Preset.
     * @return - privilege
     */
    public String getPrivilege() {
        return this.privilege;
    }
    public PresetInfo withPrivilege(String privilege){
        this.privilege = privilege;
        return this;
    }

    /**
     * Unique identifier of the preset.
     * @param uuid
     */
    @Element("uuid")
    @Type("uuid")
    @Optional
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    /**
     * Unique identifier of the preset.
     * @return  - uuid
     */
    public String getUuid() {
        return this.uuid;
    }
    public PresetInfo withUuid(String uuid){
        this.uuid = uuid;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PresetInfo)) {
            return false;
        }
        PresetInfo rhs = ((PresetInfo) obj);
        // All seven fields take part, including uuid, so the same preset seen with a different
        // generationId compares unequal.
        return new EqualsBuilder().append(this.comment, rhs.comment).append(this.generationId, rhs.generationId).append(this.archiveEnabled, rhs.archiveEnabled).append(this.readOnly, rhs.readOnly).append(this.preset, rhs.preset).append(this.privilege, rhs.privilege).append(this.uuid, rhs.uuid).isEquals();
    }

    @Override
    public int hashCode() {
        // Mirrors the field set and order of equals, so equal objects hash alike.
        return new HashCodeBuilder().append(this.comment).append(this.generationId).append(this.archiveEnabled).append(this.readOnly).append(this.preset).append(this.privilege).append(this.uuid).toHashCode();
    }
}
