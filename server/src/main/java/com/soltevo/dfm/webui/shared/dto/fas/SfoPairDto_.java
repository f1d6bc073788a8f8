/*
 * Describes SfoPairDto's properties as metadata for generic, name-driven access. Each
 * SfoPairDtoField constant gives a property's value type and the column names used for it. The
 * static strings hold property names for use in code. nodeReferenceDto and partnerNodeReferenceDto
 * are reference fields with a name column and an id column. Every other constant uses its bare
 * name as its column and has no id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class SfoPairDto_ extends NodePairDto_ implements IsSerializable {

    /**
     * The constant names must match the property names exactly, because fromFieldName and
     * getColumnName both rely on name(). reason, statusEnum and errorState match SfoPairDto
     * getters that compute their values rather than return stored ones.
     */
    public enum SfoPairDtoField implements DtoField {

        reason {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * For this reference field the column is the name plus "Name" and the id column is the
         * name plus "Id", giving partnerNodeReferenceDtoName and partnerNodeReferenceDtoId.
         */
        partnerNodeReferenceDto {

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
        nonHA {

            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        nodeReferenceDto {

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
        haState {

            @Override
            public Class<?> getType() {
                return HaState.class;
            }
        },
        node {

            @Override
            public Class<?> getType() {
                return ClusterNodeDto.class;
            }
        },
        haStateReason {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        haPossible {

            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        /**
         * Typed as SfoPairDto.Status, while the status constant below carries the same data as the
         * raw String.
         */
        statusEnum {

            @Override
            public Class<?> getType() {
                return SfoPairDto.Status.class;
            }
        },
        errorState {

            @Override
            public Class<?> getType() {
                return NodePairDtoErrorState.class;
            }
        },
        name {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        partnerNode {

            @Override
            public Class<?> getType() {
                return ClusterNodeDto.class;
            }
        },
        status {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        singleNodeCluster {

            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        };

        /**
         * Needs an exact, case-sensitive match on a constant name, so "haState" gives haState and
         * "HaState" gives null. A null fieldName throws NullPointerException, because equals is
         * called on it.
         */
        public static SfoPairDtoField fromFieldName(String fieldName) {

            for (SfoPairDtoField field : values()) {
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
         * This default serves every constant except the two reference fields, which override it.
         * Callers can tell a reference field by getType returning ManagedObjectReferenceDto.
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
    protected SfoPairDto_() {
    }

    /**
     * Each string equals the matching constant's name(). Strings exist for every constant except
     * partnerNodeReferenceDto, nonHA, nodeReferenceDto, name and singleNodeCluster.
     */
    public static final String haStateReason = "haStateReason";
    public static final String reason = "reason";
    public static final String node = "node";
    public static final String haPossible = "haPossible";
    public static final String statusEnum = "statusEnum";
    public static final String errorState = "errorState";
    public static final String partnerNode = "partnerNode";
    public static final String haState = "haState";
    public static final String status = "status";
}
