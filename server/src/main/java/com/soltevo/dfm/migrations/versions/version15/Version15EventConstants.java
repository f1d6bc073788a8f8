package com.soltevo.dfm.migrations.versions.version15;

/**
 * The event enums as the version 15 migration steps write them: impact area and category by name,
 * severity and impact level by ordinal, so their order must stay as it was.
 */
public abstract class Version15EventConstants {

    public enum InventoryViewFormat {
        PDF,
        CSV,
        EXCEL;
    }

    public enum ImpactArea {
        AVAILABILITY,
        CAPACITY,
        CONFIGURATION,
        PERFORMANCE,
        SECURITY,
        PROTECTION;
    }

    public enum ImpactLevel {
        EVENT,
        RISK,
        INCIDENT;
    }

    public enum Category {
        MIRROR_VAULT_BROKEN,
        MIRROR_VAULT_LAG,
        MIRROR_VAULT_UNHEALTHY,
        PERFORMANCE_INCIDENT,
        OTHERS;
    }

    public enum Severity {
        NORMAL(ImpactLevel.EVENT),
        INFORMATION(ImpactLevel.EVENT),
        WARNING(ImpactLevel.RISK),
        ERROR(ImpactLevel.RISK),
        CRITICAL(ImpactLevel.INCIDENT);

        private final ImpactLevel impactLevel;

        private Severity(ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        public ImpactLevel getImpactLevel() {
            return this.impactLevel;
        }
    }

    private Version15EventConstants() {
    }
}
