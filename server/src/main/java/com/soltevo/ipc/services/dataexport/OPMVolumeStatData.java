/*
 * Holds one exported performance value for a volume, adding the vserver and volume names to the
 * common fields of OPMStatData and reporting VOLUME as its kind; the constructor reads everything
 * from the nested chainable builder.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

public class OPMVolumeStatData extends OPMStatData
{
  private final String vServerName;
  private final String volumneName;
  
  public OPMVolumeStatData(OPMVolumeDataBuilder builder)
  {
    // The parent constructor copies the shared fields from the same builder before the two volume
    // names are taken.
    super(builder);
    this.vServerName = builder.vServerName;
    this.volumneName = builder.volumneName;
  }
  
  @Override
  public ElementType getType()
  {
    return ElementType.VOLUME;
  }
  
  public String getvServerName()
  {
    return this.vServerName;
  }
  
  public String getVolumneName()
  {
    return this.volumneName;
  }
  
  public static class OPMVolumeDataBuilder
    extends OPMStatData.OPMStatDataBuilder
  {
    private String vServerName;
    private String volumneName;
    
    public OPMVolumeDataBuilder vServerName(String value)
    {
      this.vServerName = value;
      return this;
    }
    
    public OPMVolumeDataBuilder volumneName(String value)
    {
      this.volumneName = value;
      return this;
    }
    
    @Override
    public OPMStatData build()
    {
      // Callers receive the base type OPMStatData, so the volume getters need a cast.
      return new OPMVolumeStatData(this);
    }
  }
}
