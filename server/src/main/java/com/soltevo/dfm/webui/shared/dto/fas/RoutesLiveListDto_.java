/*
 * Describes the properties of RoutesLiveListDto. It extends DomainObjectDto_ to inherit that
 * class's string constants. Its enum lists the three route properties together with id, type,
 * objectId and resourceType, which RoutesLiveListDto does not declare itself. Each constant
 * receives its value type through the constructor and uses the shared column rules.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

//Fields for RoutesLiveListDto
public class RoutesLiveListDto_ extends DomainObjectDto_ implements IsSerializable {
    
    /**
     * Only the three route-specific names are declared here.
     */
    public static final String route = "route";
    
    public static final String gateway = "gateway";
    
    public static final String routingGroupId = "routingGroupId";
    
    public static enum RoutesLiveListDtoField implements DtoField {
        
        route(String.class),
        
        /**
         * id, type, objectId and resourceType are listed in the enum so that lookups by those
         * names also succeed here.
         */
        id(Long.class),
        
        type(String.class),
        
        gateway(String.class),
        
        objectId(Long.class),
        
        routingGroupId(Long.class),
        
        resourceType(ResourceType.class);
        
        /**
         * A null fieldName throws NullPointerException, and an unknown name returns null.
         */
        public static RoutesLiveListDtoField fromFieldName(final String fieldName) {
            for (RoutesLiveListDtoField field : RoutesLiveListDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            
            return null;
        }
        
        private RoutesLiveListDtoField(Class<?> type) {
            this.fieldType = type;
        }
        
        /**
         * @return the type
         */
        public Class<?> getType() {
            return fieldType;
        }
        
        /**
         * @return name() by default
         */
        public String getColumnName() {
            // This method has no @Override annotation, but it still implements getColumnName from
            // DtoField because the signature matches.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // Every constant throws here, including id and objectId, even though both hold Long
            // values.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        private final Class<?> fieldType;
    }
    
    /*
     * Do not allow direct instantiation.
     */
    protected RoutesLiveListDto_() {}
}
