/*
 * Gives Hibernate's Infinispan second-level cache the process-wide standalone cache manager
 * instead of a manager built from Hibernate's properties. Before returning it, createCacheManager
 * parses the Infinispan configuration file bundled for Hibernate caching, found through the
 * thread's context class loader, and builds every named configuration in it.
 */
package com.soltevo.dfm.persist.hibernate.infinispan;

import com.soltevo.dfm.persist.infinispan.InfinispanCacheManager;
import com.soltevo.dfm.persist.infinispan.StandaloneInfinispanCacheManager;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import org.hibernate.service.ServiceRegistry;
import org.infinispan.commons.configuration.attributes.AttributeDefinition;
import org.infinispan.configuration.cache.Configuration;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.parsing.ConfigurationBuilderHolder;
import org.infinispan.configuration.parsing.ParserRegistry;
import org.infinispan.hibernate.cache.v62.InfinispanRegionFactory;
import org.infinispan.manager.EmbeddedCacheManager;

/**
 * Region factory that uses the standalone Infinispan cache manager instead of creating its own.
 */
public class CustomInfinispanRegionFactory extends InfinispanRegionFactory {

  @Override
  protected EmbeddedCacheManager createCacheManager(Properties properties, ServiceRegistry serviceRegistry) {

    InfinispanCacheManager infinispanCacheManager = StandaloneInfinispanCacheManager.getInstance();

    try {
      ParserRegistry parser = new ParserRegistry(Thread.currentThread().getContextClassLoader());

      // Parse the infinispan configs xml.
      ConfigurationBuilderHolder builders = parser.parseFile("org/infinispan/hibernate/cache/commons/builder/infinispan-configs.xml");

      // Each named builder is built into a Configuration and queried for a "simple-cache"
      // attribute defined with a default of true. The built configurations stay local to this
      // loop.
      Map<String, ConfigurationBuilder> namedConfigurations = builders.getNamedConfigurationBuilders();
      for (Map.Entry<String, ConfigurationBuilder> entry : namedConfigurations.entrySet()) {
        AttributeDefinition<Boolean> simpleCache = AttributeDefinition.builder("simple-cache", true).immutable().build();
        Configuration namedConfiguration = entry.getValue().build();
        namedConfiguration.attributes().attribute(simpleCache);
      }

    } catch (IOException e) {
      // A missing or unreadable configuration file surfaces as an unchecked exception, so
      // createCacheManager throws instead of returning a manager.
      throw new RuntimeException(e);
    }

    return infinispanCacheManager.getEmbeddedCacheManager();
  }

}
