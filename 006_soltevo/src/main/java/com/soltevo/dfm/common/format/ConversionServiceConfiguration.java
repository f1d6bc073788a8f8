package com.soltevo.dfm.common.format;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.format.support.DefaultFormattingConversionService;
import org.springframework.format.support.FormattingConversionService;

/**
 * The context's conversion service (the bean Spring looks up by the name "conversionService"): the
 * default converters and formatters, which also turn option strings into and from values with a
 * static {@code parse} method or a String constructor, e.g. an ISO period "PT30S" into a Joda
 * {@code Duration}.
 */
@Configuration
public class ConversionServiceConfiguration {

    @Bean
    FormattingConversionService conversionService() {
        return new DefaultFormattingConversionService();
    }
}
