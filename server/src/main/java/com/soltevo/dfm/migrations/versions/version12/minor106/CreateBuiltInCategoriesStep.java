/*
 * Supplies the base category step with one built-in category, FlexGroup Constituent Inodes Status,
 * grouped under Volume Capacity; a new one-element array is returned on every call.
 */
package com.soltevo.dfm.migrations.versions.version12.minor106;

import com.soltevo.dfm.migrations.AbstractCreateBuiltInCategoriesStep;

public class CreateBuiltInCategoriesStep extends AbstractCreateBuiltInCategoriesStep {

    public static final Category FLEXGROUP_CONSTITUENT_INODES_CATEGORY = new Category("FlexGroup Constituent Inodes Status", "Volume Capacity");

    @Override
    protected Category[] getCategories()
    {
        return new Category[] { FLEXGROUP_CONSTITUENT_INODES_CATEGORY };
    }

}
