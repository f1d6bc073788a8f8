/*
 * Field-name strings and descriptor enum for NodeDetailsForNavigationPanelDto, extending
 * NodePairDto_ for the inherited node-pair names. Because an enum cannot inherit constants, the
 * enum lists the node-pair fields as well as the four severity fields. fromFieldName resolves a
 * name, and the descriptor gives its column name and type.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

public class NodeDetailsForNavigationPanelDto_ extends NodePairDto_ implements IsSerializable {
    
    protected NodeDetailsForNavigationPanelDto_(){}
    
    public final static String maxNodeEventSeverity = "maxNodeEventSeverity"; 
    
    /**
     * maxEventSeverity has no field or setter in the bean. Its getter computes the highest of the
     * node, shelf and port severities using natural enum order.
     */
    public final static String maxEventSeverity = "maxEventSeverity"; 
    
    public final static String maxStorageShelfEventSeverity = "maxStorageShelfEventSeverity"; 
    
    public final static String maxPortEventSeverity = "maxPortEventSeverity"; 
    
    public enum NodeDetailsForNavigationPanelDtoField implements DtoField {  
        /**
         * Reference field: column "partnerNodeReferenceDtoName" and id column
         * "partnerNodeReferenceDtoId"; nodeReferenceDto is built the same way, as
         * "nodeReferenceDtoName" and "nodeReferenceDtoId".
         */
        partnerNodeReferenceDto() { 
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
        nonHA() { 
            @Override
            public Class<?> getType() {
                return Boolean.class; 
            } 
        }, 
        /**
         * All four severity constants are typed EventSeverity, including the computed
         * maxEventSeverity.
         */
        maxNodeEventSeverity() { 
            @Override
            public Class<?> getType() {
                return EventSeverity.class; 
            } 
        }, 
        name() { 
            @Override
            public Class<?> getType() {
                return String.class; 
            } 
        }, 

        maxEventSeverity() {
            @Override 
            public Class<?> getType() { 
                return EventSeverity.class; 
            } 
        },
        maxStorageShelfEventSeverity()  { 
            @Override
            public Class<?> getType() {
                return EventSeverity.class; 
            } 
        }, 
        maxPortEventSeverity() { 
            @Override
            public Class<?> getType() {
                return EventSeverity.class; 
            } 
        }, 
        nodeReferenceDto() { 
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
        singleNodeCluster() { 
            @Override
            public Class<?> getType() {
                return Boolean.class; 
            } 
        };
        
         
        /**
         * Linear, case-sensitive scan: unknown names yield null and null input throws
         * NullPointerException.
         */
        public static NodeDetailsForNavigationPanelDtoField fromFieldName(String fieldName) { 
            for (NodeDetailsForNavigationPanelDtoField field : NodeDetailsForNavigationPanelDtoField.values()) { 
                if (fieldName.equals(field.name())) 
                    return field; 
            } 
            return null; 
        } 
        
        /**
         * Non-reference default: the column is the constant name, e.g. nonHA reads "nonHA".
         */
        @Override 
        public String getColumnName() { 
            return name(); 
        } 
 
        /**
         * Only the two reference constants override this; any other constant throws
         * IllegalStateException.
         */
        @Override 
        public String getReferredObjectIdColumnName() { 
            throw new IllegalStateException("No id column for non reference field " + name()); 
        }
        
        /**
         * Abstract so that every constant must give its value type.
         */
        @Override 
        public abstract Class<?> getType();
    } 


}
