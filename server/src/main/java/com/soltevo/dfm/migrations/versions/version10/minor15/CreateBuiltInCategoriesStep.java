/*
 * Supplies one built-in category for the inherited step to create: External Capacity Tier
 * Availability, paired with the second string "Aggregate Availability". getCategories returns a
 * new one-element array on each call.
 */
package com.soltevo.dfm.migrations.versions.version10.minor15;

import com.soltevo.dfm.migrations.AbstractCreateBuiltInCategoriesStep;

public class CreateBuiltInCategoriesStep extends AbstractCreateBuiltInCategoriesStep
{
    public static final Category EXTERNAL_CAPACITY_TIER_AVAILABILITY_CATEGORY = new Category(
        "External Capacity Tier Availability", "Aggregate Availability"); //$NON-NLS-1$ //$NON-NLS-2$

    @Override
    protected Category[] getCategories()
    {
        return new Category[] { EXTERNAL_CAPACITY_TIER_AVAILABILITY_CATEGORY };
    }
}
