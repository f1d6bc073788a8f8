/*
 * Holds the output of volume-space-list-info-iter-next: a records count and the batch of
 * VolSpaceInfo entries returned. It implements IterNextAPIResponse with VolSpaceInfo as the record
 * type. getRecordList and setRecordList expose the vol-space-infos list under that interface's
 * generic names, and they read and write the same field as the named accessors. Equality and
 * hashing cover both the count and the list.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-space-list-info-iter-next")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
public class VolumeSpaceListInfoIterNextResponse implements IterNextAPIResponse<VolumeSpaceListInfoIterNextRequest, VolSpaceInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Set independently of volSpaceInfos; nothing here derives it from the list's size.
	 */
	private Integer records;

	/**
	 * The setter and the list-taking with- method store the caller's list itself, so later changes
	 * to that list show through here.
	 */
	private List<VolSpaceInfo> volSpaceInfos;

	public VolumeSpaceListInfoIterNextResponse() {
		super();
	}

	@Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return records;
    }

    public VolumeSpaceListInfoIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

	@Output("vol-space-infos")
    @Type("vol-space-info[]")
    public void setVolSpaceInfos(List<VolSpaceInfo> volSpaceInfos) {
        this.volSpaceInfos = volSpaceInfos;
    }

    public List<VolSpaceInfo> getVolSpaceInfos() {
        return volSpaceInfos;
    }

    public VolumeSpaceListInfoIterNextResponse withVolSpaceInfos(List<VolSpaceInfo> volSpaceInfos) {
        this.volSpaceInfos = volSpaceInfos;
        return this;
    }

    public VolumeSpaceListInfoIterNextResponse withVolSpaceInfos(VolSpaceInfo...volSpaceInfos) {
        // Arrays.asList only gives a fixed-size view over the varargs array. Copying it into an
        // ArrayList makes the stored list resizable and separate from that array. Calling with no
        // arguments stores an empty list, not null.
        this.volSpaceInfos = new ArrayList<VolSpaceInfo>(Arrays.asList(volSpaceInfos));
        return this;
    }

	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if ((obj instanceof VolumeSpaceListInfoIterNextResponse) == false) {
			return false;
		}
		VolumeSpaceListInfoIterNextResponse that = (VolumeSpaceListInfoIterNextResponse) obj;
		// The lists are compared through List.equals, element by element in order, using each
		// VolSpaceInfo's equals.
		return new EqualsBuilder().append(this.records, that.records).append(this.volSpaceInfos, that.volSpaceInfos).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(records).append(volSpaceInfos).toHashCode();
	}

	public List<VolSpaceInfo> getRecordList() {
		// Delegates to the getter, so the generic record accessor and the named one always return
		// the same list.
		return getVolSpaceInfos();
	}

	public void setRecordList(List<VolSpaceInfo> records) {
		// The parameter named records is the list, not the records count field, which this leaves
		// unchanged.
		setVolSpaceInfos(records);
	}
}
