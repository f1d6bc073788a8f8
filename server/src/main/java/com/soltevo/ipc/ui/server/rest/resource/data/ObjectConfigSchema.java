/*
 * Describes one labelled configuration property for display: a label, a value, a type string and,
 * depending on that type, either a linked resource (object type and id) or a unit. Setters return
 * this so calls can be chained. setConfigProperty chooses which extra fields to fill from the type
 * string. The nested enums supply the allowed type strings and the lowercase label keys.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.narwhal.util.Unit;

public class ObjectConfigSchema {
    private String label;
    private Object value;
    /**
     * Stored as a plain string whether it is set from the enum or directly; setConfigProperty
     * compares it against the enum values.
     */
    private String type;
    /**
     * Lowercase type name of a linked resource, filled only for resource and resources properties.
     */
    private String resourceObjectType;
    private Long resourceObjectId;
    /**
     * Short unit text; setUnit(Unit) fills it for metric properties.
     */
    private String unit;

    public ObjectConfigSchema() {
    }

    public ObjectConfigSchema(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public ObjectConfigSchema setLabel(String label) {
        this.label = label;
        return this;
    }

    public Object getValue() {
        return value;
    }

    public ObjectConfigSchema setValue(Object value) {
        this.value = value;
        return this;
    }

    public Object getType() {
        return type;
    }

    /**
     * Stores the enum's string value, for example METRIC becomes metric, so both overloads leave
     * the same kind of value in type.
     */
    public ObjectConfigSchema setType(ObjConfigLabelType lType) {
        this.type = lType.getValue();
        return this;
    }

    public ObjectConfigSchema setType(String type) {
        this.type = type;
        return this;
    }

    public String getResourceObjectType() {
        return resourceObjectType;
    }

    /**
     * Maps element types to the names this schema uses. CLUSTER_NODE gives node, VSERVER gives
     * svm, and any other type gives its toString lowercased, so a constant that prints as VOLUME
     * gives volume. A null argument throws NullPointerException at the first equals call.
     */
    public ObjectConfigSchema setResourceObjectType(ElementType resourceObjectType) {
        if(resourceObjectType.equals(ElementType.CLUSTER_NODE)) {
            this.resourceObjectType  = "node";
        } else if(resourceObjectType.equals(ElementType.VSERVER)) {
            this.resourceObjectType  = "svm";
        } else {
            this.resourceObjectType = resourceObjectType.toString().toLowerCase();
        }
        return this;
    }

    public Long getResourceObjectId() {
        return resourceObjectId;
    }

    public ObjectConfigSchema setResourceObjectId(Long objId) {
        this.resourceObjectId = objId;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public ObjectConfigSchema setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    /**
     * Only megabyte, gigabyte and terabyte have short forms; every other Unit constant becomes
     * unknown. A null unit throws NullPointerException from the switch.
     */
    public ObjectConfigSchema setUnit(Unit unit) {
        switch(unit) {
            case MEGABYTE:
                this.unit = "MB";
                break;
            case GIGABYTE:
                this.unit = "GB";
                break;
            case TERABYTE:
                this.unit = "TB";
                break;
            default:
                this.unit = "unknown";
        }
        return this;
    }

    /**
     * Sets value and type, then fills extra fields by type. Resource or resources set the resource
     * object type and id, metric sets the unit, and text or any other string sets nothing more.
     * For example, type resource with a VSERVER element and id 42 stores svm and 42 and leaves
     * unit null. elemType must be non-null for the resource types, and unit must be non-null for
     * metric.
     */
    public ObjectConfigSchema setConfigProperty(Object value, String type, ElementType elemType, Long objId, Unit unit) {
        setValue(value);
        // Uses the String overload, so type is stored exactly as passed and compared
        // case-sensitively below.
        setType(type);

        // Earlier resource fields and unit are not cleared, so a second call with a different type
        // can leave values from the first call in place.
        if(ObjConfigLabelType.RESOURCE.getValue().equals(type) || ObjConfigLabelType.RESOURCES.getValue().equals(type)) {
            setResourceObjectType(elemType);
            setResourceObjectId(objId);
        } else if (ObjConfigLabelType.METRIC.getValue().toString().equals(type)) {
            setUnit(unit);
        }

        return this;
    }

    /**
     * Type strings written to the type field; getValue gives the lowercase form used in the
     * comparisons above.
     */
    public enum ObjConfigLabelType {
        TEXT("text"),
        RESOURCE("resource"),
        RESOURCES("resources"),
        METRIC("metric");

        private final String value;

        private ObjConfigLabelType(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Label keys whose values are lowercase with no separators. The value does not always keep the
     * constant's word order, as CAPACITY_USED maps to usedcapacity.
     */
    public enum ObjConfigLabel {
        AGGREGATE ("aggregate"),
        AGGREGATES ("aggregates"),
        AGGREGATE_TYPE ("aggregatetype"),
        AGGREGATE_INACTIVE_DATA_REPORTING ("aggregateinactivedatareporting"),
        ALIGNMENT ("alignment"),
        ALLOWED_VOLUME_TYPE ("allowedvolumetype"),
        AUTOGROW ("autogrow"),
        CAPACITY ("capacity"),
        CAPACITY_PERCENT ("capacitypercent"),
        CAPACITY_USED("usedcapacity"),
        CAPACITY_FREE("freecapacity"),
        CAPACITY_TOTAL("totalcapacity"),
        LOGICAL_SPACE_USED("logicalspaceused"),
        CLUSTER("cluster"),
        COMPRESSION ("compression"),
        CPU_SPEED ("cpuspeed"),
        CURRENT_PORT ("currentport"),
        DEDUPLICATION ("deduplication"),
        DISK_COUNT ("diskcount"),
        EXPORT_POLICY ("exportpolicy"),
        FAILOVER_GROUP ("failovergroup"),
        FAILOVER_POLICY ("failoverpolicy"),
        FIRMWARE_REV ("firwarerev"),
        FLEXGROUP ("flexgroup"),
        FQDN ("fqdn"),
        FULL_NAME ("fullname"),
        HA_PARTNER ("hapartner"),
        HDD_CAPACITY_PERCENT("hddcapacitypercent"),
        HDD_CAPACITY_FREE("hddfreecapacity"),
        HDD_CAPACITY_TOTAL("hddtotalcapacity"),
        HDD_CAPACITY("hddcapacity"),
        HDD_DISK_COUNT("hdddiskcount"),
        HDD_RAID_TYPE("hddraidtype"),
        HOME_PORT ("homeport"),
        IPV4_ADDRESS ("ipv4address"),
        IPV6_ADDRESS ("ipv6address"),
        DOMAIN_NAME("domainname"),
        IP_SPACE ("ipspace"),
        IS_FABRICPOOL ("isfabricpool"),
        DATA_LIFS ("datalifs"),
        LIFS ("lifs"),
        LOCATION ("location"),
        MANAGEMENT_LIF ("managementlif"),
        MAPPED ("mapped"),
        MODEL ("model"),
        NODE ("node"),
        NODES ("nodes"),
        NUMBER_OF_CORES ("numberofcores"),
        OPERATIONAL_SPEED ("operationalspeed"),
        OS_VERSION("osversion"),
        OVER_COMMITTED_CAPACITY ( "overcommittedcapacity"),
        OVER_COMMITTED_PERCENT ("overcommittedpercent"),
        PATH ("path"),
        PERF_CAPACITY_PERCENT("perfcapacitypercent"),
        PERF_CAPACITY_FREE("perffreecapacity"),
        PERF_CAPACITY_TOTAL("perftotalcapacity"),
        PERF_CAPACITY("perfcapacity"),
        PERF_DISK_COUNT("perfdiskcount"),
        PERF_RAID_TYPE("perfraidtype"),
        PORTS ("ports"),
        PORT_SET ("portset"),
        PORT_TYPE ("porttype"),
        PROTOCOLS ("protocols"),
        QUOTAS ("quotas"),
        RAM ("ram"),
        RAID_TYPE ("raidtype"),
        ROLE ("role"),
        ROUTING_ADDRESS ("routingaddress"),
        SERIAL_NUMBER ("serialnumber"),
        SLOT_NUMBER ( "slotnumber"),
        SNAPSHOT_PERCENT ("snapshotpercent"),
        SNAPSHOT_AUTODELETE ("snapshotautodelete"),
        SNAPSHOT_COPIES ("snapshotcopies"),
        SNAPSHOT_POLICY ("snapshotpolicy"),
        SNAPSHOT ("snapshot"),
        SSD_CAPACITY_PERCENT("ssdcapacitypercent"),
        SSD_CAPACITY_FREE("ssdfreecapacity"),
        SSD_CAPACITY_TOTAL("ssdtotalcapacity"),
        SSD_CAPACITY("ssdcapacity"),
        SSD_DISK_COUNT("ssddiskcount"),
        STATE ("state"),
        SVM ("svm"),
        SVMS ("svms"),
        SERVICE_TYPE ("servicetype"),
        STATUS ("status"),
        STYLE ("style"),
        THIN_PROVISIONING ("thinprovisioning"),
        TIERING_POLICY ("tieringpolicy"),
        USE_FLASHPOOL ("useflashpool"),
        VOLUME ("volume"),
        VOLUME_TYPE ("volumetype"),
        VOLUMES ("volumes"),
        WWN ("wwn"),
        NAMESPACE("namespace"),
        SUBSYSTEM("subsystem");

        private final String value;

        private ObjConfigLabel(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }
}
