/*
 * A serializable reference to a domain object, made of a numeric id and an entity-type string,
 * with value equality on that pair. Jackson writes its properties in snake case, as object_id and
 * object_type. The two static helpers build reference lists, either from a map of ids to
 * discriminators or from a list of ids that share one discriminator.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Dto
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class DomainObjectReferenceDto implements IsSerializable
{
    private Long objectId;
    private String objectType;

    public DomainObjectReferenceDto()
    {
    }

    public DomainObjectReferenceDto(Long objectId, String type)
    {
        this.objectId = objectId;
        this.objectType = type;
    }

    /**
     * Builds one reference per map entry, taking the id from the key and the type from
     * getEntityType() of the value. Lists.newArrayList copies the lazy transform at once, so the
     * list order follows the map's iteration order. An empty map gives an empty list, and a null
     * value throws NullPointerException.
     */
    public static List<DomainObjectReferenceDto> asReferenceList(Map<Long, DomainObjectDiscriminator> objectMap)
    {
        return Lists.newArrayList(Iterables.transform(objectMap.entrySet(),
                new Function<Map.Entry<Long, DomainObjectDiscriminator>, DomainObjectReferenceDto>()
                {
                    @Override
                    public DomainObjectReferenceDto apply(Map.Entry<Long, DomainObjectDiscriminator> entry)
                    {
                        return new DomainObjectReferenceDto(entry.getKey(), entry.getValue().getEntityType());
                    }
                }));
    }

    public static List<DomainObjectReferenceDto> asReferenceList(final List<Long> objectIds, final DomainObjectDiscriminator objectType)
    {
        // Lists.transform is a lazy view, so copying it into a new ArrayList creates each DTO once
        // and detaches the result from objectIds. For example, ids [3, 7] give two references with
        // ids 3 and 7 and the same type.
        return new ArrayList<DomainObjectReferenceDto>(Lists.transform(objectIds, new Function<Long, DomainObjectReferenceDto>()
        {
            @Override
            public DomainObjectReferenceDto apply(Long objectId)
            {
                return new DomainObjectReferenceDto(objectId, objectType.getEntityType());
            }
        }));
    }

    public Long getObjectId()
    {
        return objectId;
    }

    public void setObjectId(Long objectId)
    {
        this.objectId = objectId;
    }

    public String getObjectType()
    {
        return objectType;
    }

    public void setObjectType(String type)
    {
        this.objectType = type;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal references share a hash code.
        return Objects.hashCode(objectType, objectId);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }

        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof DomainObjectReferenceDto))
        {
            return false;
        }

        DomainObjectReferenceDto that = (DomainObjectReferenceDto) obj;
        // instanceof admits subclasses, and Objects.equal treats two nulls as equal, so two
        // references with both fields null are equal.
        return Objects.equal(objectType, that.objectType) && Objects.equal(objectId, that.objectId);
    }
}
