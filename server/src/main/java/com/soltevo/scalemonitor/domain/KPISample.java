package com.soltevo.scalemonitor.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * One scale monitor sample: the KPI category it was taken for, its time and its values by
 * attribute. The id is the sample's row id once it is stored.
 */
public class KPISample
{
    private int id;

    private KPISampleCategory name;

    private Long timestamp;

    private Map<Attribute, KPISampleValue> sampleValueMap = new HashMap<>();

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public KPISampleCategory getName()
    {
        return name;
    }

    public void setName(KPISampleCategory name)
    {
        this.name = name;
    }

    public Long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(Long timestamp)
    {
        this.timestamp = timestamp;
    }

    public Map<Attribute, KPISampleValue> getSampleValueMap()
    {
        return sampleValueMap;
    }

    public void setSampleValueMap(Map<Attribute, KPISampleValue> sampleValueMap)
    {
        this.sampleValueMap = sampleValueMap;
    }

    @Override
    public String toString()
    {
        return "KPISample [id=" + id + ", name=" + name + ", timestamp=" + timestamp + ", values=" + sampleValueMap + "]";
    }
}
