/*
 * Field descriptor for PortsNodePairDto. It extends NodePairDto_, so it inherits the base string
 * constants. Its enum, however, repeats the five base fields alongside the four new ones, because
 * one Java enum cannot extend another. The two node reference constants get "Name" and "Id" column
 * suffixes, and the others use the shared defaults.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.network.ClusterNodePortsSummaryDto;

/**
 * Fields for PortsNodePairDto
 */
public class PortsNodePairDto_ extends NodePairDto_ implements IsSerializable {
    
    /**
     * Only the four new property names are declared here. The base names come through inheritance,
     * so PortsNodePairDto_.name is still "name".
     */
    public static final String partnerNodePortsSummaryDto = "partnerNodePortsSummaryDto";
    
    public static final String partnerNodeState = "partnerNodeState";
    
    public static final String nodeState = "nodeState";
    
    public static final String nodePortsSummaryDto = "nodePortsSummaryDto";
    
    public static enum PortsNodePairDtoField implements DtoField {

        /**
         * The summary fields hold objects but are not treated as references. Their column name is
         * the plain constant name, and asking for their id column throws.
         */
        partnerNodePortsSummaryDto {
            @Override
            public Class<?> getType() {
                return ClusterNodePortsSummaryDto.class;
            }
        },
        
        /**
         * partnerNodeState and nodeState name the values of getPartnerNodeState and getNodeState.
         * Those values are computed from the summaries and are false when a summary is absent.
         */
        partnerNodeState {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        
        /**
         * These overrides copy the ones in NodePairDto_.NodePairDtoField. The two enums share no
         * code, so a change to one must be repeated in the other.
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
        
        nodeState {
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

        nodePortsSummaryDto {
            @Override
            public Class<?> getType() {
                return ClusterNodePortsSummaryDto.class;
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
         * @return PortsNodePairDtoField that matches the name; 
         *         null if no match
         */
        public static PortsNodePairDtoField fromFieldName(final String fieldName) {
            // The lookup covers both the inherited field names and this class's own names. A null
            // input throws NullPointerException, and an unknown name returns null.
            for (PortsNodePairDtoField field : PortsNodePairDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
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
            // Only partnerNodeReferenceDto and nodeReferenceDto override this, so every other
            // constant throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
    
    /*
     * Do not allow direct instantiation.
     */
    protected PortsNodePairDto_() {}
}
