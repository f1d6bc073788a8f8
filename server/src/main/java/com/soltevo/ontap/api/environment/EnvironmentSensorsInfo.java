/*
 * A mutable bean describes one sensor with twelve optional fields: its node and name, its type,
 * its discrete or threshold state and value, the value's units, and four limits. Each field has an
 * annotated setter, a getter, and a with-method that returns this for chaining. The request class
 * uses this type for its query and desired-attributes inputs, and the response class returns a
 * list of it. Equality and hashing cover all twelve fields.
 */
package com.soltevo.ontap.api.environment;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("environment-sensors-info")
public class EnvironmentSensorsInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The declared range is the full signed 32-bit span, the same as Java's int, so any non-null
	 * Integer fits. Nothing here orders the four limits: a critical low of 90 and a critical high
	 * of 10 are stored exactly as given.
	 */
	private Integer criticalHighThreshold;

	@Element("critical-high-threshold")
	@Type("integer")
	@Optional
	@Range(min = "-2^31", max = "2^31-1")
	public void setCriticalHighThreshold(Integer criticalHighThreshold) {
		this.criticalHighThreshold = criticalHighThreshold;
	}

	public Integer getCriticalHighThreshold() {
		return criticalHighThreshold;
	}

	public EnvironmentSensorsInfo withCriticalHighThreshold(Integer criticalHighThreshold) {
		this.criticalHighThreshold = criticalHighThreshold;
		return this;
	}

	

	private Integer criticalLowThreshold;

	@Element("critical-low-threshold")
	@Type("integer")
	@Optional
	@Range(min = "-2^31", max = "2^31-1")
	public void setCriticalLowThreshold(Integer criticalLowThreshold) {
		this.criticalLowThreshold = criticalLowThreshold;
	}

	public Integer getCriticalLowThreshold() {
		return criticalLowThreshold;
	}

	public EnvironmentSensorsInfo withCriticalLowThreshold(Integer criticalLowThreshold) {
		this.criticalLowThreshold = criticalLowThreshold;
		return this;
	}

	

	/**
	 * This field, sensorType and thresholdSensorState carry the Internable marker. The other
	 * string fields of this class do not.
	 */
	private String discreteSensorState;

	@Element("discrete-sensor-state")
	@Type("sensor-state-enum")
	@Optional
	@Internable
	public void setDiscreteSensorState(String discreteSensorState) {
		this.discreteSensorState = discreteSensorState;
	}

	public String getDiscreteSensorState() {
		return discreteSensorState;
	}

	public EnvironmentSensorsInfo withDiscreteSensorState(String discreteSensorState) {
		this.discreteSensorState = discreteSensorState;
		return this;
	}

	

	/**
	 * The discrete reading is held as a String, while thresholdSensorValue is an Integer, so the
	 * two kinds of reading are kept in separate fields.
	 */
	private String discreteSensorValue;

	@Element("discrete-sensor-value")
	@Type("string")
	@Optional
	public void setDiscreteSensorValue(String discreteSensorValue) {
		this.discreteSensorValue = discreteSensorValue;
	}

	public String getDiscreteSensorValue() {
		return discreteSensorValue;
	}

	public EnvironmentSensorsInfo withDiscreteSensorValue(String discreteSensorValue) {
		this.discreteSensorValue = discreteSensorValue;
		return this;
	}

	

	private String nodeName;

	/**
	 * The declared type is node-name rather than string, but the Java field is still a plain
	 * String with no check.
	 */
	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public EnvironmentSensorsInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	

	private String sensorName;

	@Element("sensor-name")
	@Type("string")
	@Optional
	public void setSensorName(String sensorName) {
		this.sensorName = sensorName;
	}

	public String getSensorName() {
		return sensorName;
	}

	public EnvironmentSensorsInfo withSensorName(String sensorName) {
		this.sensorName = sensorName;
		return this;
	}

	

	private String sensorType;

	@Element("sensor-type")
	@Type("sensor-type-enum")
	@Optional
	@Internable
	public void setSensorType(String sensorType) {
		this.sensorType = sensorType;
	}

	public String getSensorType() {
		return sensorType;
	}

	public EnvironmentSensorsInfo withSensorType(String sensorType) {
		this.sensorType = sensorType;
		return this;
	}

	

	private String thresholdSensorState;

	@Element("threshold-sensor-state")
	@Type("sensor-state-enum")
	@Optional
	@Internable
	public void setThresholdSensorState(String thresholdSensorState) {
		this.thresholdSensorState = thresholdSensorState;
	}

	public String getThresholdSensorState() {
		return thresholdSensorState;
	}

	public EnvironmentSensorsInfo withThresholdSensorState(String thresholdSensorState) {
		this.thresholdSensorState = thresholdSensorState;
		return this;
	}

	

	/**
	 * Like the four limits, this value has the full signed 32-bit range and may be null when not
	 * reported.
	 */
	private Integer thresholdSensorValue;

	@Element("threshold-sensor-value")
	@Type("integer")
	@Optional
	@Range(min = "-2^31", max = "2^31-1")
	public void setThresholdSensorValue(Integer thresholdSensorValue) {
		this.thresholdSensorValue = thresholdSensorValue;
	}

	public Integer getThresholdSensorValue() {
		return thresholdSensorValue;
	}

	public EnvironmentSensorsInfo withThresholdSensorValue(Integer thresholdSensorValue) {
		this.thresholdSensorValue = thresholdSensorValue;
		return this;
	}

	

	/**
	 * The units are held apart from every numeric field, and the numbers carry no unit of their
	 * own, so readers must pair them with this value.
	 */
	private String valueUnits;

	@Element("value-units")
	@Type("string")
	@Optional
	public void setValueUnits(String valueUnits) {
		this.valueUnits = valueUnits;
	}

	public String getValueUnits() {
		return valueUnits;
	}

	public EnvironmentSensorsInfo withValueUnits(String valueUnits) {
		this.valueUnits = valueUnits;
		return this;
	}

	

	/**
	 * This is one of the two warning limits, stored with the same range and null handling as the
	 * two critical limits.
	 */
	private Integer warningHighThreshold;

	@Element("warning-high-threshold")
	@Type("integer")
	@Optional
	@Range(min = "-2^31", max = "2^31-1")
	public void setWarningHighThreshold(Integer warningHighThreshold) {
		this.warningHighThreshold = warningHighThreshold;
	}

	public Integer getWarningHighThreshold() {
		return warningHighThreshold;
	}

	public EnvironmentSensorsInfo withWarningHighThreshold(Integer warningHighThreshold) {
		this.warningHighThreshold = warningHighThreshold;
		return this;
	}

	

	private Integer warningLowThreshold;

	@Element("warning-low-threshold")
	@Type("integer")
	@Optional
	@Range(min = "-2^31", max = "2^31-1")
	public void setWarningLowThreshold(Integer warningLowThreshold) {
		this.warningLowThreshold = warningLowThreshold;
	}

	public Integer getWarningLowThreshold() {
		return warningLowThreshold;
	}

	public EnvironmentSensorsInfo withWarningLowThreshold(Integer warningLowThreshold) {
		this.warningLowThreshold = warningLowThreshold;
		return this;
	}

	

	/**
	 * A null argument returns false, because instanceof is false for null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof EnvironmentSensorsInfo))
			return false;

		EnvironmentSensorsInfo that = (EnvironmentSensorsInfo) obj;

		// All twelve fields are compared, and two nulls count as equal, so two empty instances are
		// equal. One differing field, such as sensorName, makes the result false.
		return new EqualsBuilder().append(this.criticalHighThreshold, that.criticalHighThreshold).append(this.criticalLowThreshold, that.criticalLowThreshold).append(this.discreteSensorState, that.discreteSensorState).append(this.discreteSensorValue, that.discreteSensorValue).append(this.nodeName, that.nodeName).append(this.sensorName, that.sensorName).append(this.sensorType, that.sensorType).append(this.thresholdSensorState, that.thresholdSensorState).append(this.thresholdSensorValue, that.thresholdSensorValue).append(this.valueUnits, that.valueUnits).append(this.warningHighThreshold, that.warningHighThreshold).append(this.warningLowThreshold, that.warningLowThreshold).isEquals();
	}

	@Override
	public int hashCode() {
		// The fields match those in equals and appear in the same order, which keeps equal
		// instances' hash codes equal.
		return new HashCodeBuilder().append(this.criticalHighThreshold).append(this.criticalLowThreshold).append(this.discreteSensorState).append(this.discreteSensorValue).append(this.nodeName).append(this.sensorName).append(this.sensorType).append(this.thresholdSensorState).append(this.thresholdSensorValue).append(this.valueUnits).append(this.warningHighThreshold).append(this.warningLowThreshold).toHashCode();
	}

}
