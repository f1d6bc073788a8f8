/*
 * Publishes the property names of NodePairDto twice: as string constants and as a DtoField enum
 * whose constants report a column name, an id column and a value type. fromFieldName turns a name
 * string back into an enum constant. The two node reference constants override the column methods
 * with "Name" and "Id" suffixes, while every other constant falls back to the shared defaults.
 * getType is abstract in the enum, so each constant must supply its own.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Fields for NodePairDto
 */
public class NodePairDto_ implements IsSerializable {
    
    /**
     * Each string value equals the matching enum constant's name(), so passing one of these
     * strings to fromFieldName always finds its constant.
     */
    public static final String partnerNodeReferenceDto = "partnerNodeReferenceDto";
    
    public static final String nonHA = "nonHA";
    
    public static final String name = "name";
    
    public static final String nodeReferenceDto = "nodeReferenceDto";
    
    public static final String singleNodeCluster = "singleNodeCluster";
    
    public static enum NodePairDtoField implements DtoField {
        
        /**
         * This is a reference field, so its column name becomes "partnerNodeReferenceDtoName" and
         * its id column becomes "partnerNodeReferenceDtoId".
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
        
        /**
         * Plain fields such as nonHA keep the shared defaults: the column name is "nonHA", and
         * asking for an id column throws.
         */
        nonHA {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        
        name {
            @Override
            public Class<?> getType() {
                return String.class;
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
        
        singleNodeCluster {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        };
        
        
        /**
         * Return a field by the the field name
         * 
         * @param fieldName name of field to match
         *        
         * @return NodePairDtoField that matches the name; 
         *         null if no match
         */
        public static NodePairDtoField fromFieldName(final String fieldName) {
            // Linear scan with an exact, case-sensitive match on the constant name. A null
            // fieldName throws NullPointerException, because equals is called on it.
            for (NodePairDtoField field : NodePairDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // An unknown name gives null rather than an exception, so callers must check the
            // result.
            return null;
        }

        /* (non-Javadoc)
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
         */
        @Override
        public String getColumnName() {
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // Only the two reference constants override this. For any other field, asking for an
            // id column is treated as an illegal state.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
    
    /*
     * Do not allow direct instantiation.
     */
    protected NodePairDto_() {}
}
