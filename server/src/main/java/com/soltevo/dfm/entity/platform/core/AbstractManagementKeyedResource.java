/*
 * A mapped superclass that adds an optimistic-lock version and gives each newly constructed
 * instance a fresh resource key.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Version;

import java.util.UUID;

@MappedSuperclass
public abstract class AbstractManagementKeyedResource extends AbstractKeyedResource
{    
    @Version
    private int objVersion;
    
    @SuppressFBWarnings (value = {"PCOA_PARTIALLY_CONSTRUCTED_OBJECT_ACCESS"})
    protected AbstractManagementKeyedResource()
    {
        // The key is built from the resource type of the runtime class, the product UUID as its
        // domain, and a random uuid property. getResourceType reads this object before the
        // subclass constructors have run, which is why the warning is suppressed.
        setResourceKey(new ResourceKey.Builder().withResourceType(DomainObjectUtils.getResourceType(this))
                                                .withDomain(DfmEnvironmentProperties.getProductUuid())
                                                .withProperty("uuid", UUID.randomUUID().toString())
                                                .build());
    }
}
