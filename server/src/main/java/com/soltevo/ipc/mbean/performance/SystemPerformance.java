/*
 * Exposes thread and memory diagnostics as JMX operations that each return an HTML fragment for
 * display. Thread reports take a fresh Thread.getAllStackTraces snapshot on each call. Thread
 * tracing keeps a map keyed by thread id: startThreadTracing clears and fills it, and
 * showThreadTracing updates and renders it, so the start call is expected first. Memory tracing
 * runs a background MemoryTrace thread, held in a static field, that samples heap use once a
 * second for the requested count. showMemoryTracing reads that thread's samples and counter, draws
 * them with JFreeChart into a numbered PNG and returns an image link to it.
 */
package com.soltevo.ipc.mbean.performance;

import com.soltevo.ipc.reportutils.OPMSystemReportHTML;
import com.soltevo.ipc.services.asup.providers.sysreport.IOPMDbReportDao;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.RectangleInsets;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=SystemPerformance", description = "Provides System Performance functionality")
public class SystemPerformance implements ISystemPerformance
{
	/**
	 * Supplies the table, incident and acquisition data that generateOPMSystemReport passes to the
	 * HTML report builder.
	 */
	@Autowired
	private IOPMDbReportDao	opmDbReportDao;

	/**
	 * One traced thread: start is when tracing saw it active, and end is stamped once it is later
	 * seen inactive; a null end means still running, and showThreadTracing derives the runtime
	 * from these two dates.
	 */
	public static class ThreadTrace
	{
		public long					id;
		public String				name;
		public Date					start;
		public Date					end;
		public Thread.State	state;
	}

	/**
	 * Keyed by thread id and cleared only by startThreadTracing, so entries for threads that have
	 * stopped stay and appear as finished rows.
	 */
	Map<Long, ThreadTrace>	threadTraceMap	= new HashMap<Long, ThreadTrace>();

	/**
	 * Static, so every instance shares the latest trace; startMemoryTracing replaces it only after
	 * its seconds counter has reached zero.
	 */
	private static MemoryTrace mt;

	/**
	 * Samples used heap once a second while counting seconds down; the other methods read seconds
	 * as the remaining count and as the finished flag.
	 */
	@SuppressWarnings("deprecation")
	public static class MemoryTrace extends Thread
	{
		/**
		 * One value in bytes per second of the run, in time order; the chart uses each value's
		 * position as its x value.
		 */
		public List<Long>	usedList	= new ArrayList<Long>();
		/**
		 * Remaining samples to take; zero means the run is finished or never had any.
		 */
		public Integer		seconds		= 0;
		public Date				start, end;

		@Override
		public void run()
		{
			Runtime rt = Runtime.getRuntime();
			start = new Date();
			// With seconds = 3 the loop adds three samples over about three seconds and leaves
			// seconds at 0.
			while (seconds != 0)
			{
				try
				{
					// Records total minus free, so the value covers only heap the JVM has
					// committed.
					usedList.add(rt.totalMemory() - rt.freeMemory());
					sleep(1000);
				} catch (InterruptedException e)
				{
					// An interrupt only cuts that sleep short; the loop still decrements and
					// carries on, so the number of samples is unchanged.
					log.error("Memory Trace was interrupted");
				}
				seconds--;
			}
			// Set after the final decrement; showMemoryTracing prints it once seconds is zero.
			end = new Date();
			stop();
		}
	}

	// used for charting
	Integer	chartNumber	= 444;

	private static Logger	log	= Logger.getLogger(SystemPerformance.class);

	/**
	 * Builds one HTML table row per thread in a single snapshot; the stack traces in the snapshot
	 * are not used here.
	 */
	@Override
	@ManagedOperation(description = "Show all threads with a quick summary")
	public String showSummaryThreadInformation()
	{
		String s = "";
		Map<Thread, StackTraceElement[]> tmap = Thread.getAllStackTraces();
		s += "<table border=2 cellpadding=5>";
		s += "<tr><th>Thead Name</th><th>Id</th><th>Priority</th><th>State</th><th>Group</th><th>IsAlive</th><th>IsInterrupted</th></tr>";
		for (Map.Entry<Thread, StackTraceElement[]> tInfo : tmap.entrySet())
		{
			Thread t = tInfo.getKey();
			ThreadGroup tg = t.getThreadGroup();
			s += "<tr>";
			s += "<td>" + t.getName() + "</td>";
			s += "<td>" + t.getId() + "</td>";
			s += "<td>" + t.getPriority() + "</td>";
			s += "<td>" + t.getState() + "</td>";
			s += "<td>" + tg.getName() + "</td>";
			s += "<td>" + t.isAlive() + "</td>";
			s += "<td>" + t.isInterrupted() + "</td>";
			s += "</tr>";
		}
		s += "</table>";
		return s;
	}

	/**
	 * Uses the same snapshot as the summary but adds the daemon flag and every stack frame, one
	 * per line, with a rule between threads.
	 */
	@Override
	@ManagedOperation(description = "Show all threads including their full stack traces")
	public String showVerboseThreadInformation()
	{
		StringBuffer s = new StringBuffer();
		Map<Thread, StackTraceElement[]> tmap = Thread.getAllStackTraces();
		for (Map.Entry<Thread, StackTraceElement[]> tInfo : tmap.entrySet())
		{
			Thread t = tInfo.getKey();
			StackTraceElement[] ste = tmap.get(t);
			ThreadGroup tg = t.getThreadGroup();
			s.append(" Thread Name          : <b>" + t.getName() + "</b><br>");
			s.append(" Thread Id            : " + t.getId() + "<br>");
			s.append(" Thread Priority      : " + t.getPriority() + "<br>");
			s.append(" Thread State         : " + t.getState() + "<br>");
			s.append(" Thread Group         : " + tg.getName() + "<br>");
			s.append(" Thread isAlive       : " + t.isAlive() + "<br>");
			s.append(" Thread isDaemon      : " + t.isDaemon() + "<br>");
			s.append(" Thread isInterrupted : " + t.isInterrupted() + "<br>");
			s.append(" Thread Stack Trace   : <br><br>");
			for (int i = 0; i < ste.length; i++)
			{
				s.append(ste[i].toString());
				s.append("<br>");
			}
			s.append("<HR>");
		}
		return s.toString();
	}

	/**
	 * Not part of the interface; any exception from the DAO or the report builder is logged and an
	 * empty string is returned in place of the report.
	 */
	@ManagedOperation(description = "This method is used to generate a report about OPM system")
	public String generateOPMSystemReport()
	{
		String status = "";
		try
		{
			OPMSystemReportHTML html = new OPMSystemReportHTML(null, null, opmDbReportDao.getOpmDbTableInfo(),
					opmDbReportDao.getIncidentCount(), opmDbReportDao.getAcquisitionStatusReport());
			status = html.generateReportHTML();
		} catch (Exception e)
		{
			log.error(e, e);
		}
		return status;
	}

	/**
	 * Resets the trace and starts a clock for every thread that counts as active now; it returns
	 * only the two counts, and showThreadTracing produces the table.
	 */
	@Override
	@ManagedOperation(description = "This method is used in conjunction with the showThreadTracing method to show the active threads")
	public String startThreadTracing()
	{
		String s = "";
		threadTraceMap.clear();
		Map<Thread, StackTraceElement[]> tmap = Thread.getAllStackTraces();

		int activeCount = 0;
		int waitCount = 0;
		for (Map.Entry<Thread, StackTraceElement[]> entry : tmap.entrySet())
		{
			Thread t = entry.getKey();
			StackTraceElement[] ste = entry.getValue();
			// Active means RUNNABLE with at least one frame, a top frame that is not a socket
			// accept, socket read or epoll wait, and a name without DefaultUDPTransportMapping,
			// since such threads report RUNNABLE while blocked in native I/O. showThreadTracing
			// repeats this exact test, and the two must stay in step.
			if (t.getState().equals(Thread.State.RUNNABLE) && ste.length > 0
					&& !ste[0].toString().contains("socketAccept") && !ste[0].toString().contains("socketRead0")
					&& !ste[0].toString().contains("epollWait") && !t.getName().contains("DefaultUDPTransportMapping"))
			{
				ThreadTrace tt = new ThreadTrace();
				tt.id = t.getId();
				tt.name = t.getName();
				tt.start = new Date();
				tt.state = t.getState();
				threadTraceMap.put(tt.id, tt);
				activeCount++;
			} else
				waitCount++;
		}
		// The wait count covers every thread that failed the test above, including RUNNABLE ones
		// that were filtered out.
		s += " Runnable Thread Count = " + activeCount + "<br>";
		s += " Wait Thread Count = " + waitCount;
		return s;
	}

	/**
	 * Compares a fresh snapshot with the trace map: newly active threads are added, reactivated
	 * ones restart their clock, and traced threads no longer active get an end time. The whole map
	 * is then rendered, with a stack-trace tooltip for each thread still alive.
	 */
	@Override
	@ManagedOperation(description = "This method is used in conjunction with the startThreadTracing method to show the active threads")
	public String showThreadTracing()
	{
		Map<Thread, StackTraceElement[]> tmap = Thread.getAllStackTraces();
		// Ids active in this snapshot, used only as a set.
		HashMap<Long, Long> tidMap = new HashMap<Long, Long>();
		// Every thread in the snapshot by id, used to find the current state and stack of a traced
		// thread.
		HashMap<Long, Thread> allThreads = new HashMap<Long, Thread>();

		for (Map.Entry<Thread, StackTraceElement[]> entry : tmap.entrySet())
		{
			Thread t = entry.getKey();
			StackTraceElement[] ste = entry.getValue();
			allThreads.put(t.getId(), t);

			if (t.getState().equals(Thread.State.RUNNABLE) && ste.length > 0
					&& !ste[0].toString().contains("socketAccept") && !ste[0].toString().contains("socketRead0")
					&& !ste[0].toString().contains("epollWait") && !t.getName().contains("DefaultUDPTransportMapping"))
			{
				tidMap.put(t.getId(), t.getId());
				if (!threadTraceMap.containsKey(t.getId()))
				{
					ThreadTrace tt = new ThreadTrace();
					tt.id = t.getId();
					tt.name = t.getName();
					tt.start = new Date();
					tt.state = t.getState();
					threadTraceMap.put(tt.id, tt);
				} else
				{
					ThreadTrace tt = threadTraceMap.get(t.getId());
					// A thread that had ended and is active again has its start reset, so its
					// runtime covers only the current stretch.
					if (tt.end != null)
					{
						log.error("Thread was marked as closed " + t.getId());
						tt.start = new Date();
						tt.end = null;
						tt.state = t.getState();
					}
				}
			}
		}

		// For traced threads not active now, end is stamped only the first time, so later calls
		// keep the original end time.
		for (Map.Entry<Long, ThreadTrace> entry : threadTraceMap.entrySet())
		{
			if (tidMap.containsKey(entry.getKey()))
				continue;
			ThreadTrace tt = entry.getValue();
			if (tt.end == null)
				tt.end = new Date();
			Thread t = allThreads.get(entry.getKey());
			// A traced thread missing from the snapshot has exited, so it is shown as TERMINATED.
			if (t != null)
			{
				tt.state = t.getState();
			} else
			{
				tt.state = Thread.State.TERMINATED;
			}
		}
		String s = "";
		s += "<div id=\"tooltip\"></div>";
		s += "<script src=\"/OnCommand/tools/script/tooltip.js\"></script>";
		s += "<table border=2 cellpadding=5>";
		s += "<tr><th>Thead Name</th><th>Id</th><th>State</th><th>Running</th><th>RunTime (ms)</th></tr>";
		// A single current time for all rows, so the running threads are measured against the same
		// instant.
		Date end = new Date();
		int count = 0;
		for (Map.Entry<Long, ThreadTrace> entry : threadTraceMap.entrySet())
		{
			ThreadTrace t = entry.getValue();
			Thread myThread = allThreads.get(entry.getKey());
			StringBuffer tooltip = new StringBuffer();
			StackTraceElement[] ste = null;
			if (myThread != null)
			{
				ste = tmap.get(myThread);
				for (int i = 0; i < ste.length; i++)
				{
					tooltip.append(ste[i].toString() + "<br>");
				}
			}
			s += "<tr>";
			// The tooltip is empty when the thread is gone or has no frames, and the name is then
			// plain text; otherwise ste is set and non-empty.
			if (tooltip.length() == 0)
			{
				s += "<td>" + t.name + "</td>";
			} else
			{
				s += "<td>";
				int topoffset = 80;
				// The offset is 80 by default; past 20 frames it grows with depth and shrinks with
				// row position, e.g. 30 frames in the third row (count 2) gives 70 + 300 - 50 =
				// 320.
				if (ste.length > 20)
				{
					topoffset = 70 + ste.length * 10;
					topoffset = topoffset - (count * 25);
				}
				s += "<a href=\"#top\" onmouseover=\"tooltip.show('" + tooltip.toString() + "', 1000, '#FFFFCC', "
						+ topoffset + ", 20, 'StackDump')\" onmouseout=\"tooltip.hide()\">" + t.name + "</a>";

				s += "</td>";
			}
			s += "<td>" + t.id + "</td>";
			s += "<td>" + t.state + "</td>";
			// Running threads are measured to the shared current time and ended ones to their end;
			// a start at 1000 ms and an end at 4500 ms gives 3500.
			if (t.end == null)
			{
				s += "<td>Yes</td>";
				s += "<td>" + (end.getTime() - t.start.getTime()) + "</td>";
			} else
			{
				s += "<td>No</td>";
				s += "<td>" + (t.end.getTime() - t.start.getTime()) + "</td>";
			}
			s += "</tr>";
			count++;
		}
		s += "</table>";
		return s;
	}

	@Override
	@ManagedOperation(description = "This method will show a current snap shot of the JVM Memory")
	public String showJVMMemoryInfo()
	{
		Runtime rt = Runtime.getRuntime();
		String s = "";
		s += "<table border=2 cellpadding=5>";
		s += "<tr><th>Total Memory (MB)</th><th>Max Memory (MB)</th><th>Free Memory (MB)</th><th>Used Memory (MB)</th></tr>";
		s += "<tr>";
		// Integer division by 1,048,576 rounds each value down to whole megabytes, e.g.
		// 268,435,456 bytes shows as 256.
		s += "<td>" + rt.totalMemory() / (1024 * 1024) + "</td>";
		s += "<td>" + rt.maxMemory() / (1024 * 1024) + "</td>";
		s += "<td>" + rt.freeMemory() / (1024 * 1024) + "</td>";
		// Matches MemoryTrace's used figure (total minus free), so this column agrees with the
		// chart.
		s += "<td>" + (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024) + "</td>";
		s += "</tr>";
		s += "</table>";
		return s;
	}

	/**
	 * Synchronized, so two callers cannot both find no running trace and each start one; the check
	 * reads mt.seconds, which the trace thread decrements.
	 */
	@Override
	@ManagedOperation(description = "This method is used in conjunction with the showMemoryTracing method to track and show the memory over an X period of time in seconds. NOTE: this will "
			+ "currently only work on development VMs")
	@ManagedOperationParameters(@ManagedOperationParameter(name = "seconds", description = "X seconds of time to store JVM memorhy information."))
	public synchronized String startMemoryTracing(Integer seconds)
	{
		String s = "";

		// A finished trace (seconds zero) is replaced and its samples are discarded.
		if ((mt != null) && (mt.seconds != 0))
		{
			s += " A Memory Trace is already running, it has " + mt.seconds + " left to process.";
		} else
		{
			mt = new MemoryTrace();
			// A null seconds is taken as zero, so the trace samples nothing.
			mt.seconds = (seconds == null) ? 0 : seconds;
			mt.start();
			// Echoes the argument as given, so a null prints as null even though the trace is set
			// to zero.
			s += " Memory Trace has been started with " + seconds + " seconds of time to process.";
		}
		return s;
	}

	/**
	 * Returns a prompt if no trace has ever started; otherwise it gives the current memory table,
	 * the trace status and a chart of the samples so far, which also works while the trace is
	 * still running.
	 */
	@Override
	@ManagedOperation(description = "This method is used in conjunction with the startMemoryTracing method to track and show the memory over an X period of time in seconds.")
	public String showMemoryTracing()
	{
		String s = "";
		if (mt == null)
			return " Memory Trace has not been started, please use the \"startMemoryTracing\" to start.";
		s = showJVMMemoryInfo();
		s += "<br><br>";
		// Zero also covers a trace that was started with zero or null seconds.
		if (mt.seconds == 0)
		{
			s += " Memory Trace has completed its requested run.";
			s += " Start Time = " + mt.start + " End Time = " + mt.end;
		} else
		{
			s += " Memory Trace has " + mt.seconds + " seconds to complete its requested run.";
			s += " Start Time = " + mt.start;
		}
		s += "<br><br>";
		s += "<table bgcolor=BLACK border=\"2\">";
		s += "<tr>";

		String chartStr = createMemoryChart();

		s += "<td><img src=\"" + chartStr + "\" align=\"center\" border=\"0\"></td>";
		s += "</tr>";
		s += "</table>";
		return s;
	}

	/**
	 * Plots each sample as used MB against its 1-based position, beside a flat line at the heap
	 * limit, saves the chart as a PNG and returns the matching image path. chartNumber rises on
	 * each call, so the first file is chart445.png, then chart446.png.
	 */
	private String createMemoryChart()
	{
		XYSeries totalSeries = new XYSeries("Total Memory");
		XYSeries usedSeries = new XYSeries("Used Memory");

		XYSeriesCollection dataSet = new XYSeriesCollection();
		XYDataset fullDataSet = null;

		String url = "/OnCommand/images/";
		String filename = "";

		Runtime rt = Runtime.getRuntime();

		// x runs 1, 2, 3 and so on, which matches seconds since start because samples are about
		// one second apart.
		float i = 1;
		log.debug("Number of used points= " + mt.usedList.size());
		for (Long val : mt.usedList)
		{
			usedSeries.add(i, val / (1024.0 * 1024.0));
			// The total series repeats maxMemory at every x, so used heap is drawn against the
			// heap limit.
			totalSeries.add(i, rt.maxMemory() / (1024.0 * 1024.0));
			i++;
		}
		dataSet.addSeries(usedSeries);
		dataSet.addSeries(totalSeries);

		fullDataSet = dataSet;

		JFreeChart chart = ChartFactory.createXYLineChart("JVM Memory Tracing", "Time/Seconds", "Memory (MBs)",
				fullDataSet, PlotOrientation.VERTICAL, true, true, false);
		chart.setBackgroundPaint(Color.white);

		XYPlot plot = (XYPlot) chart.getPlot();
		plot.setBackgroundPaint(Color.lightGray);
		plot.setAxisOffset(new RectangleInsets(5.0D, 5.0D, 5.0D, 5.0D));
		plot.setDomainGridlinePaint(Color.white);
		plot.setRangeGridlinePaint(Color.white);

		XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer) plot.getRenderer();
		renderer.setShapesVisible(true);
		renderer.setShapesFilled(true);

		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		// Integer tick units keep the MB axis on whole numbers.
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		chartNumber++;
		filename = "chart" + chartNumber + ".png";
		// The file is written under a fixed absolute directory that is served at the images URL,
		// so the filename here and in url must match.
		File pngFile = new File(
				"/opt/netapp/essentials/jboss/standalone/deployments/ocf-app.war/WEB-INF/lib/ipc-shell-1.0-SNAPSHOT.jar/META-INF/resources/OnCommand/images/"
						+ filename);

		url = url + filename;

		try
		{
			// Renders the chart at 800 by 500; if the write fails, the error is logged and the URL
			// is still returned even though the file may not exist.
			ChartUtilities.saveChartAsPNG(pngFile, chart, 800, 500);
		} catch (IOException e)
		{
			log.error("Failed to Create Chart");
			log.error(e);
		}
		return url;
	}
}
