/*
 * Resolves classpath URLs for the images under /mail/images/, building each file name from parts
 * held in the enums below.
 */
package com.soltevo.ipc.services.event;

import java.net.URL;

import org.springframework.stereotype.Service;

@Service
public class EventAlertImages
{

	private static final String PATH_ROOT = "/mail/images/";

	public static enum Topology
	{
		AGGREGATE("Aggregate"), METROCLUSTER("MetroCluster"), CLUSTER("Cluster"), DATAPROCESSING("Data-Processing"), NETWORK("Network"), NETWORKPROCESSING(
				"Network-Processing"), PGLIMIT("PG_Limit");

		private final String filename;

		private Topology(String filename)
		{
			this.filename = filename;
		}
	}

	public static enum TopologyStatus
	{
		C("_c.png"), N("_n.png");
		private final String suffix;

		private TopologyStatus(String string)
		{
			suffix = string;
		}
	}

	public static enum Misc
	{
		OK("ok.png"), WARNING("warning.png"), CRITICAL("critical.png"), LINE("line.png"), DETAIL("detail.png");
		private final String filename;

		private Misc(String filename)
		{
			this.filename = filename;
		}
	}

	public URL getImage(Topology top, TopologyStatus status)
	{
		// Joins the topology name and the status suffix; for example, AGGREGATE with C resolves
		// /mail/images/Aggregate_c.png. Class.getResource returns null when no such resource
		// exists.
		return EventAlertImages.class.getResource(PATH_ROOT + top.filename + status.suffix);
	}

	public URL getImage(Misc type)
	{
		return EventAlertImages.class.getResource(PATH_ROOT + type.filename);
	}

}
