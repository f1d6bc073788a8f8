/*
 * Supplies one built-in category, "Mysql Log File Size" with "ScaleMonitor", to the base step
 * through getCategories.
 */
package com.soltevo.dfm.migrations.versions.version16.minor081;

import com.soltevo.dfm.migrations.AbstractCreateBuiltInCategoriesStep;

public class CreateBuiltInCategoriesStep extends AbstractCreateBuiltInCategoriesStep {

    public static final Category CATEGORIES = new Category(
            "Mysql Log File Size", "ScaleMonitor");

    @Override
    protected Category[] getCategories() {
        // A new one-element array is built on each call.
        return new Category[] { CATEGORIES };
    }

}
