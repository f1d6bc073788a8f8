/*
 * Field metadata for FibreChannelLogicalInterfceSummaryDto: one String constant for owner, and an
 * enum describing owner together with healthStatus, name, fullName, id, type, objectId and
 * resourceType. Each constant reports its Java type. owner is the only reference field and also
 * overrides the column methods, while the rest use the enum defaults.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto_;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class FibreChannelLogicalInterfceSummaryDto_ extends ManagedObjectReferenceDto_ implements IsSerializable {
    
    public static final String owner = "owner";
    
    public enum FibreChannelLogicalInterfceSummaryDtoField implements DtoField 
    {
        /**
         * A reference field: its column is ownerName and its id column ownerId, both built by
         * adding a suffix to name().
         */
        owner() {

            @Override
            public String getColumnName()
            {
                return name() + "Name"; 
            }

            @Override
            public String getReferredObjectIdColumnName()
            {
              return name() + "Id";
            }
        
            @Override
            public Class<?> getType()
            {
                return  ManagedObjectReferenceDto.class;
            }
         },
         healthStatus() {

             @Override
             public Class<?> getType() {
                 return HealthStatus.class;
             }
         },
         /**
          * Although this constant is named name, name() calls elsewhere in the enum still reach
          * Enum.name() and return each constant's own identifier.
          */
         name() {

             @Override
             public Class<?> getType() {
                return String.class;
             }
         },
         fullName() {

             @Override
             public Class<?> getType() {
                   return String.class;
             }
         },
         id() {

             @Override
             public Class<?> getType() {
                return Long.class;
              }
         },
         
         type() {

             @Override
             public Class<?> getType() {
               return String.class;
             }
         },
         
         objectId() {
         
             @Override
             public Class<?> getType() {
                return Long.class;
             }
         },

         resourceType() {
         
             @Override
             public Class<?> getType() {
               return ResourceType.class;
             }
         };
         
         
         /**
          * Walks values() comparing names exactly and case-sensitively: "owner" returns owner,
          * "Owner" returns null, and a null argument throws NullPointerException.
          */
         public static FibreChannelLogicalInterfceSummaryDtoField fromFieldName(String fieldName)
         {
             for (FibreChannelLogicalInterfceSummaryDtoField field : FibreChannelLogicalInterfceSummaryDtoField.values()) {
                    if (fieldName.equals(field.name())) {
                        return field;
                    }
             }
             return null;
         }

         /**
          * The default column for non-reference fields is the bare name, so fullName gives
          * fullName.
          */
         public String getColumnName()
         {
             return name();
         }

         /**
          * Every constant except owner throws here, for example id or healthStatus.
          */
         public String getReferredObjectIdColumnName()
         {
             throw new IllegalStateException("No id column for non reference field " + name());
         }

         /**
          * The method is abstract, so each constant must declare its type; a constant without a
          * body will not compile.
          */
         public abstract Class<?> getType();
    }

    protected FibreChannelLogicalInterfceSummaryDto_()
    {
      // NO-OP
    }

}
