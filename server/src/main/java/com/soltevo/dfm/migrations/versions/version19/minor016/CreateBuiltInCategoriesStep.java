/*
 * Supplies a single built-in category for audit log syslog certificate expiry, paired with the
 * "SecurityMonitor" group, through the base step's getCategories hook.
 */
package com.soltevo.dfm.migrations.versions.version19.minor016;

import com.soltevo.dfm.migrations.AbstractCreateBuiltInCategoriesStep;

public class CreateBuiltInCategoriesStep extends AbstractCreateBuiltInCategoriesStep {
    public static final Category CATEGORIES = new Category("Audit Log Syslog Certificate Expire", "SecurityMonitor");

    @Override
    protected Category[] getCategories() {
        return new Category[] { CATEGORIES };
    }
}
