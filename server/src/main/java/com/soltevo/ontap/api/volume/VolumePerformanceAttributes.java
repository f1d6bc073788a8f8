/*
 * Carries seven optional settings for a volume: three Strings, three Booleans and one Integer,
 * each with an annotated setter, a getter and a chaining with-method. Boolean getters are named
 * is... yet return boxed Boolean, so an unset value comes back null. equals and hashCode compare
 * all seven fields, so instances behave as values while unchanged.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-performance-attributes")
public class VolumePerformanceAttributes implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Held as a String rather than a Boolean, so equality here is text comparison of whatever was
	 * stored.
	 */
	private String extentEnabled;
	private Boolean fcDelegsEnabled;
	private Boolean atimeUpdateEnabled;
	private Integer maxWriteAllocBlocks;
	private Boolean minimalReadAhead;
	private String readRealloc;
	private String singleInstanceDataLogging;

	@Element("extent-enabled")
	@Type("string")
	@Optional
	public void setExtentEnabled(String extentEnabled) {
		this.extentEnabled = extentEnabled;
	}

	public String getExtentEnabled() {
		return extentEnabled;
	}

	public VolumePerformanceAttributes withExtentEnabled(String extentEnabled) {
		this.extentEnabled = extentEnabled;
		return this;
	}

	@Element("fc-delegs-enabled")
	@Type("boolean")
	@Optional
	public void setFcDelegsEnabled(Boolean fcDelegsEnabled) {
		this.fcDelegsEnabled = fcDelegsEnabled;
	}

	/**
	 * Returns a boxed value; assigning it to a primitive boolean when nothing was set throws
	 * NullPointerException.
	 */
	public Boolean isFcDelegsEnabled() {
		return fcDelegsEnabled;
	}

	public VolumePerformanceAttributes withFcDelegsEnabled(Boolean fcDelegsEnabled) {
		this.fcDelegsEnabled = fcDelegsEnabled;
		return this;
	}

	/**
	 * The element name keeps the "is-" prefix while the field and its accessors drop it.
	 */
	@Element("is-atime-update-enabled")
	@Type("boolean")
	@Optional
	public void setAtimeUpdateEnabled(Boolean atimeUpdateEnabled) {
		this.atimeUpdateEnabled = atimeUpdateEnabled;
	}

	public Boolean isAtimeUpdateEnabled() {
		return atimeUpdateEnabled;
	}

	public VolumePerformanceAttributes withAtimeUpdateEnabled(Boolean atimeUpdateEnabled) {
		this.atimeUpdateEnabled = atimeUpdateEnabled;
		return this;
	}

	/**
	 * The 0 to 2048 bound is declared only in the annotation; the setter stores any Integer,
	 * including null or a negative number, unchanged.
	 */
	@Element("max-write-alloc-blocks")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2048")
	public void setMaxWriteAllocBlocks(Integer maxWriteAllocBlocks) {
		this.maxWriteAllocBlocks = maxWriteAllocBlocks;
	}

	public Integer getMaxWriteAllocBlocks() {
		return maxWriteAllocBlocks;
	}

	public VolumePerformanceAttributes withMaxWriteAllocBlocks(Integer maxWriteAllocBlocks) {
		this.maxWriteAllocBlocks = maxWriteAllocBlocks;
		return this;
	}

	@Element("minimal-read-ahead")
	@Type("boolean")
	@Optional
	public void setMinimalReadAhead(Boolean minimalReadAhead) {
		this.minimalReadAhead = minimalReadAhead;
	}

	public Boolean isMinimalReadAhead() {
		return minimalReadAhead;
	}

	public VolumePerformanceAttributes withMinimalReadAhead(Boolean minimalReadAhead) {
		this.minimalReadAhead = minimalReadAhead;
		return this;
	}

	@Element("read-realloc")
	@Type("string")
	@Optional
	public void setReadRealloc(String readRealloc) {
		this.readRealloc = readRealloc;
	}

	public String getReadRealloc() {
		return readRealloc;
	}

	public VolumePerformanceAttributes withReadRealloc(String readRealloc) {
		this.readRealloc = readRealloc;
		return this;
	}

	@Element("single-instance-data-logging")
	@Type("string")
	@Optional
	@Internable
	public void setSingleInstanceDataLogging(String singleInstanceDataLogging) {
		this.singleInstanceDataLogging = singleInstanceDataLogging;
	}

	public String getSingleInstanceDataLogging() {
		return singleInstanceDataLogging;
	}

	public VolumePerformanceAttributes withSingleInstanceDataLogging(String singleInstanceDataLogging) {
		this.singleInstanceDataLogging = singleInstanceDataLogging;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumePerformanceAttributes)) {
			return false;
		}

		VolumePerformanceAttributes that = (VolumePerformanceAttributes) obj;
		// Each of the seven pairs is compared null-safely with equals; a null Boolean does not
		// match Boolean.FALSE.
		return new EqualsBuilder()
			.append(this.extentEnabled, that.extentEnabled)
			.append(this.fcDelegsEnabled, that.fcDelegsEnabled)
			.append(this.atimeUpdateEnabled, that.atimeUpdateEnabled)
			.append(this.maxWriteAllocBlocks, that.maxWriteAllocBlocks)
			.append(this.minimalReadAhead, that.minimalReadAhead)
			.append(this.readRealloc, that.readRealloc)
			.append(this.singleInstanceDataLogging, that.singleInstanceDataLogging)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Same fields in the same order as equals; with all seven null the hash is 17 multiplied
		// by 37 seven times, wrapping on int overflow.
		return new HashCodeBuilder()
			.append(this.extentEnabled)
			.append(this.fcDelegsEnabled)
			.append(this.atimeUpdateEnabled)
			.append(this.maxWriteAllocBlocks)
			.append(this.minimalReadAhead)
			.append(this.readRealloc)
			.append(this.singleInstanceDataLogging)
			.toHashCode();
	}
}
