/*
 * Resolves schedule view type and report format values to enum constants and returns the
 * constants' names. All other attributes pass through unchanged.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.platform.report.ReportFormatEnum;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * Inventory View Schedule Convertor
 */
public enum InventoryViewScheduleUnitConverter implements IRestUnitConverter {
    INSTANCE;

    public String convertValueUIToDB(AttributeType type, String value) {
        switch (type) {
        case VIEW_TYPE:
            return InventoryViewCategory.getByName(value).name();
        case REPORT_FORMAT:
            // Enum valueOf needs the exact constant name, so a format with different case or an
            // unknown format throws IllegalArgumentException.
            return ReportFormatEnum.valueOf(value).name();
        default:
            return value;
        }
    }

    @Override
    public Float convertValueDBToUI(AttributeType type, Float value) {
        return null;
    }

}
