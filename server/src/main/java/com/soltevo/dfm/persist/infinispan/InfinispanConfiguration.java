package com.soltevo.dfm.persist.infinispan;

import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfiguration;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.transaction.lookup.GenericTransactionManagerLookup;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Provides a {@link InfinispanCacheManager} Singleton to inject.
 *
 */
@Configuration
class InfinispanConfiguration {

    /**
     * Returns a standalone cache manager using the "infinispan.dfm" JMX domain, with a
     * "localCache" cache created from the locking and transaction configuration below.
     */
    @Bean
    InfinispanCacheManager infinispanCacheManager() {

        // Sets the JMX domain for the cache manager, so its MBeans stay apart from those of other
        // Infinispan instances in the same JVM.
        GlobalConfiguration globalConfiguration = new GlobalConfigurationBuilder().jmx()
                .domain("infinispan.dfm")
                .build();

        // Lock striping is off, so each key gets its own lock instead of a shared stripe. The
        // concurrency level of 64 sizes the lock container.
        org.infinispan.configuration.cache.Configuration configurationOverride = new ConfigurationBuilder()
                .statistics()
                .locking()
                .concurrencyLevel(64) // max concurrent level is 64
                .locking()
                .useLockStriping(false)
                .transaction()
                .transactionManagerLookup(new GenericTransactionManagerLookup())
                .build();

        return new StandaloneInfinispanCacheManager(globalConfiguration, configurationOverride);
    }
}
