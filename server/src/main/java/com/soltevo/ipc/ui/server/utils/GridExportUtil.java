/*
 * Builds CSV exports of inventory grids and delivers them as an HTTP attachment or a temporary
 * file. getCSV puts together a metadata block from getReportInfo and getCSVReportMetaData, then an
 * escaped header row from getColumnHeader, then data rows from getCSVReportData. getCSVReportData
 * resolves a getter and a formatter for each column once, from the first object's class, and
 * applies them to every object through GridColumnFieldExportAccesser. writeCSVData streams the
 * text with an attachment name from getOutputFileName, while generateTempFile and writeDataToFile
 * write it to the temp directory. All file names end in a timestamp and a sanitized host name
 * suffix.
 */
package com.soltevo.ipc.ui.server.utils;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.inventory.dto.formatters.DefaultExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.IGridColumnFieldExportFormatter;
import com.soltevo.ipc.ui.server.rest.controller.validation.TransformUtils;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;

import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;

public class GridExportUtil extends ExportUtil {
    
    private static final SystemLogger LOG = SystemLogger.getLogger(GridExportUtil.class);
    /**
     * Constructor.
     */
    private GridExportUtil() {
    }
    
    /**
     * This is the " (host)" suffix added to the report line of the CSV metadata.
     */
    public static final String getHostPartInMetaDataInfo() {
        return " (" +DfmEnvironmentProperties.getHostName() + ")";
    }
    
    /**
     * Returns the whole Content-Disposition header value, with spaces in the prefix turned into
     * hyphens. For prefix "My View" and extension csv, it yields attachment;
     * filename=My-View-<dd-MMM-yyyy-HH-mm-ss><host part>.csv.
     */
    public static String getOutputFileName(String filePrefix, String fileExtension) {
        String replaceFilePrefix = filePrefix;
        if (null != filePrefix) {
            replaceFilePrefix = filePrefix.replaceAll(" ", "-");
        }
        return new StringBuilder().append("attachment; filename=")
        		.append(replaceFilePrefix)
        		.append("-")
        		.append(new DateTime().toString("dd-MMM-yyyy-HH-mm-ss"))
        		.append(getFqdnPartForReportFileName())
        		.append(".")
        		.append(fileExtension)
        		.toString();
    }
    
    public static String getFileName(String filePrefix, String fileExtension) {
        String replaceFilePrefix = filePrefix;
        if (null != filePrefix) {
            // Slashes are removed as well, so the name stays a single path segment when
            // generateTempFile joins it to the temp directory.
            replaceFilePrefix = filePrefix.replaceAll(" ", "-").replaceAll("/", "");
        }
        return new StringBuilder().append(replaceFilePrefix)
        		.append("-")
        		.append(new DateTime().toString("dd-MMM-yyyy-HH-mm-ss"))
        		.append(getFqdnPartForReportFileName())
        		.append(".")
        		.append(fileExtension)
        		.toString();
    }
    
    /**
     * The view name is built as the category value plus "-", then "history-" for the two transfer
     * categories. Next comes "all-types" for SNAP_MIRROR, nothing for METROCLUSTER_RELATIONSHIP,
     * or else the plural object name.
     */
    public static String getReportViewName(InventoryViewCategory category, ElementType objectType){
    	String tempViewName = category.getValue()+"-";
    	if(category == InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS || category == InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE){
    		tempViewName = tempViewName+"history-";
    	}
    	if (category == InventoryViewCategory.METROCLUSTER_RELATIONSHIP) {
    		// For this category the name keeps its trailing hyphen.
    		tempViewName += "";
		} else if (objectType == ElementType.SNAP_MIRROR) {
    		tempViewName += "all-types";
    	} else {
    		tempViewName += getObjectNameInPluralForm(objectType);
    	}
    	// The regex "\\." matches literal dots, so every dot becomes a hyphen.
    	return tempViewName.replaceAll("\\.", "-");
    }

    /**
     * Return grid column header for report
     */
    public static String getColumnHeader(Set<String> columns, Map<String, SchemaAttribute> map) {
    	
        StringBuilder sb =  new StringBuilder();
        String columnout = "";
        
        for (String column : columns) {
        	
        	SchemaAttribute attrSchema = map.get(column);
        	String unit = attrSchema == null ? "" : attrSchema.getUnit();
        	
        	AttributeType attrType = AttributeType.getAttributeType(column);
        	String columnLabel = attrType == null ? column : attrType.getDisplayName();

        	// The unit is appended in parentheses unless it is null or "%". For example, label
        	// Size with unit GB gives "Size (GB),". A column with no schema entry has unit "",
        	// which gives "Size (),".
        	columnout = (unit != null ) && !unit.equals("%") ? (columnLabel +" (" + unit + ")" + ",") : (columnLabel + "," ) ;

        	// These two capacity columns never show a unit in their header.
        	if (attrType == AttributeType.AVAILABLE_DATA_CAPACITY || attrType == AttributeType.TOTAL_DATA_CAPACITY){
        		columnout = columnLabel + "," ;
        	}
            
            sb.append(columnout);
        }
        // This removes the trailing comma. An empty column set leaves the builder empty, so this
        // call throws.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
    
    public static String getClusterNameDisplayString(String name, String fqdn) {
        if(name == null && fqdn == null) {
            return "N/A";
        }
        else if (name != null && fqdn != null) {
            return name + " (" + fqdn + ")";
        }
        else if(name != null) {
            return name;
        }
        else {
            return fqdn; 
        }
    }

    /**
     * Maps a snake-case column name to a getter name by prefixing "get" to the capitalized
     * camel-case form.
     */
    private static String fetchGetterMethodName(final String column) {
        String get = "get";
        return get + StringUtils.capitalize(TransformUtils.snakeToCamelCase(column));
    }
    /**
     * get a list of getter method for provided columns
     */
    public static Map<Method, IGridColumnFieldExportFormatter> getGettersAndFieldExportFormattersMap(Class<?> inventoryObjectClass, Set<String> cols){
    	// Insertion order follows the column set's iteration, so data cells come out in the same
    	// order as the header cells.
    	Map<Method, IGridColumnFieldExportFormatter> gettersAndGridColumnFieldExportFormatters = new LinkedHashMap<>();
    	/*
    	 * The policy column is read through the policies getter.
    	 */
    	String policy = "policy";
    	String policies ="policies";
    	for (String column : cols) {
    		Method getterInstance = null;
	        IGridColumnFieldExportFormatter formatterInstance = new DefaultExportFieldFormatter();

	        try {
	        	// A "policy" column in any case is read through getPolicies.
	        	if(column.equalsIgnoreCase(policy)) {
	        		column = policies;
	        	}
	            // The getter must be public and take no arguments. When lookup fails, the
	            // exception is logged and getterInstance stays null.
	            getterInstance = inventoryObjectClass.getMethod(fetchGetterMethodName(column), (Class<?>[]) null);
	            GridExportFormatter formatter = getterInstance.getAnnotation(GridExportFormatter.class);
	            // A GridExportFormatter annotation on the getter picks a formatter class, created
	            // through its no-argument constructor. Without the annotation, the default
	            // formatter is used.
	            if (formatter != null &&  formatter.formatterClass() != null) {
	                formatterInstance = (IGridColumnFieldExportFormatter) Class.forName(formatter.formatterClass().getName()).getDeclaredConstructor().newInstance();
	            }
	        }catch (Exception e) {
	            LOG.error(e.getMessage());
	        }
	    	// The map is keyed by Method, so several unresolved columns share one null key and the
	    	// last formatter wins. Two columns that reach the same getter also end up as one
	    	// entry.
	    	gettersAndGridColumnFieldExportFormatters.put(getterInstance, formatterInstance);
    	}
    	return gettersAndGridColumnFieldExportFormatters;
    }

    public static String getCSV(Collection<?> inventoryObjects, Set<String> cols, Map<String, SchemaAttribute> map, InventoryViewCategory viewCategory, ElementType objectType, int numhours, String viewName) {
    	String reportInfo = getReportInfo(viewCategory, objectType, numhours, viewName, new Date());
    	String metaData = getCSVReportMetaData(reportInfo);
    	StringBuilder sb = new StringBuilder();
    	sb.append(metaData);
    	// This removes the ID column from the caller's own set, in any case. It happens before the
    	// header and the data are built, so both leave the column out.
    	cols.removeIf(s->{
    		if(s != null)
    			return s.equalsIgnoreCase(AttributeType.ID.getId());
    		return false;
    	});
    	// HTML entity escaping is applied to the header text only, not to the data cells.
    	sb.append(getColumnHeader(cols, map).replace("&", "&amp;")
    			.replace("<", "&lt;")
    			.replace(">", "&gt;")
    			.replace("\"", "&quot;")
    			.replace("'", "&#x27;"));
    	sb.append(NEWLINE);
    	sb.append(getCSVReportData(inventoryObjects, cols));
    	return sb.toString();
    }
    
    public static String getCSVReportData(Collection<?> inventoryObjects, Set<String> cols) {
    	
    	StringBuilder sb =  new StringBuilder();
    	
    	// An empty collection yields a newline, the localized NO_DATA text and another newline,
    	// with no data rows.
    	if (!inventoryObjects.isEmpty()){
    		 // Getters come from the first object's class. Every object must be an instance of the
    		 // class declaring each getter, because Method.invoke throws IllegalArgumentException
    		 // otherwise, and the accesser does not catch it.
    		 Map<Method, IGridColumnFieldExportFormatter> gettersAndFieldExportFormattersMap = getGettersAndFieldExportFormattersMap(inventoryObjects.iterator().next().getClass(), cols);
    		 LOG.info("Export to CSV invoked for %s", inventoryObjects.iterator().next().getClass().getName());
         	 for (Object inventoryObject : inventoryObjects){
         		 for(Map.Entry<Method, IGridColumnFieldExportFormatter> entry : gettersAndFieldExportFormattersMap.entrySet()) {
         			 GridColumnFieldExportAccesser exportFieldAccesser = new GridColumnFieldExportAccesser();
         			 exportFieldAccesser.setGetter(entry.getKey());
         			 exportFieldAccesser.setFormatter(entry.getValue());
         			 
	                 //values are wrapped in double quotes since
	                 //some strings may contain commas which are part of the string value itself
         			 sb.append("\"" + exportFieldAccesser.getValue(inventoryObject) + "\",");
         		 }
                 // Drops the trailing comma after the last cell before ending the row.
                 sb.deleteCharAt(sb.length() - 1);
                 sb.append(NEWLINE);
             }               
         } else {
             sb.append(NEWLINE);
             sb.append(LoadBundle.getBundleValue("i18n/common/common", "NO_DATA"));
             sb.append(NEWLINE);
         }
     	return sb.toString();
    }

    public static void writeCSVData(HttpServletResponse response, final String data, final InventoryViewCategory category, final ElementType objectType) {
    	String reportName = getReportViewName(category, objectType);
    	// The attachment name is derived from the category and object type through
    	// getReportViewName.
    	writeCSVData(response, data, reportName);
    }
    
    /**
     * Write output csv data to the response
     */
    public static void writeCSVData(HttpServletResponse response, final String data, final String reportName) {
    	response.addHeader("Content-Disposition", getOutputFileName(reportName, "csv"));
        // nosniff stops browsers from second-guessing the content type of the download.
        response.addHeader("X-Content-Type-Options","nosniff");
        //UTF-8 to support localized content
    	response.setCharacterEncoding("UTF-8");
    	PrintWriter out = null;
        try {
            out = response.getWriter();
            out.write(data);
            out.flush();
        } catch (Exception e) {
            // A write failure is logged and swallowed, so the caller is not told about it. The
            // finally block still closes the writer.
            LOG.error("Exception while converting %s to csv", new Object[]{reportName,e});
            return;
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }
    
    /**
     * Write the csv string into file
     */
    public static File writeDataToFile(final String data, final File file){
    	// try-with-resources closes the stream even on failure, and the text is encoded as UTF-8.
    	// After an IOException the file is still returned and may be partly written.
    	try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file),"UTF-8"));) {
			writer.write(data);
		}catch(IOException e) {
    		LOG.error("Exception while writing %s to csv", new Object[] {file.getName(), e});
    	}
    	return file;
    }
    
    /**
     * Generate a temp file with file name
     */
    public static File generateTempFile(final String reportName, final String fileType) {
        // Only builds the path in the system temp directory. No file exists on disk until
        // something writes to it.
        return new File(System.getProperty("java.io.tmpdir"), getFileName(reportName, fileType));
    }
    
    /**
     * Return report info
     */
    @VisibleForTesting
    static String getReportInfo(final InventoryViewCategory viewCategory, final ElementType objectType, final int numHours, final String viewName, final Date date) {
        String info;
        String reportName = LoadBundle.getBundleValueOrDefault("i18n/common/common", viewName);
        // The performance layout with a date span is used only when numHours is positive. Zero or
        // a negative value falls through to the generic GRID_REPORT_NAME format.
        if (viewCategory == InventoryViewCategory.PERFORMANCE && numHours > 0) {
            info = getPerformanceReportInfo(viewCategory, objectType, date, numHours, reportName);
        } else if (viewCategory == InventoryViewCategory.RELATIONSHIP || viewCategory == InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE || viewCategory == InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS) {
            info = getProtectionReportInfo(viewCategory, objectType, reportName);
        } else if (viewCategory == InventoryViewCategory.SECURITY_ANTI_RANSOMWARE) {
               info = getSecurityARWReportInfo(viewCategory, objectType, reportName);
        } else if (viewCategory == InventoryViewCategory.METROCLUSTER_RELATIONSHIP) {
         	info = getMetroClusterRelationshipReportInfo(reportName);
        } else {
            info = MessageFormat.format(LoadBundle.getBundleValue("i18n/common/common", "GRID_REPORT_NAME"),
                    viewCategory.getDisplayString(), reportName);
        }
        return info;
    }
    
    public static String getCSVReportMetaData(final String reportInfo) {
    	
    	StringBuilder sb = new StringBuilder();

    	// A leading sep=, line declares the comma as the field separator to spreadsheet readers
    	// that honor it.
    	sb.append("sep=,");
    	sb.append(NEWLINE);
    	
    	sb.append("\"");
        sb.append(LoadBundle.getBundleValue("i18n/common/common", "GRID_REPORT") + " ");
        sb.append(reportInfo + getHostPartInMetaDataInfo());
        sb.append("\""); 
        sb.append(NEWLINE);
        
        sb.append("\"");
        sb.append(LoadBundle.getBundleValue("i18n/common/common", "GRID_GENERATED") + " ");
        // The generation timestamp is taken at call time, separately from the timestamp in the
        // file name.
        sb.append(LoadBundle.formatDateTime(new Date()));
        sb.append("\"");
        
        sb.append(NEWLINE);
        sb.append(NEWLINE);

        return sb.toString();
    }
    
    private static String getObjectNameInPluralForm(ElementType objectType) {
        String objectNameInPlural = objectType.getObjectNameInPlural();
        // Falls back to the enum constant name when no plural is defined.
        return objectNameInPlural != null ? objectNameInPlural : objectType.name();
    }
    
    private static String getPerformanceReportInfo(InventoryViewCategory viewCategory, ElementType objectType, Date date, int numHours, String reportName) {
        String info = null;
        Date toDate = date;
        String toDateString = LoadBundle.formatDateTime(toDate);
        // The long literal keeps numHours * 3600000 in long arithmetic, so large hour counts don't
        // overflow int. For example, 24 hours moves the start 86,400,000 ms before toDate.
        String fromDateString = LoadBundle.formatDateTime(new Date(toDate.getTime() - numHours * 3600000L));
        String dateInfo = fromDateString + " - " + toDateString;
        // The bundle key is built from both enum names, so every performance category and object
        // type pair needs its own REPORT_INFO_ entry.
        info = MessageFormat.format(LoadBundle.getBundleValue("i18n/common/common", "REPORT_INFO_" + viewCategory.name() + "_" + objectType.name()), 
                viewCategory.getDisplayString(), reportName, dateInfo);
        return info;
    }
    
    private static String getProtectionReportInfo(final InventoryViewCategory viewCategory, final ElementType objectType, final String reportName) {
        String info = null;
        // SNAP_MIRROR is shown as "all-types", matching the wording used in getReportViewName.
        if (objectType == ElementType.SNAP_MIRROR) {
            info = MessageFormat.format(LoadBundle.getBundleValue("i18n/common/common", "PROTECTION_REPORT_NAME"), 
                    viewCategory.getDisplayString(), "all-types", reportName);
        } else {
            info = MessageFormat.format(LoadBundle.getBundleValue("i18n/common/common", "PROTECTION_REPORT_NAME"), 
                    viewCategory.getDisplayString(), getObjectNameInPluralForm(objectType), reportName);
        }
        return info;
    }
    
    private static String getSecurityARWReportInfo(final InventoryViewCategory viewCategory, final ElementType objectType, final String reportName) {
        return MessageFormat.format(LoadBundle.getBundleValue("i18n/common/common", "PROTECTION_REPORT_NAME"),
        		viewCategory.getDisplayString(), getObjectNameInPluralForm(objectType), reportName);
    } 
    
    private static String getMetroClusterRelationshipReportInfo(final String reportName) {
        // Unlike the generic branch, the report name fills the first placeholder and the
        // RELATIONSHIP display string fills the second.
        return MessageFormat.format(LoadBundle.getBundleValue("i18n/common/common", "GRID_REPORT_NAME"), 
                reportName, InventoryViewCategory.RELATIONSHIP.getDisplayString());
    }

    public static String getFqdnPartForReportFileName() {
        String regex = "[^A-Za-z0-9-]";

        // Prepends a hyphen and replaces every character other than a letter, digit or hyphen with
        // a hyphen. For example, host "a.b" becomes "-a-b".
        return Pattern.compile(regex).matcher("-" + DfmEnvironmentProperties.getHostName()).replaceAll("-");
    }
}
