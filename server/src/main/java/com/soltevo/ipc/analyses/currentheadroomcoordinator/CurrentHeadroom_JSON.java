/*
 * Turns a JSON document of per-resource performance counters into a JSON document of
 * per-observation headroom results. Each public entry point parses the input into the arrays of
 * one HeadroomEngine, runs the engine's observation-based calculations, passes the same engine to
 * HeadroomFailoverPlanning, and then reads the engine's result arrays back out as JSON. The input
 * is an object whose keys are resource names and whose values are arrays holding, at index 0, an
 * object that maps counter names to numeric arrays. Resource indices follow the key order of that
 * object, so row r of every engine array and entry r of the names and observation counts describe
 * the same resource. The engine and planner are fields of this instance, so every call replaces
 * their input arrays, while settings the reader never resets carry over between calls.
 */
package com.soltevo.ipc.analyses.currentheadroomcoordinator;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public class CurrentHeadroom_JSON {
    // Object of the headroom engine
    HeadroomEngine hrEngine = new HeadroomEngine(); 
    /**
     * Gets its own HA arrays from initializeAllCounterArrays and is handed hrEngine only after the
     * engine calculations have run in both entry points.
     */
    private HeadroomFailoverPlanning hrFailoverPlanning = new HeadroomFailoverPlanning(); 
    /**
     * Count of top-level keys in the last parsed input, also passed to the engine as its resource
     * count.
     */
    int numberOfResources; 
    /**
     * Length of the longest counter array found in any resource of the last input; it is the
     * column count of every per-observation array, so a resource with fewer observations leaves
     * padding past its own count.
     */
    int maxLength; 
    
        
    /**
     * API for running the headroom engine and converting the headroom results into json
     * @param jsonString json object with the counters per resource
     * @return
     * Returns the JSON with 2-dimensional arrays (resources and observations)
     */    
    public String runHeadroomEngineForSupportBundles(String jsonString) { 
        
        // Read Data from json
        this.readDataFromJson(jsonString); 
        
        // Set frequency of aggregated observations for observation based models
        hrEngine.setFrequencyObservationBased(20); 
        
        // Coordinator
        hrEngine.runHeadroomCalculationsTestData("Observation"); 
        // Runs after the headroom calculations and before persisting, because it receives the
        // engine those calculations just filled; the HA arrays it owns were sized by
        // readDataFromJson.
        hrFailoverPlanning.estimateFailoverPlanningMetricsTestData(hrEngine); 
        
        // Return assembled json
        return this.persistHeadroomResults(); 
    }
    
    /**
     * Same flow as runHeadroomEngineForSupportBundles, except that it never calls
     * setFrequencyObservationBased, so the engine keeps whatever frequency it already holds,
     * including 20 if the support-bundle method ran earlier on this instance.
     */
    public String runHeadroomEngineForNST(String jsonString) { 
        // Read Data from json
        this.readDataFromJson(jsonString); 
        
        // Coordinator
        hrEngine.runHeadroomCalculationsTestData("Observation"); 
        hrFailoverPlanning.estimateFailoverPlanningMetricsTestData(hrEngine); 
        
        // Return assembled json
        return this.persistHeadroomResults(); 
    }

    
    // Persist headroom per resource and observations in json
    private String persistHeadroomResults() { 
        // Reads names, observation counts and result arrays from the engine after the
        // calculations; the result rows are maxLength wide, but only the first dataExist[r] values
        // of row r are written, so padding columns never reach the output.
        String[] resourceNames = hrEngine.getResourceNames(); 
        int[] dataExist = hrEngine.getDataExist(); 
        
        double[][] optimalPointUtilizationObservationBased = hrEngine.getOptimalPointUtilizationObservationBased(); 
        double[][] optimalPointLatencyObservationBased = hrEngine.getOptimalPointLatencyObservationBased(); 
        double[][] optimalPointOPSObservationBased = hrEngine.getOptimalPointOPSObservationBased(); 
        double[][] optimalPointConfidenceObservationBased = hrEngine.getOptimalPointConfidenceObservationBased(); 
        
        double[][] utilizationHA = hrEngine.getUtilizationHA(); 
        
        // Output shape: one key per resource name, each mapping to an object of five arrays of
        // equal length. Example: a resource with 3 observations in an input whose longest counter
        // had 5 values gets five arrays of 3 numbers each.
        JsonObject resourceDict = new JsonObject(); 
        
        for (int resourceIndex = 0; resourceIndex < resourceNames.length; resourceIndex ++) {
            
            JsonObject counterDict = new JsonObject(); 
                        
            JsonArray optPointUtilizationObservationBased = new JsonArray(); 
            JsonArray optPointLatencyObservationBased = new JsonArray(); 
            JsonArray optPointConfidenceObservationBased = new JsonArray(); 
            JsonArray optPointOPSObservationBased = new JsonArray(); 
            JsonArray utilHA = new JsonArray(); 
            
            // Saves a json property for each observation
            for (int timeIndex = 0; timeIndex < dataExist[resourceIndex]; timeIndex ++) {
                // dataExist bounds the loop, so reads stay within the maxLength columns every
                // result row was given.
                optPointUtilizationObservationBased.add(new JsonPrimitive(optimalPointUtilizationObservationBased[resourceIndex][timeIndex])); 
                optPointLatencyObservationBased.add(new JsonPrimitive(optimalPointLatencyObservationBased[resourceIndex][timeIndex]));
                optPointOPSObservationBased.add(new JsonPrimitive(optimalPointOPSObservationBased[resourceIndex][timeIndex]));
                optPointConfidenceObservationBased.add(new JsonPrimitive(optimalPointConfidenceObservationBased[resourceIndex][timeIndex])); 
                
                // utilizationHA is copied from the input only for NODE resources, so for AGGREGATE
                // resources the values emitted here are whatever the engine left in the
                // zero-initialised array.
                utilHA.add(new JsonPrimitive(utilizationHA[resourceIndex][timeIndex]));
            }
            
            counterDict.add("optimalPointUtilizationObservationBased", optPointUtilizationObservationBased); 
            counterDict.add("optimalPointLatencyObservationBased", optPointLatencyObservationBased); 
            counterDict.add("optimalPointOPSObservationBased", optPointOPSObservationBased); 
            counterDict.add("optimalPointConfidenceObservationBased", optPointConfidenceObservationBased); 
            
            counterDict.add("utilizationHA", utilHA); 
            
            resourceDict.add(resourceNames[resourceIndex], counterDict); 
        }
        // Gson writes the tree as compact JSON with members in the order they were added, which is
        // the order resources were read.
        Gson gson = new Gson(); 
        return gson.toJson(resourceDict); 
    }
    
    // ##########################################
    // Private Methods
    // ##########################################
    
    // Read all data in jobject
    private void readDataFromJson(String jsonString) {            
        //Parse Json string
        JsonElement jelement = JsonParser.parseString(jsonString); 
        // resources are the entries of the object (components like disk, cpu, etc.)
        JsonObject jobject = jelement.getAsJsonObject(); 
        // number of components
        this.numberOfResources = jobject.entrySet().size(); 
        
        // Parsing throws on malformed text, and getAsJsonObject throws when the top level is not
        // an object, so bad input fails before any engine array is replaced. The steps below must
        // stay in this order: count and name arrays first, then maxLength, then the counter arrays
        // sized from it, and only then the fill loop that writes into them.
        hrEngine.setNumberOfResources(numberOfResources); 
        
        //initialize important component properties
        hrEngine.setDataExist(new int[this.numberOfResources]); 
        // Fresh arrays on every call, so names and types from an earlier input never survive into
        // a later one.
        hrEngine.setResourceNames(new String[this.numberOfResources]); 
        hrEngine.setResourceType(new String[this.numberOfResources]);
        
        // The loop below writes names, types and observation counts into the arrays returned here,
        // one slot per resource in key order.
        String[] resourceNames = hrEngine.getResourceNames(); 
        String[] resourceType = hrEngine.getResourceType(); 
        
        int[] dataExist = hrEngine.getDataExist(); 
        
        // iterate to the components
        int count = 0; 
        
        // Get maximal length of arrays
        maxLength = getMaxArrayLength(jobject); 
        
        // Initalize arrays will all counters
        this.initializeAllCounterArrays(this.numberOfResources, this.maxLength); 
        
        // count is the resource index; it advances once per key, so it matches the row used in
        // every engine array. An empty outer array or a first element that is not an object makes
        // this loop throw.
        for (Map.Entry<String, JsonElement> entry: jobject.entrySet()) {             
            String currentTestName = entry.getKey(); 
            
            // counters, array of length one
            JsonArray arrayOuter = jobject.getAsJsonArray(entry.getKey()); 
            // Jsons with counters
            JsonObject counterDict = (JsonObject)arrayOuter.get(0); 
            
            // Observation count of this resource only: the length of its longest counter,
            // including counters whose names fillCurrentCounterArray does not recognise. Example:
            // utilization with 4 values and latency with 6 give 6.
            int noOfObservations = 0; 
            // set current test name
            resourceNames[count] = currentTestName; 
            // get resource type based on the test names
            if (currentTestName.contains("AGGR") || currentTestName.contains("aggr")) {
                // Matching is case-sensitive on the two spellings, so node1_aggr0 becomes
                // AGGREGATE while Aggr1 becomes NODE. The type must be set before the counter
                // loop, because fillCurrentCounterArray reads it to decide which counters to
                // accept.
                resourceType[count] = "AGGREGATE";
            }
            else {
                resourceType[count] = "NODE"; 
            }
            
            // Each counter is matched by name and copied into row count of its engine array;
            // per-observation rows are already maxLength wide, so no counter can overflow them.
            for (Map.Entry<String, JsonElement> innerEntry: counterDict.entrySet()) {
                String currentMetric = innerEntry.getKey(); 
                // Get counter array as java array
                JsonArray jarray = counterDict.getAsJsonArray(innerEntry.getKey()); 
                // Save number of observations
                if (noOfObservations < jarray.size()) { 
                    noOfObservations = jarray.size(); 
                }
                // Fill counter array
                this.fillCurrentCounterArray(currentMetric, jarray, count);     
            }
            // number of observation per component                 
            dataExist[count] = noOfObservations; 
            // jump to next component
            count += 1; 
        }
    }
    
    /**
     * Sizes every engine and planner array for a run: most are resources by samples, optimalPoint
     * holds two values per resource, and customOptimalPoint and nodeNumberCores hold one. New
     * double arrays start at 0, so a counter absent from the input stays 0 everywhere, whereas a
     * counter that is present but short is padded with -1 by getJsonDataForOneMetric.
     */
    private void initializeAllCounterArrays(int noOfResources, int noOfSamples) {
        this.hrEngine.setOptimalPoint(new double[noOfResources][2]); 
        this.hrEngine.setCustomOptimalPoint(new double[noOfResources]); 
        this.hrEngine.setNodeNumberCores(new double[noOfResources]); 
        
        this.hrEngine.setUtilization(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setOps(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setLatency(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setNodeUtilizationHA(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setNodeUtilization(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setUtilizationHA(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setOps(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setServiceMeanHipri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalMeanHipri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalVarianceHipri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalCountHipri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setServiceVarianceHipri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setServiceCountHipri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalMeanHipri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalVarianceHipri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalCountHipri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalMeanLopri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalVarianceLopri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalCountLopri(new double[noOfResources][noOfSamples]); 
        
        this.hrEngine.setInterarrivalMeanCP(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalVarianceCP(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setInterarrivalCountCP(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setServiceMeanLopri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setServiceVarianceLopri(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setServiceCountLopri(new double[noOfResources][noOfSamples]); 
        
        this.hrEngine.setServiceMeanCP(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setServiceVarianceCP(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setServiceCountCP(new double[noOfResources][noOfSamples]); 
        
        // Result arrays the calculations fill; persistHeadroomResults reads back only the
        // observation-based utilization, latency, OPS and confidence plus utilizationHA.
        this.hrEngine.setIsObservationBased(new boolean[noOfResources][noOfSamples]); 
        this.hrEngine.setOptimalPointUtilizationObservationBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setOptimalPointOPSObservationBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setOptimalPointLatencyObservationBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setOptimalPointConfidenceObservationBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setOptimalPointSuccessObservationBased(new int[noOfResources][noOfSamples]); 
        this.hrEngine.setOptimalPointUtilizationModelBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setOptimalPointOPSModelBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setOptimalPointLatencyModelBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setOptimalPointConfidenceModelBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setOptimalPointSuccessModelBased(new int[noOfResources][noOfSamples]); 
        this.hrEngine.setCustomOptimalPointUtilizationObservationBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setCustomOptimalPointOPSObservationBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setCustomOptimalPointLatencyObservationBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setCustomOptimalPointConfidenceObservationBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setCustomoptimalPointUtilizationModelBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setCustomoptimalPointOPSModelBased(new double[noOfResources][noOfSamples]); 
        this.hrEngine.setCustomoptimalPointLatencyModelBased(new double[noOfResources][noOfSamples]);
        this.hrEngine.setCustomoptimalPointConfidenceModelBased(new double[noOfResources][noOfSamples]);
        this.hrEngine.setCurrentOptimalPointUtilization(new double[noOfResources][noOfSamples]);
        this.hrEngine.setCurrentOptimalPointOPS(new double[noOfResources][noOfSamples]);
        this.hrEngine.setCurrentOptimalPointLatency(new double[noOfResources][noOfSamples]);
        this.hrEngine.setCurrentOptimalPointConfidence(new double[noOfResources][noOfSamples]);
        this.hrEngine.setCurrentUsedHeadroom(new double[noOfResources][noOfSamples]);
        this.hrEngine.setCurrentUsedHeadroomWithoutInternalWorkloads(new double[noOfResources][noOfSamples]);
        this.hrEngine.setPortionInternalWorkloads(new double[noOfResources][noOfSamples]);
        this.hrEngine.setPortionInternalWorkloadsHA(new double[noOfResources][noOfSamples]);
        
        // Planner-owned arrays use the same dimensions as the engine's, so their rows and columns
        // line up with its resources and observations.
        this.hrFailoverPlanning.setCurrentHALatency(new double[noOfResources][noOfSamples]);
        this.hrFailoverPlanning.setCurrentHAUtilization(new double[noOfResources][noOfSamples]);
        this.hrFailoverPlanning.setCurrentHAOPS(new double[noOfResources][noOfSamples]);
        this.hrFailoverPlanning.setCurrentHAUsedHeadroomWithoutInternalWorkloads(new double[noOfResources][noOfSamples]);
        this.hrFailoverPlanning.setCurrentHAUsedHeadroom(new double[noOfResources][noOfSamples]);
    }
    
    // Longest counter array over all resources
    private int getMaxArrayLength(JsonObject jobject) { 
        // Scans every counter of every resource, recognised or not, and returns the longest
        // length; 0 when there are no resources or all counters are empty. Example: resource A
        // with arrays of 3 and 5 and resource B with 7 gives 7. It performs the same casts as the
        // fill loop, so malformed input fails here first.
        int noOfObservations = 0; 
        for (Map.Entry<String, JsonElement> entry: jobject.entrySet()) {
            // Counters, array of length one
            JsonArray arrayOuter = jobject.getAsJsonArray(entry.getKey()); 
            //Jsons with counters
            JsonObject counterDict = (JsonObject)arrayOuter.get(0); 

            for (Map.Entry<String, JsonElement> innerEntry: counterDict.entrySet()) {
                // Get counter array as java array
                JsonArray jarray = counterDict.getAsJsonArray(innerEntry.getKey()); 
                // Save number of observations
                if (noOfObservations < jarray.size()) { 
                    noOfObservations = jarray.size(); 
                }
            }
        }
        return noOfObservations; 
    }
    
    // A function for converting an already read json in a array into java.
    private void fillCurrentCounterArray(String currentMetric, JsonArray jarray, int resourceIndex) {
        
        // currentMetric is compared against every known counter name ignoring case, so at most one
        // branch copies jarray into row resourceIndex, and an unknown name changes nothing.
        double [][] optimalPoint = this.hrEngine.getOptimalPoint(); 
        if (currentMetric.equalsIgnoreCase("optimalPoint")) {
            this.getJsonDataForOneMetric(jarray, optimalPoint[resourceIndex]);
            // The row has two slots, so an optimalPoint array longer than two throws, and only the
            // second value is doubled. Example: [0.7, 5] becomes [0.7, 10]; a one-element array
            // [0.7] is padded to [0.7, -1] and then holds -2.
            optimalPoint[resourceIndex][1] = 2*optimalPoint[resourceIndex][1]; 
        }
        
        double[][] portionInternalWorkloads = this.hrEngine.getPortionInternalWorkloads(); 
        if (currentMetric.equalsIgnoreCase("portionInternalWorkloads")) {
            this.getJsonDataForOneMetric(jarray, portionInternalWorkloads[resourceIndex]);    
        }
        
        double[] customOptimalPoint = this.hrEngine.getCustomOptimalPoint(); 
        if (currentMetric.equalsIgnoreCase("customOptimalPoint")) {
            // Only the first element is used, with no -1 padding; an empty array makes get(0)
            // throw.
            customOptimalPoint[resourceIndex] = jarray.get(0).getAsDouble();  
        }
        
        double[][] utilization = this.hrEngine.getUtilization(); 
        if (currentMetric.equalsIgnoreCase("utilization")) {
            this.getJsonDataForOneMetric(jarray, utilization[resourceIndex]);
        }
        
        double[][] ops = this.hrEngine.getOps(); 
        if (currentMetric.equalsIgnoreCase("ops")) {
            this.getJsonDataForOneMetric(jarray, ops[resourceIndex]); 
        }
        
        double[][] latency = this.hrEngine.getLatency(); 
        if (currentMetric.equalsIgnoreCase("latency")) {
            this.getJsonDataForOneMetric(jarray, latency[resourceIndex]); 
        }
        
        double[][] interarrivalMeanHipri =  this.hrEngine.getInterarrivalMeanHipri(); 
        if (currentMetric.equalsIgnoreCase("interarrivalMeanHipri")) {
            this.getJsonDataForOneMetric(jarray, interarrivalMeanHipri[resourceIndex]); 
        }
        
        double[][] interarrivalVarianceHipri =  this.hrEngine.getInterarrivalVarianceHipri(); 
        if (currentMetric.equalsIgnoreCase("interarrivalVarianceHipri")) {
            this.getJsonDataForOneMetric(jarray, interarrivalVarianceHipri[resourceIndex]); 
        }
        
        double[][] interarrivalCountHipri = this.hrEngine.getInterarrivalCountHipri(); 
        if (currentMetric.equalsIgnoreCase("interarrivalCountHipri")) {
            this.getJsonDataForOneMetric(jarray, interarrivalCountHipri[resourceIndex]); 
        }
        
        double[][] serviceMeanHipri =  this.hrEngine.getServiceMeanHipri(); 
        // serviceTime is accepted as a second name for the same counter, so an input carrying both
        // keeps whichever comes later in the counter object.
        if (currentMetric.equalsIgnoreCase("serviceMeanHipri") || currentMetric.equalsIgnoreCase("serviceTime")) {
            this.getJsonDataForOneMetric(jarray, serviceMeanHipri[resourceIndex]); 
        }

        double[][] serviceVarianceHipri =  this.hrEngine.getServiceVarianceHipri(); 
        if (currentMetric.equalsIgnoreCase("serviceVarianceHipri")) {
            this.getJsonDataForOneMetric(jarray, serviceVarianceHipri[resourceIndex]); 
        }
        
        double[][] serviceCountHipri =  this.hrEngine.getServiceCountHipri(); 
        if (currentMetric.equalsIgnoreCase("serviceCountHipri")) {
            this.getJsonDataForOneMetric(jarray, serviceCountHipri[resourceIndex]); 
        }
        
        String[] resourceType = this.hrEngine.getResourceType(); 
        // Counters in this block are read only when the resource type equals "NODE". Otherwise they
        // are skipped and keep the values set by initializeAllCounterArrays.
        if (resourceType[resourceIndex].equals("NODE")) {
            
            double[][] interarrivalMeanLopri = this.hrEngine.getInterarrivalMeanLopri(); 
            if (currentMetric.equalsIgnoreCase("interarrivalMeanLopri")) {
                this.getJsonDataForOneMetric(jarray, interarrivalMeanLopri[resourceIndex]); 
            }
            
            double[][] interarrivalVarianceLopri = this.hrEngine.getInterarrivalVarianceLopri(); 
            if (currentMetric.equalsIgnoreCase("interarrivalVarianceLopri")) {
                this.getJsonDataForOneMetric(jarray, interarrivalVarianceLopri[resourceIndex]); 
            }
            
            double[][] interarrivalCountLopri = this.hrEngine.getInterarrivalCountLopri();
            if (currentMetric.equalsIgnoreCase("interarrivalCountLopri")) {
                this.getJsonDataForOneMetric(jarray, interarrivalCountLopri[resourceIndex]); 
            }
            
            double[][] interarrivalMeanCP = this.hrEngine.getInterarrivalMeanCP(); 
            if (currentMetric.equalsIgnoreCase("interarrivalMeanCP")) {
                this.getJsonDataForOneMetric(jarray, interarrivalMeanCP[resourceIndex]); 
            }
            
            double[][] interarrivalVarianceCP = this.hrEngine.getInterarrivalVarianceCP(); 
            if (currentMetric.equalsIgnoreCase("interarrivalVarianceCP")) {
                this.getJsonDataForOneMetric(jarray, interarrivalVarianceCP[resourceIndex]); 
            }
            
            double[][] interarrivalCountCP = this.hrEngine.getInterarrivalCountCP(); 
            if (currentMetric.equalsIgnoreCase("interarrivalCountCP")) {
                this.getJsonDataForOneMetric(jarray, interarrivalCountCP[resourceIndex]); 
            }
            
            double[][] serviceMeanLopri = this.hrEngine.getServiceMeanLopri(); 
            if (currentMetric.equalsIgnoreCase("serviceMeanLopri")) {
                this.getJsonDataForOneMetric(jarray, serviceMeanLopri[resourceIndex]); 
            }
            
            double[][] serviceVarianceLopri = this.hrEngine.getServiceVarianceLopri(); 
            if (currentMetric.equalsIgnoreCase("serviceVarianceLopri")) {
                this.getJsonDataForOneMetric(jarray, serviceVarianceLopri[resourceIndex]); 
            }
            
            double[][] serviceCountLopri = this.hrEngine.getServiceCountLopri(); 
            if (currentMetric.equalsIgnoreCase("serviceCountLopri")) {
                this.getJsonDataForOneMetric(jarray, serviceCountLopri[resourceIndex]); 
            }
            
            double[][] serviceMeanCP = this.hrEngine.getServiceMeanCP(); 
            if (currentMetric.equalsIgnoreCase("serviceMeanCP")) {
                this.getJsonDataForOneMetric(jarray, serviceMeanCP[resourceIndex]); 
            }
            
            double[][] serviceVarianceCP = this.hrEngine.getServiceVarianceCP(); 
            if (currentMetric.equalsIgnoreCase("serviceVarianceCP")) {
                this.getJsonDataForOneMetric(jarray, serviceVarianceCP[resourceIndex]); 
            }
            
            double[][] serviceCountCP = this.hrEngine.getServiceCountCP(); 
            if (currentMetric.equalsIgnoreCase("serviceCountCP")) {
                this.getJsonDataForOneMetric(jarray, serviceCountCP[resourceIndex]); 
            }
            
            // For AGGREGATE resources this counter is never read from the input and keeps the
            // zeros from initialisation.
            double[][] utilizationHA = this.hrEngine.getUtilizationHA(); 
            if (currentMetric.equalsIgnoreCase("utilizationHA")) {
                this.getJsonDataForOneMetric(jarray, utilizationHA[resourceIndex]); 
            }

            double[] nodeNumberCores = this.hrEngine.getNodeNumberCores(); 
            if (currentMetric.equalsIgnoreCase("nodeNumberCores")) {
                // Like customOptimalPoint, a single value per resource taken from the first
                // element.
                nodeNumberCores[resourceIndex] = jarray.get(0).getAsDouble(); 
            }
            
        }
    }
    
    // Copies the json values into metric and pads the remaining slots with -1
    private void getJsonDataForOneMetric(JsonArray jarray, double[] metric) {
        // i is declared outside the copy loop so the padding loop starts right after the last
        // copied value. Example: a 5-slot row and [1, 2, 3] give [1, 2, 3, -1, -1]; an empty array
        // gives all -1. An array longer than the row throws ArrayIndexOutOfBoundsException, and an
        // element that cannot be read as a number throws too.
        int i = 0; 
        for (i = 0; i < jarray.size(); i++) {
            metric[i] = jarray.get(i).getAsDouble(); 
        }
        for (int index = i; index < metric.length; index++) {   
            metric[index] = -1;    
        } 
    }

}
