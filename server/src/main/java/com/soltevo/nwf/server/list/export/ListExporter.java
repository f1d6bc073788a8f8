/*
 * Base for file exporters: initialize turns a comma-separated list of field names into column
 * accessors by reflecting getters on the data class, and it opens a UTF-8 writer on the report
 * file. A subclass's export then writes the rows through getWriter and finishes with closeWriter.
 * The headers string is stored unchanged for the subclass to lay out. The content type and file
 * extension come from the subclass, and the servlet uses them when sending the file.
 */
package com.soltevo.nwf.server.list.export;

import com.google.common.base.Splitter;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.export.DefaultExportFieldFormatter;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public abstract class ListExporter {
    public static final String EMPTY = "";
    /**
     * The platform line separator, the same one BufferedWriter.newLine writes.
     */
    public static final String NEWLINE = System.getProperty("line.separator");
    private static final Logger logger = Logger.getLogger(ListExporter.class.getName());
    private File reportFile;
    private BufferedWriter writer;
    private List<ExportFieldAccesser> exportFieldAccessers;
    private String headers;

    public ListExporter(File file) {
        this.reportFile = file;
    }

    protected abstract void export(Iterator<?> itemIterator, String objectType) throws Exception;

    protected abstract String getContentType();

    protected abstract String getExtension();

    public List<ExportFieldAccesser> getExportFieldAccessers() {
        return this.exportFieldAccessers;
    }

    public BufferedWriter getWriter() {
        return this.writer;
    }

    /**
     * Valid only after initialize has opened the writer; flushing first pushes any buffered rows
     * into the file.
     */
    public void closeWriter() throws IOException {
        this.writer.flush();
        this.writer.close();
    }

    public String getHeaders() {
        return this.headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void initialize(String headersString, String fieldsString, Class<? extends BaseHasUniqueId<?>> clazz) throws IOException {
        this.exportFieldAccessers = new ArrayList<>();
        Object formatter = new DefaultExportFieldFormatter();
        // An empty or missing header or field list returns with an empty accessor list, no headers
        // and no writer opened.
        if(this.isNullOrEmpty(headersString) || this.isNullOrEmpty(fieldsString) || this.exportFieldAccessers == null) {
            return;
        }

        this.setHeaders(headersString);

        // Names are trimmed, so "name, size" maps to getName and getSize.
        Iterable<String> fieldNames = Splitter.on(',').trimResults().split(fieldsString);
        for(String fieldName : fieldNames) {
            Method getterInstance = null;
            Object accesserFormatter = formatter;
            ExportFieldAccesser exportFieldAccesser = new ExportFieldAccesser();

            try {
                getterInstance = clazz.getMethod(this.getMethodName(fieldName));
                // a getter may name its own formatter through the annotation
                ExportFormatter formatter1;
                // A formatter class named by the annotation is built with its no-argument
                // constructor, so each such accessor gets its own instance, while unannotated
                // getters share one default formatter.
                if((formatter1 = getterInstance.<ExportFormatter>getAnnotation(ExportFormatter.class)) != null && formatter1.formatterClass() != null) {
                    accesserFormatter = (ExportFieldFormatter)Class.forName(formatter1.formatterClass().getName()).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                }
            } catch (NoSuchMethodException noSuchMethodException) {
                logger.severe(noSuchMethodException.getMessage());
            } catch (InstantiationException instantiationException) {
                logger.severe(instantiationException.getMessage());
            } catch (IllegalAccessException illegalAccessException) {
                logger.severe(illegalAccessException.getMessage());
            } catch (ClassNotFoundException classNotFoundException) {
                logger.severe(classNotFoundException.getMessage());
            } catch (InvocationTargetException invocationTargetException) {
                logger.severe(invocationTargetException.getMessage());
            }

            exportFieldAccesser.setGetter(getterInstance);
            exportFieldAccesser.setFormatter((ExportFieldFormatter)accesserFormatter);
            this.exportFieldAccessers.add(exportFieldAccesser);
        }

        this.initWriter();
    }

    private void initWriter() throws IOException {
        if(this.reportFile != null) {
            // FileOutputStream truncates any existing content of the report file.
            this.writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.reportFile), "UTF-8"));
        }

    }

    public File getFile() {
        return reportFile;
    }

    private boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    private String getMethodName(String fieldName) {
        String methodName = null;
        if(fieldName != null && fieldName.length() > 0) {
            methodName = "get" + this.capitalizeFirstCharacter(fieldName);
        }

        return methodName;
    }

    private String capitalizeFirstCharacter(String fieldName) {
        // Only the first character is uppercased: "id" gives Id, so getMethodName returns getId;
        // toUpperCase uses the default locale.
        String capitalizedFieldName = fieldName.substring(0, 1).toUpperCase();
        if(fieldName.length() > 1) {
            capitalizedFieldName = capitalizedFieldName + fieldName.substring(1);
        }

        return capitalizedFieldName;
    }
}
