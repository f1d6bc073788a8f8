/*
 * Field metadata for ImpactedObjectsDto: an enum listing the objects list and totalCount with
 * their Java types, and String constants with the same names.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

public class ImpactedObjectsDto_ implements IsSerializable {

  /**
  * Enum containing the field names
  */
  
  public enum ImpactedObjectsDtoField implements DtoField 
  {
    objects
    {
      public Class<?> getType(){ return List.class ; }
    },
    totalCount
    {
      public Class<?> getType(){ return Long.class ; }
    };
    
    /**
     * Exact match on the constant name; an unknown name gives null, and a null name throws
     * NullPointerException.
     */
    public static ImpactedObjectsDtoField fromFieldName(String fieldName)
    {
      for(ImpactedObjectsDtoField e: ImpactedObjectsDtoField.values())
      {
        if(fieldName.equals(e.name()))
          return e;
      }
      return null;
    }
    
    public String getColumnName() { return this.name(); }
    
    /**
     * Always throws, because neither field refers to another object by id.
     */
    public String getReferredObjectIdColumnName() {
		throw new IllegalStateException("No id column for non reference field " + this.name());
	}
    
    public abstract Class<?> getType();
  }

  public final static String objects = "objects";
  public final static String totalCount = "totalCount";
  protected ImpactedObjectsDto_ () {}
}
