/*
 * Spring configuration that exposes one Dozer `Mapper` bean for provisioning. The mapper is built
 * from a fixed XML mapping file, every injected `BeanMappingBuilder` and every injected
 * `CustomConverter`.
 */
package com.soltevo.dfm.provision.mapping;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.dozer.CustomConverter;
import org.dozer.DozerBeanMapper;
import org.dozer.Mapper;
import org.dozer.loader.api.BeanMappingBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration("ProvisioningDozerBeanMappingConfiguration")
public class DozerBeanMappingConfiguration {

    @Inject
    private Set<CustomConverter> customConverters;

    @Inject
    private Set<BeanMappingBuilder> dozerMappings;

    private static final List<String> DOZER_CONFIG_FILES =
        ImmutableList.of("dozer-provision-configuration.xml");

    @Bean
    Mapper dozerBeanMapper() {
        DozerBeanMapper mapper = new DozerBeanMapper(DOZER_CONFIG_FILES);
        // Set iteration order is unspecified, so mappings must not depend on the order in which
        // builders are added.
        for (BeanMappingBuilder dozerMapping : dozerMappings) {
            mapper.addMapping(dozerMapping);
        }
        // The set is copied into a new list because the setter takes a `List`; this call replaces
        // any converters set earlier on the mapper.
        mapper.setCustomConverters(Lists.newArrayList(customConverters));
        return mapper;
    }
}
