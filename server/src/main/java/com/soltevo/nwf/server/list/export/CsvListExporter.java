/*
 * Writes exported items as comma-separated text: an optional localized note line chosen by object
 * type, a header row, then one row per item built from the field accessors. A cell that starts
 * with a formula character and is not a number gets a leading apostrophe, and commas inside values
 * become semicolons. Rows are staged in one StringBuilder and written line by line through the
 * inherited writer, which is closed at the end.
 */
package com.soltevo.nwf.server.list.export;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.regex.Pattern;

public class CsvListExporter extends ListExporter {
    private static final String DELIMITER = ",";
    private static final String CONTENT_TYPE = "text/csv";
    private static final String EXTENSION = ".csv";
    private static final Pattern NUMBER = Pattern.compile("[-+]?\\d*\\.?\\d+([eE][-+]?\\d+)?");

    CsvListExporter(File file) {
        super(file);
    }

    @Override
    public void export(Iterator<?> iterator, String objectType) throws IOException {
        StringBuilder sb = new StringBuilder();
        // objectType is compared case-insensitively with fully qualified DTO class names; the
        // servlet only reaches this point with a non-null object type.
        if(objectType.equalsIgnoreCase(ClusterNodeSummaryDto.class.getName()) || objectType.equalsIgnoreCase(VserverSummaryDto.class.getName())) {
            sb.append(MsgKey.GRID_EXPORT_NOTE__T_B.localize(new Object[0]));
            sb.append(",");
            sb.append(NEWLINE);
            sb.append(NEWLINE);
        }

        if(objectType.equalsIgnoreCase(AggregateLiveListDto.class.getName()) || objectType.equalsIgnoreCase(VolumeLiveListDto.class.getName())) {
            sb.append(MsgKey.GRID_EXPORT_NOTE__G_B.localize(new Object[0]));
            sb.append(",");
            sb.append(NEWLINE);
            sb.append(NEWLINE);
        }

        // The note text and its blank lines share the builder with the header, so they reach the
        // file in the same write.
        sb.append(this.headerCells(this.getHeaders()));
        this.writeToFile(sb);

        while(iterator.hasNext()) {
            Object model = iterator.next();
            int accesserSize = this.getExportFieldAccessers().size();

            for(int i = 0; i < accesserSize; ++i) {
                ExportFieldAccesser exportFieldAccesser = this.getExportFieldAccessers().get(i);
                // commas inside values would break the column layout
                sb.append(asCellText(exportFieldAccesser.getFieldValue(model).replaceAll(",", ";")));
                if(i != accesserSize - 1) {
                    sb.append(",");
                }
            }

            this.writeToFile(sb);
        }

        if(sb.length() > 0) {
            writeToFile(sb);
        }

        closeWriter();
    }

    @Override
    protected String getContentType() {
        return "text/csv";
    }

    private String headerCells(String headers) {
        if(headers == null) {
            return null;
        }

        // The limit -1 keeps trailing empty cells: "a,,b," splits into four cells, so the header
        // column count follows the input exactly.
        String[] cells = headers.split(",", -1);
        StringBuilder result = new StringBuilder();
        for(int i = 0; i < cells.length; ++i) {
            if(i > 0) {
                result.append(",");
            }
            result.append(asCellText(cells[i]));
        }
        return result.toString();
    }

    // a cell starting with a formula character is kept as text in spreadsheets
    private static String asCellText(String value) {
        if(value == null || value.isEmpty()) {
            return value;
        }

        char first = value.charAt(0);
        // "=SUM(A1)" becomes '=SUM(A1) and "-abc" becomes '-abc, while "-12.5" and "+1e5" match
        // NUMBER and stay unchanged; a leading tab or carriage return never matches NUMBER, so it
        // is always prefixed.
        if((first == '=' || first == '+' || first == '-' || first == '@' || first == '\t' || first == '\r') && !NUMBER.matcher(value).matches()) {
            return "'" + value;
        }
        return value;
    }

    private void writeToFile(final StringBuilder stringBuilder) throws IOException {
        getWriter().append(stringBuilder);
        getWriter().newLine();
        // Clearing the builder lets the caller reuse it for the next row.
        stringBuilder.setLength(0);
    }

    @Override
    protected String getExtension() {
        return ".csv";
    }
}
