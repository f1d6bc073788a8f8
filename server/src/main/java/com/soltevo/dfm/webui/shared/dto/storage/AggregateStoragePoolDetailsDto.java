/*
 * Carries two storage-pool figures for an aggregate, a count and a total used size, as primitives
 * that read 0 when unset and can never be null; it implements AggregationDto and computes nothing.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class AggregateStoragePoolDetailsDto implements AggregationDto
{
    private int storagePoolCount;
    private long storagePoolTotalUsedSize;

    public int getStoragePoolCount()
    {
        return storagePoolCount;
    }

    public void setStoragePoolCount(int storagePoolCount)
    {
        this.storagePoolCount = storagePoolCount;
    }

    public long getStoragePoolTotalUsedSize()
    {
        return storagePoolTotalUsedSize;
    }

    public void setStoragePoolTotalUsedSize(long storagePoolTotalUsedSize)
    {
        this.storagePoolTotalUsedSize = storagePoolTotalUsedSize;
    }

}
