/*
 * Supplies one built-in category for the inherited step to create: the FabricPool license capacity
 * name, paired with the second string "Capacity". getCategories builds a new one-element array on
 * each call.
 */
package com.soltevo.dfm.migrations.versions.version10.minor14;

import com.soltevo.dfm.migrations.AbstractCreateBuiltInCategoriesStep;

public class CreateBuiltInCategoriesStep extends AbstractCreateBuiltInCategoriesStep
{
    public static final Category CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED_CATEGORY = new Category(
        "Cluster FabricPool License Capacity Limits Exceeded", "Capacity"); //$NON-NLS-1$ //$NON-NLS-2$

    @Override
    protected Category[] getCategories()
    {
        return new Category[] { CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED_CATEGORY };
    }
}
