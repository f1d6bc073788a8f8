/*
 * Shows a modal dialog that follows one job of a project until the job leaves the Init, Queued and
 * Running states. The constructor draws a table with a loading status and makes the first status
 * request. Each answer redraws the table from the job found in the project's job list. While the
 * job is missing or still running, each answer schedules pollTimer for one more request three
 * seconds later, so at most one request is pending at a time. Once the job has ended,
 * jobEndCallback hears Completed as success and any other status as failure, and the Close button
 * stops the polling, hides the dialog and reloads the starting page.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.Style.HorizontalAlignment;
import com.extjs.gxt.ui.client.Style.Scroll;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.widget.TransitionGenericCallBack;
import com.soltevo.transition.gui.shared.JobDetails;

import java.util.List;

/**
 * Follows a job that an operation of a project started (a precheck, start, pause, cutover, ...):
 * shows the operation, the job's status and times, polling the project's jobs until the job ends.
 * Closing the dialog reloads the page that started the operation; the optional callback hears how
 * the job ended.
 */
public class PrecheckStreamingOutputDialog extends Dialog {

	/** How often the job's status is asked for, in milliseconds. */
	private static final int POLL_INTERVAL = 3000;

	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);

	private final String projectName;

	private final String jobID;

	private final TransitionOperation operation;

	private final PageReloadCallback pageReloadCallback;

	private final TransitionGenericCallBack jobEndCallback;

	private final MigrationType migrationType;

	private final Html output = new Html();

	/**
	 * Fires once per schedule call; loadJobStatus schedules it again only while the answer says
	 * the job is missing or running, so polling stops by itself once the job ends.
	 */
	private final Timer pollTimer = new Timer() {
		@Override
		public void run() {
			loadJobStatus();
		}
	};

	public PrecheckStreamingOutputDialog(String projectName, String jobID, TransitionOperation operation,
			PageReloadCallback pageReloadCallback, TransitionGenericCallBack jobEndCallback, String migrationType) {
		this.projectName = projectName;
		this.jobID = jobID;
		this.operation = operation;
		this.pageReloadCallback = pageReloadCallback;
		this.jobEndCallback = jobEndCallback;
		// Only the CFT short name gives CFT; any other value, null included, gives CBT, so an
		// unknown string makes the dialog ask for the CBT jobs of the project.
		this.migrationType = MigrationType.CFT.getShortName().equals(migrationType) ? MigrationType.CFT : MigrationType.CBT;

		setHeadingHtml(messages.jobOperation() + ": " + operation.getDisplayString() + " (" + projectName + ")");
		setModal(true);
		// With the header's close control off, the Close button is the user's only way out, and it
		// is the path that cancels the timer and reloads the page.
		setClosable(false);
		setSize(600, 300);
		setScrollMode(Scroll.AUTO);
		setButtons("");
		setButtonAlign(HorizontalAlignment.CENTER);
		ensureDebugId("streamingOutputDialogDebugId");
		output.ensureDebugId("streamingOutputDebugId");
		output.setStyleAttribute("padding", "10px");
		add(output);

		Button closeButton = new Button(messages.closeButton(), new SelectionListener<ButtonEvent>() {
			@Override
			public void componentSelected(ButtonEvent ce) {
				// Cancelled before hiding so that a poll already scheduled does not fire against a
				// hidden dialog.
				pollTimer.cancel();
				hide();
				if (PrecheckStreamingOutputDialog.this.pageReloadCallback != null) {
					PrecheckStreamingOutputDialog.this.pageReloadCallback.reload();
				}
			}
		});
		closeButton.ensureDebugId("streamingOutputCloseDebugId");
		addButton(closeButton);
		// Draws the operation and job rows with the loading text before the first answer arrives,
		// so the dialog is never empty.
		showStatus(null);
		loadJobStatus();
	}

	private void loadJobStatus() {
		Util.getTransitionCbtOperationsServiceProxy().getSessionJobs(projectName, migrationType,
				new AsyncCallback<List<JobDetails>>() {
					@Override
					public void onSuccess(List<JobDetails> jobs) {
						JobDetails job = null;
						// The whole list is scanned; if several entries carry the job ID the last
						// one wins, and with a null jobID no entry matches.
						for (JobDetails each : jobs) {
							if (jobID != null && jobID.equals(each.getJobID())) {
								job = each;
							}
						}
						showStatus(job);
						// A job not yet in the list counts as not started and is asked for again,
						// the same as one still running.
						if (job == null || isRunning(job)) {
							pollTimer.schedule(POLL_INTERVAL);
						} else if (jobEndCallback != null) {
							// Only the exact status Completed is a success; every other status
							// that is not Init, Queued or Running reports a failure.
							if ("Completed".equals(job.getOpStatus())) {
								jobEndCallback.onSuccess();
							} else {
								jobEndCallback.onFailure();
							}
						}
					}

					@Override
					public void onFailure(Throwable caught) {
						// A failed request ends the polling and closes the dialog without
						// reloading the page or telling jobEndCallback anything.
						pollTimer.cancel();
						hide();
						ClientUtils.handleExeption(caught);
					}
				});
	}

	/** A job runs until its status is other than Init, Queued or Running. */
	private static boolean isRunning(JobDetails job) {
		String status = job.getOpStatus();
		return "Init".equals(status) || "Queued".equals(status) || "Running".equals(status);
	}

	private void showStatus(JobDetails job) {
		StringBuilder html = new StringBuilder("<table>");
		html.append(ClientUtils.getHtmlTableRow("Operation", operation.getDisplayString()));
		html.append(ClientUtils.getHtmlTableRow("Job", jobID));
		// Null means either no answer yet or no matching job, so only the loading text shows in
		// place of status and times.
		if (job == null) {
			html.append(ClientUtils.getHtmlTableRow("Status", messages.loadingText()));
		} else {
			html.append(ClientUtils.getHtmlTableRow("Status", job.getOpStatus()));
			html.append(ClientUtils.getHtmlTableRow("Start time", job.getStartTime()));
			html.append(ClientUtils.getHtmlTableRow("End time", job.getEndTime()));
		}
		output.setHtml(html.append("</table>").toString());
	}

}
