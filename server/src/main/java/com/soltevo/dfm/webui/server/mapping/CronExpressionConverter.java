/*
 * Dozer converter that wraps a cron expression string in a new CronExpressionDto. The string is
 * copied into the DTO without any parsing or validation.
 */
package com.soltevo.dfm.webui.server.mapping;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.webui.shared.dto.report.CronExpressionDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.dozer.CustomConverter;

/**
 * Converter from a cron expression string to CronExpressionDto.
 */
@RequestScoped
@Named
public class CronExpressionConverter implements CustomConverter {

    @Override
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue,
            Class<?> destinationClass, Class<?> sourceClass) {

        // A null source fails this check as well, so a null string never maps to an empty DTO.
        Preconditions.checkArgument(sourceFieldValue instanceof String);

        // A fresh DTO is built on each call, and any existing destination value is ignored.
        CronExpressionDto cronExpressionDto = new CronExpressionDto();
        cronExpressionDto.setCronExpression((String) sourceFieldValue);
        return cronExpressionDto;
    }

}
