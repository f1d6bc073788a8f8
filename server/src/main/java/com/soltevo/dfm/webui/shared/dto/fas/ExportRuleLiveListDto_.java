/*
 * Field metadata for ExportRuleLiveListDto: String constants name each field, and the nested enum
 * maps a field name to its column name, id column and Java type. exportPolicy and vserver are the
 * only reference fields. The enum also lists id, type, objectId and resourceType, which have no
 * String constant here.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class ExportRuleLiveListDto_ extends DomainObjectDto_ implements IsSerializable{
  
  public static final String roRule = "roRule";
  public static final String ruleIndex =  "ruleIndex";
  public static final String clientMatch =  "clientMatch";
  public static final String exportPolicy =  "exportPolicy";
  public static final String vserver = "vserver";
  public static final String rwRule =  "rwRule";
  public static final String accessProtocol =  "accessProtocol"; 

  public enum ExportRuleLiveListDtoField implements DtoField 
  {
    roRule() {
      public Class<?> getType()
      {
        return String.class;
      }
    },
    ruleIndex() {
      public Class<?> getType()
      {
        return Integer.class;
      }
    },
    /**
     * A reference field: its column name is exportPolicyName and its id column exportPolicyId,
     * both built by appending a suffix to name().
     */
    exportPolicy() {
        public String getColumnName()
        {
          return name() + "Name"; 
        }
        
        public String getReferredObjectIdColumnName()
        {
          return name() + "Id";
        }
        
        public Class<?> getType()
        {
          return  ManagedObjectReferenceDto.class;
        }
    },
    clientMatch() {
      public Class<?> getType()
      {
        return String.class;
      }
    },
    vserver() {
        public String getColumnName()
        {
          return name() + "Name"; 
        }
        
        public String getReferredObjectIdColumnName()
        {
          return name() + "Id";
        }
        
        public Class<?> getType()
        {
          return  ManagedObjectReferenceDto.class;
        }
              
    },
    id() {
      public Class<?> getType()
      {
        return Long.class;
      }
    },
    
    /**
     * Declared without parentheses, which Java treats the same as type().
     */
    type  {
      public Class<?> getType()
      {
        return String.class;
      }
    },
    rwRule()  {
      public Class<?> getType()
      {
        return String.class;
      }
    },
    
    objectId()  {
      public Class<?> getType()
      {
        return Long.class;
      }
    },

    resourceType()  {
      public Class<?> getType()
      {
        return ResourceType.class;
      }
    },
    accessProtocol()  {
      public Class<?> getType()
      {
        return String.class;
      }
    };
    
    /**
     * Does a linear, case-sensitive match on the constant name: "vserver" returns vserver,
     * anything unmatched returns null, and a null argument throws NullPointerException.
     */
    public static ExportRuleLiveListDto_.ExportRuleLiveListDtoField fromFieldName(String fieldName)
    {
      for (ExportRuleLiveListDto_.ExportRuleLiveListDtoField field : ExportRuleLiveListDto_.ExportRuleLiveListDtoField.values()) {
        if (fieldName.equals(field.name())) {
          return field;
        }
      }
      return null;
    }
    
    public String getColumnName()
    {
      return name();
    }
    
    /**
     * Throws for every field except exportPolicy and vserver, the two that override it with an Id
     * suffix.
     */
    public String getReferredObjectIdColumnName()
    {
      throw new IllegalStateException("No id column for non reference field " + name());
    }
    
    public abstract Class<?> getType();
  }

  /**
   * Protected, so only subclasses can create instances; all the metadata is static.
   */
  protected ExportRuleLiveListDto_()
  {}
}
