/*
 * Describes StorageShelfSummaryDto's properties as metadata for generic, name-driven access. Each
 * StorageShelfSummaryDtoField constant gives a property's value type and the column names used for
 * it. The static strings hold property names for use in code. clusterNode is the only reference
 * field, with a name column and an id column. Every other constant uses its own name as its column
 * and has no id column. The constants include type, id, objectId and resourceType, which
 * StorageShelfSummaryDto does not declare itself. errorState is computed in that class and is not
 * stored.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class StorageShelfSummaryDto_ extends DomainObjectDto_ implements IsSerializable {

    /**
     * The constant names must match the property names exactly, because fromFieldName and
     * getColumnName both use name().
     */
    public enum StorageShelfSummaryDtoField implements DtoField {

        /**
         * The name matches the getter and setter pair in StorageShelfSummaryDto, not its field,
         * which is called isLocalAttach.
         */
        isLocallyAttachedShelf {

            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        isPathBroken {

            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        firmwareRevisionA {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        type {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * The count constants are typed Long. Through the DTO's getters an unset count reads as 0,
         * never null.
         */
        currentSensorCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        sesProductId {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        temperatureSensorFailedCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        powerSupplyFailedCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        voltageSensorCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        shelfType {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        voltageSensorFailedCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        shelfUuid {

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
        state {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        objectId {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        powerSupplyCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        coolingElementCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        temperatureSensorCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        currentSensorFailedCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        stackId {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        coolingElementFailedCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        isMultiPathIssue {

            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        /**
         * This is the only constant that overrides the column methods, giving clusterNodeName for
         * the name and clusterNodeId for the id.
         */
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
        shelfIdentifier {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Typed NodePairDtoErrorState. The DTO computes this value from its failed counts on each
         * call.
         */
        errorState {

            @Override
            public Class<?> getType() {
                return NodePairDtoErrorState.class;
            }
        },
        channelName {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Typed as the api package's ResourceType.
         */
        resourceType {

            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Needs an exact, case-sensitive match, so "isPathBroken" gives isPathBroken and
         * "IsPathBroken" gives null. A null fieldName throws NullPointerException, because equals
         * is called on it.
         */
        public static StorageShelfSummaryDtoField fromFieldName(String fieldName) {

            for (StorageShelfSummaryDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            return null;
        }

        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * Every constant except clusterNode uses this default, so only clusterNode can give an id
         * column.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Declared abstract again so that each constant must give its own value type.
         */
        @Override
        public abstract Class<?> getType();
    }

    // Cannot be instantiated
    protected StorageShelfSummaryDto_() {
    }

    /**
     * Each string equals the matching constant's name(). Strings exist for every constant except
     * type, id, objectId and resourceType.
     */
    public static final String isLocallyAttachedShelf = "isLocallyAttachedShelf";
    public static final String coolingElementCount = "coolingElementCount";
    public static final String isPathBroken = "isPathBroken";
    public static final String temperatureSensorCount = "temperatureSensorCount";
    public static final String currentSensorFailedCount = "currentSensorFailedCount";
    public static final String stackId = "stackId";
    public static final String firmwareRevisionA = "firmwareRevisionA";
    public static final String coolingElementFailedCount = "coolingElementFailedCount";
    public static final String isMultiPathIssue = "isMultiPathIssue";
    public static final String clusterNode = "clusterNode";
    public static final String currentSensorCount = "currentSensorCount";
    public static final String sesProductId = "sesProductId";
    public static final String shelfIdentifier = "shelfIdentifier";
    public static final String temperatureSensorFailedCount = "temperatureSensorFailedCount";
    public static final String errorState = "errorState";
    public static final String powerSupplyFailedCount = "powerSupplyFailedCount";
    public static final String voltageSensorCount = "voltageSensorCount";
    public static final String channelName = "channelName";
    public static final String shelfType = "shelfType";
    public static final String voltageSensorFailedCount = "voltageSensorFailedCount";
    public static final String shelfUuid = "shelfUuid";
    public static final String state = "state";
    public static final String powerSupplyCount = "powerSupplyCount";
}
