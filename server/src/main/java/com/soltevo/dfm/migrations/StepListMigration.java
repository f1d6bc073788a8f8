package com.soltevo.dfm.migrations;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.InitializingBean;

/**
 * {@code Migration} that will migrate the database up by executing an ordered list of
 * {@link MigrationStep}s. The list of migration steps must be configured by dependency injection.
 *
 */
public class StepListMigration extends AbstractMigration implements InitializingBean {

    /**
     * Defaults to empty, so a migration with no configured steps runs nothing yet still advances
     * the version.
     */
    private List<MigrationStep> steps = Lists.newArrayList();

    /**
     * Set the steps for this migration.
     *
     * @param migrationSteps the ordered list of migration steps to run when migrating up
     */
    public void setSteps(List<MigrationStep> migrationSteps) {
        steps = migrationSteps;
    }

    /**
     * {@inheritDoc}
     */
    public void migrateUp() {
        for (MigrationStep step : steps) {
            step.migrate();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void afterPropertiesSet() throws Exception {
        // Only an explicitly injected null list is rejected; an empty list passes.
        if (steps == null) {
            throw new BeanCreationException("List of migrastion step object null. Due to this reason failed to intialize the "
                    + StepListMigration.class.getSimpleName() + " bean");
        }
    }
}
