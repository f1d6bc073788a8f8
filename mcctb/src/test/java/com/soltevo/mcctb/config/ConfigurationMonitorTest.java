/*
 * Checks that ConfigurationMonitor re-reads a configuration whose only change is the silent period
 * of a disabled monitor, returning success and starting no monitor. HeldConfiguration keeps the
 * Config in memory: writeConfig stores it and readConfig returns it, so writing a new Config is
 * all it takes to change what the monitor reads. Its other operations do nothing.
 */
package com.soltevo.mcctb.config;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.mcctb.snmp.SNMPProperties;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The configuration read again after a change: the monitors are created, changed or stopped as
 * the new configuration asks.
 */
class ConfigurationMonitorTest {

    /** A configuration that hands out the Config it was last given. */
    private static class HeldConfiguration extends Configuration {
        /**
         * Null until the first writeConfig; readConfig hands back this same object.
         */
        Config config;

        @Override
        public Config readConfig() {
            return config;
        }

        @Override
        public void writeConfig(Config config) {
            this.config = config;
        }

        @Override
        public void destroyConfiguration() {
        }

        @Override
        public void addMonitorToConfiguration(MCCConfig mccConfig) {
        }

        @Override
        public void removeMonitorFromConfiguration(String name) {
        }

        @Override
        public void modifyAutosupportInConfiguration(boolean enableAutoSupport) {
        }

        @Override
        public void modifyMonitorInConfiguration(String name, Boolean observerMode, Boolean enableMonitor,
                Boolean overrideVetoes, Integer silentPeriod, String newMonitorName) {
        }

        @Override
        public void addSnmpConfiguration(SNMPProperties snmpProp) {
        }

        @Override
        public void deleteSnmpConfiguration() {
        }
    }

    /**
     * Monitor mcc1, disabled, with the given silent period, and AutoSupport off. Two calls that
     * differ only in silentPeriod give a change to that one setting.
     */
    private static Config configWithADisabledMonitor(ClusterConfig a, ClusterConfig b, int silentPeriod) {
        MCCConfig monitor = new MCCConfig("mcc1", a, b);
        monitor.setEnableMonitor(false);
        monitor.setSilentPeriod(silentPeriod);
        Config config = new Config();
        config.setEnableAutosupport(false);
        config.setMonitor(Collections.singletonList(monitor));
        return config;
    }

    @Test
    void aChangedSilentPeriodOfADisabledMonitorIsReadWithoutError() throws Exception {
        ClusterConfig a = new ClusterConfig("127.0.0.1", "admin", "netapp-a");
        a.setName("cluster_A");
        ClusterConfig b = new ClusterConfig("127.0.0.4", "admin", "netapp-b");
        b.setName("cluster_B");
        HeldConfiguration configuration = new HeldConfiguration();
        // Written before the instance is obtained, so whatever the instance reads first finds the
        // 120-second configuration.
        configuration.writeConfig(configWithADisabledMonitor(a, b, 120));
        ConfigurationMonitor monitor = ConfigurationMonitor.getConfigurationMonitorInstance(configuration);

        configuration.writeConfig(configWithADisabledMonitor(a, b, 60));

        // True is the result of a re-read that completed without error.
        assertTrue(monitor.readConfigAndUpdateMCCMonitor());
        // The monitor is disabled, so the map holds no monitor for it after the re-read.
        assertTrue(monitor.getMccMonitorMap().isEmpty());
    }
}
