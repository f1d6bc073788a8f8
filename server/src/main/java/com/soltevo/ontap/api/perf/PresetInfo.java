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
 * Preset Information
 */
@Typedef("preset-info")
public class PresetInfo implements Serializable {
	/**
	 * Serialized form covers all ten fields below.
	 */
	private static final long serialVersionUID = 1L;
	
	private String comment;
	/**
	 * Long timestamp; per its doc, 0 disables expiration, while null means the element is not
	 * sent.
	 */
	private Long expirationEndDate;
	/**
	 * Declared range 0..1440 minutes, so at most 24 hours, e.g. 90 is one and a half hours; the
	 * value is not checked here.
	 */
	private Integer expirationLength;
	/**
	 * Long rather than Integer because the declared range reaches 2^32-1, past Integer's maximum.
	 */
	private Long generationId;
	/**
	 * Boolean getters use the "is" prefix; a null value unboxes to a NullPointerException if read
	 * into a primitive boolean.
	 */
	private Boolean archiveEnabled;
	private Boolean readOnly;
	/**
	 * Per its doc, renaming excludes all other input elements, so callers set only this field for
	 * a rename.
	 */
	private String newName;
	private String preset;
	/**
	 * Plain String typed as privilege-level; any value is stored as given.
	 */
	private String privilege;
	private String uuid;


	/**
	 * <p>
	 * max length:[min=0, max=255]
	 * </p>
	 */
	@Element("comment")
	@Type("string")
	@Optional
	@Range(min = "0", max = "255")
	public void setComment(String value) {
		// Declared length limit 0..255 is not enforced here.
		this.comment = value;
	}


	/**
	 * <p>
	 * max length:[min=0, max=255]
	 * </p>
	 */
	public String getComment() {
		return comment;
	}


	/**
	 * <p>
	 * max length:[min=0, max=255]
	 * </p>
	 */
	public PresetInfo withComment (String value) {
		this.comment = value;
		return this;
	}


	/**
	 * Can also be used to disable expiration, by setting timestamp as 0. Default is disabled.
	 */
	@Element("expiration-end-date")
	@Type("datetime")
	@Optional
	public void setExpirationEndDate(Long value) {
		// No conversion is done here; the timestamp's unit is whatever the caller supplies.
		this.expirationEndDate = value;
	}


	/**
	 * Can also be used to disable expiration, by setting timestamp as 0. Default is disabled.
	 */
	public Long getExpirationEndDate() {
		return expirationEndDate;
	}


	/**
	 * Can also be used to disable expiration, by setting timestamp as 0. Default is disabled.
	 */
	public PresetInfo withExpirationEndDate (Long value) {
		this.expirationEndDate = value;
		return this;
	}


	/**
	 * Expiration length calculates the expiration time based on the start time. Only in minutes.
	 */
	@Element("expiration-length")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "1440")
	public void setExpirationLength(Integer value) {
		// Stored as given; values outside 0..1440 pass through unchecked.
		this.expirationLength = value;
	}


	/**
	 * Expiration length calculates the expiration time based on the start time. Only in minutes.
	 */
	public Integer getExpirationLength() {
		return expirationLength;
	}


	/**
	 * Expiration length calculates the expiration time based on the start time. Only in minutes.
	 */
	public PresetInfo withExpirationLength (Integer value) {
		this.expirationLength = value;
		return this;
	}


	@Element("generation-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setGenerationId(Long value) {
		// Stored as given; negative values are not rejected.
		this.generationId = value;
	}
	
	public Long getGenerationId() {
		return generationId;
	}
	
	public PresetInfo withGenerationId(Long value) {
		this.generationId = value;
		return this;
	}


	/**
	 * Archive data collected only if Archive is enabled.
	 */
	@Element("is-archive-enabled")
	@Type("boolean")
	@Optional
	public void setArchiveEnabled(Boolean value) {
		this.archiveEnabled = value;
	}


	/**
	 * Archive data collected only if Archive is enabled.
	 */
	public Boolean isArchiveEnabled() {
		// Returns null when the element was absent.
		return archiveEnabled;
	}


	/**
	 * Archive data collected only if Archive is enabled.
	 */
	public PresetInfo withArchiveEnabled (Boolean value) {
		this.archiveEnabled = value;
		return this;
	}
	

	@Element("is-read-only")
	@Type("boolean")
	@Optional
	public void setReadOnly(Boolean value) {
		this.readOnly = value;
	}
	
	public Boolean isReadOnly() {
		return readOnly;
	}
	
	public PresetInfo withReadOnly(Boolean value) {
		this.readOnly = value;
		return this;
	}


	/**
	 * New name of the preset object. When specified by input, no other input elements will be accepted. Use only to rename a preset object, with type in parameter.
	 * <p>
	 * max length:[min=0, max=255]
	 * </p>
	 */
	@Element("new-name")
	@Type("string")
	@Optional
	@Range(min = "0", max = "255")
	public void setNewName(String value) {
		// Length range 0..255 is not enforced here.
		this.newName = value;
	}


	/**
	 * New name of the preset object. When specified by input, no other input elements will be accepted. Use only to rename a preset object, with type in parameter.
	 * <p>
	 * max length:[min=0, max=255]
	 * </p>
	 */
	public String getNewName() {
		return newName;
	}


	/**
	 * New name of the preset object. When specified by input, no other input elements will be accepted. Use only to rename a preset object, with type in parameter.
	 * <p>
	 * max length:[min=0, max=255]
	 * </p>
	 */
	public PresetInfo withNewName (String value) {
		this.newName = value;
		return this;
	}


	/**
	 * Name of the preset. Fully qualified name of the preset.
	 * <p>
	 * max length:[min=0, max=255]
	 * </p>
	 */
	@Element("preset")
	@Type("string")
	@Optional
	@Range(min = "0", max = "255")
	public void setPreset(String value) {
		// Length range 0..255 is not enforced here.
		this.preset = value;
	}


	/**
	 * Name of the preset. Fully qualified name of the preset.
	 * <p>
	 * max length:[min=0, max=255]
	 * </p>
	 */
	public String getPreset() {
		return preset;
	}


	/**
	 * Name of the preset. Fully qualified name of the preset.
	 * <p>
	 * max length:[min=0, max=255]
	 * </p>
	 */
	public PresetInfo withPreset (String value) {
		this.preset = value;
		return this;
	}


	@Element("privilege")
	@Type("privilege-level")
	@Optional
	public void setPrivilege(String value) {
		this.privilege = value;
	}
	
	public String getPrivilege() {
		return privilege;
	}
	
	public PresetInfo withPrivilege(String value) {
		this.privilege = value;
		return this;
	}


	/**
	 * uuid to identify a Preset object.
	 */
	@Element("uuid")
	@Type("uuid")
	@Optional
	public void setUuid(String value) {
		// Stored as a plain String, with no format check.
		this.uuid = value;
	}


	/**
	 * uuid to identify a Preset object.
	 */
	public String getUuid() {
		return uuid;
	}


	/**
	 * uuid to identify a Preset object.
	 */
	public PresetInfo withUuid (String value) {
		this.uuid = value;
		return this;
	}


	/**
	 * All ten fields take part, so presets that differ only in comment or generationId are
	 * unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PresetInfo)) {
			return false;
		}
		PresetInfo rhs = (PresetInfo)obj;
		return new EqualsBuilder()
				.append(comment, rhs.comment)
				.append(expirationEndDate, rhs.expirationEndDate)
				.append(expirationLength, rhs.expirationLength)
				.append(generationId, rhs.generationId)
				.append(archiveEnabled, rhs.archiveEnabled)
				.append(readOnly, rhs.readOnly)
				.append(newName, rhs.newName)
				.append(preset, rhs.preset)
				.append(privilege, rhs.privilege)
				.append(uuid, rhs.uuid)
				.isEquals();
	}
	
	/**
	 * Same fields and order as equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(comment)
			.append(expirationEndDate)
			.append(expirationLength)
			.append(generationId)
			.append(archiveEnabled)
			.append(readOnly)
			.append(newName)
			.append(preset)
			.append(privilege)
			.append(uuid)
			.toHashCode();
	}
}
