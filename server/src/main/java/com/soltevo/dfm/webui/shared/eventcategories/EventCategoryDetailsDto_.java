/*
 * Names the fields of EventCategoryDetailsDto in two forms: string constants and a DtoField enum
 * whose constants each report a value type. The strings, the enum constant names and getColumnName
 * all give the same text, so a name such as "pillarType" can move between them unchanged. That
 * name follows getPillarType rather than the destPillar field.
 */
package com.soltevo.dfm.webui.shared.eventcategories;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

import java.util.List;

public class EventCategoryDetailsDto_ implements IsSerializable
{
    public static final String categorySeverity = "categorySeverity";
    public static final String category = "category";
    public static final String eventsList = "eventsList";
    public static final String pillarType = "pillarType";

    protected EventCategoryDetailsDto_() {
    }
    
     public static enum EventCategoryDetailsDtoField implements DtoField{
    
       pillarType {
         public Class<?> getType()
           {
             return EventCategoryDetailsDto.PillarType.class;
           }
       },
    
        eventsList {
         public Class<?> getType()
           {
             // Only the raw List class is reported; the EventHealthDto element type is not
             // carried.
             return List.class;
           }
       },
    
     category {
        public Class<?> getType()
          {
            return EventTypeCategoryEnum.class;
          } 
      },
                              categorySeverity
     {
         public Class<?> getType() {
            return EventSeverity.class;
         }
     };

     /**
      * Scans values() and compares names case-sensitively, so "Category" returns null. A null
      * fieldName throws NullPointerException from equals.
      */
     public static EventCategoryDetailsDtoField fromFieldName(String fieldName) {
       for( EventCategoryDetailsDtoField field : EventCategoryDetailsDtoField.values()) {
          if(fieldName.equals(field.name())) {
             return field;
          }
       }
       return null;
     }

     public String getColumnName() {
         return name();
     }
     
     /**
      * Every constant throws here, because none is treated as a reference field.
      */
     public String getReferredObjectIdColumnName() {
         throw new IllegalStateException("No id column for non reference field " + name());
     }
     
     public abstract Class<?> getType();
   }
}
