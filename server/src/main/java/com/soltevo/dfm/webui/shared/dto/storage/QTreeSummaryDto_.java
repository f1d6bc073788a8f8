/*
 * Describes each field of the qtree summary as metadata, so code can refer to a field by enum
 * constant or by name constant instead of by accessor. Each enum constant reports a Java type, a
 * column name and, for reference fields only, the name of an id column. fromFieldName resolves a
 * string to its constant. The string constants give the qtree-specific names as compile-time
 * values.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class QTreeSummaryDto_ extends ManagedObjectDto_ implements IsSerializable {

    /**
     * Each constant must give its value type through the abstract getType. Only the five reference
     * constants (cluster, aggregate, vserver, clusterNode, volume) override the two column-name
     * methods; the rest use the defaults at the end of the enum.
     */
    public static enum QTreeSummaryDtoField implements DtoField {

        filesUsedPercent {

                    @Override
                    public Class<?> getType() {
                        return Double.class;
                    }
                },
        /**
         * A reference field maps to two columns built from the constant's name. cluster gives
         * "clusterName" from getColumnName and "clusterId" from getReferredObjectIdColumnName.
         */
        cluster {

                    @Override
                    public String getColumnName() {
                        return name() + "Name";
                    }

                    @Override
                    public String getReferredObjectIdColumnName() {
                        return name() + "Id";
                    }

                    @Override
                    public Class<?> getType() {
                        return ManagedObjectReferenceDto.class;
                    }
                },
        filesLimit {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        diskUsedPercent {

                    @Override
                    public Class<?> getType() {
                        return Double.class;
                    }
                },
        diskKbytesTotal {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        opslocks {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        /**
         * The diskBytes* constants match the derived getters of QTreeSummaryDto, not stored
         * fields. Their type is Long, the same as the kilobyte fields.
         */
        diskBytesLimit {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        diskKbytesSoftLimit {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        /**
         * The constants type, id, objectId, fullName, healthStatus, name and resourceType have no
         * matching string constant in this class.
         */
        type {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        aggregate {

                    @Override
                    public String getColumnName() {
                        return name() + "Name";
                    }

                    @Override
                    public String getReferredObjectIdColumnName() {
                        return name() + "Id";
                    }

                    @Override
                    public Class<?> getType() {
                        return ManagedObjectReferenceDto.class;
                    }
                },
        daysUntilFull {

                    @Override
                    public Class<?> getType() {
                        return Double.class;
                    }
                },
        vserver {

                    @Override
                    public String getColumnName() {
                        return name() + "Name";
                    }

                    @Override
                    public String getReferredObjectIdColumnName() {
                        return name() + "Id";
                    }

                    @Override
                    public Class<?> getType() {
                        return ManagedObjectReferenceDto.class;
                    }
                },
        state {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        id {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        filesSoftLimit {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        diskBytesUsed {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        diskKbytesAvailable {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        objectId {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        exportedProtocol {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        diskKbytesLimit {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        diskKbytesUsed {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        fullName {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        diskBytesTotal {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        clusterNode {

                    @Override
                    public String getColumnName() {
                        return name() + "Name";
                    }

                    @Override
                    public String getReferredObjectIdColumnName() {
                        return name() + "Id";
                    }

                    @Override
                    public Class<?> getType() {
                        return ManagedObjectReferenceDto.class;
                    }
                },
        volume {

                    @Override
                    public String getColumnName() {
                        return name() + "Name";
                    }

                    @Override
                    public String getReferredObjectIdColumnName() {
                        return name() + "Id";
                    }

                    @Override
                    public Class<?> getType() {
                        return ManagedObjectReferenceDto.class;
                    }
                },
        diskBytesAvailable {

                    @Override
                    public Class<?> getType() {
                        return Long.class;
                    }
                },
        /**
         * This constant's type is HealthStatus rather than a boxed number or String.
         */
        healthStatus {

                    @Override
                    public Class<?> getType() {
                        return HealthStatus.class;
                    }
                },
        name {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        resourceType {

                    @Override
                    public Class<?> getType() {
                        return ResourceType.class;
                    }
                };

        /**
         * Does a linear scan over values() and compares against name() with String.equals. The
         * match is exact and case-sensitive: "diskKbytesUsed" resolves, but "DiskKbytesUsed" does
         * not.
         */
        public static QTreeSummaryDtoField fromFieldName(String fieldName) {
            for (QTreeSummaryDtoField fieldEnum : values()) {
                // The call is made on fieldName, so a null argument throws NullPointerException
                // instead of returning null.
                if (fieldName.equals(fieldEnum.name())) {
                    return fieldEnum;
                }
            }
            // A name that matches no constant gives null, so callers must check before they use
            // the result.
            return null;
        }

        /**
         * Non-reference fields use the constant name unchanged as the column name, so state maps
         * to "state".
         */
        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * For non-reference fields this always throws. Asking diskKbytesUsed for an id column
         * raises IllegalStateException with a message that names the field.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field "
                    + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    /**
     * These values equal the enum constant names, so fromFieldName resolves each of them. For
     * example, fromFieldName(volume) returns QTreeSummaryDtoField.volume.
     */
    public static final String cluster = "cluster";
    public static final String filesUsedPercent = "filesUsedPercent";
    public static final String filesLimit = "filesLimit";
    public static final String diskKbytesLimit = "diskKbytesLimit";
    public static final String diskUsedPercent = "diskUsedPercent";
    public static final String diskKbytesUsed = "diskKbytesUsed";
    public static final String diskKbytesTotal = "diskKbytesTotal";
    public static final String opslocks = "opslocks";
    public static final String diskBytesLimit = "diskBytesLimit";
    public static final String diskKbytesSoftLimit = "diskKbytesSoftLimit";
    public static final String diskBytesTotal = "diskBytesTotal";
    public static final String clusterNode = "clusterNode";
    public static final String aggregate = "aggregate";
    public static final String volume = "volume";
    public static final String diskBytesAvailable = "diskBytesAvailable";
    public static final String daysUntilFull = "daysUntilFull";
    public static final String vserver = "vserver";
    public static final String state = "state";
    public static final String filesSoftLimit = "filesSoftLimit";
    public static final String diskBytesUsed = "diskBytesUsed";
    public static final String diskKbytesAvailable = "diskKbytesAvailable";
    public static final String exportedProtocol = "exportedProtocol";

    /**
     * The class holds only static members. The protected constructor blocks instantiation from
     * outside the package, except through subclasses.
     */
    protected QTreeSummaryDto_() {
    }
}
