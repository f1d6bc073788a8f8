/*
 * Registers one built-in category, named "Cluster Capacity Tier Planning" with second value
 * "Capacity", and returns it in a new one-element array on each getCategories call.
 */
package com.soltevo.dfm.migrations.versions.version13.minor904;

import com.soltevo.dfm.migrations.AbstractCreateBuiltInCategoriesStep;

public class CreateBuiltInCategoriesStep extends AbstractCreateBuiltInCategoriesStep {
    public static final Category CLUSTER_CAPACITY_TIER_PLANNING_CATEGORY =
        new Category("Cluster Capacity Tier Planning", "Capacity");

    @Override
    protected Category[] getCategories() {
        return new Category[] {CLUSTER_CAPACITY_TIER_PLANNING_CATEGORY};
    }

}
