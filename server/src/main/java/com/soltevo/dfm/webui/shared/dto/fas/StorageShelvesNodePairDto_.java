package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.List;

/**
 * DTO field type constants for the given dto class type: StorageShelvesNodePairDto The DTO field type
 * constants can be used with the filter methods / find criteria etc.
 */
public class StorageShelvesNodePairDto_ extends NodePairDto_ implements IsSerializable {

    /**
     * DTO field type: shelfList
     */
    public static final String shelfList = "shelfList";

    /**
     * DTO field type: errorState
     */
    public static final String errorState = "errorState";

    /**
     * The field types for the DTO StorageShelvesNodePairDto, its properties and the properties of any
     * related/referred Dtos, recursively, starting from StorageShelvesNodePairDto
     */
    public enum StorageShelvesNodePairDtoField implements DtoField {
        /**
         * Constant order sets values() order, so it sets which constant fromFieldName tries first;
         * name() is the field name, so renaming a constant breaks lookups by that string.
         */
        shelfList {
            @Override
            public Class<?> getType() {
                return List.class;
            }

        },
        /**
         * Reference fields override both column methods: the display column is
         * "partnerNodeReferenceDto" + "Name" and the id column is "partnerNodeReferenceDto" +
         * "Id", so asking for the id column does not throw here.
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
        /**
         * Same rule as partnerNodeReferenceDto: columns "nodeReferenceDto" + "Name" and
         * "nodeReferenceDto" + "Id".
         */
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
        singleNodeCluster {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }

        };

        /**
         * Each constant must supply its own type; adding a constant without getType does not
         * compile.
         */
        public abstract Class<?> getType();

        /**
         * Returns the DTO field type for the given field name
         * @return the dto field type or null if none
         */
        public static StorageShelvesNodePairDtoField fromFieldName(String fieldName) {
            // Matching is exact and case sensitive against name(); a null fieldName throws
            // NullPointerException at equals instead of returning null.
            for (StorageShelvesNodePairDtoField dtoField : StorageShelvesNodePairDtoField.values()) {
                if (fieldName.equals(dtoField.name())) {
                    return dtoField;
                }
            }
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getColumnName() {
            // Non reference fields use the constant name itself as the column name.
            return name();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getReferredObjectIdColumnName() {
            // Only reference constants override this; calling it for a plain field such as name or
            // shelfList always throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

    /**
     * Protect this constructor from being called (except by superclass)
     */
    protected StorageShelvesNodePairDto_() {
        //Shouldn't need to be called
    }

}
