/*
 * Carries up to five optional temperature values for one storage bridge, bound to the
 * storage-bridge-cooling-info type through annotations on its setters. Each field is filled either
 * by its setter or by a with-method that writes the same field and returns this same instance for
 * chaining, so no copy is made. Any field may stay null. equals and hashCode walk all five fields
 * in one order, which keeps the two consistent for use in sets and maps.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

    @Typedef(value = "storage-bridge-cooling-info")
    public class StorageBridgeCoolingInfo implements Serializable {

        /**
         * Fixed at 1; changing it makes Java serialization reject instances written under the old
         * value.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Held as Long because the declared range reaches 2^32-1 = 4294967295, above Integer's
         * maximum of 2147483647; null means the element was not given.
         */
        private Long maximumSafeOperatingTemperature;

        @Element("maximum-safe-operating-temperature")
        @Optional
        @Type("integer")
        @Range(min = "0", max = "2^32-1")
        public void setMaximumSafeOperatingTemperature(final Long maximumSafeOperatingTemperature) {
            this.maximumSafeOperatingTemperature = maximumSafeOperatingTemperature;
        }

        public Long getMaximumSafeOperatingTemperature() {
            return maximumSafeOperatingTemperature;
        }

        public StorageBridgeCoolingInfo withMaximumSafeOperatingTemperature(final Long maximumSafeOperatingTemperature) {
            this.maximumSafeOperatingTemperature = maximumSafeOperatingTemperature;
            return this;
        }

        /**
         * Declared signed, from -2^31 to 2^31-1, unlike the unsigned maximum above, so a value
         * below zero fits this field but not that one.
         */
        private Integer minimumSafeOperatingTemperature;

        @Element("minimum-safe-operating-temperature")
        @Optional
        @Type("integer")
        @Range(min = "-2^31", max = "2^31-1")
        public void setMinimumSafeOperatingTemperature(final Integer minimumSafeOperatingTemperature) {
            this.minimumSafeOperatingTemperature = minimumSafeOperatingTemperature;
        }

        public Integer getMinimumSafeOperatingTemperature() {
            return minimumSafeOperatingTemperature;
        }

        public StorageBridgeCoolingInfo withMinimumSafeOperatingTemperature(final Integer minimumSafeOperatingTemperature) {
            this.minimumSafeOperatingTemperature = minimumSafeOperatingTemperature;
            return this;
        }

        private String temperatureSensorName;

        @Element("temperature-sensor-name")
        @Optional
        @Type("string")
        public void setTemperatureSensorName(final String temperatureSensorName) {
            this.temperatureSensorName = temperatureSensorName;
        }

        public String getTemperatureSensorName() {
            return temperatureSensorName;
        }

        public StorageBridgeCoolingInfo withTemperatureSensorName(final String temperatureSensorName) {
            this.temperatureSensorName = temperatureSensorName;
            return this;
        }

        /**
         * Kept as a plain String although its declared type is storage-bridge-chassis-temp-status,
         * so nothing in this class limits which values it takes.
         */
        private String temperatureSensorOperationalStatus;

        @Element("temperature-sensor-operational-status")
        @Optional
        @Internable
        @Type("storage-bridge-chassis-temp-status")
        public void setTemperatureSensorOperationalStatus(final String temperatureSensorOperationalStatus) {
            this.temperatureSensorOperationalStatus = temperatureSensorOperationalStatus;
        }

        public String getTemperatureSensorOperationalStatus() {
            return temperatureSensorOperationalStatus;
        }

        public StorageBridgeCoolingInfo withTemperatureSensorOperationalStatus(final String temperatureSensorOperationalStatus) {
            this.temperatureSensorOperationalStatus = temperatureSensorOperationalStatus;
            return this;
        }

        private Integer temperatureSensorReading;

        @Element("temperature-sensor-reading")
        @Optional
        @Type("integer")
        @Range(min = "-2^31", max = "2^31-1")
        public void setTemperatureSensorReading(final Integer temperatureSensorReading) {
            this.temperatureSensorReading = temperatureSensorReading;
        }

        public Integer getTemperatureSensorReading() {
            return temperatureSensorReading;
        }

        public StorageBridgeCoolingInfo withTemperatureSensorReading(final Integer temperatureSensorReading) {
            this.temperatureSensorReading = temperatureSensorReading;
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }

            // instanceof is false for null, so equals(null) returns false, while an instance of a
            // subclass passes this test.
            if(!(obj instanceof StorageBridgeCoolingInfo)) {
                return false;
            }

            final StorageBridgeCoolingInfo rhs = (StorageBridgeCoolingInfo) obj;
            // EqualsBuilder compares each pair with equals, treating two nulls as equal and one
            // null as unequal, and skips the remaining pairs once one differs.
            return new EqualsBuilder()
                .append(this.maximumSafeOperatingTemperature, rhs.maximumSafeOperatingTemperature)
                .append(this.minimumSafeOperatingTemperature, rhs.minimumSafeOperatingTemperature)
                .append(this.temperatureSensorName, rhs.temperatureSensorName)
                .append(this.temperatureSensorOperationalStatus, rhs.temperatureSensorOperationalStatus)
                .append(this.temperatureSensorReading, rhs.temperatureSensorReading)
                .isEquals();
        }

        @Override
        public int hashCode() {
            // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the
            // field's hash, or 0 for null; with all five fields null the result is 17*37^5 =
            // 1178847269, and reordering the appends changes every hash.
            return new HashCodeBuilder()
                .append(this.maximumSafeOperatingTemperature)
                .append(this.minimumSafeOperatingTemperature)
                .append(this.temperatureSensorName)
                .append(this.temperatureSensorOperationalStatus)
                .append(this.temperatureSensorReading)
                .toHashCode();
        }
    }
