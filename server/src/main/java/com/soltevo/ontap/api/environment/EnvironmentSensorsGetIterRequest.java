/*
 * A mutable bean holds the inputs of the sensor listing call. Each input has three methods: a
 * setter whose annotations give its element name and type, a getter, and a with-method. The
 * with-method sets the same field and returns this, so a whole request can be built in one chained
 * expression. The desiredAttributes and query inputs use EnvironmentSensorsInfo, the same type as
 * the records carried by the paired EnvironmentSensorsGetIterResponse. Equality and hashing cover
 * all eight inputs by value.
 */
package com.soltevo.ontap.api.environment;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The API name here matches the one on EnvironmentSensorsGetIterResponse, which names this class
 * as its request type.
 */
@Api("environment-sensors-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EnvironmentSensorsGetIterRequest implements GetIterAPIRequest<EnvironmentSensorsGetIterResponse, EnvironmentSensorsInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every input in this class is marked optional, and each field stays null until a setter or
	 * with-method assigns it.
	 */
	private EnvironmentSensorsInfo desiredAttributes;
	
	/**
	 * The setter and the with-method write the same field, so whichever of them is called last
	 * decides the stored value.
	 */
	@Override
	@Input("desired-attributes")
	@Type("environment-sensors-info")
	@Optional
	public void setDesiredAttributes(EnvironmentSensorsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public EnvironmentSensorsInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public EnvironmentSensorsGetIterRequest withDesiredAttributes(EnvironmentSensorsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	
	/**
	 * Although typed as an enum on the wire, this is kept as a plain String, and no value is
	 * checked here.
	 */
	private String discreteSensorState;
	
	@Input("discrete-sensor-state")
	@Type("sensor-state-enum")
	@Optional
	public void setDiscreteSensorState(String discreteSensorState) {
		this.discreteSensorState = discreteSensorState;
	}

	public String getDiscreteSensorState() {
		return discreteSensorState;
	}

	public EnvironmentSensorsGetIterRequest withDiscreteSensorState(String discreteSensorState) {
		this.discreteSensorState = discreteSensorState;
		return this;
	}

	
	/**
	 * Integer rather than int, so null can mean not given. The range lives only in the annotation:
	 * the setter stores any value, including 0 or null.
	 */
	private Integer maxRecords;
	
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * Only the with-method overrides an interface method here, so generic code written against the
	 * interface reaches this field through the chained form.
	 */
	@Override
	public EnvironmentSensorsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	
	private EnvironmentSensorsInfo query;
	
	@Override
	@Input("query")
	@Type("environment-sensors-info")
	@Optional
	public void setQuery(EnvironmentSensorsInfo query) {
		this.query = query;
	}

	@Override
	public EnvironmentSensorsInfo getQuery() {
		return query;
	}

	@Override
	public EnvironmentSensorsGetIterRequest withQuery(EnvironmentSensorsInfo query) {
		this.query = query;
		return this;
	}

	
	private String sensorName;
	
	@Input("sensor-name")
	@Type("string")
	@Optional
	public void setSensorName(String sensorName) {
		this.sensorName = sensorName;
	}

	public String getSensorName() {
		return sensorName;
	}

	public EnvironmentSensorsGetIterRequest withSensorName(String sensorName) {
		this.sensorName = sensorName;
		return this;
	}

	
	/**
	 * Of the inputs here, only sensorType carries the Internable marker.
	 */
	private String sensorType;
	
	@Input("sensor-type")
	@Type("sensor-type-enum")
	@Optional
	@Internable
	public void setSensorType(String sensorType) {
		this.sensorType = sensorType;
	}

	public String getSensorType() {
		return sensorType;
	}

	public EnvironmentSensorsGetIterRequest withSensorType(String sensorType) {
		this.sensorType = sensorType;
		return this;
	}

	
	private String tag;
	
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	/**
	 * Like withMaxRecords, withQuery and withDesiredAttributes, this with-method is declared by
	 * the interface.
	 */
	@Override
	public EnvironmentSensorsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	
	private String thresholdSensorState;
	
	@Input("threshold-sensor-state")
	@Type("sensor-state-enum")
	@Optional
	public void setThresholdSensorState(String thresholdSensorState) {
		this.thresholdSensorState = thresholdSensorState;
	}

	public String getThresholdSensorState() {
		return thresholdSensorState;
	}

	public EnvironmentSensorsGetIterRequest withThresholdSensorState(String thresholdSensorState) {
		this.thresholdSensorState = thresholdSensorState;
		return this;
	}

	

	/**
	 * A null argument returns false, because instanceof is false for null. An instance of a
	 * subclass can compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof EnvironmentSensorsGetIterRequest))
			return false;

		EnvironmentSensorsGetIterRequest that = (EnvironmentSensorsGetIterRequest) obj;

		// EqualsBuilder compares each pair with equals and counts two nulls as equal. For example,
		// two fresh requests with nothing set are equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.discreteSensorState, that.discreteSensorState).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.sensorName, that.sensorName).append(this.sensorType, that.sensorType).append(this.tag, that.tag).append(this.thresholdSensorState, that.thresholdSensorState)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The fields and their order match equals, so requests that are equal also produce equal
		// hash codes.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.discreteSensorState).append(this.maxRecords).append(this.query).append(this.sensorName).append(this.sensorType).append(this.tag).append(this.thresholdSensorState).toHashCode();
	}

}
