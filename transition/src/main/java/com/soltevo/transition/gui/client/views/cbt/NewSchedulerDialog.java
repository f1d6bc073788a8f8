/*
 * A dialog that builds or edits one data copy schedule and sends it to the scheduler service,
 * either as an add or as a modify depending on whether an existing schedule was given. The stream
 * and throttle panel is always built; the modal form with name, day boxes, three hh:mm fields and
 * Save/Cancel is built only when the caller wants more than that panel. A caller that wants only
 * the panel reads and sets its controls through the getters. Save validates the fields, turns them
 * into a ScheduleInformation, masks the view and reports errors in errorMsg. Success is passed on
 * to the caller's callback.
 */
package com.soltevo.transition.gui.client.views.cbt;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.NumberField;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.shared.ScheduleInformation;
import com.soltevo.transition.gui.shared.ScheduleTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A data copy schedule of a copy-based project: its name, the days, start, duration and update
 * interval of its window, and the other parameters (transfer streams and throttle), which the
 * on-demand update dialog shows alone.
 */
public class NewSchedulerDialog extends Dialog {

	/** A time of the day or a length: hours and minutes. */
	private static final String TIME_PATTERN = "^([01]?[0-9]|2[0-3]):[0-5][0-9]$";

	/**
	 * The position in this array is the day number stored in recurring days: 0 is Sun and 6 is
	 * Sat.
	 */
	private static final String[] DAYS = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };

	private final TransitionMessages messages;

	/**
	 * Null means Save adds a new schedule; otherwise Save modifies this one, and its values
	 * prefill the fields.
	 */
	private final ScheduleInformation schedule;

	private final String projectName;

	/**
	 * May be null. Only success is forwarded to it; failures are shown inside the dialog.
	 */
	private final AsyncCallback<String> saveCallback;

	/**
	 * An optional outside panel that is shown when a save fails, so the error text in errorMsg
	 * becomes visible there.
	 */
	private final ContentPanel errorMessagePanel;

	private final Html errorMsg;

	/**
	 * Added below the throttle rows and otherwise only exposed through its getter.
	 */
	private final Html warningMessage = new Html();

	private final TextField<String> nameField = new TextField<String>();

	/**
	 * Filled in DAYS order, so each box's index equals its day number.
	 */
	private final List<CheckBox> dayBoxes = new ArrayList<CheckBox>();

	private final TextField<String> startField = new TextField<String>();

	private final TextField<String> durationField = new TextField<String>();

	private final TextField<String> frequencyField = new TextField<String>();

	private final FieldSet otherParametersPanel = new FieldSet();

	private final Radio autoControlStreamRadioBtn = new Radio();

	private final Radio specificNumberOfStreamsRadioBtn = new Radio();

	private final NumberField availableOfStreamsTextField = new NumberField();

	private final NumberField numberOfStreamsTextField = new NumberField();

	private final Radio maxPossibleThrottleRadioBtn = new Radio();

	private final Radio throttleRadioBtn = new Radio();

	private final NumberField throttleTextField = new NumberField();

	/**
	 * @param schedule the schedule to modify, null for a new one
	 * @param otherParametersOnly true where only the other parameters panel is shown by the caller
	 * @param projectName the project the schedule is saved in
	 * @param timeZone the 7-Mode system's time zone, which the window's times are in
	 * @param saveCallback hears the saved schedule's answer
	 * @param sourceController the 7-Mode system the streams are of
	 */
	public NewSchedulerDialog(TransitionMessages messages, ScheduleInformation schedule, boolean otherParametersOnly,
			String projectName, String timeZone, AsyncCallback<String> saveCallback, String sourceController,
			ContentPanel errorMessagePanel, Html errorMessage) {
		this.messages = messages;
		this.schedule = schedule;
		this.projectName = projectName;
		this.saveCallback = saveCallback;
		this.errorMessagePanel = errorMessagePanel;
		// A fallback Html is used so that save and the failure callback can always write to
		// errorMsg, even when the caller passes none.
		this.errorMsg = errorMessage == null ? new Html() : errorMessage;
		// The panel is built first and on every path, because callers that show only the other
		// parameters still take it through getOtherParametersPanel.
		createOtherParametersPanel(sourceController);
		if (!otherParametersOnly) {
			createScheduleForm(timeZone);
		}
	}

	private void createOtherParametersPanel(String sourceController) {
		this.otherParametersPanel.setHeadingHtml(this.messages.otherParameters(ClientUtils.convertToString(sourceController)));
		this.otherParametersPanel.setLayout(new com.extjs.gxt.ui.client.widget.layout.FlowLayout());

		this.autoControlStreamRadioBtn.setBoxLabel(this.messages.availableStreamsPercentage());
		this.autoControlStreamRadioBtn.ensureDebugId("autoControlStreams");
		this.specificNumberOfStreamsRadioBtn.setBoxLabel(this.messages.maxNumberOfStreams());
		this.specificNumberOfStreamsRadioBtn.ensureDebugId("specificNumberOfStreams");
		RadioGroup streams = new RadioGroup();
		streams.add(this.autoControlStreamRadioBtn);
		streams.add(this.specificNumberOfStreamsRadioBtn);
		// Long is used as the property editor type so that getValue returns a Long, which save
		// turns into the long values of the schedule.
		this.availableOfStreamsTextField.setPropertyEditorType(Long.class);
		this.availableOfStreamsTextField.setMinValue(1);
		// The percentage is bounded 1 to 100; the stream count only from below, and the throttle
		// only at 0.
		this.availableOfStreamsTextField.setMaxValue(100);
		this.numberOfStreamsTextField.setPropertyEditorType(Long.class);
		this.numberOfStreamsTextField.setMinValue(1);
		// Each radio group makes its two choices exclusive; each choice sits in a row next to its
		// value field.
		this.otherParametersPanel.add(row(this.autoControlStreamRadioBtn, this.availableOfStreamsTextField));
		this.otherParametersPanel.add(row(this.specificNumberOfStreamsRadioBtn, this.numberOfStreamsTextField));

		this.maxPossibleThrottleRadioBtn.setBoxLabel(this.messages.maxPossibleThrottle());
		this.maxPossibleThrottleRadioBtn.ensureDebugId("maxPossibleThrottle");
		this.throttleRadioBtn.setBoxLabel(this.messages.throttleLimit());
		RadioGroup throttle = new RadioGroup();
		throttle.add(this.maxPossibleThrottleRadioBtn);
		throttle.add(this.throttleRadioBtn);
		this.throttleTextField.setPropertyEditorType(Long.class);
		this.throttleTextField.setMinValue(0);
		// The max-throttle choice takes no value, so an empty Html keeps its row in the same
		// two-cell shape.
		this.otherParametersPanel.add(row(this.maxPossibleThrottleRadioBtn, new Html()));
		this.otherParametersPanel.add(row(this.throttleRadioBtn, this.throttleTextField));
		this.otherParametersPanel.add(this.warningMessage);
		// A new schedule (null) starts on the max-possible throttle.
		populateThrottleLimit(this.schedule == null ? null : this.schedule.getThrottleLimit());
		// A stored stream cap takes precedence over a stored percentage. With no schedule, neither
		// stream choice is ticked.
		if (this.schedule != null && this.schedule.getStreamsMaxCap() != null) {
			this.specificNumberOfStreamsRadioBtn.setValue(true);
			this.numberOfStreamsTextField.setValue(this.schedule.getStreamsMaxCap());
		} else if (this.schedule != null) {
			this.autoControlStreamRadioBtn.setValue(true);
			this.availableOfStreamsTextField.setValue(this.schedule.getStreamsAvailablePercentage());
		}
	}

	private static HorizontalPanel row(com.google.gwt.user.client.ui.Widget choice,
			com.google.gwt.user.client.ui.Widget value) {
		HorizontalPanel row = new HorizontalPanel();
		// Three pixels between the choice and its value field.
		row.setSpacing(3);
		row.add(choice);
		row.add(value);
		return row;
	}

	private void createScheduleForm(String timeZone) {
		setHeadingHtml(this.messages.dataCopySchedule());
		setModal(true);
		setWidth(520);
		// Clears the dialog's default buttons, so only the Save and Cancel added below appear,
		// centred.
		setButtons("");
		setButtonAlign(Style.HorizontalAlignment.CENTER);

		FormPanel form = new FormPanel();
		form.setHeaderVisible(false);
		form.setBodyBorder(false);
		form.setLabelWidth(170);
		this.nameField.setFieldLabel(this.messages.scheduleName());
		this.nameField.setAllowBlank(false);
		this.nameField.ensureDebugId("scheduleName");
		form.add(this.nameField);
		HorizontalPanel days = new HorizontalPanel();
		for (int day = 0; day < DAYS.length; day++) {
			CheckBox box = new CheckBox();
			box.setBoxLabel(DAYS[day]);
			box.ensureDebugId("day" + day);
			this.dayBoxes.add(box);
			days.add(box);
		}
		form.add(days);
		// The start time is labelled with the time zone, because the window's times are entered in
		// that zone.
		timeField(form, this.startField, this.messages.startTime() + " (" + ClientUtils.convertToString(timeZone) + ")",
				"scheduleStart");
		timeField(form, this.durationField, this.messages.duration(), "scheduleDuration");
		timeField(form, this.frequencyField, this.messages.updateFrequency(), "scheduleFrequency");
		add(form);
		add(this.otherParametersPanel);
		add(this.errorMsg);

		// For an existing schedule, the fields are prefilled from its values.
		if (this.schedule != null) {
			this.nameField.setValue(this.schedule.getScheduleName());
			// Made read-only because the modify request is sent with this same name.
			this.nameField.setReadOnly(true);
			if (this.schedule.getRecurringDays() != null) {
				for (Integer day : this.schedule.getRecurringDays()) {
					// Each stored day number ticks the box at that index; for example, [1, 3]
					// ticks Mon and Wed.
					this.dayBoxes.get(day).setValue(true);
				}
			}
			this.startField.setValue(text(this.schedule.getStartTime()));
			this.durationField.setValue(text(this.schedule.getDuration()));
			this.frequencyField.setValue(text(this.schedule.getUpdateFrequency()));
		}

		Button save = new Button(this.messages.saveSessionButtonText());
		save.ensureDebugId("saveSchedule");
		save.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				save();
			}
		});
		Button cancel = new Button(this.messages.cancel());
		cancel.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				hide();
			}
		});
		addButton(save);
		addButton(cancel);
	}

	private static void timeField(FormPanel form, TextField<String> field, String label, String debugId) {
		field.setFieldLabel(label);
		field.setAllowBlank(false);
		// The pattern accepts hours 0 to 23, with or without a leading zero, and exactly two
		// minute digits. For example, 9:30 and 23:59 pass, while 24:00 and 9:5 fail.
		field.setRegex(TIME_PATTERN);
		field.setEmptyText("hh:mm");
		field.ensureDebugId(debugId);
		form.add(field);
	}

	private static String text(ScheduleTime time) {
		// No time gives an empty field, which save then rejects because the field may not be
		// blank.
		return time == null ? "" : time.getHours() + ":" + time.getMinutes();
	}

	private static ScheduleTime time(String text) {
		// Relies on the pattern check in save having run first, so there is exactly one colon. For
		// example, 08:30 gives hours 08 and minutes 30.
		String[] parts = text.split(":");
		return new ScheduleTime(parts[0], parts[1]);
	}

	/** Checks the form and saves the schedule (added, or modified); the callback hears the answer. */
	private void save() {
		// Clears an earlier error so that only the result of this attempt is shown.
		this.errorMsg.setHtml("");
		// The checks stop at the first invalid field, and each field marks its own error.
		if (!this.nameField.validate() || !this.startField.validate() || !this.durationField.validate()
				|| !this.frequencyField.validate()) {
			return;
		}
		List<Integer> days = new ArrayList<Integer>();
		// Collects the ticked day numbers in order; for example, Mon and Fri ticked gives [1, 5].
		for (int day = 0; day < this.dayBoxes.size(); day++) {
			if (this.dayBoxes.get(day).getValue()) {
				days.add(day);
			}
		}
		if (days.isEmpty()) {
			this.errorMsg.setHtml(ClientUtils.getMessageInRedColor(this.messages.selectScheduleDays()));
			return;
		}
		ScheduleInformation information = new ScheduleInformation();
		information.setScheduleName(this.nameField.getValue());
		information.setRecurringDays(days);
		information.setStartTime(time(this.startField.getValue()));
		information.setDuration(time(this.durationField.getValue()));
		information.setUpdateFrequency(time(this.frequencyField.getValue()));
		// The stream count is used only if its choice is ticked and filled. Otherwise any
		// percentage entered is sent, even if neither choice is ticked.
		if (this.specificNumberOfStreamsRadioBtn.getValue() && this.numberOfStreamsTextField.getValue() != null) {
			information.setStreamsMaxCap(this.numberOfStreamsTextField.getValue().longValue());
		} else if (this.availableOfStreamsTextField.getValue() != null) {
			information.setStreamsAvailablePercentage(this.availableOfStreamsTextField.getValue().longValue());
		}
		// With the max-possible choice ticked, or with an empty limit, no throttle is set, and
		// populateThrottleLimit shows null as max possible.
		if (this.throttleRadioBtn.getValue() && this.throttleTextField.getValue() != null) {
			information.setThrottleLimit(this.throttleTextField.getValue().longValue());
		}
		AsyncCallback<String> callback = new AsyncCallback<String>() {
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				// On failure the dialog stays open with the server's message in red, so the user
				// can correct the input and save again.
				NewSchedulerDialog.this.errorMsg.setHtml(ClientUtils.getMessageInRedColor(caught.getMessage()));
				if (NewSchedulerDialog.this.errorMessagePanel != null) {
					NewSchedulerDialog.this.errorMessagePanel.show();
				}
			}

			@Override
			public void onSuccess(String result) {
				ClientUtils.unmaskView();
				// Hidden before the caller is told, so the caller sees the dialog already closed.
				hide();
				if (NewSchedulerDialog.this.saveCallback != null) {
					NewSchedulerDialog.this.saveCallback.onSuccess(result);
				}
			}
		};
		// The mask is removed in both branches of the callback above.
		ClientUtils.maskView(this.messages.processingText());
		if (this.schedule == null) {
			Util.getSchedulerServiceProxy().addDataCopySchedule(this.projectName, information, callback);
		} else {
			Util.getSchedulerServiceProxy().modifyDataCopySchedule(this.projectName, information, callback);
		}
	}

	/** Shows the throttle: null or less than 0 is the most possible, else the limit. */
	public void populateThrottleLimit(Long throttle) {
		// For example, -1 or null ticks max possible and empties the field, 0 ticks the limit with
		// 0, and 500 ticks the limit with 500.
		if (throttle == null || throttle < 0) {
			this.maxPossibleThrottleRadioBtn.setValue(true);
			this.throttleTextField.clear();
		} else {
			this.throttleRadioBtn.setValue(true);
			this.throttleTextField.setValue(throttle);
		}
	}

	/**
	 * Lets a caller that shows only the other parameters place this panel in its own dialog.
	 */
	public FieldSet getOtherParametersPanel() {
		return this.otherParametersPanel;
	}

	public Html getWarningMessage() {
		return this.warningMessage;
	}

	public Html getErrorMsg() {
		return this.errorMsg;
	}

	/**
	 * These controls are exposed so that such a caller can read and set the stream and throttle
	 * choices itself.
	 */
	public Radio getMaxPossibleThrottleRadioBtn() {
		return this.maxPossibleThrottleRadioBtn;
	}

	public NumberField getThrottleTextField() {
		return this.throttleTextField;
	}

	public Radio getAutoControlStreamRadioBtn() {
		return this.autoControlStreamRadioBtn;
	}

	public Radio getSpecificNumberOfStreamsRadioBtn() {
		return this.specificNumberOfStreamsRadioBtn;
	}

	public NumberField getNumberOfStreamsTextField() {
		return this.numberOfStreamsTextField;
	}

	public NumberField getAvailableOfStreamsTextField() {
		return this.availableOfStreamsTextField;
	}
}
