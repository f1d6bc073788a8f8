/*
 * Supplies one built-in category, "Audit Log Total Size" with "SecurityMonitor", to the inherited
 * category step. Each call wraps the shared constant in a new array.
 */
package com.soltevo.dfm.migrations.versions.version19.minor014;

import com.soltevo.dfm.migrations.AbstractCreateBuiltInCategoriesStep;

public class CreateBuiltInCategoriesStep extends AbstractCreateBuiltInCategoriesStep {

    public static final Category CATEGORIES =
            new Category("Audit Log Total Size", "SecurityMonitor");

    @Override
    protected Category[] getCategories() {
        return new Category[]{CATEGORIES};
    }

}
