/*
 * Loads headroom test input from plain-text files into a HeadroomEngine, runs it with a
 * HeadroomFailoverPlanning, and writes the results back as text. retrieveHeadroomEngineInput reads
 * a list of resource names, then reads one file per metric from a subdirectory named after each
 * resource. Each resource read adds one row to the engine's per-resource arrays, and matching
 * zeroed output rows are allocated for it. runHeadroomEngine hands the loaded engine to its own
 * calculation and then to the failover planner. The persist methods then write either per-sample
 * results or per-utilization-band error summaries, so the three stages must be called in that
 * order.
 */
package com.soltevo.ipc.analyses.currentheadroomcoordinator;

import com.soltevo.ipc.domain.headroom.HeadroomResource;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CurrentHeadroom_FileInput {
	
	/**
	 * Path prefix joined directly to file and resource names with no separator added, so a
	 * directory prefix needs its trailing separator; for example "/data/" gives
	 * "/data/resourceNames" and "/data/headroomOutput".
	 */
	String dataSource;
	String dataSourceName;
	String dataDestination;
	
	 private static final Logger LOG = LoggerFactory.getLogger(CurrentHeadroom_FileInput.class);
	
	/**
	 * Both objects live as long as this instance: the loaders fill hrEngine, output arrays of both
	 * are allocated here, and runHeadroomEngine passes hrEngine into hrFailoverPlanning.
	 */
	private HeadroomEngine hrEngine = new HeadroomEngine();
	private HeadroomFailoverPlanning hrFailoverPlanning = new HeadroomFailoverPlanning();
	
	public CurrentHeadroom_FileInput(String aDataSourcePath) {
		
		super();
		dataSource = aDataSourcePath;
		dataSourceName = aDataSourcePath + "resourceNames";
		dataDestination = aDataSourcePath +"headroomOutput";
		// The engine gets the same prefix, so it and this loader work from one base directory.
		hrEngine.setDataSource(dataSource);
		
	}

	
	          
/**
 * Retrieve all resourcesNames and types
 * 
 */	
	
	private void retrieveResourceNames () {
	    
	    // Reads resourceNames one line per resource; each line becomes both the resource name and
	    // the subdirectory its metric files are read from.
	    BufferedReader in = null;
	    String line = null;
	    int numberOfResources=0;
	    
	    String [] resourceNames =null;
	    String [] resourceType = null;
	    
	    try {
	    	
	        in = new BufferedReader (new InputStreamReader (new FileInputStream (dataSourceName), StandardCharsets.UTF_8));	 
	        while ((line = in.readLine ()) != null ) {
	        	
	        	resourceNames = addElement (resourceNames, line);
	        	// Type is decided by substring with CPU tested first, so a line containing both
	        	// "CPU" and "AGGR" is NODE; any other line gets a null type, and every type other
	        	// than NODE later reads only the shared metrics.
	        	if (line.contains("CPU")) {
	        		resourceType = addElement (resourceType, HeadroomResource.Type.NODE.name());
	        	} else if (line.contains("AGGR") || line.contains("aggr")) {
	        	resourceType = addElement (resourceType, HeadroomResource.Type.AGGREGATE.name());
	        	} else {
	        		resourceType = addElement (resourceType, null);
	        	}
			    numberOfResources++;	      
	        }
	    } catch (IOException e) {
			  // On a read failure the count drops to zero so no resource data is loaded, though
			  // the name and type arrays keep any lines read before the failure; a missing file
			  // also lands here and leaves both arrays null.
			  numberOfResources=0;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					LOG.error("Error Closing BufferedReader {}", e.getMessage());
				}
			}
		}

	    // The count must reach the engine before allocateAllResourceOutput, which sizes every
	    // outer output array from the engine's count.
	    hrEngine.setNumberOfResources(numberOfResources);
	    hrEngine.setResourceNames(resourceNames);
	    hrEngine.setResourceType(resourceType);

	    allocateAllResourceOutput (  );
	}
	
	/**
	 * Grows a 2D array by one outer slot; Arrays.copyOf pads with null, so the new last row is
	 * null until the caller fills it, and a null input yields a one-slot array holding a null row.
	 * getDataOneMetric uses this to add one row per resource.
	 */
	private double[][] addElement(double[][] aArray) {
		double[][] arr = aArray;
		if (arr != null) {
			arr = Arrays.copyOf(arr, arr.length + 1);
		} else {
			arr = new double[1][];
		}
		return arr;
	}

	/**
	 * Appends one value by copying the whole array, so building a row of n values costs O(n
	 * squared) copying; a null input starts a one-element array. For example [1.0, 2.0] plus 3.0
	 * gives [1.0, 2.0, 3.0].
	 */
	private double[] addElement(double[] aArray, double aElement) {
		double[] arr = aArray;
		if (arr != null) {
			arr = Arrays.copyOf(arr, arr.length + 1);
		} else {
			arr = new double[1];
		}
		arr[arr.length - 1] = aElement;
		return arr;
	}
	
	/**
	 * Same append for strings; a null element is stored as is, which is how a resource with no
	 * recognised type is recorded.
	 */
	private String[] addElement(String[] aArray, String aElement) {
		String[] elementArray = aArray;
		if (elementArray != null) {
			elementArray = Arrays.copyOf(elementArray, elementArray.length + 1);
		} else {
			elementArray = new String[1];
		}
		elementArray[elementArray.length - 1] = aElement;
		return elementArray;
	}

	/**
	 * Allocate the outer per-resource output arrays of the headroom engine and the failover planning
	 */
	
	private void allocateAllResourceOutput ( ) {
		 
		 // Outer arrays are sized by resource count, but every row stays null until
		 // allocateSingleResourceOutput gives resource i a row as long as its sample count; with
		 // zero resources all arrays are empty.
		 int numberOfResources = hrEngine.getNumberOfResources();
		 
		 hrEngine.setOptimalPointUtilizationObservationBased ( new double [numberOfResources][] );
		 hrEngine.setOptimalPointOPSObservationBased ( new double [numberOfResources][] );
		 hrEngine.setOptimalPointLatencyObservationBased ( new double [numberOfResources][]  );
		 hrEngine.setOptimalPointConfidenceObservationBased ( new double [numberOfResources][]  );
		 hrEngine.setOptimalPointSuccessObservationBased ( new int [numberOfResources][]  );
		 hrEngine.setIsObservationBased ( new boolean [numberOfResources][]  );
		 hrEngine.setOptimalPointUtilizationModelBased ( new double [numberOfResources][]  );
		 hrEngine.setOptimalPointOPSModelBased ( new double [numberOfResources][]  );
		 hrEngine.setOptimalPointLatencyModelBased ( new double [numberOfResources][]  );
		 hrEngine.setOptimalPointConfidenceModelBased ( new double [numberOfResources][]  );
		 hrEngine.setOptimalPointSuccessModelBased ( new int [numberOfResources][]  );
		 hrEngine.setCustomOptimalPointUtilizationObservationBased ( new double [numberOfResources][]  );
		 hrEngine.setCustomOptimalPointOPSObservationBased ( new double [numberOfResources][]  );
	 	 hrEngine.setCustomOptimalPointLatencyObservationBased ( new double [numberOfResources][]  );
		 hrEngine.setCustomOptimalPointConfidenceObservationBased ( new double [numberOfResources][]  );
		 hrEngine.setCustomoptimalPointUtilizationModelBased ( new double [numberOfResources][]  );
		 hrEngine.setCustomoptimalPointOPSModelBased ( new double [numberOfResources][]  );
		 hrEngine.setCustomoptimalPointLatencyModelBased ( new double [numberOfResources][]  );
		 hrEngine.setCustomoptimalPointConfidenceModelBased (new double [numberOfResources][]  );
		 hrEngine.setCurrentOptimalPointUtilization ( new double [numberOfResources][]  );
		 hrEngine.setCurrentOptimalPointOPS( new double [numberOfResources][]  );
		 hrEngine.setCurrentOptimalPointLatency ( new double [numberOfResources][]  );
		 hrEngine.setCurrentOptimalPointConfidence ( new double [numberOfResources][]  );
		 hrEngine.setCurrentUsedHeadroom ( new double [numberOfResources][]  );
		 hrEngine.setCurrentUsedHeadroomWithoutInternalWorkloads ( new double [numberOfResources][]  );
		 
		 hrFailoverPlanning.setCurrentHAUtilization( new double [numberOfResources][] );
		 hrFailoverPlanning.setCurrentHALatency (new double [numberOfResources][] );
		 hrFailoverPlanning.setCurrentHAOPS ( new double [numberOfResources][] );
		 hrFailoverPlanning.setCurrentHAUsedHeadroom(new double [numberOfResources][] );
		 hrFailoverPlanning.setCurrentHAUsedHeadroomWithoutInternalWorkloads ( new double [numberOfResources][] );
	}
	 
	/**
	 * for one resource, retrieve all metric and storing it in required data structure
	 * @param aResourceIndex
	 * @return dataExist
	 */
	private int retrieveAllDataForOneResource (int aResourceIndex) {
		
		// Prepare data structure for one resource
			    
	    String path = dataSource + hrEngine.getResourceNames() [aResourceIndex] + "/";
	    // Each resource's metrics sit in a directory named exactly like its line in resourceNames,
	    // one file per metric.
	    String filename = path + "optimalPoint";
	    
	    double [][] optimalPoint = hrEngine.getOptimalPoint();
	    // getDataOneMetric appends a new row rather than writing index aResourceIndex, so the row
	    // lands at aResourceIndex only when the array already held exactly aResourceIndex rows;
	    // that holds when resources are loaded in order 0, 1, 2 and so on, as
	    // retrieveHeadroomEngineInput does.
	    optimalPoint = getDataOneMetric(filename, optimalPoint );
	    if (optimalPoint [aResourceIndex].length == 2 ) {
	    	optimalPoint [aResourceIndex] [1] = 2 * optimalPoint [aResourceIndex] [1];
	    }
	    hrEngine.setOptimalPoint(optimalPoint);
	    
	    double [][] portionInternalWorkloads = hrEngine.getPortionInternalWorkloads() ;
	    filename = path + "portionInternalWorkloads";
	    portionInternalWorkloads = getDataOneMetric (filename, portionInternalWorkloads);
	    hrEngine.setPortionInternalWorkloads(portionInternalWorkloads);
	    
	    double [] customOptimalPoint = hrEngine.getCustomOptimalPoint();
	    filename = path + "customOptimalPoint";
	    // Scalar metric: the first line of the file, or 0.0 if it is missing or empty, appended so
	    // the 1D array gains one entry per resource.
	    customOptimalPoint = addElement (customOptimalPoint,  getDataOneMetric (filename));
	    hrEngine.setCustomOptimalPoint(customOptimalPoint);
	    
	    double [][] utilization = hrEngine.getUtilization();
	    filename = path + "utilization";
	    utilization = getDataOneMetric (filename, utilization);
	    hrEngine.setUtilization(utilization);
	    
	    double [][] ops = hrEngine.getOps() ;
	    filename = path + "ops";
	    ops = getDataOneMetric (filename, ops);
	    hrEngine.setOps(ops);
	    
	    double [][] latency = hrEngine.getLatency() ;
	    filename = path + "latency";
	    latency = getDataOneMetric (filename, latency);
	    hrEngine.setLatency(latency);
	    
	    double [][] interarrivalMeanHipri = hrEngine.getInterarrivalMeanHipri() ;
	    filename = path + "interarrivalMeanHipri";
	    interarrivalMeanHipri = getDataOneMetric (filename, interarrivalMeanHipri);
	    hrEngine.setInterarrivalMeanHipri(interarrivalMeanHipri);
	    
	    double [][] interarrivalVarianceHipri = hrEngine.getInterarrivalVarianceHipri();
	    filename = path + "interarrivalVarianceHipri";
	    interarrivalVarianceHipri = getDataOneMetric (filename, interarrivalVarianceHipri);
	    hrEngine.setInterarrivalVarianceHipri(interarrivalVarianceHipri);
	    
	    double [][] interarrivalCountHipri = hrEngine.getInterarrivalCountHipri();
	    filename = path + "interarrivalCountHipri";
	    interarrivalCountHipri = getDataOneMetric (filename, interarrivalCountHipri);
	    hrEngine.setInterarrivalCountHipri(interarrivalCountHipri);
	    
	    double [][] serviceMeanHipri = hrEngine.getServiceMeanHipri();
	    filename = path + "serviceMeanHipri";
	    serviceMeanHipri = getDataOneMetric (filename, serviceMeanHipri);
	    hrEngine.setServiceMeanHipri(serviceMeanHipri);
	   
	    double [][] serviceVarianceHipri = hrEngine.getServiceVarianceHipri();
	    filename = path + "serviceVarianceHipri";
	    serviceVarianceHipri = getDataOneMetric (filename, serviceVarianceHipri);
	    hrEngine.setServiceVarianceHipri(serviceVarianceHipri);
	    
	    double [][] serviceCountHipri = hrEngine.getServiceCountHipri();
	    filename = path + "serviceCountHipri";
	    serviceCountHipri = getDataOneMetric (filename, serviceCountHipri);
	    hrEngine.setServiceCountHipri(serviceCountHipri);
	    
	    // Only NODE resources read the low-priority, CP, HA and core-count files; for other
	    // resources these arrays gain no row, so in them row k belongs to the k-th NODE resource,
	    // not necessarily resource k.
	    if (HeadroomResource.Type.NODE.name().equals(hrEngine.getResourceType()[aResourceIndex])) {
	    	
	    	double [][] interarrivalMeanLopri = hrEngine.getInterarrivalMeanLopri() ;
		    filename = path + "interarrivalMeanLopri";
		    interarrivalMeanLopri = getDataOneMetric (filename, interarrivalMeanLopri);
		    hrEngine.setInterarrivalMeanLopri(interarrivalMeanLopri);
		    
		    double [][] interarrivalVarianceLopri = hrEngine.getInterarrivalVarianceLopri();
		    filename = path + "interarrivalVarianceLopri";
		    interarrivalVarianceLopri = getDataOneMetric (filename, interarrivalVarianceLopri);
		    hrEngine.setInterarrivalVarianceLopri(interarrivalVarianceLopri);
		    
		    double [][] interarrivalCountLopri = hrEngine.getInterarrivalCountLopri();
		    filename = path + "interarrivalCountLopri";
		    interarrivalCountLopri = getDataOneMetric (filename, interarrivalCountLopri);
		    hrEngine.setInterarrivalCountLopri(interarrivalCountLopri);
		    
		    double [][] interarrivalMeanCP = hrEngine.getInterarrivalMeanCP();
		    filename = path + "interarrivalMeanCP";
		    interarrivalMeanCP = getDataOneMetric (filename, interarrivalMeanCP);
		    hrEngine.setInterarrivalMeanCP(interarrivalMeanCP);
		    
		    double [][] interarrivalVarianceCP = hrEngine.getInterarrivalVarianceCP();
		    filename = path + "interarrivalVarianceCP";
		    interarrivalVarianceCP = getDataOneMetric (filename, interarrivalVarianceCP);
		    hrEngine.setInterarrivalVarianceCP(interarrivalVarianceCP);
		    
		    double [][] interarrivalCountCP = hrEngine.getInterarrivalCountCP();
		    filename = path + "interarrivalCountCP";
		    interarrivalCountCP = getDataOneMetric (filename, interarrivalCountCP);
		    hrEngine.setInterarrivalCountCP(interarrivalCountCP);		    
		   
		    double [][] serviceMeanLopri = hrEngine.getServiceMeanLopri();
		    filename = path + "serviceMeanLopri";
		    serviceMeanLopri = getDataOneMetric (filename, serviceMeanLopri);
		    hrEngine.setServiceMeanLopri(serviceMeanLopri);
		   
		    double [][] serviceVarianceLopri = hrEngine.getServiceVarianceLopri();
		    filename = path + "serviceVarianceLopri";
		    serviceVarianceLopri = getDataOneMetric (filename, serviceVarianceLopri);
		    hrEngine.setServiceVarianceLopri(serviceVarianceLopri);
		    
		    double [][] serviceCountLopri = hrEngine.getServiceCountLopri();
		    filename = path + "serviceCountLopri";
		    serviceCountLopri = getDataOneMetric (filename, serviceCountLopri);
		    hrEngine.setServiceCountLopri(serviceCountLopri);
	    
		    double [][] serviceMeanCP = hrEngine.getServiceMeanCP();
		    filename = path + "serviceMeanCP";
		    serviceMeanCP = getDataOneMetric (filename, serviceMeanCP);
		    hrEngine.setServiceMeanCP(serviceMeanCP);
		   
		    double [][] serviceVarianceCP = hrEngine.getServiceVarianceCP();
		    filename = path + "serviceVarianceCP";
		    serviceVarianceCP = getDataOneMetric (filename, serviceVarianceCP);
		    hrEngine.setServiceVarianceCP(serviceVarianceCP);
		    
		    double [][] serviceCountCP = hrEngine.getServiceCountCP();
		    filename = path + "serviceCountCP";
		    serviceCountCP = getDataOneMetric (filename, serviceCountCP);
		    hrEngine.setServiceCountCP(serviceCountCP);
		    
		    double [][] utilizationHA = hrEngine.getUtilizationHA();
		    filename = path + "utilizationHA";
		    utilizationHA = getDataOneMetric ( filename, utilizationHA );
		    hrEngine.setUtilizationHA(utilizationHA);
		    
		    double [][] portionInternalWorkloadsHA = hrEngine.getPortionInternalWorkloadsHA();
		    // Reads the same portionInternalWorkloads file as the non-HA array above, so for node
		    // resources both arrays get the same values.
		    filename = path + "portionInternalWorkloads";
		    portionInternalWorkloadsHA = getDataOneMetric (filename, portionInternalWorkloadsHA);
		    hrEngine.setPortionInternalWorkloadsHA(portionInternalWorkloadsHA);
		    
		    double [] nodeNumberCores = hrEngine.getNodeNumberCores();
		    filename = path + "nodeNumberCores";
		    // A missing or empty core-count file stores 0.0 as the core count.
		    double temp =  getDataOneMetric (filename);
		    nodeNumberCores =  addElement (nodeNumberCores, temp);
		    hrEngine.setNodeNumberCores(nodeNumberCores);	    
	    }
	    	    
	    // The utilization row length is the resource's sample count; it sizes every output row and
	    // is returned as the resource's dataExist entry. A missing or empty utilization file
	    // leaves the row null and the length access throws NullPointerException.
	    allocateSingleResourceOutput  ( aResourceIndex,    utilization[aResourceIndex].length);
	    
	    return ( utilization[aResourceIndex].length );
	}
	 
	/**
	 * Get all data of one metric from one resource. Counter is expected to be two dimensional and will be extended with one dimension.
	 * @param dataSourceName
	 * @param metricTwoDimensions
	 * @return
	 */
	
	private double [][] getDataOneMetric (String dataSourceName, double [][] metricTwoDimensions ) {
		
		 String line = null;
		 int index = 0;
		 
		 double [][] metric2D = metricTwoDimensions ;
		 
		 // The null row is added before the file is opened, so even a missing file adds a row and
		 // keeps the row count in step with the resource index; the row stays null if the file is
		 // missing or has no lines.
		 metric2D = addElement(metric2D );
		
	    try ( FileInputStream      fileInputStream = new FileInputStream (dataSourceName);
	          BufferedReader       in = new BufferedReader (
	                new InputStreamReader (
	                    fileInputStream , StandardCharsets.UTF_8))
	        ) {	   	
	    	
	        while ((line = in.readLine ()) != null ) {
	        	// Each line must be a bare number; an empty or non-numeric line throws
	        	// NumberFormatException, which is not an IOException and so escapes this method.
	        	double element = Double.parseDouble(line);
	        	metric2D [metric2D.length-1] = addElement ( metric2D [metric2D.length-1],  element);
	            index++;
	        }
	    } catch (IOException e) {
			  // An I/O error part way through keeps the values already read in the row.
			  index=0;
		}

		return ( metric2D );
	}
	
	private double getDataOneMetric (String dataSourceName) {
		
		 BufferedReader in = null;
		 String line = null;
		 // Returned as is when the file cannot be opened or read, or is empty; lines after the
		 // first are ignored.
		 double metric = 0.0;
		 
	    try {
	    	in = new BufferedReader (new InputStreamReader (new FileInputStream (dataSourceName), StandardCharsets.UTF_8));
	        line = in.readLine ();
	        if (line != null) {
	        	metric = Double.parseDouble(line);
	        }
	        
	    } catch (IOException e) {
	    	
			  metric=0.0;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					LOG.error("Error while closing BufferedReader {}", e.getMessage());
				}
			}
		}

	    return ( metric );
	}
	
	private void allocateSingleResourceOutput ( int aResourceIndex, int aDataExist) {
		 
		 // Replaces row aResourceIndex in each output array of both objects with a zeroed row of
		 // aDataExist entries; nothing is set back, so it works on the arrays the getters return,
		 // which allocateAllResourceOutput must already have sized past aResourceIndex.
		 double [][] optimalPointUtilizationObservationBased = hrEngine.getOptimalPointUtilizationObservationBased();
		 double [][] optimalPointOPSObservationBased = hrEngine.getOptimalPointOPSObservationBased();
		 double [][] optimalPointLatencyObservationBased = hrEngine.getOptimalPointLatencyObservationBased();
		 double [][] optimalPointConfidenceObservationBased = hrEngine.getOptimalPointConfidenceObservationBased();
		 int [][] optimalPointSuccessObservationBased = hrEngine.getOptimalPointSuccessObservationBased();
		 boolean [][] isObservationBased = hrEngine.getIsObservationBased();
		 optimalPointUtilizationObservationBased [aResourceIndex] = new double [aDataExist];
		 optimalPointOPSObservationBased[aResourceIndex] = new  double [aDataExist];
		 optimalPointLatencyObservationBased[aResourceIndex] = new  double [aDataExist];
		 optimalPointConfidenceObservationBased[aResourceIndex] = new  double [aDataExist];
		 optimalPointSuccessObservationBased[aResourceIndex] = new  int [aDataExist];
		 isObservationBased[aResourceIndex] = new  boolean [aDataExist];
			 
		 double [][] optimalPointUtilizationModelBased = hrEngine.getOptimalPointUtilizationModelBased();
		 double [][] optimalPointOPSModelBased = hrEngine.getOptimalPointOPSModelBased();
		 double [][] optimalPointLatencyModelBased = hrEngine.getOptimalPointLatencyModelBased();
		 double [][] optimalPointConfidenceModelBased = hrEngine.getOptimalPointConfidenceModelBased();
		 int [][] optimalPointSuccessModelBased = hrEngine.getOptimalPointSuccessModelBased();
		 optimalPointUtilizationModelBased[aResourceIndex] = new  double [aDataExist];
		 optimalPointOPSModelBased[aResourceIndex] = new  double [aDataExist];
		 optimalPointLatencyModelBased[aResourceIndex] = new  double [aDataExist];
		 optimalPointConfidenceModelBased[aResourceIndex] = new  double [aDataExist];
		 optimalPointSuccessModelBased[aResourceIndex] = new  int [aDataExist];
			 
		 double [][] customOptimalPointUtilizationObservationBased = hrEngine.getCustomOptimalPointUtilizationObservationBased();
		 double [][] customOptimalPointOPSObservationBased = hrEngine.getCustomOptimalPointOPSObservationBased();
		 double [][] customOptimalPointLatencyObservationBased = hrEngine.getCustomOptimalPointLatencyObservationBased();
		 double [][] customOptimalPointConfidenceObservationBased = hrEngine.getCustomOptimalPointConfidenceObservationBased();
		 customOptimalPointUtilizationObservationBased[aResourceIndex] = new  double [aDataExist];
		 customOptimalPointOPSObservationBased[aResourceIndex] = new  double [aDataExist];
		 customOptimalPointLatencyObservationBased[aResourceIndex] = new  double [aDataExist];
		 customOptimalPointConfidenceObservationBased[aResourceIndex] = new  double [aDataExist];
			 
		 double [][] customoptimalPointUtilizationModelBased = hrEngine.getCustomoptimalPointUtilizationModelBased();
		 double [][] customoptimalPointOPSModelBased = hrEngine.getCustomoptimalPointOPSModelBased();
		 double [][] customoptimalPointLatencyModelBased = hrEngine.getCustomoptimalPointLatencyModelBased();
		 double [][] customoptimalPointConfidenceModelBased = hrEngine.getCustomoptimalPointConfidenceModelBased();
		 customoptimalPointUtilizationModelBased[aResourceIndex] = new  double [aDataExist];
		 customoptimalPointOPSModelBased[aResourceIndex] = new  double [aDataExist];
		 customoptimalPointLatencyModelBased[aResourceIndex] = new  double [aDataExist];
		 customoptimalPointConfidenceModelBased[aResourceIndex] = new  double [aDataExist];
				 
		 double [][] currentOptimalPointUtilization = hrEngine.getCurrentOptimalPointUtilization();
		 double [][] currentOptimalPointOPS = hrEngine.getCurrentOptimalPointOPS();
		 double [][] currentOptimalPointLatency = hrEngine.getCurrentOptimalPointLatency();
		 double [][] currentOptimalPointConfidence = hrEngine.getCurrentOptimalPointConfidence();
		 currentOptimalPointUtilization[aResourceIndex] = new  double [aDataExist];
	 	 currentOptimalPointOPS[aResourceIndex] = new  double [aDataExist];
	 	 currentOptimalPointLatency[aResourceIndex] = new  double [aDataExist];
		 currentOptimalPointConfidence[aResourceIndex] = new  double [aDataExist];
			
		 double [][] currentUsedHeadroom = hrEngine.getCurrentUsedHeadroom();
		 double [][] currentUsedHeadroomWithoutInternalWorkloads = hrEngine.getCurrentUsedHeadroomWithoutInternalWorkloads();
		 currentUsedHeadroom[aResourceIndex] = new  double [aDataExist];
		 currentUsedHeadroomWithoutInternalWorkloads[aResourceIndex] = new  double [aDataExist];
			 
		 double [][] currentHAUsedHeadroom = hrFailoverPlanning.getCurrentHAUsedHeadroom();
		 double [][] currentHAUtilization = hrFailoverPlanning.getCurrentHAUtilization();
		 double [][] currentHALatency = hrFailoverPlanning.getCurrentHALatency();
		 double [][] currentHAOPS = hrFailoverPlanning.getCurrentHAOPS();
		 double [][] currentHAUsedHeadroomWithoutInternalWorkloads = hrFailoverPlanning.getCurrentHAUsedHeadroomWithoutInternalWorkloads();
		 currentHAUtilization[aResourceIndex] = new  double [aDataExist];
		 currentHALatency[aResourceIndex] = new  double [aDataExist];
		 currentHAOPS[aResourceIndex] = new  double [aDataExist];
		 currentHAUsedHeadroom[aResourceIndex] = new  double [aDataExist];
		 currentHAUsedHeadroomWithoutInternalWorkloads[aResourceIndex] = new  double [aDataExist];
		
	}
	 
	/**
	 * Figure out the errors of calculated optimal points against the reference values per utilization step,
	 * relative errors in % or absolute errors, and write them to a file
	 * @param aReferenceValues
	 * @param aCalculatedValues
	 * @return
	 */

	private boolean persistOptimalPointsErrorsOneValueStepWise (double [] aReferenceValues, double [][] aCalculatedValues, String dataDestination,String aType) {

		// Per-resource sample counts come from dataExist, so aCalculatedValues[i] and
		// utilization[i] must hold at least dataExist[i] entries.
		int numberOfResources = hrEngine.getNumberOfResources();
		int [] dataExist = hrEngine.getDataExist();
		double [][] utilization = hrEngine.getUtilization();
		String [] resourceNames = hrEngine.getResourceNames();
		
		// Define the step length of the deviation steps. 
		// Display for example the deviation with desired utilization in range 80-100%
		int step = 20;
		
		// With step 20 there are 100/20 + 1 = 6 slots, but bands fill only indexes 0 to 4 and only
		// those five are written.
		double [] error  = new double [100/step + 1];
		int  [] point  = new int [100/step + 1];
		
		boolean dataWritten = false;

		try (FileOutputStream fOs = new FileOutputStream(dataDestination);
			OutputStreamWriter out = new OutputStreamWriter(fOs, StandardCharsets.UTF_8)) {

			for (int i = 0; i < numberOfResources; i++) {
				
				// Stays all zero when the resource has no positive reference, since the error loop
				// below is then skipped.
				double[] errors = new double[dataExist[i]];
				for (int k = 0; k < dataExist[i]; k++) {
					errors[k] = 0;
				}
				
				// Reset per resource so one without a positive reference prints zeros rather than
				// the previous resource's values.
				for ( int k = 0; k < 100/step+1; k++) {
					error[k] = 0.0;
					point [k] = 0;
				}
					
				// Check if there is a preferred utilization

				if (aReferenceValues [i] > 0) {
					// Relative gives (calculated - reference) * 100 / reference, e.g. reference 10
					// and calculated 12 give 20; any other aType gives the plain difference, 2.
					// Non-positive calculated values count as zero error but are still averaged if
					// they fall in a band.
					for (int j = 0; j < dataExist[i]; j++) {
						
						if (aType.equals("Relative")) 
						{
							if (aCalculatedValues[i][j] > 0 ) {
								errors[j] = (aCalculatedValues[i][j] - aReferenceValues[i]) * 100/aReferenceValues[i];
							} else {
								errors [j] =0;
							}
						} else {
							if (aCalculatedValues[i][j] > 0 ) {
								errors[j] = aCalculatedValues[i][j] - aReferenceValues[i];
							} else {
								errors [j] =0;
							}
						}

					}
					
					// get avg error per utilization step
					for ( int k = step; k <= 100; k = k + step) {
						double sum = 0;
						int sumI = 0;
						for ( int l = 0; l < dataExist [i]; l++) {
							
							// Sample l falls in band k when its utilization truncated to an int
							// lies strictly between k-step and k and the utilization is below the
							// reference; for k=40, 35.7 counts while 20.5 and 40.0 do not, so
							// samples whose integer part equals a band edge are left out.
							if ((((int) utilization[i][l]) < k ) && (((int) utilization[i][l] > (k - step)) && (utilization[i][l] < aReferenceValues [i] ))) {
								sum+=errors[l];
								sumI++;
							}
				    	}
						if (sumI > 0 ) {
							sum = sum/sumI;
							// k/step - 1 maps band 20 to index 0 and band 100 to index 4; point
							// keeps how many samples were averaged.
							error[k/step -1] = sum;
							point [k/step -1] = sumI;
						} else {
							// point keeps the 0 from the per-resource reset, so an empty band
							// prints a zero error with a zero count.
							error[k/step -1] = 0;
						}
						
					}
											
				}

				// print results
				out.write ( String.format("%s ", resourceNames [i]));
				// Line layout: name, reference in a 10-wide field, the five band averages, then
				// the five 4-wide sample counts.
				out.write(String.format("%10.1f", aReferenceValues[i]));
				for ( int k = 0; k < 100/step; k++) {
					out.write(String.format("%10.1f", error [k]));
				}
				for ( int k = 0; k < 100/step; k++) {
					out.write(String.format("%4d",point [k]));
				}
				out.write(String.format("%n"));
			}
			// Set only after every resource is written; an I/O error anywhere returns false and
			// may leave a partial file.
			dataWritten = true;

		} catch (IOException e1) {
			dataWritten = false;
		}

		return (dataWritten);
		
	}
	

	public void retrieveHeadroomEngineInput() {
		
        retrieveResourceNames();
        // The array goes to the engine before it is filled; the loop then writes each resource's
        // sample count into this same local array.
        int [] dataExist = new int [hrEngine.getNumberOfResources()];
        hrEngine.setDataExist(dataExist);
        
        // Resources must be loaded in ascending index order, because each metric loader appends
        // the next row rather than writing a given index.
        for (int i=0; i < hrEngine.getNumberOfResources() ; i++) {
        	
        	dataExist [i] = retrieveAllDataForOneResource ( i);
        }
        
        double [][] utilization = hrEngine.getUtilization();
        double [][] utilizationHA = hrEngine.getUtilizationHA();
        double [][] nodeUtilization = hrEngine.getNodeUtilization();
        double [][] nodeUtilizationHA = hrEngine.getNodeUtilizationHA();
        // Fresh zero-filled arrays with the same row lengths as utilization and utilizationHA
        // replace whatever the engine held; the values from the two getters above are not used.
        nodeUtilization = new double [utilization.length][] ;
        nodeUtilizationHA = new double [utilizationHA.length][] ;
        
        for (int i = 0; i < utilization.length; i++) {
            
            nodeUtilization [i] = new double [utilization[i].length] ;
        }
        
        for (int i = 0; i < utilizationHA.length; i++) {
            
            nodeUtilizationHA [i] = new double [utilizationHA[i].length] ;
        }
        
        hrEngine.setNodeUtilization ( nodeUtilization );
        hrEngine.setNodeUtilizationHA(nodeUtilizationHA);
        
        
        int [] partnerNodeID = hrEngine.getPartnerNodeIndex();
        // Pairs neighbours: even i with i+1, odd i with i-1, and a last even index with no
        // successor pairs with itself; e.g. five resources give [1, 0, 3, 2, 4].
        partnerNodeID = new int [hrEngine.getNumberOfResources()];
        
        for (int i=0; i < hrEngine.getNumberOfResources(); i++ ) {
    		partnerNodeID [i]= i;
    		if (i % 2 == 0 ) {
    			if (i+1 < hrEngine.getNumberOfResources()) partnerNodeID [i] = i +1;
    		}
    		if (i % 2 != 0 ) {
    			if (i-1 >= 0 ) partnerNodeID [i] = i - 1;
    		}
    	}
    	hrEngine.setPartnerNodeIndex(partnerNodeID);	
	}
	
	
	public void runHeadroomEngine(String purpose) {
		// Needs retrieveHeadroomEngineInput first; failover planning runs second because it
		// receives the engine after its calculation.
		hrEngine.runHeadroomCalculationsTestData(purpose);
        
        hrFailoverPlanning.estimateFailoverPlanningMetricsTestData(hrEngine);
	}

    
    /**
	 * Write for all observation the original counter values and the calculated optimal points. Also provide here the confidence in percent.
	 * @return
	 */
	
	
	public boolean persistOptimalPoints () {

		boolean dataWritten = false;
		OutputStreamWriter out = null;
		int numberOfResources = hrEngine.getNumberOfResources();
		
		try  {

			// Overwrites the prefix + "headroomOutput" file; persistOptimalPointsAndHAProjection
			// writes the same file, so whichever runs later replaces the other's output.
			out = new OutputStreamWriter(new FileOutputStream(dataDestination), StandardCharsets.UTF_8);

			for (int i = 0; i < numberOfResources; i++) {

				for (int j = 0; j < hrEngine.getDataExist()[i]; j++) {

					// One line per sample: name, sample index, utilization, both optimal-point
					// references, observation- and model-based utilization and latency, and
					// confidence times 100 as a percent. optimalPoint[i] needs two values, or an
					// ArrayIndexOutOfBoundsException escapes, as it is not an IOException.
					out.write(String.format(
							"%s, %4d, %5.1f, %5.1f, %5.0f, %5.1f, %5.0f, %5.1f, %5.0f, %5.0f%n",
							hrEngine.getResourceNames() [i],
							j,
							hrEngine.getUtilization()[i][j],
							hrEngine.getOptimalPoint() [i] [0],
							hrEngine.getOptimalPoint() [i] [1],
							hrEngine.getOptimalPointUtilizationObservationBased() [i][j],
							hrEngine.getOptimalPointLatencyObservationBased() [i][j],
							hrEngine.getOptimalPointUtilizationModelBased() [i][j],
							hrEngine.getOptimalPointLatencyModelBased() [i][j],
							hrEngine.getOptimalPointConfidenceObservationBased() [i][j] * 100));
				}

			}
			// True only when every line is written; a failure while closing is only logged and
			// does not change the result.
			dataWritten = true;
		} catch (IOException e1) {
			dataWritten = false;
		} finally { 
			if (out != null){
			try {
				out.close();
			} catch (IOException e) {
				LOG.error("Error while closing OutputStreamWritter {}", e.getMessage());
			}
			}
		}

		return (dataWritten);
	}


	public boolean persistOptimalPointsAndHAProjection () {

		boolean dataWritten = false;
		int numberOfResources = hrEngine.getNumberOfResources();
				
		try (FileOutputStream fOs = new FileOutputStream (dataDestination);
		    OutputStreamWriter	out = new OutputStreamWriter(fOs, StandardCharsets.UTF_8))  {

			
			// Header order matches the format arguments below: name, resource index, partner
			// index, sample index, five HA values, then eight engine values; counterNames ends the
			// header with its newline.
			String header = "resourceNames, id, partnerId, timeIndex, ";
			String counterNames = "Utilization, OptimalPoint_0, OptimalPoint_1, OptimalPointUtilizationObservationBased, OptimalPointLatencyObservationBased, OptimalPointUtilizationModelBased, OptimalPointLatencyModelBased, OptimalPointConfidenceObservationBased\n";
			String haCounterNames = "CurrentHAOPS, CurrentHAUtilization, CurrentHALatency, CurrentHAUsedHeadroom, CurrentHAUsedHeadroomWithoutInternalWorkloads, ";
			header = header+haCounterNames+counterNames;
			out.write (header);
			for (int i = 0; i < numberOfResources; i++) {
				for (int j = 0; j < hrEngine.getDataExist()[i]; j++) {
					
					// partnerId comes from the pairing built in retrieveHeadroomEngineInput; the
					// HA rows are read at [i][j], so the failover planner must have filled a value
					// for every resource and sample.
					out.write(String.format(
							"%s, %4d, %4d, %4d, %5.0f, %5.0f, %5.0f, %5.0f, %5.0f, %5.1f, %5.1f, %5.0f, %5.1f, %5.0f, %5.1f, %5.0f, %5.0f%n",
							hrEngine.getResourceNames() [i],i,
							hrEngine.getPartnerNodeIndex()[i],
							j, hrFailoverPlanning.getCurrentHAOPS() [i] [j],
							hrFailoverPlanning.getCurrentHAUtilization() [i] [j],
							hrFailoverPlanning.getCurrentHALatency() [i] [j],
							hrFailoverPlanning.getCurrentHAUsedHeadroom() [i] [j],
							hrFailoverPlanning.getCurrentHAUsedHeadroomWithoutInternalWorkloads() [i] [j],
							hrEngine.getUtilization()[i][j],
							hrEngine.getOptimalPoint() [i] [0],
							hrEngine.getOptimalPoint() [i] [1],
							hrEngine.getOptimalPointUtilizationObservationBased() [i][j],
							hrEngine.getOptimalPointLatencyObservationBased() [i][j],
							hrEngine.getOptimalPointUtilizationModelBased() [i][j],
							hrEngine.getOptimalPointLatencyModelBased() [i][j],
							hrEngine.getOptimalPointConfidenceObservationBased() [i][j] * 100));
				}

			}
			dataWritten = true;
		} catch (IOException e1) {
			dataWritten = false;
		}

		return (dataWritten);
	}
	
	/**
	 * Persist errors of optimal points in steps (difference measured and calculated value)
	 */
	public void persistOptimalPointsErrorsStepWise () {
	    
		int numberOfResources = hrEngine.getNumberOfResources();
		
		// Column 0 of each optimal-point row is the utilization reference and column 1 the latency
		// reference, the doubled second file value; both feed all six comparisons below.
		double [][] optimalPoint =hrEngine.getOptimalPoint();
		double [][] optimalPointLatencyObservationBased = hrEngine.getOptimalPointLatencyObservationBased();
		double [][] optimalPointUtilizationObservationBased = hrEngine.getOptimalPointUtilizationObservationBased();
		double [][] optimalPointLatencyModelBased = hrEngine.getOptimalPointLatencyModelBased();
		double [][] optimalPointUtilizationModelBased = hrEngine.getOptimalPointUtilizationModelBased();
		double [][] currentOptimalPointLatency = hrEngine.getCurrentOptimalPointLatency();
		double [][] currentOptimalPointUtilization = hrEngine.getCurrentOptimalPointUtilization();


		String type = "-relative-errors-";

		double [] optimalPointUtilization = new double [numberOfResources];
		double [] optimalPointLatency = new double [numberOfResources];

		for (int i = 0; i < numberOfResources; i++) {

			optimalPointUtilization [i] = optimalPoint [i] [0];
			optimalPointLatency [i] = optimalPoint [i] [1];

		}

		// Writes six files, latency as relative percent and utilization as absolute difference,
		// each for observation-based, model-based and current optimal points, named as the output
		// path plus a suffix such as "-relative-errors-observations-latency"; the returned flags
		// are ignored, so a failed write goes unreported.
		String filename = dataDestination+ type+"observations-latency";
		persistOptimalPointsErrorsOneValueStepWise ( optimalPointLatency,optimalPointLatencyObservationBased, filename, "Relative");
		type = "-absolute-errors-";
		filename = dataDestination+ type+"observations-utilization";
		persistOptimalPointsErrorsOneValueStepWise ( optimalPointUtilization, optimalPointUtilizationObservationBased, filename, "Absolute");
		type = "-relative-errors-";
		filename = dataDestination+ type+"model-latency";
		persistOptimalPointsErrorsOneValueStepWise ( optimalPointLatency,optimalPointLatencyModelBased, filename, "Relative");
		type = "-absolute-errors-";
		filename = dataDestination+ type+"model-utilization";
		persistOptimalPointsErrorsOneValueStepWise ( optimalPointUtilization, optimalPointUtilizationModelBased, filename, "Absolute" );
		type = "-relative-errors-";
		filename = dataDestination+ type+"current-latency";
		persistOptimalPointsErrorsOneValueStepWise ( optimalPointLatency,currentOptimalPointLatency, filename, "Relative");
		type = "-absolute-errors-";
		filename = dataDestination+ type+"current-utilization";
		persistOptimalPointsErrorsOneValueStepWise ( optimalPointUtilization,currentOptimalPointUtilization, filename, "Absolute");
	
	}	
}
