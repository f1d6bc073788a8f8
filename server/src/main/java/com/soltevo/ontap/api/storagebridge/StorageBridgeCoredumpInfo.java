package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

    /**
     * Maps storage-bridge-coredump-info. It is used both as a returned record and as a query or
     * desired-attributes template, so every field is optional.
     */
    @Typedef(value = "storage-bridge-coredump-info")
    public class StorageBridgeCoredumpInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A String, although it is described as a number, so ordering by it is textual.
         */
        private String corename;

        @Element("corename")
        @Optional
        @Type("string")
        public void setCorename(final String corename) {
            this.corename = corename;
        }

       /**
        * Incremental number of the coredump of a given storage bridge. This is the coredump number for the specified storage_bridge.
        * 
        * @return Incremental number of the coredump of a given storage bridge. This is the coredump number for the specified storage_bridge.
        */
        public String getCorename() {
            return corename;
        }

        public StorageBridgeCoredumpInfo withCorename(final String corename) {
            this.corename = corename;
            return this;
        }

        private String name;

        @Element("name")
        @Optional
        @Type("string")
        public void setName(final String name) {
            this.name = name;
        }

       /**
        * Name of a storage bridge.
        * 
        * @return Name of a storage bridge.
        */
        public String getName() {
            return name;
        }

        public StorageBridgeCoredumpInfo withName(final String name) {
            this.name = name;
            return this;
        }

        private String node;

        @Element("node")
        @Optional
        @Type("filer-id")
        public void setNode(final String node) {
            this.node = node;
        }

       /**
        * The node to which the FRU is connected to.
        * 
        * @return The node to which the FRU is connected to.
        */
        public String getNode() {
            return node;
        }

        public StorageBridgeCoredumpInfo withNode(final String node) {
            this.node = node;
            return this;
        }

        private String panicString;

        @Element("panic-string")
        @Optional
        @Type("string")
        public void setPanicString(final String panicString) {
            this.panicString = panicString;
        }

       /**
        * The string the panic displays.
        * 
        * @return The string the panic displays.
        */
        public String getPanicString() {
            return panicString;
        }

        public StorageBridgeCoredumpInfo withPanicString(final String panicString) {
            this.panicString = panicString;
            return this;
        }

        /**
         * Declared as datetime but held as a Long. This class does no conversion, and the unit
         * comes from the wire value.
         */
        private Long panicTime;

        @Element("panic-time")
        @Optional
        @Type("datetime")
        public void setPanicTime(final Long panicTime) {
            this.panicTime = panicTime;
        }

       /**
        * Time of panic.
        * 
        * @return Time of panic.
        */
        public Long getPanicTime() {
            return panicTime;
        }

        public StorageBridgeCoredumpInfo withPanicTime(final Long panicTime) {
            this.panicTime = panicTime;
            return this;
        }

        private String serialNumber;

        @Element("serial-number")
        @Optional
        @Type("string")
        public void setSerialNumber(final String serialNumber) {
            this.serialNumber = serialNumber;
        }

       /**
        * Serial number of the storage bridge.
        * 
        * @return Serial number of the storage bridge.
        */
        public String getSerialNumber() {
            return serialNumber;
        }

        public StorageBridgeCoredumpInfo withSerialNumber(final String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        /**
         * All six fields take part, so a query template with some fields null equals another only
         * if the same fields are null.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }

            if(!(obj instanceof StorageBridgeCoredumpInfo)) {
                return false;
            }

            final StorageBridgeCoredumpInfo rhs = (StorageBridgeCoredumpInfo) obj;
            return new EqualsBuilder()
                .append(this.corename, rhs.corename)
                .append(this.name, rhs.name)
                .append(this.node, rhs.node)
                .append(this.panicString, rhs.panicString)
                .append(this.panicTime, rhs.panicTime)
                .append(this.serialNumber, rhs.serialNumber)
                .isEquals();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                .append(this.corename)
                .append(this.name)
                .append(this.node)
                .append(this.panicString)
                .append(this.panicTime)
                .append(this.serialNumber)
                .toHashCode();
        }
    }
