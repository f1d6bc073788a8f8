package com.soltevo.mcctb.stats;

import com.soltevo.mcctb.utils.clibindingclasses.CLIRequestType;

/** Maintains the statistic for a specific CLI scheduler object. */
public class StatsSSHCLIScheduler {

	/* Stores the type of command of the scheduler object. */
	private CLIRequestType type;

	/*
	 * Stores execution-time related statistics, counted on the basis of whether
	 * the CLI command was successful or not.
	 */
	private TimeStatsResultBased cliExecution;

	/* Stores the total number of timed-out executions. */
	private CounterStats timedoutExecution;

	/* Stores the number of command execution requests. */
	private CounterStats commandExecutionRequests;

	/* Stores the number of command execution responses. */
	private CounterStats commandExecutionResponses;

	/**
	 * Constructor for the scheduler stats account, sets all the stat account
	 * members to their defaults.
	 * @param type the type of command the scheduler object is responsible for
	 */
	public StatsSSHCLIScheduler(final CLIRequestType type) {
		// All stats objects are created here, so the update and clear methods never meet a null
		// member.
		this.cliExecution = new TimeStatsResultBased();
		this.timedoutExecution = new CounterStats();
		this.commandExecutionRequests = new CounterStats();
		this.commandExecutionResponses = new CounterStats();
		this.type = type;
	}

	/** Current timed-out counter is incremented by one. */
	public synchronized void incCounterStatsTimedout() {
		// Increments are synchronized on this object so concurrent callers do not lose counts.
		timedoutExecution.updateCounter();
	}

	/** Current commandExecutionRequest counter is incremented by one. */
	public synchronized void incCounterStatsCommandExecutionRequests() {
		commandExecutionRequests.updateCounter();
	}

	/** Current commandExecutionResponse counter is incremented by one. */
	public synchronized void incCounterStatsCommandExecutionResponses() {
		commandExecutionResponses.updateCounter();
	}

	/**
	 * Updates the CLI command execution time stats based on whether the
	 * execution was successful or not.
	 * @param result the result type of the execution
	 * @param time the time taken in executing the command
	 */
	public synchronized void updateTimeStatsCommandExecution(
			final TimeStatsResultBased.ResultType result, final long time) {
		// The result type decides which bucket of the execution stats receives the time.
		this.cliExecution.updateStats(result, time);
	}

	public CLIRequestType getType() {
		return type;
	}

	/**
	 * Returns the number of command execution requests made by the scheduler.
	 * @return the number of requests made.
	 */
	public int getCounterStatsCommandExecutionRequests() {
		// Readers are not synchronized, so a value read during a concurrent update may already be
		// stale.
		return commandExecutionRequests.getCount();
	}

	/**
	 * Returns the number of command execution responses made by the scheduler.
	 * @return the number of responses made.
	 */
	public int getCounterStatsCommandExecutionResponses() {
		return commandExecutionResponses.getCount();
	}

	/**
	 * Returns the time stats for the cliExecution.
	 * @return the cliExecution member variable.
	 */
	public TimeStatsResultBased getCliExecution() {
		return cliExecution;
	}

	/**
	 * Returns the total number of timed-out executions.
	 * @return the timedoutExecution member variable.
	 */
	public int getCounterStatsTimedoutExecution() {
		return timedoutExecution.getCount();
	}

	/** Concurrent write operations are clubbed under one clear function. */
	public synchronized void clear() {
		timedoutExecution.clearCounter();
		commandExecutionRequests.clearCounter();
		commandExecutionResponses.clearCounter();
		// All resets run under one lock, so no increment lands between them.
		cliExecution.clear();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("\n<StatsSSHCLIScheduler>\n\t<type>");
		builder.append(type);
		builder.append("</type>\n\t<cliExecution>");
		builder.append(cliExecution);
		builder.append("</cliExecution>\n\t<timedoutExecution>");
		builder.append(timedoutExecution);
		builder.append("</timedoutExecution>\n\t<commandExecutionRequests>");
		builder.append(commandExecutionRequests);
		builder.append("</commandExecutionRequests>\n\t<commandExecutionResponses>");
		builder.append(commandExecutionResponses);
		builder.append("</commandExecutionResponses>\n</StatsSSHCLIScheduler>\n");
		return builder.toString();
	}
}
