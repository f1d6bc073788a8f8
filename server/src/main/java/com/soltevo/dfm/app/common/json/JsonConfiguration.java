package com.soltevo.dfm.app.common.json;

import com.fasterxml.jackson.databind.MappingJsonFactory;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Provides a JSON factory that can be used to serialize and deserialize objects from JSON.
 * <p/>
 * This factory is a default {@link MappingJsonFactory}.
 * 
 */
@Configuration
class JsonConfiguration
{
	/**
	 * A plain MappingJsonFactory with default settings, so it builds its own ObjectMapper rather
	 * than sharing one from elsewhere.
	 */
	@Bean
	MappingJsonFactory jsonFactory()
	{
		return new MappingJsonFactory();
	}
}
