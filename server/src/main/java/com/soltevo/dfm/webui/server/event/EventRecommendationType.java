package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * EventRecommendationType annotation associates a recommendation dto type to a specific EventRecommendationEnum value
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventRecommendationType {
    /**
     * The single recommendation value a DTO class stands for; kept at runtime so it can be read by
     * reflection.
     */
    EventRecommendationEnum value();
}
