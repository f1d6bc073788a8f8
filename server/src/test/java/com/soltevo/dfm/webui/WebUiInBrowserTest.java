package com.soltevo.dfm.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.testing.HeadlessChromium;
import com.soltevo.testing.RunningServer;
import java.time.Duration;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The web UI in Debian's chromium (headless), from the running server: the login page at / logs in as the server's
 * administrator and opens the start page /um/, whose client takes the session's user over GWT RPC (sending back the
 * login's CSRF token) and draws the screen of the place in the address, laid out in the window.
 */
class WebUiInBrowserTest {
    /** the button (GXT) of the text, in the page or in the given element */
    private static final String BUTTON = "((text, root = document) => Array.from(root.querySelectorAll('.x-btn'))"
            + ".find(button => button.textContent.trim() === text))";
    /** a button pressed with the mouse */
    private static final String PRESS = "(button => { const target = button.querySelector('button') || button;"
            + " ['mousedown', 'mouseup', 'click'].forEach(e => target.dispatchEvent(new MouseEvent(e, {bubbles: true})));"
            + " return true; })";
    /** a text field typed in as a user does (GXT validates on key up and blur) */
    private static final String TYPE = "((field, text) => { field.focus(); field.value = text;"
            + " ['keydown', 'keyup', 'change'].forEach(e => field.dispatchEvent(new Event(e, {bubbles: true}))); field.blur(); })";

    private static RunningServer running;

    @BeforeAll
    static void start() throws Exception {
        running = RunningServer.start();
    }

    @AfterAll
    static void stop() throws Exception {
        running.stop();
    }

    /** Events, alerts and scripts: the alerts screen shows the alert the server holds. */
    @Test
    void theAlertsScreenShowsTheServersAlert() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        long alert = 900_000_000L + ThreadLocalRandom.current().nextInt(1_000_000);
        String name = "browser-alert-" + alert;
        database.update("INSERT INTO Alert (id, objVersion, name, uuid, description, disabled, sendSnmpTrap)"
                + " VALUES (?, 0, ?, ?, 'test', 0, 0)", alert, name, UUID.randomUUID().toString());
        try (HeadlessChromium browser = loggedIn("alerts:")) {
            // the alert's row of the alerts grid, on the screen: the cell of its name is what the window shows there
            browser.waitFor("Array.from(document.querySelectorAll('.x-grid3-cell-inner')).some(cell => {"
                    + " const box = cell.getBoundingClientRect();"
                    + " const shown = document.elementFromPoint(box.left + box.width / 2, box.top + box.height / 2);"
                    + " return cell.textContent === '" + name + "' && shown !== null && cell.contains(shown); })",
                    Duration.ofSeconds(90));
        } finally {
            database.update("DELETE FROM Alert WHERE id = ?", alert);
        }
    }

    /** Setup: the mail settings typed on the notification settings screen and saved are the server's options. */
    @Test
    void mailSettingsSavedOnTheNotificationScreenAreStored() throws Exception {
        OptionManager options = running.spring().getBean(OptionManager.class);
        Option<Object> from = options.getOption(OptionName.MAIL_FROM_ADDRESS.getName());
        Option<Object> host = options.getOption(OptionName.MAIL_SMTP_HOST.getName());
        Object fromBefore = options.getOptionValue(from), hostBefore = options.getOptionValue(host);
        try (HeadlessChromium browser = loggedIn("email-notifications:")) {
            // the text field in the row of its label, typed in once the screen has shown the options' values
            String field = "(label => Array.from(document.querySelectorAll('tr')).filter(row =>"
                    + " row.querySelector('input.x-form-text') && Array.from(row.querySelectorAll('.gwt-Label'))"
                    + ".some(text => text.textContent === label)).pop().querySelector('input.x-form-text'))";
            browser.waitFor(field + "('From address:').value", Duration.ofSeconds(60));
            browser.eval(TYPE + "(" + field + "('From address:'), 'um@example.com')");
            browser.eval(TYPE + "(" + field + "('Host name:'), 'mail.example.com')");
            String save = BUTTON + "('Save')";
            browser.waitFor("!" + save + ".classList.contains('x-item-disabled') && " + PRESS + "(" + save + ")",
                    Duration.ofSeconds(30));
            long end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
            while (!"mail.example.com".equals(options.getOptionRawValue(host)) && System.nanoTime() < end) {
                Thread.sleep(250);
            }
            assertEquals("mail.example.com", options.getOptionRawValue(host));
            assertEquals("um@example.com", options.getOptionRawValue(from));
        } finally {
            restore(options, from, fromBefore);
            restore(options, host, hostBefore);
        }
    }

    /** Groups: the add-group dialog refuses an empty name, its required field (its Add is disabled). */
    @Test
    void theAddGroupDialogRefusesAnEmptyName() throws Exception {
        try (HeadlessChromium browser = loggedIn("manage-groups:")) {
            browser.waitFor(BUTTON + "('Add') && " + PRESS + "(" + BUTTON + "('Add'))", Duration.ofSeconds(60));
            String dialog = "Array.from(document.querySelectorAll('.x-window')).pop()";
            String name = dialog + ".querySelector('input.x-form-text')";
            String add = BUTTON + "('Add', " + dialog + ")";
            browser.waitFor(name + " !== null", Duration.ofSeconds(30));
            browser.eval(TYPE + "(" + name + ", 'browser-group')");
            browser.waitFor("!" + add + ".classList.contains('x-item-disabled')", Duration.ofSeconds(10));
            browser.eval(TYPE + "(" + name + ", '')");
            browser.waitFor(add + ".classList.contains('x-item-disabled') && " + name + ".classList.contains('x-form-invalid')",
                    Duration.ofSeconds(10));
        }
    }

    /** Sets an option back to its value before the test (its default: unset, which a required option's set refuses). */
    private static void restore(OptionManager options, Option<Object> option, Object before) {
        if (Objects.equals(before, options.getOptionDefaultValue(option))) {
            running.spring().getBean("optionValueStore", MutableOptionValueStore.class).setOptionRawValue(option.getName(), null);
        } else {
            options.setOptionValueInternal(option, before);
        }
    }

    /** A browser logged in on the login page, at the web UI's place of the given history token. */
    private static HeadlessChromium loggedIn(String place) throws Exception {
        HeadlessChromium browser = HeadlessChromium.start();
        browser.open(running.base());
        browser.waitFor("document.getElementById('username') !== null", Duration.ofSeconds(30));
        browser.eval("document.getElementById('username').value = '" + RunningServer.USER + "';"
                + "document.getElementById('password').value = '" + RunningServer.PASSWORD + "';"
                + "document.getElementById('submit').click()");
        browser.waitFor("location.pathname === '/um/'", Duration.ofSeconds(30));
        browser.eval("location.hash = '" + place + "'");
        return browser;
    }
}
