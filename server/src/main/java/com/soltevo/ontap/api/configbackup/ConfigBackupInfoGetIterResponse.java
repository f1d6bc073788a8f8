/*
 * Holds the reply to the config-backup-info-get-iter call: a list of ConfigBackupInfoType records,
 * a next-tag string and a record count. Each of the three is declared through the @Output
 * annotation on its setter. Every property has a plain setter, a getter and a fluent with-method
 * that returns this, so a reply can be built in one chained expression. equals and hashCode cover
 * the same three fields in the same order, which keeps the two consistent.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ConfigBackupInfoGetIterResponse
    implements GetIterAPIResponse<ConfigBackupInfoGetIterRequest,ConfigBackupInfoType>, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until set. The List overload of withAttributesList stores the caller's list itself, so
	 * later changes made through that reference show up here.
	 */
	private List<ConfigBackupInfoType> attributesList;
	private String nextTag;
	private Integer numRecords;
	

	@Output("attributes-list")
	@Type("config-backup-info-type[]")
	@Optional
    public void setAttributesList(List<ConfigBackupInfoType> attributesList) {
		this.attributesList = attributesList;
	}
	public List<ConfigBackupInfoType> getAttributesList() {
		return this.attributesList;
	}
	public ConfigBackupInfoGetIterResponse withAttributesList(List<ConfigBackupInfoType> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Copies the varargs into a new ArrayList, so the stored list can grow and shrink, unlike the
	 * fixed-size view from Arrays.asList. Called with no arguments, it stores an empty list rather
	 * than null.
	 */
	public ConfigBackupInfoGetIterResponse withAttributesList(ConfigBackupInfoType... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	
	
	@Output("next-tag")
	@Type("string")
	@Optional
    public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public ConfigBackupInfoGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	
	/**
	 * The 0 to 100 range is declared on the annotation only. The setter stores any value,
	 * including null or a count that differs from the size of attributesList.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",  max="100" )
    public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public ConfigBackupInfoGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	

        @Override
	public boolean equals (Object obj) {
	    if (obj == this) return true;

	    if (!(obj instanceof ConfigBackupInfoGetIterResponse)) {
	        return false;
	    }

	    ConfigBackupInfoGetIterResponse that = (ConfigBackupInfoGetIterResponse) obj;
	    // EqualsBuilder compares each pair null-safely with equals, so two replies with null lists
	    // and the same tag and count are equal. Because of the instanceof check, an instance of a
	    // subclass can also compare equal.
	    return new EqualsBuilder().append(this.attributesList, that.attributesList)
.append(this.nextTag, that.nextTag)
.append(this.numRecords, that.numRecords)
				      .isEquals();
	}

        @Override
	public int hashCode () {
	    return new HashCodeBuilder().append(this.attributesList)
.append(this.nextTag)
.append(this.numRecords)
				      .toHashCode();
	}
}
