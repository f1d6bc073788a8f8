/*
 * Lists the sixteen properties of DisksAggregationDto twice: as enum constants that report each
 * property's Java type and column name, and as String constants that hold the same names. The enum
 * names must equal the DTO's property names, because fromFieldName and getColumnName both work
 * from name(). The class only holds these members; its protected constructor allows instances only
 * from subclasses or from this package.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.math.BigInteger;
import java.util.List;

public class DisksAggregationDto_ implements IsSerializable {

  
  public enum DisksAggregationDtoField implements DtoField 
  {
    parityDiskCount
    {
      public Class<?> getType(){ return Long.class ; }
    },
    /**
     * Reported as the wrapper Boolean, although the DTO stores a primitive boolean.
     */
    shared
    {
      public Class<?> getType(){ return Boolean.class ; }
    },
    disksTotalUsedCapacity
    {
      public Class<?> getType(){ return BigInteger.class ; }
    }, 
    spareDisksTotalCapacity
    {
      public Class<?> getType(){ return BigInteger.class ; }
    }, 
    disksTotalCapacity
    {
      public Class<?> getType(){ return BigInteger.class ; }
    },
    parityDisksTotalCapacity
    {
      public Class<?> getType(){ return BigInteger.class ; }
    }, 
    sharedDiskUsedCapacity
    {
      public Class<?> getType(){ return BigInteger.class ; }
    },
    sharedDiskTotalCapacity
    {
     public Class<?> getType(){ return BigInteger.class ; }
    }, 
    sharedDiskCount
    {
      public Class<?> getType(){ return Long.class ; }
    },
    dataDiskCount
    {
      public Class<?> getType(){ return Long.class ; }
    },
    totalDiskCount
    {
      public Class<?> getType(){ return Long.class ; }
    },
    diskUsedTypes
    {
      // Raw List.class, so the String element type is not carried in the metadata.
      public Class<?> getType(){ return List.class ; }
    },
    parityDisksUsedCapacity
    {
      public Class<?> getType(){ return BigInteger.class ; }
    }, 
    dataDisksTotalCapacity
    {
      public Class<?> getType(){ return BigInteger.class ; }
    }, 
    spareDisksUsedCapacity
    {
      public Class<?> getType(){ return BigInteger.class ; }
    },
    dataDisksUsedCapacity
    {
      public Class<?> getType(){ return BigInteger.class ; }
    };
    
    /**
     * Linear scan over values() with an exact, case-sensitive match on the constant name; an
     * unknown name returns null, and a null argument throws NullPointerException at equals.
     */
    public static DisksAggregationDtoField fromFieldName(String fieldName)
    {
      for(DisksAggregationDtoField e: DisksAggregationDtoField.values())
      {
        if(fieldName.equals(e.name()))
          return e;
      }
      return null;
    }
    
    public String getColumnName() { return this.name(); }
    
    /**
     * Always throws: none of these fields refers to another object, so there is no id column to
     * name.
     */
    public String getReferredObjectIdColumnName() {
		throw new IllegalStateException("No id column for non reference field " + this.name());
	}
    
    /**
     * Each constant supplies its own body for this, so a constant added without one fails to
     * compile.
     */
    public abstract Class<?> getType();
  }

  /**
   * String twins of the enum names; each must match its constant exactly.
   */
  public final static String parityDiskCount = "parityDiskCount";
  public final static String shared = "shared";
  public final static String disksTotalUsedCapacity = "disksTotalUsedCapacity";
  public final static String spareDisksTotalCapacity = "spareDisksTotalCapacity";
  public final static String disksTotalCapacity = "disksTotalCapacity";
  public final static String parityDisksTotalCapacity = "parityDisksTotalCapacity";
  public final static String sharedDiskUsedCapacity = "sharedDiskUsedCapacity";
  public final static String sharedDiskTotalCapacity = "sharedDiskTotalCapacity";
  public final static String dataDiskCount = "dataDiskCount";
  public final static String sharedDiskCount = "sharedDiskCount";
  public final static String totalDiskCount = "totalDiskCount";
  public final static String diskUsedTypes = "diskUsedTypes";
  public final static String parityDisksUsedCapacity = "parityDisksUsedCapacity";
  public final static String dataDisksTotalCapacity = "dataDisksTotalCapacity";
  public final static String spareDisksUsedCapacity = "spareDisksUsedCapacity";
  public final static String dataDisksUsedCapacity = "dataDisksUsedCapacity";
  protected DisksAggregationDto_ () {}

  
}
