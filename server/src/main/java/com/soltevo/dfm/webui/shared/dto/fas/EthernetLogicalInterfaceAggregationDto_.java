/*
 * Names the properties of EthernetLogicalInterfaceAggregationDto, both as string constants and as
 * a field enum that gives each property's value class and column name. fromFieldName maps a name
 * string to its constant, getType reports the value class, and getColumnName returns the name
 * unchanged. No constant overrides getReferredObjectIdColumnName, so it throws for every field,
 * including associatedObject, which holds a reference.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * Extends no metamodel base, so the enum lists only the properties declared in this class.
 */
public class EthernetLogicalInterfaceAggregationDto_ implements IsSerializable{
    
    /**
     * Each value equals its identifier and the enum constant of the same name, so these strings
     * can be passed straight to fromFieldName.
     */
    public static final String nonDataLifUpCount = "nonDataLifUpCount";
    public static final String clusterLifCount = "clusterLifCount";
    public static final String dataLifCount = "dataLifCount";
    public static final String associatedObject = "associatedObject";
    public static final String unknownLifCount = "unknownLifCount";
    public static final String nonDataLifDownCount = "nonDataLifDownCount";
    public static final String nodeMgmtLifCount = "nodeMgmtLifCount";
    public static final String clusterInterconnectLifCount = "clusterInterconnectLifCount";
    public static final String nonDataLifUnknownCount = "nonDataLifUnknownCount";
    public static final String clusterMgmtLifCount = "clusterMgmtLifCount";
    public static final String healthStatus = "healthStatus";
    public static final String upLifCount = "upLifCount";
    public static final String rowCount = "rowCount";
    public static final String downLifCount = "downLifCount";
    public static final String nonDataLifCount = "nonDataLifCount";
    
    
    /**
     * Every count constant reports Long.class, both those whose DTO accessors use Long and the
     * non-data ones that use primitive long.
     */
    public static enum EthernetLogicalInterfaceAggregationDtoField implements DtoField {
        
        nonDataLifUpCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        clusterLifCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        dataLifCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Reports its reference type but keeps the default column handling, so its column is
         * "associatedObject" and it has no id column.
         */
        associatedObject {
            @Override
            public Class<?> getType() {
                return DomainObjectReferenceDto.class;
            }
        },
        nonDataLifDownCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        unknownLifCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        nodeMgmtLifCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        clusterInterconnectLifCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        nonDataLifUnknownCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        clusterMgmtLifCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        upLifCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        nonDataLifCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        downLifCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        rowCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        };

        /**
         * Case-sensitive linear scan. For example, "rowCount" returns rowCount, while "RowCount"
         * returns null. A null argument throws NullPointerException from fieldName.equals.
         */
        public static EthernetLogicalInterfaceAggregationDtoField fromFieldName(String fieldName) {
            for (EthernetLogicalInterfaceAggregationDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public String getColumnName() {

            // Column name equals the constant name; for example, dataLifCount maps to
            // "dataLifCount".
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName() {

            // Throws for any constant. For example, associatedObject yields the message "No id
            // column for non reference field associatedObject".
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Redeclared abstract, so each constant must provide its own getType.
         */
        @Override
        public abstract Class<?> getType();
    }

    /**
     * Protected, so only the package and subclasses can create an instance; the useful content is
     * static.
     */
    protected EthernetLogicalInterfaceAggregationDto_() {
        super();
    }
    
}
