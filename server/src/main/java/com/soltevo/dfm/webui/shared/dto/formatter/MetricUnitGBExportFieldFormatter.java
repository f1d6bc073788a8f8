package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.narwhal.util.Unit;

/**
 * Exports a size in bytes as a number of gigabytes.
 */
public class MetricUnitGBExportFieldFormatter extends MetricUnitExportFieldFormatter {

    @Override
    protected Unit getInputUnit() {
        return Unit.BYTE;
    }

    @Override
    protected Unit getOutputUnit() {
        return Unit.GIGABYTE;
    }
}
