package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Sample Information
 */
@Typedef("sample-info")
public class SampleInfo implements Serializable {
	/**
	 * Serialized form covers all sixteen fields, including the DateTime values.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * counter, instance and object are lists because the elements repeat, and counter names may
	 * contain wildcards.
	 */
	private List<String> counter;
	private Long duration;
	private String errorDescription;
	private String filter;
	private List<String> instance;
	/**
	 * Long because the declared range reaches 2^32-1; per its doc, unset means sample all
	 * instances.
	 */
	private Long max;
	private List<String> object;
	private String privilege;
	private String sampleId;
	private String sampleStatus;
	private String sampleType;
	private String sortKey;
	private String sortOrder;
	/**
	 * Held as DateTime even though the element is typed integer with range 0..2^31-1, which marks
	 * the limit of a signed 32-bit seconds value.
	 */
	private DateTime startTime;
	/**
	 * Per its doc, zero on the wire marks a manual stop, not an epoch time.
	 */
	private DateTime stopTime;
	private String vserver;


	@Element("counter")
	@Type("string[]")
	@Optional
	public void setCounter(List<String> value) {
		// Stored by reference; later changes to the caller's list show through.
		this.counter = value;
	}
	
	public List<String> getCounter() {
		return counter;
	}
	
	public SampleInfo withCounter(List<String> value) {
		this.counter = value;
		return this;
	}

	public SampleInfo withCounter(String... value) {
		// Copied into a resizable ArrayList, unlike the backing list from Arrays.asList; no
		// arguments give an empty list.
		this.counter = new ArrayList<String>(Arrays.asList(value));
		return this;
	}


	/**
	 * Duration of the sample being created in milliseconds. [min=0, max=2^32-1]
	 */
	@Element("duration")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setDuration(Long value) {
		// Milliseconds per its doc; the 0..2^32-1 range is not checked.
		this.duration = value;
	}


	/**
	 * Duration of the sample being created in milliseconds. [min=0, max=2^32-1]
	 */
	public Long getDuration() {
		return duration;
	}


	/**
	 * Duration of the sample being created in milliseconds. [min=0, max=2^32-1]
	 */
	public SampleInfo withDuration (Long value) {
		this.duration = value;
		return this;
	}


	/**
	 * Error Description in case the sample collection fails
	 */
	@Element("error-description")
	@Type("string")
	@Optional
	public void setErrorDescription(String value) {
		this.errorDescription = value;
	}


	/**
	 * Error Description in case the sample collection fails
	 */
	public String getErrorDescription() {
		return errorDescription;
	}


	/**
	 * Error Description in case the sample collection fails
	 */
	public SampleInfo withErrorDescription (String value) {
		this.errorDescription = value;
		return this;
	}


	/**
	 * Counter filter expression
	 */
	@Element("filter")
	@Type("string")
	@Optional
	public void setFilter(String value) {
		this.filter = value;
	}


	/**
	 * Counter filter expression
	 */
	public String getFilter() {
		return filter;
	}


	/**
	 * Counter filter expression
	 */
	public SampleInfo withFilter (String value) {
		this.filter = value;
		return this;
	}

	@Element("instance")
	@Type("string[]")
	@Optional
	public void setInstance(List<String> value) {
		this.instance = value;
	}
	
	public List<String> getInstance() {
		return instance;
	}
	
	public SampleInfo withInstance(List<String> value) {
		this.instance = value;
		return this;
	}

	public SampleInfo withInstance(String... value) {
		// Same copy rule as withCounter(String...).
		this.instance = new ArrayList<String>(Arrays.asList(value));
		return this;
	}


	/**
	 * Max number of instances to sample (default is all) [min=0, max=2^32-1]
	 */
	@Element("max")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMax(Long value) {
		// Value 0 falls inside the declared range; its meaning is not defined here.
		this.max = value;
	}


	/**
	 * Max number of instances to sample (default is all) [min=0, max=2^32-1]
	 */
	public Long getMax() {
		return max;
	}


	/**
	 * Max number of instances to sample (default is all) [min=0, max=2^32-1]
	 */
	public SampleInfo withMax (Long value) {
		this.max = value;
		return this;
	}

	@Element("object")
	@Type("string[]")
	@Optional
	public void setObject(List<String> value) {
		this.object = value;
	}
	
	public List<String> getObject() {
		return object;
	}
	
	public SampleInfo withObject(List<String> value) {
		this.object = value;
		return this;
	}

	public SampleInfo withObject(String... value) {
		// Same copy rule as withCounter(String...).
		this.object = new ArrayList<String>(Arrays.asList(value));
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
	
	public SampleInfo withPrivilege(String value) {
		this.privilege = value;
		return this;
	}


	/**
	 * ID of the sample. If specified by input, generates a unique sample name. Max Length 100.
	 * <p>
	 * max length:[min=1, max=100]
	 * </p>
	 */
	@Element("sample-id")
	@Type("string")
	@Optional
	@Range(min = "1", max = "100")
	public void setSampleId(String value) {
		// Declared length 1..100, so an empty string falls outside the range, though nothing here
		// rejects it.
		this.sampleId = value;
	}


	/**
	 * ID of the sample. If specified by input, generates a unique sample name. Max Length 100.
	 * <p>
	 * max length:[min=1, max=100]
	 * </p>
	 */
	public String getSampleId() {
		return sampleId;
	}


	/**
	 * ID of the sample. If specified by input, generates a unique sample name. Max Length 100.
	 * <p>
	 * max length:[min=1, max=100]
	 * </p>
	 */
	public SampleInfo withSampleId (String value) {
		this.sampleId = value;
		return this;
	}


	/**
	 * Sample status. Unsuccessful samples will be returned if details is input as true.
	 */
	@Element("sample-status")
	@Type("sample-status")
	@Optional
	@Internable
	public void setSampleStatus(String value) {
		// Marked @Internable, like sampleType and sortOrder, since these fields take values from
		// small fixed sets.
		this.sampleStatus = value;
	}


	/**
	 * Sample status. Unsuccessful samples will be returned if details is input as true.
	 */
	public String getSampleStatus() {
		return sampleStatus;
	}


	/**
	 * Sample status. Unsuccessful samples will be returned if details is input as true.
	 */
	public SampleInfo withSampleStatus (String value) {
		this.sampleStatus = value;
		return this;
	}


	@Element("sample-type")
	@Type("sample-type")
	@Optional
	@Internable
	public void setSampleType(String value) {
		this.sampleType = value;
	}


	public String getSampleType() {
		return sampleType;
	}


	public SampleInfo withSampleType (String value) {
		this.sampleType = value;
		return this;
	}


	/**
	 * Name of the counter used to sort instances (* for all)
	 */
	@Element("sort-key")
	@Type("string")
	@Optional
	public void setSortKey(String value) {
		this.sortKey = value;
	}


	/**
	 * Name of the counter used to sort instances (* for all)
	 */
	public String getSortKey() {
		return sortKey;
	}


	/**
	 * Name of the counter used to sort instances (* for all)
	 */
	public SampleInfo withSortKey (String value) {
		this.sortKey = value;
		return this;
	}


	/**
	 * Actual direction of sorting.
	 */
	@Element("sort-order")
	@Type("sort-order")
	@Optional
	@Internable
	public void setSortOrder(String value) {
		this.sortOrder = value;
	}


	/**
	 * Actual direction of sorting.
	 */
	public String getSortOrder() {
		return sortOrder;
	}


	/**
	 * Actual direction of sorting.
	 */
	public SampleInfo withSortOrder (String value) {
		this.sortOrder = value;
		return this;
	}


	/**
	 * Time when the sample was started, Value in date format. [min=0, max=2^31-1]
	 */
	@Element("start-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setStartTime(DateTime value) {
		// Stored as given; nothing here converts it or checks it against the integer range.
		this.startTime = value;
	}


	/**
	 * Time when the sample was started, Value in date format. [min=0, max=2^31-1]
	 */
	public DateTime getStartTime() {
		return startTime;

	}


	/**
	 * Time when the sample was started, Value in date format. [min=0, max=2^31-1]
	 */
	public SampleInfo withStartTime (DateTime value) {
		this.startTime = value;
		return this;
	}


	/**
	 * Time when sampling was stopped (zero if manual stop) [min=0, max=2^31-1]
	 */
	@Element("stop-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setStopTime(DateTime value) {
		// Stored as given; no ordering against startTime is enforced.
		this.stopTime = value;
	}


	/**
	 * Time when sampling was stopped (zero if manual stop) [min=0, max=2^31-1]
	 */
	public DateTime getStopTime() {
		return stopTime;

	}


	/**
	 * Time when sampling was stopped (zero if manual stop) [min=0, max=2^31-1]
	 */
	public SampleInfo withStopTime (DateTime value) {
		this.stopTime = value;
		return this;
	}


	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String value) {
		this.vserver = value;
	}
	
	public String getVserver() {
		return vserver;
	}
	
	public SampleInfo withVserver(String value) {
		this.vserver = value;
		return this;
	}


	/**
	 * List fields compare element by element with order significant; DateTime compares instant and
	 * chronology, so equal instants in different zones are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SampleInfo)) {
			return false;
		}
		SampleInfo rhs = (SampleInfo)obj;
		return new EqualsBuilder()
				.append(counter, rhs.counter)
				.append(duration, rhs.duration)
				.append(errorDescription, rhs.errorDescription)
				.append(filter, rhs.filter)
				.append(instance, rhs.instance)
				.append(max, rhs.max)
				.append(object, rhs.object)
				.append(privilege, rhs.privilege)
				.append(sampleId, rhs.sampleId)
				.append(sampleStatus, rhs.sampleStatus)
				.append(sampleType, rhs.sampleType)
				.append(sortKey, rhs.sortKey)
				.append(sortOrder, rhs.sortOrder)
				.append(startTime, rhs.startTime)
				.append(stopTime, rhs.stopTime)
				.append(vserver, rhs.vserver)
				.isEquals();
	}
	
	/**
	 * Same sixteen fields and order as equals, which keeps hashing consistent with equality.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(counter)
			.append(duration)
			.append(errorDescription)
			.append(filter)
			.append(instance)
			.append(max)
			.append(object)
			.append(privilege)
			.append(sampleId)
			.append(sampleStatus)
			.append(sampleType)
			.append(sortKey)
			.append(sortOrder)
			.append(startTime)
			.append(stopTime)
			.append(vserver)
			.toHashCode();
	}
}
