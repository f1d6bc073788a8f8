/*
 * Collects performance samples for one requested category and returns them as a map from Attribute
 * to KPISampleValue. JVM categories read MBean attributes. The UmJvm side reads from the local
 * MBean server, and the AuJvm side goes through AcquisitionUnitStatusUtil. The name=value text is
 * parsed back into floats, and each value is mapped to an Attribute whose name joins the JVM
 * label, MBean name, attribute and memory counter. Database counters come from the DAO's global
 * status query, service counters come from the probe, and OS, disk IO and hypervisor values come
 * from scripts that print name=value lines. Values that are not numeric or match no Attribute are
 * dropped, so a returned map may be partial or empty.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.dfm.common.CommonUtils;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;
import com.soltevo.ipc.common.util.AcquisitionUnitStatusUtil;
import com.soltevo.scalemonitor.ScaleMonitorProbe;
import com.soltevo.scalemonitor.dao.IScaleMonitorDBKPIDao;
import com.soltevo.scalemonitor.dao.ScaleMonitorDBKPIDao;
import com.soltevo.scalemonitor.domain.ApplicationServiceCategory;
import com.soltevo.scalemonitor.domain.ApplicationServiceKPISample;
import com.soltevo.scalemonitor.domain.Attribute;
import com.soltevo.scalemonitor.domain.DiskSpaceInfo;
import com.soltevo.scalemonitor.domain.KPISampleCategory;
import com.soltevo.scalemonitor.domain.KPISampleValue;

import jakarta.inject.Provider;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Scale Monitor Internal KPI provider service implementation
 * 
 */
@Service
public class ScaleMonitorInternalKPIProvider implements
		IScaleMonitorInternalKPIProvider {
	private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorInternalKPIProvider.class);
	/**
	 * Marks an MBean with no name part when it is the first element of an inner list. It is also
	 * the counter key for single-value results, so the built attribute name gets no suffix.
	 */
	private static final String EMPTY_STRING = "";

	/**
	 * Prefix of every database attribute name built by getDBAttributeString.
	 */
	private static final String DB = "Db";
	/**
	 * JVM labels start every JVM attribute name and are the keys of JVMS_MAPPING.
	 */
	private static final String UM_JVM = "UmJvm";
	private static final String AU_JVM = "AuJvm";
	/**
	 * The port only decides, in getJVMKPISamplesMap, whether the local connection or the
	 * acquisition unit call is used; it also appears in the failure log.
	 */
	private static final int UM_JVM_PORT = 33333;
	private static final int AU_JVM_PORT = 5679;
	
	/**
	 * Compared case-insensitively with MBean types to choose composite parsing. MEMORY is also
	 * searched for in lowercased attribute names to trigger division by 1048576.
	 */
	private static final String MEMORY = "memory";
	private static final String MEMORY_POOL = "MemoryPool";
	
	/**
	 * Database counter keys containing either word are divided by 1048576; SIZE does the same for
	 * JVM attribute names.
	 */
	private static final String DB_BYTES = "bytes";
	private static final String DB_DATA = "data";
	private static final String SIZE = "size";
	
	/**
	 * Each script run is given 60 seconds.
	 */
	private static final long SHELL_TIMEOUT_IN_MSEC = (long) 60000;

	/**
	 * Maps each JVM label to its port; filled in the static block below with the two labels.
	 */
	private static final Map<String, Integer> JVMS_MAPPING = new  HashMap<String, Integer>();

	static {
		JVMS_MAPPING.put(UM_JVM, UM_JVM_PORT);
		JVMS_MAPPING.put(AU_JVM, AU_JVM_PORT);
	}
	
	// java.lang:type=<type of the mbean> - <General Launch Stage> Note: mbean type is there for all java mbeans
	//	name=<name of the mbean> - <General Launch Stage> Note: name of the mbean is optional as it is not there for all
	//	+ <type of information to be extracted from the mbean> - <Detailed Launch Stage>
	private static final String MBEAN_TYPE = "java.lang:type";
	private static final String MBEAN_NAME = "name";
	
	/**
	 * Each map goes from MBean type to a list of inner lists. The first element of an inner list
	 * is the MBean name (EMPTY_STRING for none), and the rest are the attribute names to read.
	 * General, threads and runtime maps serve both JVM sides, while the OS map serves the local
	 * side only. Detailed and GC maps have separate UmJvm and AuJvm copies.
	 */
	private static final Map<String, List<List<String>>> JVM_GENERAL_MBEANS_MAP = new HashMap<String, List<List<String>>>();
	private static final Map<String, List<List<String>>> JVM_THREADS_MBEANS_MAP = new HashMap<String, List<List<String>>>();
	private static final Map<String, List<List<String>>> UM_JVM_DETAILED_MBEANS_MAP = new HashMap<String, List<List<String>>>();
	private static final Map<String, List<List<String>>> AU_JVM_DETAILED_MBEANS_MAP = new HashMap<String, List<List<String>>>();
	private static final Map<String, List<List<String>>> UM_JVM_GC_MBEANS_MAP = new HashMap<String, List<List<String>>>();
	private static final Map<String, List<List<String>>> AU_JVM_GC_MBEANS_MAP = new HashMap<String, List<List<String>>>();
	private static final Map<String, List<List<String>>> JVM_RUNTIME_MBEANS_MAP = new HashMap<String, List<List<String>>>();
	private static final Map<String, List<List<String>>> JVM_OS_MBEANS_MAP = new HashMap<String, List<List<String>>>();
	
	/**
	 * Keys read from inside a memory composite's braces; each one also ends the attribute name, as
	 * in HeapMemoryUsageused.
	 */
	private static final List<String> MEMORY_COUNTERS =  Arrays.asList("committed", "init", "max", "used");
	
	/**
	 * GLOBAL_STATUS_VAR_LIST Used for command - show global status.
	 */
	private static final List<String> GLOBAL_STATUS_VAR_LIST = Arrays.asList(
			"bytes_received",
			"bytes_sent",
			"com_commit",
			"com_create_table",
			"com_drop_table",
			"com_insert",
			"com_select",
			"com_update",
			"handler_read_next",
			"handler_write",
			"innodb_data_read",
			"innodb_data_reads",
			"innodb_data_writes",
			"innodb_data_written",
			"innodb_rows_inserted",
			"innodb_rows_read",
			"innodb_rows_updated"
	);
	
	static {
		// MBean Attributes List
		JVM_GENERAL_MBEANS_MAP.put("ClassLoading", Arrays.asList(
			Arrays.asList(ScaleMonitorInternalKPIProvider.EMPTY_STRING, "LoadedClassCount", "TotalLoadedClassCount", "UnloadedClassCount")
		));
		JVM_GENERAL_MBEANS_MAP.put("Compilation", Arrays.asList(
			Arrays.asList(ScaleMonitorInternalKPIProvider.EMPTY_STRING, "TotalCompilationTime")
		));
		// Memory equals MEMORY, so each of its attributes is parsed as a composite and can yield
		// up to four counters.
		JVM_GENERAL_MBEANS_MAP.put("Memory", Arrays.asList(
			Arrays.asList(ScaleMonitorInternalKPIProvider.EMPTY_STRING, "HeapMemoryUsage", "NonHeapMemoryUsage")
		));
		
		JVM_THREADS_MBEANS_MAP.put("Threading", Arrays.asList(
				Arrays.asList(ScaleMonitorInternalKPIProvider.EMPTY_STRING, "DaemonThreadCount", "PeakThreadCount", "ThreadCount", "TotalStartedThreadCount",
						"CurrentThreadCpuTime", "CurrentThreadUserTime")
		));
		
		// Builds the object name java.lang:type=MemoryPool,name=Metaspace; being MEMORY_POOL, it
		// is parsed as composite usage values.
		UM_JVM_DETAILED_MBEANS_MAP.put("MemoryPool", Arrays.asList(
			Arrays.asList("Metaspace", "Usage", "PeakUsage")
		));
		AU_JVM_DETAILED_MBEANS_MAP.put("MemoryPool", Arrays.asList(
			Arrays.asList("Metaspace", "Usage", "PeakUsage")
		));
		
		// These MBean names contain spaces, which getJVMAttributeString strips, so G1 Old
		// Generation CollectionCount on UmJvm looks up UmJvmG1OldGenerationCollectionCount.
		UM_JVM_GC_MBEANS_MAP.put("GarbageCollector", Arrays.asList(
			Arrays.asList("G1 Old Generation", "CollectionCount", "CollectionTime"),
			Arrays.asList("G1 Young Generation", "CollectionCount", "CollectionTime")
		));
		AU_JVM_GC_MBEANS_MAP.put("GarbageCollector", Arrays.asList(
			Arrays.asList("G1 Old Generation", "CollectionCount", "CollectionTime"),
			Arrays.asList("G1 Young Generation", "CollectionCount", "CollectionTime")
		));
		
		JVM_RUNTIME_MBEANS_MAP.put("Runtime", Arrays.asList(
			Arrays.asList(ScaleMonitorInternalKPIProvider.EMPTY_STRING, "StartTime", "Uptime")
		));
		
		// MBeans depend on the OS:
		if (CommonUtils.isWindowsOS()) {
			// The Windows list lacks the two file descriptor counts that the other branch
			// includes.
			JVM_OS_MBEANS_MAP.put("OperatingSystem", Arrays.asList(
				Arrays.asList(ScaleMonitorInternalKPIProvider.EMPTY_STRING, "AvailableProcessors", "SystemLoadAverage", "CommittedVirtualMemorySize", "FreePhysicalMemorySize", "TotalPhysicalMemorySize",
					"FreeSwapSpaceSize", "TotalSwapSpaceSize", "SystemCpuLoad", "ProcessCpuLoad", "ProcessCpuTime")
			));			
		} else {
			JVM_OS_MBEANS_MAP.put("OperatingSystem", Arrays.asList(
				Arrays.asList(ScaleMonitorInternalKPIProvider.EMPTY_STRING, "AvailableProcessors", "SystemLoadAverage", "OpenFileDescriptorCount", "MaxFileDescriptorCount",
					"CommittedVirtualMemorySize", "FreePhysicalMemorySize", "TotalPhysicalMemorySize", "FreeSwapSpaceSize", "TotalSwapSpaceSize",
					"SystemCpuLoad", "ProcessCpuLoad", "ProcessCpuTime")
			));			
		}
	}

	/**
	 * A Provider is injected so each script run obtains its executor through get() at call time.
	 */
	@Autowired
	private Provider<ShellExecutor> shellExecutorProvider;

	@Autowired
	private IDiskMonitorService diskService;
	
	@Autowired
	private IScaleMonitorDBKPIDao scaleMonitorDBKPIDao;
	
	@Autowired
	private ScaleMonitorProbe scaleMonitorProbe;
	
	/**
	 * Each JVM category passes a UmJvm map and an AuJvm map; JVM_OS passes null for the second, so
	 * only the local JVM is read. Categories not handled here return null rather than an empty
	 * map.
	 */
	@Override
	public Map<Attribute, KPISampleValue> getKPISampleValues(KPISampleCategory kpiCategory) {
		switch (kpiCategory) {
		case JVM_GENERAL:
			return getJVMSamplesMap(ScaleMonitorInternalKPIProvider.JVM_GENERAL_MBEANS_MAP, ScaleMonitorInternalKPIProvider.JVM_GENERAL_MBEANS_MAP);
		case JVM_THREADS:
			return getJVMSamplesMap(ScaleMonitorInternalKPIProvider.JVM_THREADS_MBEANS_MAP, ScaleMonitorInternalKPIProvider.JVM_THREADS_MBEANS_MAP);
		case JVM_DETAILED:
			return getJVMSamplesMap(ScaleMonitorInternalKPIProvider.UM_JVM_DETAILED_MBEANS_MAP, ScaleMonitorInternalKPIProvider.AU_JVM_DETAILED_MBEANS_MAP);
		case JVM_GC:
			return getJVMSamplesMap(ScaleMonitorInternalKPIProvider.UM_JVM_GC_MBEANS_MAP, ScaleMonitorInternalKPIProvider.AU_JVM_GC_MBEANS_MAP);
		case JVM_RUNTIME:
			return getJVMSamplesMap(ScaleMonitorInternalKPIProvider.JVM_RUNTIME_MBEANS_MAP, ScaleMonitorInternalKPIProvider.JVM_RUNTIME_MBEANS_MAP);
		case JVM_OS:
			return getJVMSamplesMap(ScaleMonitorInternalKPIProvider.JVM_OS_MBEANS_MAP, null);
		case DISK:
			return getDiskKPISampleValues();
		case OS:
			return getOSKPISampleValues();
		case VM_HYPERVISOR:
			return getVMWareKPISampleValues();
		case DATABASE:
			return getDBKPISampleValues();
		case SERVICE:
			return getServiceSampleValues();
		default:
			return null;
		}
	}

	/**
	 * Either map may be null and is then skipped. AuJvm results are added after UmJvm ones, so on
	 * an equal Attribute key the later value wins.
	 */
	private Map<Attribute, KPISampleValue> getJVMSamplesMap(final Map<String, List<List<String>>> umJvmArgsMap, final Map<String, List<List<String>>> auJvmArgsMap) {
		Map<Attribute, KPISampleValue> jvmSamplesMap = new HashMap<Attribute, KPISampleValue>();
		
		if (null != umJvmArgsMap) {
			jvmSamplesMap.putAll(getJVMKPISamplesMap(umJvmArgsMap, UM_JVM));			
		}
		if (null != auJvmArgsMap) {
			jvmSamplesMap.putAll(getJVMKPISamplesMap(auJvmArgsMap, AU_JVM));
		}
		return jvmSamplesMap;
	}
	
	private Map<Attribute, KPISampleValue> getJVMKPISamplesMap(Map<String, List<List<String>>> mapArgs, String jvm) {
		// Unboxing the lookup throws NullPointerException for a label missing from JVMS_MAPPING.
		int port = ScaleMonitorInternalKPIProvider.JVMS_MAPPING.get(jvm);
		
		Map<Attribute, KPISampleValue> kpiMap = new HashMap<Attribute, KPISampleValue>();
		for (Map.Entry<String, List<List<String>>> entry : mapArgs.entrySet()) {
			String mBeanType = entry.getKey();
			List<List<String>> mbeansNameArgList = entry.getValue();			

			for (List<String> nameArgsList : mbeansNameArgList) {
				// For type Threading with an empty name this builds java.lang:type=Threading; a
				// non-empty name adds ,name=<name>.
				StringBuilder mbeanNameBuilder = new StringBuilder().append(MBEAN_TYPE)
					.append("=").append(mBeanType);
				
				String mbeanName = nameArgsList.get(0);
				if (!mbeanName.equalsIgnoreCase(EMPTY_STRING)) {
					mbeanNameBuilder.append(",").append(MBEAN_NAME).append("=").append(mbeanName);					
				}
				// The attributes to read are the inner list after its first element.
				List<String> argsList = nameArgsList.subList(1, nameArgsList.size());
				
				String mBeanOutput = null;
				boolean isCallFailed = false;
				// Any exception from either source is logged at info level, and only that MBean is
				// skipped while the loop continues.
				try {
					if (UM_JVM_PORT == port) {
						mBeanOutput = getLocalMBeanData(mbeanNameBuilder.toString(), argsList);
					} else {
						mBeanOutput = AcquisitionUnitStatusUtil.getAuMBeanData(mbeanNameBuilder.toString(), argsList);
					}
					
				} catch (Exception e) {
					isCallFailed = true;
					LOG.info("exception on getting mbean '{}' attributes: {}, port: {}", mbeanNameBuilder.toString(), e.toString(), port);
				}
				
				if (!isCallFailed) {
					boolean isMemoryMBean = false;
					// Memory and MemoryPool attributes hold composite values, so they take the
					// brace-parsing path in processResult.
					if (mBeanType.equalsIgnoreCase(MEMORY) || mBeanType.equalsIgnoreCase(MEMORY_POOL)) {
						isMemoryMBean = true;
					}
					Map<Attribute, KPISampleValue> resultKpiMap = processResult(jvm, mBeanOutput, mbeanName, argsList, isMemoryMBean);
					if (!resultKpiMap.isEmpty()) {
						kpiMap.putAll(resultKpiMap);
					}					
				}
			}
		}
		return kpiMap;
	}
	
	private Map<Attribute, KPISampleValue> getDiskKPISampleValues() {
		Map<Attribute, KPISampleValue> valueMap = new HashMap<Attribute, KPISampleValue>();

		// A null info returns an empty map before the disk IO script is run, so no disk values are
		// reported at all.
		final DiskSpaceInfo diskInfo = diskService.getDiskSpaceInfo();
		if (diskInfo == null) {
			// nothing to process.
			return valueMap;
		}

		KPISampleValue useSpacevalue =  new KPISampleValue();
		useSpacevalue.setAttributeId(Attribute.DISK_USED_SPACE.getId());
		useSpacevalue.setValue(diskInfo.getUsedSpace());
		valueMap.put(Attribute.DISK_USED_SPACE, useSpacevalue);
		
		KPISampleValue availableSpaceValue =  new KPISampleValue();
		availableSpaceValue.setAttributeId(Attribute.DISK_AVAIL_SPACE.getId());
		availableSpaceValue.setValue(diskInfo.getAvailableSpace());
		valueMap.put(Attribute.DISK_AVAIL_SPACE, availableSpaceValue);

		KPISampleValue diskAvailablePercentValue =  new KPISampleValue();
		diskAvailablePercentValue.setAttributeId(Attribute.DISK_PERC_FREE.getId());
		diskAvailablePercentValue.setValue(diskInfo.getPercentAvailableDiskSpace());
		valueMap.put(Attribute.DISK_PERC_FREE, diskAvailablePercentValue);
		
		// Script values are merged last and replace any of the three values above if the script
		// prints the same attribute names.
		valueMap.putAll(getDiskIOKPISampleValues());
		
		return valueMap;
	}
	
	private Map<Attribute, KPISampleValue> getDBKPISampleValues() {
		
		Map<String, Float> dbCountersMap = new HashMap<String, Float>();
		Map<Attribute, KPISampleValue> resultKPIMap = new HashMap<Attribute, KPISampleValue>();

		// Obtain Global status for the local database instance
		final Map<String, String> dbCountersStringMap = scaleMonitorDBKPIDao.getGlobalStatusInfo(GLOBAL_STATUS_VAR_LIST,
				ScaleMonitorDBKPIDao.GlobalQueryType.GLOBAL_STATUS);
		
		if (dbCountersStringMap == null || dbCountersStringMap.isEmpty()) {
			return resultKPIMap;
		}

		// Convert values to Numeric.
		for (Map.Entry<String, String> entry : dbCountersStringMap.entrySet()) {
			try {
				float floatValue = 0;
				
				String key = entry.getKey();
				// Counters whose lowercased key contains data or bytes are divided by 1048576, so
				// bytes_received of 3145728 becomes 3.0. Other counters, such as com_select, are
				// kept as read. A non-numeric value is logged and dropped.
				if (key.toLowerCase().contains(DB_DATA) || key.toLowerCase().contains(DB_BYTES)) {
					floatValue = Float.parseFloat(entry.getValue()) / (1024f * 1024f);
				} else {
					floatValue = Float.parseFloat(entry.getValue());
				}
				dbCountersMap.put(entry.getKey(), floatValue);	
			} catch (NumberFormatException e) {
				LOG.error("counter {} value '{}' is not numeric", entry.getKey(), entry.getValue());
			}
		}
		
		if (!dbCountersMap.isEmpty()) {
			for (Map.Entry<String, Float> entry : dbCountersMap.entrySet()) {
				
				String entryKey = entry.getKey();
				float value = entry.getValue();
				
				// construct attr name that will be processed
				String attrString = getDBAttributeString(entryKey);
				
				// If getByName throws IllegalArgumentException, only this counter is logged and
				// skipped.
				try {
					final Attribute attribute = Attribute.getByName(attrString);
					KPISampleValue valueSample =  new KPISampleValue();
					
					valueSample.setAttributeId(attribute.getId());
					valueSample.setValue(value);
					resultKPIMap.put(attribute, valueSample);
				} catch (IllegalArgumentException e) {
					LOG.error("Caught exception - {}" + e.getLocalizedMessage());			
				}
			}
		}

		return resultKPIMap;
	}
	
	private Map<Attribute, KPISampleValue> getServiceSampleValues() {
		
		Map<Attribute, KPISampleValue> resultKPIMap = new HashMap<Attribute, KPISampleValue>();
		Map<Attribute, Float> serviceCountersMap = new HashMap<Attribute, Float>();
		
		for (ApplicationServiceCategory appServiceCategory : ApplicationServiceCategory.values()) {
			// Counters are fetched once per category on each call; a null sample contributes
			// nothing.
			ApplicationServiceKPISample appKPISample = scaleMonitorProbe.fetchAndResetAppServiceCounters(appServiceCategory);
			if (appKPISample != null) {
				float numberOfCalls = appKPISample.getNumberOfCalls();
				// The zero check avoids dividing by zero: 0 calls give 0, while 4 calls with a
				// total duration of 200 give 50.
				float avgElapsedTime = (numberOfCalls == 0) ? 0 : appKPISample.getTotalCallDuration() / numberOfCalls;

				switch (appServiceCategory) {
				
				case REST:
					serviceCountersMap.put(Attribute.REST_NUM_RESPONSES, numberOfCalls);
					serviceCountersMap.put(Attribute.REST_AVG_RESP_TIME, avgElapsedTime);
					serviceCountersMap.put(Attribute.REST_MAX_RESP_TIME, (float)appKPISample.getMaxCallDuration());
					serviceCountersMap.put(Attribute.REST_MIN_RESP_TIME, (float)appKPISample.getMinCallDuration());
					break;
					
					
				case AGGREGATION:
					serviceCountersMap.put(Attribute.DATA_AGGR_CALLS, numberOfCalls);
					serviceCountersMap.put(Attribute.DATA_AGGR_AVG, avgElapsedTime);					
					break;

				case DYNAMIC_ANALYSIS_1:
					serviceCountersMap.put(Attribute.DYNAMIC_ANALYSIS_PHASE1_CALLS, numberOfCalls);
					serviceCountersMap.put(Attribute.DYNAMIC_ANALYSIS_PHASE1_AVG_TIME, avgElapsedTime);
					break;
					
				case DYNAMIC_ANALYSIS_2:
					serviceCountersMap.put(Attribute.DYNAMIC_ANALYSIS_PHASE2_PHASE3_CALLS, numberOfCalls);
					serviceCountersMap.put(Attribute.DYNAMIC_ANALYSIS_PHASE2_PHASE3_AVG_TIME, avgElapsedTime);					
					break;					

				case HEADROOM_ANALYSIS:
					serviceCountersMap.put(Attribute.NUMBER_HR_ANALYSIS_CALLS, numberOfCalls);
					serviceCountersMap.put(Attribute.HR_ANALYSIS_AVG_TIME, avgElapsedTime);					
					break;
					
				// TSA reports only the average duration, not the call count.
				case TSA:
					serviceCountersMap.put(Attribute.TSA_DURATION, avgElapsedTime);					
					break;

				// Categories without a case add nothing.
				default:
					break;
				}
			}			
		}
		
		// Each collected counter becomes one KPISampleValue carrying its attribute id.
		if (!serviceCountersMap.isEmpty()) {
			for (Map.Entry<Attribute, Float> entry : serviceCountersMap.entrySet()) {
				KPISampleValue valueSample =  new KPISampleValue();
				
				final Attribute attribute = entry.getKey();
				final Float counterValue = entry.getValue();
				
				valueSample.setAttributeId(attribute.getId());
				valueSample.setValue(counterValue);
				resultKPIMap.put(attribute, valueSample);
			}
		}
		
		return resultKPIMap;
	}
	
	/**
	 * Parses one MBean's text output into samples. Each requested attribute yields either one
	 * value under key EMPTY_STRING or up to four memory counters, and each value is named through
	 * getJVMAttributeString.
	 */
	private Map<Attribute, KPISampleValue> processResult(String jvm, String resultValue, String mbeanName, List<String> argsList, boolean isMemoryMBean) {
		Map<Attribute, KPISampleValue> resultKPIMap = new HashMap<Attribute, KPISampleValue>();
		
		// Tabs and line breaks become spaces, so multi-line output is searched as one line.
		String formatResult = resultValue.replaceAll("[\\t\\n\\r]"," ");
		// process result
		for (String arg : argsList) {
			
			Map<String, Float> counterTypeValmap = new HashMap<String, Float>();
			
			if (isMemoryMBean) {
				counterTypeValmap.putAll(processMemoryBeanResult(formatResult, arg));
			} else {
				String valueStr = AcquisitionUnitStatusUtil.getMBeanOutputValue(formatResult, arg);
				if (!valueStr.isEmpty()) {
					try {
						float floatValue = 0;
						// Names containing memory or size are divided by 1048576, so
						// TotalPhysicalMemorySize of 8589934592 becomes 8192.0; counts and times
						// are kept as read.
						if (arg.toLowerCase().contains(MEMORY) || arg.toLowerCase().contains(SIZE)) {
							floatValue = Float.parseFloat(valueStr) / (1024f * 1024f);
						} else {
							floatValue = Float.parseFloat(valueStr);
						}
						
						// With the empty key, ThreadCount on the unnamed Threading MBean of UmJvm
						// resolves to UmJvmThreadCount.
						counterTypeValmap.put(EMPTY_STRING, floatValue);	
					} catch (NumberFormatException e) {
						LOG.error("Argument {} with value '{}' is not numeric", arg, valueStr);
					}
				}
			}
			
			for (Map.Entry<String, Float> entry : counterTypeValmap.entrySet()) {
				String key = entry.getKey();
				float value = entry.getValue();
				
				// construct attr name that will be processed
				String attrString = getJVMAttributeString(jvm, mbeanName, arg, key);
				
				try {
					// If getByName throws IllegalArgumentException, this value is logged and
					// dropped while the other values of the same MBean still go through.
					final Attribute attribute = Attribute.getByName(attrString);
					KPISampleValue valueSample =  new KPISampleValue();
					
					valueSample.setAttributeId(attribute.getId());
					valueSample.setValue(value);
					resultKPIMap.put(attribute, valueSample);
				} catch (IllegalArgumentException e) {
					LOG.error("Caught exception - {}" + e.getLocalizedMessage());			
				}
			}
		}
		return resultKPIMap;
	}
	
	/**
	 * For one composite attribute such as HeapMemoryUsage, reads committed, init, max and used
	 * with getTwiddleValue and divides each by 1048576. Counters not found or not numeric are left
	 * out of the map.
	 */
	private Map<String, Float> processMemoryBeanResult(String memoryCountersResult, String memoryCounterCategory) {
		Map<String, Float> counterTypeValmap = new HashMap<String, Float>();
		
		for (String counter: MEMORY_COUNTERS) {
			String strValue = getTwiddleValue(memoryCountersResult, memoryCounterCategory, counter);
			if (!strValue.isEmpty()) {
				try {
					float floatValue = Float.parseFloat(strValue) / (1024f * 1024f);
					counterTypeValmap.put(counter, floatValue);
				} catch (NumberFormatException e) {
					LOG.error("Memory counter {} of category {} with value '{}' is not numeric", counter, memoryCounterCategory, strValue);
				}
			}
		}
		return counterTypeValmap;
	}
	
	/**
	 * Joins label, MBean name without whitespace, attribute and counter, so AuJvm, Metaspace,
	 * Usage and max give AuJvmMetaspaceUsagemax.
	 */
	private String getJVMAttributeString(String jvm, String mbeanName, String arg, String memoryCounterType) {
		return jvm.concat(mbeanName.replaceAll("\\s", ""))
			.concat(arg)
			.concat(memoryCounterType);
	}
	
	/**
	 * Removes underscores and adds the Db prefix, so com_insert becomes Dbcominsert.
	 */
	private String getDBAttributeString(String entryKey) {
		return DB.concat(entryKey.replaceAll("_", ""));
	}
	
	/**
	 * Each of the three script methods runs a script from the environment's script directory, with
	 * the extension chosen by getScriptExt.
	 */
	private Map<Attribute, KPISampleValue> getOSKPISampleValues() {
		return getKPISampleValuesFromScript(DfmEnvironmentDefaults.getScriptDir() + File.separator + "get-scalemonitor-os-kpi." + getScriptExt());
	}
	
	private Map<Attribute, KPISampleValue> getDiskIOKPISampleValues() {
		return getKPISampleValuesFromScript(DfmEnvironmentDefaults.getScriptDir() + File.separator + "get-scalemonitor-diskio-kpi." + getScriptExt());
	}

	private Map<Attribute, KPISampleValue> getVMWareKPISampleValues() {
		return getKPISampleValuesFromScript(DfmEnvironmentDefaults.getScriptDir() + File.separator + "get-scalemonitor-vmware-kpi." + getScriptExt());
	}

	/**
	 * Runs the script once and parses its stdout lines of the form name=value into samples. A
	 * non-zero exit logs stderr and yields an empty map.
	 */
	private Map<Attribute, KPISampleValue> getKPISampleValuesFromScript(String filePath) {
		Map<Attribute, KPISampleValue> kpiMap = new HashMap<Attribute, KPISampleValue>();
		final ShellCommand command = new ShellCommand(new String[] {filePath});
		
		final ShellExecutor shellExecutor = this.shellExecutorProvider.get();
		final ShellResult shellResult = shellExecutor.execute(command, SHELL_TIMEOUT_IN_MSEC);

		if (shellResult.isZeroExitCode()) {
			final List<String> lines = shellResult.getStdOut();
			for (String line : lines) {
				// A line must split into exactly two parts: CpuLoad=12.5 is accepted, but a line
				// with no = sign, with two = signs, or ending in = with no value is logged at
				// debug and skipped.
				String[] strArray = line.split("=");
				if (strArray.length == 2) {
					String attributeName = strArray[0];
					String attributeValue = strArray[1];
					
					KPISampleValue valueSample =  new KPISampleValue();
					Attribute attribute = Attribute.getByName(attributeName);
					// Names resolving to Attribute.UNKNOWN are skipped before their value is
					// parsed.
					if (attribute == Attribute.UNKNOWN) {
						LOG.debug("Attribute by name: '{}' is not found", attributeName);
						continue;
					}
					
					valueSample.setAttributeId(attribute.getId());
					try {
						float floatValue = Float.parseFloat(attributeValue);
						valueSample.setValue(floatValue);
						kpiMap.put(attribute, valueSample);
					} catch (NumberFormatException e) {
						LOG.debug("Attribute {} value '{}' is not numeric", attribute.getColumnName(), attributeValue);
					}
				} else {
					LOG.debug("Cannot process line '{}'. It is not in name=value format.", line);
				}
			}
		} else {
			LOG.error("Error executing command: '{}'.", command);
			LOG.error("Comamnd error output: '{}'.", shellResult.getStdErr());
		}
		
		return kpiMap;
	}

	/**
	 * Reads all listed attributes in one getAttributes call on the connection from
	 * MetricsRegistryProvider. It renders them as name=value lines joined by newlines, the text
	 * form that processResult and getTwiddleValue parse.
	 */
	private String getLocalMBeanData(final String mBeanName, final List<String> paramsList) throws Exception {
		final MBeanServerConnection connection = MetricsRegistryProvider.getJBossConnection();
		final ObjectName mbeanName = new ObjectName(mBeanName);
		
		final String[] params = paramsList.stream().toArray(String[]::new);
		final AttributeList list = connection.getAttributes(mbeanName, params);
		
		// When no attributes come back, an empty string is returned instead of an output block.
		if (list.asList().isEmpty()) {
			LOG.info("result: EMPTY string");
			return "";
		}
		
		// Build output in the 'Twiddler' output format.
		StringBuffer result = new StringBuffer();
		
	 	boolean firstTime = true;
	 	for (javax.management.Attribute mBeanAttribute : list.asList()) {
	 		if (!firstTime) {
	 			result.append("\n");
	 		} else {
	 			firstTime = false;	
	 		}
	 		// Composite values are written through their toString, which for memory usage puts the
	 		// counters inside braces, as getTwiddleValue expects.
	 		result.append(mBeanAttribute.getName() + "=" + mBeanAttribute.getValue().toString());
	 	}
		LOG.info("result: '{}'", result.toString());
		
		return result.toString();
	}
	
	private String getScriptExt() {
		if (CommonUtils.isWindowsOS()) {
			return "bat";
		} else {
			return "sh";
		}
	}
	
	/**
	 * Finds counterCategoryName= and the next brace pair after it. It then returns the text after
	 * counterName= up to the next comma or the closing brace, whichever comes first. For
	 * HeapMemoryUsage=...{committed=100, init=50, max=200, used=80} it returns 200 for max and 80
	 * for used. Any missing piece logs an error and returns an empty string.
	 */
	private String getTwiddleValue(String strToParse, String counterCategoryName, String counterName) {
		
		String counterCategoryNameWithSeparator = counterCategoryName.concat("=");
		String counterNameWithSeparator = counterName.concat("=");
		
		int valueStartPos;
		int valueEndPos;
		int attrNamePos, countersStartPos, countersEndPos, counterNamePos;
		attrNamePos = strToParse.indexOf(counterCategoryNameWithSeparator);
		if (attrNamePos >= 0) {
			countersStartPos = strToParse.indexOf('{', attrNamePos + counterCategoryNameWithSeparator.length());
			if (-1 != countersStartPos) {
				countersEndPos = strToParse.indexOf('}', countersStartPos+1);
				// Validate the counter section
				if (-1 != countersEndPos) {
					counterNamePos = strToParse.indexOf(counterNameWithSeparator, countersStartPos);
					// The counter must start before the closing brace, so a match belonging to a
					// later attribute is rejected.
					if (-1 != counterNamePos && counterNamePos < countersEndPos) {
						valueStartPos = counterNamePos + counterNameWithSeparator.length();
						valueEndPos = strToParse.indexOf(',', valueStartPos);
						// The last counter has no comma before the brace, so its value ends at the
						// brace instead.
						if (-1 == valueEndPos || valueEndPos > countersEndPos) {
							valueEndPos = countersEndPos;
						}
						return strToParse.substring(valueStartPos, valueEndPos);
					}
				}
			}
		}
		
		LOG.error("Error: extracting '{}':'{}' value from '{}'.",counterCategoryName, counterName, strToParse);
		return EMPTY_STRING;
	}
}
