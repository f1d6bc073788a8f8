package com.soltevo.mcctb.stats;

/** Maintains the statistics for CLI connection when executing a command. */
public class StatsSSHConnection {

	/* Counts the number of connections there was up */
	private CounterStats nSSHConnectionUp;

	/* counts the number of conections there was down */
	private CounterStats nSSHConnectionDown;

	/* Time stats for creating a JSch Session */
	private TimeStatsResultBased timeStatsCreatingJSchSession;

	/* Time stats for setting JSch connec timeout */
	private TimeStatsResultBased timeStatsSettingJSchConnectTimeout;

	/* Time stats for connecting JSch session */
	private TimeStatsResultBased timeStatsConnectingJSchSession;

	/* Time stats for creating a JSch session channel */
	private TimeStatsResultBased timeStatsCreatingJSchChannel;

	/* Time stats for connecting JSch session channel */
	private TimeStatsResultBased timeStatsConnectingJSchChannel;

	/* Time stats for creating a buffered input stream reader */
	private TimeStatsResultBased timeStatsCreatingBufferedReader;

	/* Time stats for detecting if SSH connection is up */
	private TimeStats timeStatsDetectingSshConnectionUp;

	/* Time stats for detecting if SSH connection is down */
	private TimeStats timeStatsDetectingSshConnectionDown;

	/* Time stats for disconnecting JSch channel */
	private TimeStats timeStatsDisconnectingJSchChannel;

	/* Time stats for disconnecting JSch session */
	private TimeStats timeStatsDisconnectingJSchSession;

	/** Constructor for StatsSSHConnection class */
	public StatsSSHConnection() {
		// Every counter and time stat is created here, so the update and clear methods never meet
		// a null member.
		nSSHConnectionUp = new CounterStats();
		nSSHConnectionDown = new CounterStats();
		timeStatsCreatingJSchSession = new TimeStatsResultBased();
		timeStatsSettingJSchConnectTimeout = new TimeStatsResultBased();
		timeStatsConnectingJSchSession = new TimeStatsResultBased();
		timeStatsCreatingJSchChannel = new TimeStatsResultBased();
		timeStatsConnectingJSchChannel = new TimeStatsResultBased();
		timeStatsCreatingBufferedReader = new TimeStatsResultBased();
		timeStatsDetectingSshConnectionUp = new TimeStats();
		timeStatsDetectingSshConnectionDown = new TimeStats();
		timeStatsDisconnectingJSchChannel = new TimeStats();
		timeStatsDisconnectingJSchSession = new TimeStats();
	}

	/* Updates the perfStatsCreatingJSchSession time stats for the given result */
	public synchronized void updateTimeStatsCreatingJSchSession(
			TimeStatsResultBased.ResultType result, final long time) {
		// The result type chooses which bucket of the session-creation stats receives the time.
		timeStatsCreatingJSchSession.updateStats(result, time);
	}

	/* Updates the perfStatsSettingJSchConnectTimeout time stats for the given result */
	public synchronized void updateTimeStatsSettingJSchConnectTimeout(
			TimeStatsResultBased.ResultType result, final long time) {
		// Same result-based bucketing as the other JSch steps.
		timeStatsSettingJSchConnectTimeout.updateStats(result, time);
	}

	/* Updates the perfStatsConnectingJSchSession time stats for the given result */
	public synchronized void updateTimeStatsConnectingJSchSession(
			TimeStatsResultBased.ResultType result, final long time) {
		// Same result-based bucketing as the other JSch steps.
		timeStatsConnectingJSchSession.updateStats(result, time);
	}

	/* Updates the perfStatsCreatingJSchChannel time stats for the given result */
	public synchronized void updateTimeStatsCreatingJSchChannel(
			TimeStatsResultBased.ResultType result, final long time) {
		// Same result-based bucketing as the other JSch steps.
		timeStatsCreatingJSchChannel.updateStats(result, time);
	}

	/* Updates the perfStatsConnectingJSchChannel time stats for the given result */
	public synchronized void updateTimeStatsConnectingJSchChannel(
			TimeStatsResultBased.ResultType result, final long time) {
		// Same result-based bucketing as the other JSch steps.
		timeStatsConnectingJSchChannel.updateStats(result, time);
	}

	/* Updates the perfStatsCreatingBufferedReader time stats for the given result */
	public synchronized void updateTimeStatsCreatingBufferedReader(
			TimeStatsResultBased.ResultType result, final long time) {
		// Same result-based bucketing as the other JSch steps.
		timeStatsCreatingBufferedReader.updateStats(result, time);
	}

	/** Updates the timingStatsDetectingSshConnectionUp stats */
	public synchronized void updateTimeStatsDetectingSshConnectionUp(
			final long time) {
		// Detection and disconnect timings use plain TimeStats with no result bucket.
		timeStatsDetectingSshConnectionUp.updateTimeStats(time);
	}

	/** Updates the timingStatsDetectingSshConnectionDown stats */
	public synchronized void updateTimeStatsDetectingSshConnectionDown(
			final long time) {
		timeStatsDetectingSshConnectionDown.updateTimeStats(time);
	}

	/** Updates the timingStatsDisconnectingJSchChannel stats */
	public synchronized void updateTimeStatsDisconnectingJSchChannel(
			final long time) {
		timeStatsDisconnectingJSchChannel.updateTimeStats(time);
	}

	/** Updates the timingStatsDisconnectingJSchSession stats */
	public synchronized void updateTimeStatsDisconnectingJSchSession(
			final long time) {
		timeStatsDisconnectingJSchSession.updateTimeStats(time);
	}

	/**
	 * @return the timeStatsCreatingJSchSession
	 */
	public TimeStatsResultBased getTimeStatsCreatingJSchSession() {
		// Returns the live stats object, so callers see later updates and are not covered by this
		// object's lock.
		return timeStatsCreatingJSchSession;
	}

	/**
	 * @return the timeStatsSettingJSchConnectTimeout
	 */
	public TimeStatsResultBased getTimeStatsSettingJSchConnectTimeout() {
		return timeStatsSettingJSchConnectTimeout;
	}

	/**
	 * @return the timeStatsConnectingJSchSession
	 */
	public TimeStatsResultBased getTimeStatsConnectingJSchSession() {
		return timeStatsConnectingJSchSession;
	}

	/**
	 * @return the timeStatsCreatingJSchChannel
	 */
	public TimeStatsResultBased getTimeStatsCreatingJSchChannel() {
		return timeStatsCreatingJSchChannel;
	}

	/**
	 * @return the timeStatsConnectingJSchChannel
	 */
	public TimeStatsResultBased getTimeStatsConnectingJSchChannel() {
		return timeStatsConnectingJSchChannel;
	}

	/**
	 * @return the timeStatsCreatingBufferedReader
	 */
	public TimeStatsResultBased getTimeStatsCreatingBufferedReader() {
		return timeStatsCreatingBufferedReader;
	}

	/**
	 * @return the timeStatsDetectingSshConnectionUp
	 */
	public TimeStats getTimeStatsDetectingSshConnectionUp() {
		return timeStatsDetectingSshConnectionUp;
	}

	/**
	 * @return the timeStatsDetectingSshConnectionDown
	 */
	public TimeStats getTimeStatsDetectingSshConnectionDown() {
		return timeStatsDetectingSshConnectionDown;
	}

	/**
	 * @return the timeStatsDisconnectingJSchChannel
	 */
	public TimeStats getTimeStatsDisconnectingJSchChannel() {
		return timeStatsDisconnectingJSchChannel;
	}

	/**
	 * @return the timeStatsDisconnectingJSchSession
	 */
	public TimeStats getTimeStatsDisconnectingJSchSession() {
		return timeStatsDisconnectingJSchSession;
	}

	/**
	 * @return the counts of the down connections
	 */
	public int getCounterStatsSSHConnectionDown() {
		// Getters are not synchronized; a value read during an update may lag behind.
		return nSSHConnectionDown.getCount();
	}

	/** Increments the down connection counter. */
	public synchronized void updateCounterStatsSSHConnectionsDown() {
		// Synchronized on this object, as are all writers, so concurrent increments are not lost.
		nSSHConnectionDown.updateCounter();
	}

	/**
	 * @return the nSSHConnections that are up
	 */
	public int getCounterStatsSSHConnectionUp() {
		return nSSHConnectionUp.getCount();
	}

	/** Increments the up connection counter. */
	public synchronized void updateCounterStatsSSHConnectionUp() {
		nSSHConnectionUp.updateCounter();
	}

	/** Clears all the counters and time stats. */
	public synchronized void clear() {
		// Every counter and time stat is reset under one lock, so no update lands between them.
		nSSHConnectionDown.clearCounter();
		nSSHConnectionUp.clearCounter();
		timeStatsCreatingJSchSession.clear();
		timeStatsSettingJSchConnectTimeout.clear();
		timeStatsConnectingJSchSession.clear();
		timeStatsCreatingJSchChannel.clear();
		timeStatsConnectingJSchChannel.clear();
		timeStatsCreatingBufferedReader.clear();
		timeStatsDetectingSshConnectionUp.clear();
		timeStatsDetectingSshConnectionDown.clear();
		timeStatsDisconnectingJSchChannel.clear();
		timeStatsDisconnectingJSchSession.clear();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("<StatsSSHConnection>\n");
		builder.append("<nSSHConnectionUp>");
		builder.append(nSSHConnectionUp);
		builder.append("</nSSHConnectionUp>\n");
		builder.append("<nSSHConnectionDown>");
		builder.append(nSSHConnectionDown);
		builder.append("</nSSHConnectionDown>\n");
		// The tags still use the "perfStats" and "timingStats" names while the fields are named
		// "timeStats"; consumers of this output depend on the tag names.
		builder.append("<perfStatsCreatingJSchSession>");
		builder.append(timeStatsCreatingJSchSession);
		builder.append("</perfStatsCreatingJSchSession>\n");
		builder.append("<perfStatsSettingJSchConnectTimeout>");
		builder.append(timeStatsSettingJSchConnectTimeout);
		builder.append("</perfStatsSettingJSchConnectTimeout>\n");
		builder.append("<perfStatsConnectingJSchSession>");
		builder.append(timeStatsConnectingJSchSession);
		builder.append("</perfStatsConnectingJSchSession>\n");
		builder.append("<perfStatsCreatingJSchChannel>");
		builder.append(timeStatsCreatingJSchChannel);
		builder.append("</perfStatsCreatingJSchChannel>\n");
		builder.append("<perfStatsConnectingJSchChannel>");
		builder.append(timeStatsConnectingJSchChannel);
		builder.append("</perfStatsConnectingJSchChannel>\n");
		builder.append("<perfStatsCreatingBufferedReader>");
		builder.append(timeStatsCreatingBufferedReader);
		builder.append("</perfStatsCreatingBufferedReader>\n");
		// Plain time stats print through TimeStats.toString, the result-based ones through
		// TimeStatsResultBased.toString.
		builder.append("<timingStatsDetectingSshConnectionUp>");
		builder.append(timeStatsDetectingSshConnectionUp);
		builder.append("</timingStatsDetectingSshConnectionUp>\n");
		builder.append("<timingStatsDetectingSshConnectionDown>");
		builder.append(timeStatsDetectingSshConnectionDown);
		builder.append("</timingStatsDetectingSshConnectionDown>\n");
		builder.append("<timingStatsDisconnectingJSchChannel>");
		builder.append(timeStatsDisconnectingJSchChannel);
		builder.append("</timingStatsDisconnectingJSchChannel>\n");
		builder.append("<timingStatsDisconnectingJSchSession>");
		builder.append(timeStatsDisconnectingJSchSession);
		builder.append("</timingStatsDisconnectingJSchSession>\n");
		builder.append("</StatsSSHConnection>\n");
		return builder.toString();
	}
}
