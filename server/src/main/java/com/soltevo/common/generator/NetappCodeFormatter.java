/*
 * Supplies fixed formatting choices for the generator: four-space tabs, LF line endings, marker
 * strings, and a block-comment header built from an ordered list of lines.
 */
package com.soltevo.common.generator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the default code formatting standards
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings(value="STCAL")
public class NetappCodeFormatter implements CodeFormatter {
    private static final DateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy");
    private static final DateFormat DATE_FORMAT =  DateFormat.getDateTimeInstance();
    /**
     * Captured once when the class loads, so every header written in the same run shows the same
     * year and generation time.
     */
    private static final Date NOW = new Date();

    public static final String RCS_ID = "$Id$";

    /**
     * Read again on every fileHeader call, so lines appended through addHeaderLine appear after
     * the generation line.
     */
    protected List<String> header = new ArrayList<String>();

    public NetappCodeFormatter() {
        header.add(RCS_ID);
        header.add("");
        header.add("Copyright (c) " + YEAR_FORMAT.format(NOW) + " Example Corp.");
        header.add("All rights reserved.");
        header.add("");
        header.add("This file was generated at " + DATE_FORMAT.format(NOW));
    }

    @Override
	public final String tab() {
        return "    ";
    }

    @Override
	public final String newLine() {
        return "\n";
    }

    @Override
	public final String fixMe() { return "// FIXME"; }
    @Override
	public final String toDo() { return "// TODO"; }

    @Override
	public final String defaultType() { return "Object"; }

    @Override
	public String guid() { return "__GUID__"; }

    public void addHeaderLine(String line) {
        header.add(line);
    }

    @Override
	public final String fileHeader() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("/*").append(newLine());
        for (String s : header) {
            buffer.append(" * ").append(s).append(newLine());
        }
        buffer.append(" */").append(newLine());
        return buffer.toString();
    }
}
