/*
 * Registers springdoc beans for the REST API docs: a shared OpenAPI header with title, description
 * and version, and a named group that picks which endpoint paths it lists.
 */
package com.soltevo.ocf.rest.core.docs.config;

import com.soltevo.dfm.common.BrandApplicationConstants;

import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.info.Info;

import org.snmp4j.version.VersionInfo;
import org.springdoc.core.models.GroupedOpenApi;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class OpenApiConfig {

    @Bean
    public OpenAPI customOpenAPI() {
        // Title and description both embed the brand's full application name, so the published
        // docs text follows the branding.
        return new OpenAPI().info(
            new Info().title(BrandApplicationConstants.getApplicationFullName() + " - API Documentation")
                .description("These are the REST APIs supported by " + BrandApplicationConstants
                    .getApplicationFullName() + ". The newest version of the REST APIs are listed without a version number in the URL. (All APIs are also available at /api/v1)")
                .version(VersionInfo.getVersion()));
    }

    @Bean
    public GroupedOpenApi ontapApi() {
        // The group takes all ontap paths plus the single management-server events endpoint, and
        // leaves out any path under /v2 through /v9.
        return GroupedOpenApi.builder().group("ontap").
            pathsToMatch("/ontap/**", "/management-server/events").
            pathsToExclude("/v2/**", "/v3/**", "/v4/**", "/v5/**", "/v6/**", "/v7/**", "/v8/**", "/v9/**")
            .build();
    }
}
