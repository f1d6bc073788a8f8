/*
 * Loads test metrics from text files into a small cluster of nodes with one aggregate each. main
 * fills the static nodes map through two inputNode calls; each runs retrieveTimeSeries for a node
 * directory and an aggregate directory, and retrieveTimeSeries has inputData parse six files into
 * parallel lists of doubles, then turns them into series spaced five minutes apart inside
 * TimeSeries objects the caller created. Because nodes is static, getNodes on any instance returns
 * what main loaded, or null before main runs.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestCluster1 extends AbstractCluster
{
	private static final Logger LOGGER = LoggerFactory.getLogger(TestCluster1.class);
	private long clusterId = 1L;
	/**
	 * Shared by every instance and null until main assigns it.
	 */
	private static Map<Long, ProvisioningNode> nodes;
	private Map<Long, ProvisioningNode> candidateResources = new HashMap<Long, ProvisioningNode>();

	@Override
	public long getClusterId()
	{
		return clusterId;
	}

	@Override
	public Map<Long, ProvisioningNode> getNodes()
	{
		return nodes;
	}

	@Override
	public Map<Long, ProvisioningNode> getCandidateResources()
	{
		return candidateResources;
	}

	@Override
	public Map<Long, ProvisioningVolume> getVolumes()
	{

		// Callers get null here, not an empty map, as they do from both host-change lookups below.
		return null;
	}

	@Override
	public List<ProvisioningVolumeHostChange> getVolumeHostChangesForAggregate(Long aggregateId)
	{
		return null;
	}

	@Override
	public List<ProvisioningVolumeHostChange> getVolumeHostChangesForVolume(Long volumeId)
	{
		return null;
	}

	/**
	 * Builds one node from the files under node1Path and one aggregate from those under aggPath,
	 * links them, and adds the node to the given map; each gets the name passed in as its key.
	 */
	public static void inputNode(Date startTime, Map<Long, ProvisioningNode> nodes, String node1Path, String nodeName,
	                             String aggPath, String aggName)
	{
		TimeSeries tmsUtil = new TimeSeries();
		TimeSeries tmsLatency = new TimeSeries();
		TimeSeries tmsSrvc = new TimeSeries();
		TimeSeries tmsOps = new TimeSeries();
		TimeSeries tmsHeadroomUtil = new TimeSeries();
		TimeSeries tmsHeadroomLatency = new TimeSeries();
		retrieveTimeSeries(node1Path, nodeName, startTime, tmsUtil, tmsLatency, tmsSrvc, tmsOps, tmsHeadroomUtil,
		                tmsHeadroomLatency);
		ProvisioningNode node1 = new ProvisioningNode();
		node1.setResourceKey(nodeName);
		node1.setHeadroom(tmsHeadroomUtil);
		node1.setIops(tmsOps);
		node1.setLatency(tmsLatency);
		node1.setUtilization(tmsUtil);

		TimeSeries tmsUtil2 = new TimeSeries();
		TimeSeries tmsLatency2 = new TimeSeries();
		TimeSeries tmsSrvc2 = new TimeSeries();
		TimeSeries tmsOps2 = new TimeSeries();
		TimeSeries tmsHeadroomUtil2 = new TimeSeries();
		TimeSeries tmsHeadroomLatency2 = new TimeSeries();
		retrieveTimeSeries(aggPath, aggName, startTime, tmsUtil2, tmsLatency2, tmsSrvc2, tmsOps2, tmsHeadroomUtil2,
		                tmsHeadroomLatency2);
		// The aggregate's id is the fixed value 1, and this constructor takes headroom, iops,
		// latency, utilization in that order.
		ProvisioningAggregate agg1 = new ProvisioningAggregate(aggName, 1L, tmsHeadroomUtil2, tmsOps2, tmsLatency2,
		                tmsUtil2, new ArrayList(), node1);
		// addAggregate sets the same back-link again and files the aggregate under id 1 in this
		// node's map.
		node1.addAggregate(agg1);
		nodes.put(node1.getObjid(), node1);

	}

	/**
	 * Fills the six caller-supplied series in place from files under basePath, which is joined by
	 * plain concatenation and so must end with a path separator. For basePath ".../CPU-01/" and
	 * resourceName "CPU-01" the headroom latency file is
	 * ".../CPU-01/SLO-Data-OPM-capacity-CPU-01-headroom-latency".
	 */
	public static void retrieveTimeSeries(String basePath, String resourceName, Date startTime, TimeSeries tmsUtil,
	                                      TimeSeries tmsLatency, TimeSeries tmsSrvc, TimeSeries tmsOps,
	                                      TimeSeries tmsHeadroomUtil, TimeSeries tmsHeadroomLatency)
	{

		String opsFilePath = basePath + "ops";
		String utilFilePath = basePath + "utilization";
		String latencyFilePath = basePath + "latency";
		String srvcFilePath = basePath + "serviceMeanHipri";
		String headroomLatencyPath = basePath + "SLO-Data-OPM-capacity-" + resourceName + "-headroom-latency";
		String headroomUtilizationPath = basePath + "SLO-Data-OPM-capacity-" + resourceName + "-headroom-utilization";

		List<Double> ops = new ArrayList<Double>();
		List<Double> util = new ArrayList<Double>();
		List<Double> latency = new ArrayList<Double>();
		List<Double> srvc = new ArrayList<Double>();
		List<Double> headroomLatency = new ArrayList<Double>();
		List<Double> headroomUtil = new ArrayList<Double>();

		File opsFile = new File(opsFilePath);
		File utilFile = new File(utilFilePath);
		File latencyFile = new File(latencyFilePath);
		File srvcFile = new File(srvcFilePath);
		File headroomLatencyFile = new File(headroomLatencyPath);
		File headroomUtilFile = new File(headroomUtilizationPath);

		inputData(utilFile, latencyFile, srvcFile, opsFile, headroomUtilFile, headroomLatencyFile, util, latency, srvc,
		                ops, headroomUtil, headroomLatency);

		// inputData appends to all six lists together, so their sizes match util's; if reading
		// failed before any row was kept, this is 0 and every series gets an empty list.
		final int numPtsTotal = util.size();
		// sample spacing of five minutes, in milliseconds
		final int interval = 300000;

		List<TimeSeriesDataPoint> tsUtil = new ArrayList<TimeSeriesDataPoint>();
		List<TimeSeriesDataPoint> tsLatency = new ArrayList<TimeSeriesDataPoint>();
		List<TimeSeriesDataPoint> tsSrvc = new ArrayList<TimeSeriesDataPoint>();
		List<TimeSeriesDataPoint> tsOps = new ArrayList<TimeSeriesDataPoint>();
		List<TimeSeriesDataPoint> tsHeadroomUtil = new ArrayList<TimeSeriesDataPoint>();
		List<TimeSeriesDataPoint> tsHeadroomLatency = new ArrayList<TimeSeriesDataPoint>();

		tsUtil.clear();

		for (int i = 0; i < numPtsTotal; ++i)
		{
			// The long casts keep i times 300000 from overflowing int, which would happen past i =
			// 7158; for i = 12 the point lands 3,600,000 ms, one hour, after startTime.
			Date nextTime = new Date(startTime.getTime() + (long) i * (long) interval);
			TimeSeriesDataPoint tspUtil = new TimeSeriesDataPoint(nextTime, util.get(i));
			tsUtil.add(tspUtil);

			TimeSeriesDataPoint tspLatency = new TimeSeriesDataPoint(nextTime, latency.get(i));
			tsLatency.add(tspLatency);

			TimeSeriesDataPoint tspSrvc = new TimeSeriesDataPoint(nextTime, srvc.get(i));
			tsSrvc.add(tspSrvc);

			TimeSeriesDataPoint tspOps = new TimeSeriesDataPoint(nextTime, ops.get(i));
			tsOps.add(tspOps);

			TimeSeriesDataPoint tspHeadroomUtil = new TimeSeriesDataPoint(nextTime, headroomUtil.get(i));
			tsHeadroomUtil.add(tspHeadroomUtil);

			TimeSeriesDataPoint tspHeadroomLatency = new TimeSeriesDataPoint(nextTime, headroomLatency.get(i));
			tsHeadroomLatency.add(tspHeadroomLatency);

		}

		// Handing the new point lists to setList is how the results reach the caller's series.
		tmsUtil.setList(tsUtil);
		tmsLatency.setList(tsLatency);
		tmsSrvc.setList(tsSrvc);
		tmsOps.setList(tsOps);
		tmsHeadroomUtil.setList(tsHeadroomUtil);
		tmsHeadroomLatency.setList(tsHeadroomLatency);

	}

	/**
	 * Timestamps begin at the current time, and the file locations are fixed directory paths.
	 */
	public static void main(String[] args)
	{
		Date startTime = new Date();

		nodes = new HashMap<>();

		String node1Path = "/x/eng/opm-analysis/SLO-DATA-QA/SET-1/SLO-Data-OPM-capacity-CPU-01/";
		String node1Name = "CPU-01";
		String agg1Path = "/x/eng/opm-analysis/SLO-DATA-QA/SET-1/SLO-Data-OPM-capacity-AGGREGATE-HDD/";
		String agg1Name = "AGGREGATE-HDD";

		inputNode(startTime, nodes, node1Path, node1Name, agg1Path, agg1Name);

		String node2Path = "/x/eng/opm-analysis/SLO-DATA-QA/SET-1/SLO-Data-OPM-capacity-CPU-02/";
		String node2Name = "CPU-02";
		String agg2Path = "/x/eng/opm-analysis/SLO-DATA-QA/SET-1/SLO-Data-OPM-capacity-AGGREGATE-SSD/";
		String agg2Name = "AGGREGATE-SSD";

		inputNode(startTime, nodes, node2Path, node2Name, agg2Path, agg2Name);

	}

	/**
	 * Reads the six files one line per row, driven by the util file: each pass takes the next line
	 * from every file and parses the text before its first comma as a double. A kept row adds one
	 * value to each of the six lists, so they stay the same length.
	 */
	@SuppressFBWarnings(value = "REC_CATCH_EXCEPTION", justification = "On Runtime exceptions as well, log the error and continue.")
	private static void inputData(File utilFile, File latencyFile, File srvcFile, File opsFile, File headroomUtilFile,
	                              File headroomLatencyFile, List<Double> utilList, List<Double> latencyList,
	                              List<Double> srvcList, List<Double> opsList, List<Double> headroomUtilList,
	                              List<Double> headroomLatencyList)

	{
		Scanner inUtil = null;
		Scanner inLatency = null;
		Scanner inSrvc = null;
		Scanner inOps = null;
		Scanner inHeadroomUtil = null;
		Scanner inHeadroomLatency = null;
		try
		{
			inUtil = new Scanner(utilFile, "UTF-8");
			inLatency = new Scanner(latencyFile, "UTF-8");
			inSrvc = new Scanner(srvcFile, "UTF-8");
			inOps = new Scanner(opsFile, "UTF-8");
			inHeadroomUtil = new Scanner(headroomUtilFile, "UTF-8");
			inHeadroomLatency = new Scanner(headroomLatencyFile, "UTF-8");

			// These delimiters govern token methods such as the hasNext in the loop; nextLine
			// below reads whole lines without them.
			inUtil.useDelimiter(", *|\\[|\\]");
			inLatency.useDelimiter(", *|\\[|\\]");
			inSrvc.useDelimiter(", *|\\[|\\]");
			inOps.useDelimiter(", *|\\[|\\]");
			inHeadroomUtil.useDelimiter(", *|\\[|\\]");
			inHeadroomLatency.useDelimiter(", *|\\[|\\]");

			// The lists are emptied first, so anything the caller had in them is discarded.
			utilList.clear();
			latencyList.clear();
			srvcList.clear();
			opsList.clear();
			headroomUtilList.clear();
			headroomLatencyList.clear();

			String delims = ",";

			while (inUtil.hasNext())
			{

				String s = inUtil.nextLine();
				String[] tokens = s.split(delims);
				// String.split drops trailing empty strings, so this fires only for a line of
				// commas alone; an empty line gives one empty token and parseDouble throws.
				// Skipping here leaves the later files unread for this row.
				if (tokens.length < 1)
				{
					continue;
				}
				double util = Double.parseDouble(tokens[0]);

				s = inLatency.nextLine();
				tokens = s.split(delims);
				if (tokens.length < 1)
				{
					continue;
				}
				double latency = Double.parseDouble(tokens[0]);

				s = inSrvc.nextLine();
				tokens = s.split(delims);
				if (tokens.length < 1)
				{
					continue;
				}
				double srvc = Double.parseDouble(tokens[0]);

				s = inOps.nextLine();
				tokens = s.split(delims);
				if (tokens.length < 1)
				{
					continue;
				}
				double ops = Double.parseDouble(tokens[0]);

				s = inHeadroomUtil.nextLine();
				tokens = s.split(delims);
				if (tokens.length < 1)
				{
					continue;
				}
				double headroomUtil = Double.parseDouble(tokens[0]);

				s = inHeadroomLatency.nextLine();
				tokens = s.split(delims);
				if (tokens.length < 1)
				{
					continue;
				}
				double headroomLatency = Double.parseDouble(tokens[0]);

				if ((util == 0.0) && (latency == 0.0))
				{
					continue;
				}
				// A row is kept only if util, latency, srvc and ops are all non-negative; the two
				// headroom values are not checked. For util 0.4 and latency -1 the row is left out
				// of all six lists.
				if ((util >= 0) && (latency >= 0) && (srvc >= 0) && (ops >= 0))
				{
					utilList.add(util);
					latencyList.add(latency);
					srvcList.add(srvc);
					opsList.add(ops);

					headroomLatencyList.add(headroomLatency);
					headroomUtilList.add(headroomUtil);
				}
			}
		}
		catch (Exception e)
		{
			// Any exception, including a short file's NoSuchElementException or a
			// NumberFormatException, ends reading here; rows already added stay in the lists and
			// the caller carries on with them.
			LOGGER.error("Error: ", e);
		}
		finally
		{
			// A failure while opening, say, the third file leaves the later scanners null, which
			// closeScanner skips.
			closeScanner(inUtil);
			closeScanner(inLatency);
			closeScanner(inSrvc);
			closeScanner(inOps);
			closeScanner(inHeadroomUtil);
			closeScanner(inHeadroomLatency);
		}
	}

	private static void closeScanner(Scanner scanner)
	{
		if (scanner != null)
		{
			scanner.close();
		}
	}

}
