/*
 * Creates a standalone Jackson ObjectMapper that writes HAL. The HAL module supplies the
 * serializers, and the handler instantiator gives them three things: a link relation provider, the
 * caller's curie provider, and a message resolver that uses defaults only. Each call returns a new
 * mapper.
 */
package com.soltevo.ocf.rest.core.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.hateoas.mediatype.MessageResolver;
import org.springframework.hateoas.mediatype.hal.CurieProvider;
import org.springframework.hateoas.mediatype.hal.Jackson2HalModule;
import org.springframework.hateoas.server.LinkRelationProvider;
import org.springframework.hateoas.server.core.AnnotationLinkRelationProvider;
import org.springframework.hateoas.server.core.DefaultLinkRelationProvider;
import org.springframework.hateoas.server.core.DelegatingLinkRelationProvider;

public class ObjectMapperFactory {

  private ObjectMapperFactory() {}

  public static ObjectMapper registerHalModules(CurieProvider curieProvider) {
    ObjectMapper mapper = new ObjectMapper();
    mapper.registerModule(new Jackson2HalModule());
    // Types that carry no relation annotation get their relation names from the default provider.
    LinkRelationProvider relProvider =
        new DelegatingLinkRelationProvider(
            new AnnotationLinkRelationProvider(), new DefaultLinkRelationProvider());
    mapper.setHandlerInstantiator(
        new Jackson2HalModule.HalHandlerInstantiator(
            relProvider, curieProvider, MessageResolver.DEFAULTS_ONLY));
    return mapper;
  }
}
