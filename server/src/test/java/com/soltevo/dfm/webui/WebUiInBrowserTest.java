package com.soltevo.dfm.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.core.search.IndexManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.testing.HeadlessChromium;
import com.soltevo.testing.RunningServer;
import com.soltevo.testing.ServerInstall;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.support.TransactionTemplate;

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
    /** whether a grid cell of the text is on the screen: the cell is what the window shows at its middle */
    private static final String CELL_SHOWN = "(text => Array.from(document.querySelectorAll('.x-grid3-cell-inner')).some(cell => {"
            + " const box = cell.getBoundingClientRect();"
            + " const shown = document.elementFromPoint(box.left + box.width / 2, box.top + box.height / 2);"
            + " return cell.textContent === text && shown !== null && cell.contains(shown); }))";

    /** a page's script keeping the start of the answer to each live list's call (//OK, or //EX), window.lists.&lt;service&gt; */
    private static final String LIVE_LISTS = "(send => { window.lists = {}; XMLHttpRequest.prototype.send = function (body) {"
            + " const list = /\\w+LiveListService/.exec(String(body)); if (list) { this.addEventListener('loadend', ()"
            + " => window.lists[list[0]] = this.responseText.substring(0, 4)); } return send.apply(this, arguments); }; })"
            + "(XMLHttpRequest.prototype.send)";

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
            // the alert's row of the alerts grid, on the screen
            browser.waitFor(CELL_SHOWN + "('" + name + "')", Duration.ofSeconds(90));
        } finally {
            database.update("DELETE FROM Alert WHERE id = ?", alert);
        }
    }

    /** Events: the manage events screen lists the event types whose events are not generated (ManageEventsList). */
    @Test
    void theManageEventsScreenListsADisabledEventType() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        // an error event type of the migrations' built-in ones (the list shows the four severities but normal)
        Map<String, Object> type = database.queryForMap("SELECT id, eventDisplayName FROM EventTypeValue"
                + " WHERE severity = 3 AND eventDisplayName IS NOT NULL AND isEventGenerationEnabled = 1 ORDER BY id LIMIT 1");
        database.update("UPDATE EventTypeValue SET isEventGenerationEnabled = 0 WHERE id = ?", type.get("id"));
        try (HeadlessChromium browser = loggedIn("manage-events:")) {
            browser.waitFor(CELL_SHOWN + "('" + type.get("eventDisplayName") + "')", Duration.ofSeconds(90));
        } finally {
            database.update("UPDATE EventTypeValue SET isEventGenerationEnabled = 1 WHERE id = ?", type.get("id"));
        }
    }

    /**
     * The header's menus (kiosk mode, /um/?kioskMode=ENABLED), clicked with the mouse: Administration's Manage alerts
     * opens the alerts screen, whose Add button, enabled without a selection (the alerts' disabled actions provider
     * disables those that act on one), opens the add-alert dialog.
     */
    @Test
    void theHeaderMenuOpensTheAlertsScreenWhoseAddButtonOpensTheDialog() throws Exception {
        String item = "(text => Array.from(document.querySelectorAll('.gwt-MenuItem'))"
                + ".find(item => item.textContent === text && item.offsetParent !== null))";
        try (HeadlessChromium browser = loggedIn("")) {
            browser.open(running.base().resolve("um/?kioskMode=ENABLED"));
            browser.waitFor("location.search === '?kioskMode=ENABLED' && " + item + "('Administration') !== undefined",
                    Duration.ofSeconds(60));
            browser.eval(LIVE_LISTS);
            click(browser, item + "('Administration')");
            click(browser, item + "('Manage alerts')");
            browser.waitFor("window.lists.AlertLiveListService === '//OK'", Duration.ofSeconds(60));
            click(browser, BUTTON + "('Add')");
            browser.waitFor("Array.from(document.querySelectorAll('.x-window')).some(w => w.textContent.includes('Alert name'))",
                    Duration.ofSeconds(30));
        }
    }

    /** Protection: the jobs screen lists the server's job (the jobs of the last seven days, JobPresenter). */
    @Test
    void theJobsScreenShowsTheServersJob() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        String job = "browser-job-" + ThreadLocalRandom.current().nextInt(1_000_000);
        database.update("INSERT INTO Job (id, name, jobType, status, submittedTimestamp)"
                + " VALUES (?, ?, ?, 'SUCCEEDED', ?)", job, job + " name", JobType.values()[0].toZapiValue(),
                new Timestamp(System.currentTimeMillis()));
        try (HeadlessChromium browser = loggedIn("jobs:")) {
            browser.waitFor(CELL_SHOWN + "('" + job + " name')", Duration.ofSeconds(90));
        } finally {
            database.update("DELETE FROM Job WHERE id = ?", job);
        }
    }

    /** Setup: the mail and SNMP settings typed on the notification settings screen and saved are the server's options. */
    @Test
    void mailAndSnmpSettingsSavedOnTheNotificationScreenAreStored() throws Exception {
        OptionManager options = running.spring().getBean(OptionManager.class);
        Option<Object> from = options.getOption(OptionName.MAIL_FROM_ADDRESS.getName());
        Option<Object> host = options.getOption(OptionName.MAIL_SMTP_HOST.getName());
        Option<Object> trap = options.getOption(OptionName.TRAP_DESTINATION_HOST.getName());
        Object fromBefore = options.getOptionValue(from), hostBefore = options.getOptionValue(host);
        Object trapBefore = options.getOptionValue(trap);
        try (HeadlessChromium browser = loggedIn("email-notifications:")) {
            // the text field in the row of its label, typed in once the screen has shown the options' values
            String field = "(label => Array.from(document.querySelectorAll('tr')).filter(row =>"
                    + " row.querySelector('input.x-form-text') && Array.from(row.querySelectorAll('.gwt-Label'))"
                    + ".some(text => text.textContent === label)).pop().querySelector('input.x-form-text'))";
            browser.waitFor(field + "('From address:').value", Duration.ofSeconds(60));
            browser.eval(TYPE + "(" + field + "('From address:'), 'um@example.com')");
            browser.eval(TYPE + "(" + field + "('Host name:'), 'mail.example.com')");
            browser.eval(TYPE + "(" + field + "('Snmp trap destination host:'), 'traps.example.com')");
            String save = BUTTON + "('Save')";
            browser.waitFor("!" + save + ".classList.contains('x-item-disabled') && " + PRESS + "(" + save + ")",
                    Duration.ofSeconds(30));
            long end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
            while (!"mail.example.com".equals(options.getOptionRawValue(host)) && System.nanoTime() < end) {
                Thread.sleep(250);
            }
            assertEquals("mail.example.com", options.getOptionRawValue(host));
            assertEquals("um@example.com", options.getOptionRawValue(from));
            assertEquals("traps.example.com", options.getOptionRawValue(trap));
        } finally {
            restore(options, from, fromBefore);
            restore(options, host, hostBefore);
            restore(options, trap, trapBefore);
        }
    }

    /**
     * Setup: the remote authentication screen (its certificate dialog built with the screen) lists the LDAP server the
     * server holds.
     */
    @Test
    void theRemoteAuthenticationScreenListsTheServersLdapServer() throws Exception {
        com.soltevo.dfm.entity.platform.rbac.LdapServerEntityManager servers = running.spring().getBean(
                com.soltevo.dfm.entity.platform.rbac.LdapServerEntityManager.class);
        TransactionTemplate transaction = running.spring().getBean("transactionTemplate", TransactionTemplate.class);
        String address = "127.0." + ThreadLocalRandom.current().nextInt(1, 255) + "." + ThreadLocalRandom.current().nextInt(1, 255);
        transaction.executeWithoutResult(status -> servers.create(address, 389));
        try (HeadlessChromium browser = loggedIn("authentication-setup:resource-type=REMOTE_AUTHENTICATION")) {
            browser.waitFor(CELL_SHOWN + "('" + address + "')", Duration.ofSeconds(90));
        } finally {
            transaction.executeWithoutResult(status -> servers.delete(address, 389));
        }
    }

    /**
     * Users: a local user's password changed in the change password dialog (the item of the user's menu in the header,
     * which kiosk mode shows) is stored: the XML API takes the user's new password.
     */
    @Test
    void aPasswordChangedInTheChangePasswordDialogIsStored() throws Exception {
        com.soltevo.dfm.entity.platform.rbac.RbacEntityManager rbac = running.spring().getBean(
                com.soltevo.dfm.entity.platform.rbac.RbacEntityManager.class);
        TransactionTemplate transaction = running.spring().getBean("transactionTemplate", TransactionTemplate.class);
        String name = "browser-user-" + ThreadLocalRandom.current().nextInt(1_000_000);
        transaction.executeWithoutResult(status -> {
            com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit user = rbac.createLocalUser(name, name + "@localhost", "Browser-test-1");
            user.setRole(rbac.findRole(com.soltevo.dfm.entity.platform.rbac.RbacRole.OPERATOR));
            running.spring().getBean(org.hibernate.Session.class).save(user);
        });
        try (HeadlessChromium browser = loggedIn("alerts:", name, "Browser-test-1")) {
            browser.eval("location.href = '/um/?kioskMode=ENABLED#alerts:'");
            String item = "(text => Array.from(document.querySelectorAll('.gwt-MenuItem')).find(item => item.textContent === text))";
            browser.waitFor("location.search !== '' && " + item + "('" + name + "') && " + PRESS + "(" + item + "('" + name + "'))",
                    Duration.ofSeconds(60));
            browser.waitFor(item + "('Change password') && " + PRESS + "(" + item + "('Change password'))", Duration.ofSeconds(30));
            String dialog = "Array.from(document.querySelectorAll('.x-window')).pop()";
            String fields = "Array.from(" + dialog + ".querySelectorAll('input.x-form-text'))";
            browser.waitFor(fields + ".length === 3", Duration.ofSeconds(30));
            browser.eval(TYPE + "(" + fields + "[0], 'Browser-test-1')");
            browser.eval(TYPE + "(" + fields + "[1], 'Browser-test-2')");
            browser.eval(TYPE + "(" + fields + "[2], 'Browser-test-2')");
            browser.waitFor(PRESS + "(" + BUTTON + "('Save', " + dialog + "))", Duration.ofSeconds(10));
            java.net.http.HttpRequest call = java.net.http.HttpRequest.newBuilder(running.base().resolve("apis/XMLrequest"))
                    .header("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString((name + ":Browser-test-2")
                            .getBytes(java.nio.charset.StandardCharsets.UTF_8)))
                    .header("Content-Type", "text/xml").POST(java.net.http.HttpRequest.BodyPublishers.ofString("<netapp version='1.0'"
                            + " xmlns='http://www.soltevo.com/filer/admin'><portset-list-info-iter-next><maximum>10</maximum>"
                            + "<tag>x</tag></portset-list-info-iter-next></netapp>")).build();
            long end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
            int answer;
            while ((answer = java.net.http.HttpClient.newHttpClient().send(call, java.net.http.HttpResponse.BodyHandlers.discarding())
                    .statusCode()) != 200 && System.nanoTime() < end) {
                Thread.sleep(250);
            }
            assertEquals(200, answer);
        } finally {
            transaction.executeWithoutResult(status -> rbac.deleteAuthorizationUnit(rbac.findAuthorizationUnitByName(name)));
        }
    }

    /**
     * Setup: the quota notification format page of the quota settings screen shows the server's mail subject, and a
     * subject typed there and saved is the server's option.
     */
    @Test
    void aQuotaMailSubjectSavedOnTheQuotaSettingsScreenIsStored() throws Exception {
        OptionManager options = running.spring().getBean(OptionManager.class);
        Option<Object> subject = options.getOption(OptionName.QUOTA_EMAIL_FORMAT_SUBJECT.getName());
        Option<Object> from = options.getOption(OptionName.QUOTA_EMAIL_FORMAT_FROM_ADDRESS.getName());
        Object before = options.getOptionValue(subject), fromBefore = options.getOptionValue(from);
        String shown = "browser-quota-" + ThreadLocalRandom.current().nextInt(1_000_000);
        options.setOptionValueInternal(subject, shown);
        // an address the page's validator takes (the default, on the host's name, may have no domain)
        options.setOptionValueInternal(from, "quota@example.com");
        try (HeadlessChromium browser = loggedIn("quota-settings:resource-type=NOTIFICATION_FORMAT")) {
            String field = "Array.from(document.querySelectorAll('input.x-form-text')).find(field => field.value === '" + shown + "')";
            browser.waitFor(field + " !== undefined", Duration.ofSeconds(60));
            browser.eval(TYPE + "(" + field + ", '" + shown + " saved')");
            String save = BUTTON + "('Save')";
            browser.waitFor("!" + save + ".classList.contains('x-item-disabled') && " + PRESS + "(" + save + ")",
                    Duration.ofSeconds(30));
            long end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
            while (!(shown + " saved").equals(options.getOptionRawValue(subject)) && System.nanoTime() < end) {
                Thread.sleep(250);
            }
            assertEquals(shown + " saved", options.getOptionRawValue(subject));
        } finally {
            restore(options, subject, before);
            restore(options, from, fromBefore);
        }
    }

    /**
     * Setup: the SAML page shows the service provider's metadata (the install's file, which the sign-on configuration
     * writes at start) and its address, and an aggregate threshold typed in its field, shown in its row, and saved is the server's option.
     */
    @Test
    void theSamlPageShowsItsMetadataAndAThresholdSavedIsStored() throws Exception {
        java.io.File metadata = com.soltevo.dfm.common.DfmEnvironmentProperties.SAML_SP_METADATA_FILE;
        boolean made = !metadata.exists();
        if (made) {
            org.apache.commons.io.FileUtils.writeStringToFile(metadata, "<md:EntityDescriptor"
                    + " xmlns:md=\"urn:oasis:names:tc:SAML:2.0:metadata\" entityID=\"browser-sp\"/>", "UTF-8");
        }
        OptionManager options = running.spring().getBean(OptionManager.class);
        Option<Object> nearlyFull = options.getOption(OptionName.THRESHOLD_AGGR_SPACE_NEARLY_FULL.getName());
        Object before = options.getOptionValue(nearlyFull);
        options.setOptionValueInternal(nearlyFull, 77);
        try {
            try (HeadlessChromium browser = loggedIn("authentication-setup:resource-type=IDP_BASED_AUTHENTICATION")) {
                String shown = new com.fasterxml.jackson.databind.ObjectMapper().writeValueAsString(
                        org.apache.commons.io.FileUtils.readFileToString(metadata, "UTF-8"));
                browser.waitFor("Array.from(document.querySelectorAll('textarea')).some(area => area.value === " + shown + ")",
                        Duration.ofSeconds(180));
                // the host's address at which an identity provider reads that metadata
                browser.waitFor("Array.from(document.querySelectorAll('input')).some(field => field.value === 'https://"
                        + com.soltevo.dfm.common.DfmEnvironmentProperties.encloseIPV6InUrl(
                        com.soltevo.dfm.common.DfmEnvironmentProperties.getHostName(), false) + "/saml/metadata')", Duration.ofSeconds(180));
            }
            try (HeadlessChromium browser = loggedIn("thresholds:resource-type=AGGREATES")) {
                String field = "Array.from(document.querySelectorAll('tr')).filter(row => row.querySelector('input.x-form-text')"
                        + " && row.innerText.includes('Space nearly full:')).pop().querySelector('input.x-form-text')";
                // the field, with the option's value, is what the window shows at its middle
                browser.waitFor("(field => { const box = field.getBoundingClientRect(); return field.value === '77'"
                        + " && document.elementFromPoint(box.left + box.width / 2, box.top + box.height / 2) === field; })("
                        + field + ")", Duration.ofSeconds(180));
                browser.eval(TYPE + "(" + field + ", '78')");
                // Save, in the tool bar's overflow menu when the bar has no room for it
                String save = BUTTON + "('Save')";
                browser.waitFor("!" + save + ".classList.contains('x-item-disabled') && (" + save + ".offsetParent !== null ? "
                        + PRESS + "(" + save + ") : " + PRESS + "(document.querySelector('.x-toolbar-more')))", Duration.ofSeconds(180));
                String item = "Array.from(document.querySelectorAll('.x-menu-item')).find(item => item.textContent.trim() === 'Save')";
                browser.waitFor("(item => item !== undefined ? " + PRESS + "(item) : " + save + ".offsetParent !== null)(" + item + ")",
                        Duration.ofSeconds(180));
                long end = System.nanoTime() + Duration.ofSeconds(180).toNanos();
                while (!"78".equals(options.getOptionRawValue(nearlyFull)) && System.nanoTime() < end) {
                    Thread.sleep(250);
                }
                assertEquals("78", options.getOptionRawValue(nearlyFull));
            }
        } finally {
            restore(options, nearlyFull, before);
            if (made) {
                org.apache.commons.io.FileUtils.deleteQuietly(metadata);
            }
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

    /** Groups: a group named in the add-group dialog and added is the server's, and the groups list shows it. */
    @Test
    void aGroupAddedInTheAddGroupDialogIsStored() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        String group = "browser-group-" + ThreadLocalRandom.current().nextInt(1_000_000);
        try (HeadlessChromium browser = loggedIn("manage-groups:")) {
            browser.waitFor(BUTTON + "('Add') && " + PRESS + "(" + BUTTON + "('Add'))", Duration.ofSeconds(60));
            String dialog = "Array.from(document.querySelectorAll('.x-window')).pop()";
            String add = BUTTON + "('Add', " + dialog + ")";
            browser.waitFor(dialog + ".querySelector('input.x-form-text') !== null", Duration.ofSeconds(30));
            browser.eval(TYPE + "(" + dialog + ".querySelector('input.x-form-text'), '" + group + "')");
            browser.waitFor("!" + add + ".classList.contains('x-item-disabled') && " + PRESS + "(" + add + ")",
                    Duration.ofSeconds(10));
            browser.waitFor(CELL_SHOWN + "('" + group + "')", Duration.ofSeconds(30));
            assertEquals(1, database.queryForObject("SELECT COUNT(*) FROM StorageGroups WHERE name = ?", Integer.class, group));
        } finally {
            database.update("DELETE FROM StorageGroups WHERE name = ?", group);
        }
    }

    /**
     * Annotations: a rule added in the add-rule dialog of the annotation rules tab, its condition typed in (the object's
     * name contains a text), is stored and listed, and puts its annotation on the volume it matches.
     */
    @Test
    void anAnnotationRuleAddedInTheAddRuleDialogAnnotatesTheVolumeItMatches() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        long volume = inventory(database);
        String rule = "browser-rule-" + volume;
        try (HeadlessChromium browser = loggedIn("manage-annotations:")) {
            String tab = "Array.from(document.querySelectorAll('.x-tab-strip-text')).find(tab => tab.textContent === 'Annotation rules')";
            browser.waitFor(tab + " && " + PRESS + "(" + tab + ")", Duration.ofSeconds(60));
            // the tab's Add (the other tab's is hidden), then the dialog: its name and the condition's value, its Add
            String add = "Array.from(document.querySelectorAll('.x-btn')).filter(button => button.offsetParent !== null"
                    + " && button.textContent.trim() === 'Add').pop()";
            browser.waitFor(add + " && " + PRESS + "(" + add + ")", Duration.ofSeconds(30));
            String fields = "Array.from(Array.from(document.querySelectorAll('.x-window')).pop().querySelectorAll('input.x-form-text'))";
            browser.waitFor(fields + ".length > 2", Duration.ofSeconds(30));
            browser.eval(TYPE + "(" + fields + "[0], '" + rule + "')");
            browser.eval(TYPE + "(" + fields + ".pop(), 'webui" + volume + "')");
            String save = BUTTON + "('Add', Array.from(document.querySelectorAll('.x-window')).pop())";
            browser.waitFor("!" + save + ".classList.contains('x-item-disabled') && " + PRESS + "(" + save + ")",
                    Duration.ofSeconds(10));
            browser.waitFor(CELL_SHOWN + "('" + rule + "')", Duration.ofSeconds(30));
            assertEquals(1, database.queryForObject("SELECT COUNT(*) FROM AnnotationResourceObject o JOIN AnnotationRule r"
                    + " ON r.id = o.annotationRule_id AND r.annotationValueId = o.annotation_id WHERE r.name = ?"
                    + " AND o.resource_id = ? AND o.resource_type = 'volume'", Integer.class, rule, volume));
        } finally {
            for (Long id : database.queryForList("SELECT id FROM AnnotationRule WHERE name = ?", Long.class, rule)) {
                database.update("DELETE c, g FROM ConditionTable c JOIN ConditionGroup g ON g.id = c.conditionGroupId"
                        + " JOIN SelectionCriterion s ON s.id = g.selectionCriterionId WHERE s.annotationRuleId = ?", id);
                database.update("DELETE FROM SelectionCriterion WHERE annotationRuleId = ?", id);
                database.update("DELETE FROM AnnotationResourceObject WHERE annotationRule_id = ?", id);
                database.update("DELETE FROM AnnotationRule WHERE id = ?", id);
            }
            database.update("DELETE FROM AnnotationOfVolume WHERE id = ?", volume);
            removeInventory(database, volume);
        }
    }

    /** Resource pools: a pool named in the create dialog and created is the server's, and the pools list shows it. */
    @Test
    void aResourcePoolCreatedInTheCreateDialogIsStored() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        String pool = "browser-pool-" + ThreadLocalRandom.current().nextInt(1_000_000);
        try (HeadlessChromium browser = loggedIn("resource-pools:")) {
            browser.waitFor(BUTTON + "('Create') && " + PRESS + "(" + BUTTON + "('Create'))", Duration.ofSeconds(60));
            String dialog = "Array.from(document.querySelectorAll('.x-window')).pop()";
            String create = BUTTON + "('Create', " + dialog + ")";
            browser.waitFor(dialog + ".querySelector('input.x-form-text') !== null", Duration.ofSeconds(30));
            browser.eval(TYPE + "(" + dialog + ".querySelector('input.x-form-text'), '" + pool + "')");
            browser.waitFor("!" + create + ".classList.contains('x-item-disabled') && " + PRESS + "(" + create + ")",
                    Duration.ofSeconds(10));
            browser.waitFor(CELL_SHOWN + "('" + pool + "')", Duration.ofSeconds(30));
            assertEquals(1, database.queryForObject("SELECT COUNT(*) FROM ResourcePool WHERE objectName = ?", Integer.class, pool));
        } finally {
            database.update("DELETE FROM ResourcePool WHERE objectName = ?", pool);
        }
    }

    /**
     * Protection: the relationships of the cluster stand-in's cluster, collected by the acquisition engine stand-in (its
     * SVM's disaster recovery to a dp-destination SVM under a mirror policy, and a mirror of a volume of the same SVM) are
     * the server's; the SVM relationships list, laid out in the window, shows the disaster recovery's destination SVM and
     * its policy; its export (its icon button, confirmed) posts the list to /um/LiveListExport, whose CSV the browser
     * downloads, headed by the list's columns, with its row.
     */
    @Test
    void theSvmRelationshipsListIsExportedAsCsv() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        String uuid = "c011ec70-0000-0000-0000-000000000001";
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        com.soltevo.stubs.cluster.ClusterStandIn cluster = new com.soltevo.stubs.cluster.ClusterStandIn(
                new com.soltevo.stubs.cluster.Inventory(Path.of(getClass().getResource(
                        "/com/soltevo/dfm/collector/collection-inventory.json").toURI()).toFile())).start(0, port, 0);
        com.fasterxml.jackson.databind.node.JsonNodeFactory json = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance;
        cluster.inventory().add("vserver-info", "collect1", json.objectNode().put("vserver-name", "svm_collect_dr")
                .put("vserver-type", "data").put("vserver-subtype", "dp_destination").put("state", "running")
                .put("uuid", "c011ec70-0000-0000-0003-000000000002"));
        com.fasterxml.jackson.databind.node.ObjectNode mirror = json.objectNode();
        mirror.putObject("volume-id-attributes").put("name", "vol_data1_mirror").put("instance-uuid",
                "c011ec70-0000-0000-0004-000000000003").put("owning-vserver-name", "svm_collect")
                .put("containing-aggregate-name", "aggr1_collect1_02").put("node", "collect1-02").put("style-extended", "flexvol")
                .put("type", "dp");
        mirror.putObject("volume-state-attributes").put("state", "online");
        cluster.inventory().add("volume-attributes", "collect1", mirror);
        cluster.inventory().add("snapmirror-policy-info", "collect1", json.objectNode().put("policy-name", "browser_mirror_policy")
                .put("vserver-name", "collect1").put("type", "async_mirror").put("transfer-priority", "normal"));
        cluster.inventory().add("snapmirror-info", "collect1", json.objectNode().put("relationship-id",
                "c011ec70-0000-0000-0006-000000000001").put("source-location", "svm_collect:vol_data1")
                .put("source-vserver", "svm_collect").put("source-volume", "vol_data1")
                .put("destination-location", "svm_collect:vol_data1_mirror").put("destination-vserver", "svm_collect")
                .put("destination-volume", "vol_data1_mirror").put("mirror-state", "snapmirrored").put("relationship-status", "idle")
                .put("relationship-type", "extended_data_protection").put("is-healthy", "true"));
        cluster.inventory().add("snapmirror-info", "collect1", json.objectNode().put("relationship-id",
                "c011ec70-0000-0000-0006-000000000002").put("source-location", "svm_collect:").put("source-vserver", "svm_collect")
                .put("destination-location", "svm_collect_dr:").put("destination-vserver", "svm_collect_dr")
                .put("policy", "browser_mirror_policy").put("policy-type", "async_mirror").put("mirror-state", "snapmirrored")
                .put("relationship-status", "idle").put("relationship-type", "extended_data_protection").put("is-healthy", "true"));
        com.soltevo.stubs.acquisition.AcquisitionEngine engine = new com.soltevo.stubs.acquisition.AcquisitionEngine(
                ServerInstall.databaseUrl(), "dbadmin", "dbadmin").start(0);
        javax.net.ssl.SSLSocketFactory sockets = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
        System.setProperty(com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY,
                "https://127.0.0.1:" + engine.port());
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(com.soltevo.testing.TestCertificates.trusting(engine.trustStore()));
        engine.addMessageListener(running.spring().getBean(com.soltevo.dfm.collector.OcieJmsListener.class)::handleMessage);
        Path downloads = Files.createTempDirectory("downloads");
        try {
            java.net.http.HttpResponse<String> added = addDataSource("{\"address\":\"127.0.0.1\",\"port\":" + port
                    + ",\"protocol\":\"HTTP\",\"username\":\"admin\",\"password\":\"collect-test\"}");
            assertEquals(201, added.statusCode(), added.body());
            // both relationships reconciled into the server's table
            String reconciled = "SELECT COUNT(*) FROM SnapMirrorRelationship r JOIN netapp_model_view.snap_mirror m ON m.objid = r.id"
                    + " JOIN netapp_model_view.cluster c ON c.objid = m.destinationClusterId WHERE c.uuid = ?";
            long end = System.nanoTime() + Duration.ofSeconds(180).toNanos();
            while (database.queryForObject(reconciled, Integer.class, uuid) < 2 && System.nanoTime() < end) {
                Thread.sleep(250);
            }
            try (HeadlessChromium browser = loggedIn("svm-relationships:")) {
                browser.call("Page.setDownloadBehavior", Map.of("behavior", "allow", "downloadPath", downloads.toString()));
                // the grid sized by the page to the window's height
                browser.waitFor("document.querySelector('.nwf-live-grid-panel').getBoundingClientRect().height > 100",
                        Duration.ofSeconds(60));
                browser.waitFor(CELL_SHOWN + "('svm_collect_dr') && " + CELL_SHOWN + "('browser_mirror_policy')",
                        Duration.ofSeconds(90));
                String export = "document.querySelector('.nwf-live-grid-panel .nwf-icon-button')";
                browser.waitFor(export + " && " + PRESS + "(" + export + ")", Duration.ofSeconds(60));
                String yes = BUTTON + "('Yes', Array.from(document.querySelectorAll('.x-window')).pop())";
                browser.waitFor(yes + " && " + PRESS + "(" + yes + ")", Duration.ofSeconds(30));
                end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
                Path csv = null;
                while (csv == null && System.nanoTime() < end) {
                    Thread.sleep(250);
                    try (var files = Files.list(downloads)) {
                        csv = files.filter(file -> file.toString().endsWith(".csv")).findFirst().orElse(null);
                    }
                }
                assertTrue(csv != null, "no CSV downloaded");
                List<String> lines = Files.readAllLines(csv);
                assertTrue(lines.get(0).contains("Lag status,Transfer status,Source svm column,Destination svm column"), lines.get(0));
                assertTrue(lines.contains("Normal,,Idle,svm_collect,svm_collect_dr,,,,,Good,Snapmirrored,collect1,collect1,"
                        + "browser_mirror_policy,"), String.join("\n", lines));
            }
        } finally {
            ServerInstall.remove(downloads);
            com.soltevo.testing.CollectedClusters.remove(running.spring(), uuid);
            engine.close();
            cluster.close();
            System.clearProperty(com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sockets);
        }
    }

    /**
     * Search: a volume that the collection indexed is found by the search field of the header (kiosk mode shows it), its
     * name among the hits of the results popup.
     */
    @Test
    void theSearchFieldFindsAnIndexedVolume() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        long volume = inventory(database);
        String name = "webui" + volume + "_vol";
        IndexManager index = running.spring().getBean(IndexManager.class);
        TransactionTemplate transaction = running.spring().getBean("transactionTemplate", TransactionTemplate.class);
        transaction.executeWithoutResult(status -> index.add(new ResourceKey(name + ":type=volume,uuid=" + volume),
                volume, volume - 4, "{}", name));
        try (HeadlessChromium browser = loggedIn("alerts:")) {
            browser.eval("location.href = '/um/?kioskMode=ENABLED#alerts:'");
            String field = "document.querySelector('input[placeholder=\"Search\"]')";
            browser.waitFor("location.search !== '' && " + field + " !== null && getComputedStyle(" + field + ").visibility === 'visible'",
                    Duration.ofSeconds(60));
            browser.eval("(field => { field.focus(); field.value = 'webui" + volume + "'; ['keydown', 'keypress', 'keyup']"
                    + ".forEach(e => field.dispatchEvent(new KeyboardEvent(e, {bubbles: true, key: '0', charCode: 48, keyCode: 48}))); })"
                    + "(" + field + ")");
            browser.waitFor("Array.from(document.querySelectorAll('.gwt-PopupPanel')).some(popup => popup.offsetParent !== null"
                    + " && popup.textContent.includes('" + name + "'))", Duration.ofSeconds(30));
        } finally {
            transaction.executeWithoutResult(status -> index.delete(volume));
            removeInventory(database, volume);
        }
    }

    /**
     * Alerts: an alert named in the add-alert dialog of the alerts screen, with the events of a severity (its Events
     * step) and an email address to notify (its Actions step), is saved as the server's alert.
     */
    @Test
    void anAlertAddedInTheAddAlertDialogIsStored() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        String name = "browser-added-alert-" + ThreadLocalRandom.current().nextInt(1_000_000);
        String stored = "SELECT s.eventSeverity, r.emailAddress FROM Alert a JOIN Alert_eventSeverities s ON s.Alert_id = a.id"
                + " JOIN Alert_emailAddressRecipients r ON r.Alert_id = a.id WHERE a.name = ?";
        try (HeadlessChromium browser = loggedIn("alerts:")) {
            browser.waitFor(BUTTON + "('Add') && " + PRESS + "(" + BUTTON + "('Add'))", Duration.ofSeconds(60));
            String dialog = "Array.from(document.querySelectorAll('.x-window')).pop()";
            // the text field of the step shown, and the step's label on the left that shows it
            String field = "Array.from(" + dialog + ".querySelectorAll('input.x-form-text')).find(input => input.offsetParent !== null)";
            String step = "(text => Array.from(" + dialog + ".querySelectorAll('label')).find(label => label.textContent === text))";
            browser.waitFor(field + " !== undefined", Duration.ofSeconds(30));
            browser.eval(TYPE + "(" + field + ", '" + name + "')");
            // the step lists the events of the first severity; the error severity chosen, its row of all its events
            // (in the list of the matching events, the first) is moved to the selected events (the last list)
            browser.eval(step + "('Events').click()");
            String lists = "Array.from(" + dialog + ".querySelectorAll('.x-form-list'))";
            String row = "((list, text) => Array.from(list.querySelectorAll('.x-combo-list-item')).find(item => item.textContent === text))";
            browser.waitFor(row + "(" + lists + "[0], 'All Critical Events') !== undefined", Duration.ofSeconds(30));
            browser.eval("(list => { list.selectedIndex = 1; list.dispatchEvent(new Event('change', {bubbles: true})); })("
                    + dialog + ".querySelector('select[multiple]'))");
            String right = "Array.from(" + dialog + ".querySelectorAll('.arrow-right')).find(button => button.offsetParent !== null)";
            browser.waitFor(row + "(" + lists + ".pop(), 'All Error Events') !== undefined || (" + row + "(" + lists + "[0], 'All Error Events')"
                    + " && " + PRESS + "(" + row + "(" + lists + "[0], 'All Error Events')) && " + PRESS + "(" + right + ") && false)",
                    Duration.ofSeconds(30));
            // the address typed in the recipients' field and Enter pressed, which adds it to the recipients' grid
            browser.eval(step + "('Actions').click()");
            browser.waitFor(field + " !== undefined && " + dialog + ".querySelector('select[multiple]') === null", Duration.ofSeconds(30));
            browser.eval(field + ".focus()");
            browser.call("Input.insertText", Map.of("text", "alerts@example.com"));
            for (String type : List.of("rawKeyDown", "keyUp")) {
                browser.call("Input.dispatchKeyEvent", Map.of("type", type, "windowsVirtualKeyCode", 13, "key", "Enter", "code", "Enter"));
            }
            browser.waitFor(CELL_SHOWN + "('alerts@example.com')", Duration.ofSeconds(30));
            String save = BUTTON + "('Save', " + dialog + ")";
            browser.waitFor("!" + save + ".classList.contains('x-item-disabled') && " + PRESS + "(" + save + ")",
                    Duration.ofSeconds(30));
            long end = System.nanoTime() + Duration.ofSeconds(180).toNanos();
            while (database.queryForList(stored, name).isEmpty() && System.nanoTime() < end) {
                Thread.sleep(250);
            }
            List<Map<String, Object>> alert = database.queryForList(stored, name);
            assertEquals(1, alert.size(), "the alert " + name + " with one severity and one address");
            assertEquals("error", alert.get(0).get("eventSeverity").toString().toLowerCase());
            assertEquals("alerts@example.com", alert.get(0).get("emailAddress"));
        } finally {
            for (Long id : database.queryForList("SELECT id FROM Alert WHERE name = ?", Long.class, name)) {
                database.update("DELETE FROM Alert_eventSeverities WHERE Alert_id = ?", id);
                database.update("DELETE FROM Alert_emailAddressRecipients WHERE Alert_id = ?", id);
                database.update("DELETE FROM Alert WHERE id = ?", id);
            }
        }
    }

    /**
     * Storage inventory: the cluster of the cluster stand-in, added as a data source and collected by the acquisition
     * engine stand-in, opens on its details page with its name, and its capacity tab shows its capacity chart, drawn by
     * the host page's Highcharts script; its nodes tab shows its two nodes, which the cluster stand-in's table
     * storage-failover-info names each other's HA partner, as an HA pair (the HA panel's pair details answered without an
     * error; their HA state, ClusterNodeHighAvailabilityStateView, which nothing in the tree fills, put in place of an
     * install's), and the pair's disk shelves tab lists the collected shelf; its LIFs tab shows its collected LIF. The
     * two clusters of a MetroCluster, collected too, show as its two sites on the MetroCluster connectivity tab.
     */
    @Test
    void theClusterDetailsPageShowsTheCollectedCluster() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        String uuid = "c011ec70-0000-0000-0000-000000000001";
        List<String> metroCluster = List.of("3cc10000-0000-0000-0000-000000000001", "3cc20000-0000-0000-0000-000000000001");
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        com.soltevo.stubs.cluster.ClusterStandIn cluster = new com.soltevo.stubs.cluster.ClusterStandIn(
                new com.soltevo.stubs.cluster.Inventory(Path.of(getClass().getResource(
                        "/com/soltevo/dfm/collector/collection-inventory.json").toURI()).toFile())).start(0, port, 0);
        for (String[] pair : new String[][] {{"collect1-01", "collect1-02"}, {"collect1-02", "collect1-01"}}) {
            com.fasterxml.jackson.databind.node.ObjectNode failover =
                    com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            failover.putObject("sfo-node-info").putObject("node-related-info").put("node", pair[0]).put("partner-name", pair[1]);
            cluster.inventory().add("storage-failover-info", "collect1", failover);
        }
        com.soltevo.stubs.acquisition.AcquisitionEngine engine = new com.soltevo.stubs.acquisition.AcquisitionEngine(
                ServerInstall.databaseUrl(), "dbadmin", "dbadmin").start(0);
        javax.net.ssl.SSLSocketFactory sockets = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
        System.setProperty(com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY,
                "https://127.0.0.1:" + engine.port());
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(com.soltevo.testing.TestCertificates.trusting(engine.trustStore()));
        engine.addMessageListener(running.spring().getBean(com.soltevo.dfm.collector.OcieJmsListener.class)::handleMessage);
        try {
            // the data source added through the REST API, as an administrator; its answer comes once the first poll is in
            java.net.http.HttpResponse<String> added = addDataSource("{\"address\":\"127.0.0.1\",\"port\":" + port
                    + ",\"protocol\":\"HTTP\",\"username\":\"admin\",\"password\":\"collect-test\"}");
            assertEquals(201, added.statusCode(), added.body());
            String collected = "SELECT COUNT(*) FROM cluster c JOIN netapp_model_view.cluster nc ON nc.objid = c.id WHERE nc.uuid = ?";
            long end = System.nanoTime() + Duration.ofSeconds(180).toNanos();
            while (database.queryForObject(collected, Integer.class, uuid) == 0 && System.nanoTime() < end) {
                Thread.sleep(250);
            }
            long id = database.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, uuid);
            List<Long> paired = database.queryForList("SELECT objid FROM netapp_model_view.node WHERE clusterId = ?"
                    + " AND partnerNodeId IS NOT NULL", Long.class, id);
            assertEquals(2, paired.size(), paired.toString());
            for (Long node : paired) {
                database.update("INSERT INTO ClusterNodeHighAvailabilityStateView (node_id, haState, haStatus,"
                        + " isSfoPairInterconnectUp) VALUES (?, ?, ?, ?)", node, "normal", "normal", true);
            }
            try (HeadlessChromium browser = loggedIn("cluster-details:cluster-id=" + id + "&tab-id=capacity")) {
                browser.waitFor("document.body.innerText.includes('collect1')"
                        + " && document.querySelector('.highcharts-container svg') !== null", Duration.ofSeconds(90));
                // the page loaded anew on its nodes tab, keeping the start of the answer to the HA panel's call for the
                // pair details, which the page makes as it loads (//OK, or //EX for an exception)
                browser.call("Page.enable", Map.of());
                browser.call("Page.addScriptToEvaluateOnNewDocument", Map.of("source", "(send => {"
                        + " XMLHttpRequest.prototype.send = function (body) {"
                        + " if (String(body).includes('loadClusterSfoPairDetails')) {"
                        + " this.addEventListener('loadend', () => window.haAnswer = this.responseText.substring(0, 4)); }"
                        + " return send.apply(this, arguments); }; })(XMLHttpRequest.prototype.send)"));
                browser.eval("location.hash = 'cluster-details:cluster-id=" + id + "&tab-id=nodes'");
                browser.call("Page.reload", Map.of());
                assertEquals("//OK", browser.waitFor("window.haAnswer", Duration.ofSeconds(90)));
                browser.waitFor("document.body.innerText.includes('Ha state normal message: collect1-01, collect1-02')",
                        Duration.ofSeconds(90));
                assertEquals("", browser.eval("Array.from(document.querySelectorAll('.nwf-error-dialog'), d => d.innerText).join()"));
                // the page loaded anew on the pair's disk shelves tab, whose grid shows the collected shelf in the window
                browser.eval("location.hash = 'cluster-details:cluster-id=" + id + "&tab-id=nodes&node-subtab=DISK_SHELVES'");
                browser.call("Page.reload", Map.of());
                browser.waitFor(CELL_SHOWN + "('50:0a:09:80:00:0c:14:01')", Duration.ofSeconds(90));
                assertEquals("", browser.eval("Array.from(document.querySelectorAll('.nwf-error-dialog'), d => d.innerText).join()"));
                // the page loaded anew on its LIFs tab, whose grid shows the collected cluster management LIF in the window
                browser.eval("location.hash = 'cluster-details:cluster-id=" + id + "&tab-id=lifs'");
                browser.call("Page.reload", Map.of());
                browser.waitFor(CELL_SHOWN + "('cluster_mgmt')", Duration.ofSeconds(90));
            }
            // the inventory's MetroCluster (fabric) added too, mcc1 (127.0.0.3) and mcc2 (127.0.0.4); mcc1, collected before
            // its partner, is related to it by its next poll: mcc1's MetroCluster connectivity tab shows both sites
            String site = "SELECT c.%s FROM cluster c JOIN netapp_model_view.cluster nc ON nc.objid = c.id WHERE nc.uuid = ?";
            end = System.nanoTime() + Duration.ofSeconds(180).toNanos();
            for (int i = 0; i < 2; i++) {
                added = addDataSource("{\"address\":\"127.0.0." + (3 + i) + "\",\"port\":" + port
                        + ",\"protocol\":\"HTTP\",\"username\":\"admin\",\"password\":\"mcc-test\"}");
                assertEquals(201, added.statusCode(), added.body());
                while (database.queryForList(String.format(site, "id"), Long.class, metroCluster.get(i)).isEmpty()
                        && System.nanoTime() < end) {
                    Thread.sleep(250);
                }
            }
            running.spring().getBean(com.soltevo.dfm.collector.OcieAcquisitionFacade.class).forceAcquisition(
                    database.queryForObject(String.format(site, "dataSource_id"), Long.class, metroCluster.get(0)));
            String related = "SELECT r.cluster_id FROM MetroClusterRelationship r JOIN netapp_model_view.cluster c ON c.objid"
                    + " = r.cluster_id WHERE c.uuid = ?";
            end = System.nanoTime() + Duration.ofSeconds(180).toNanos();
            while (database.queryForList(related, Long.class, metroCluster.get(0)).isEmpty() && System.nanoTime() < end) {
                Thread.sleep(250);
            }
            try (HeadlessChromium browser = loggedIn("cluster-details:cluster-id=" + database.queryForObject(related, Long.class, metroCluster.get(0))
                    + "&tab-id=mcConnectivity")) {
                browser.waitFor("['(mcc1)', '(mcc2)'].every(site => document.body.textContent.includes(site))", Duration.ofSeconds(90));
                assertEquals("false", browser.eval("document.body.textContent.includes('Exception')"));
            }
        } finally {
            database.update("DELETE FROM ClusterNodeHighAvailabilityStateView WHERE node_id IN (SELECT objid FROM"
                    + " netapp_model_view.node WHERE clusterId IN (SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?))", uuid);
            com.soltevo.testing.CollectedClusters.remove(running.spring(), uuid);
            for (String other : metroCluster) {
                com.soltevo.testing.CollectedClusters.removeMetroCluster(running.spring(), other);
            }
            engine.close();
            cluster.close();
            System.clearProperty(com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sockets);
        }
    }

    /**
     * Puts a cluster with a node, an SVM, an aggregate and a volume in the tables as the collection leaves them (the
     * acquisition engine's inventory rows and the server's own), named webui&lt;volume's id&gt;...; the volume's id.
     */
    private static long inventory(JdbcTemplate database) {
        long cluster = 970_000_000L + ThreadLocalRandom.current().nextInt(1_000_000) * 10L;
        String name = "webui" + (cluster + 4);
        database.update("INSERT INTO netapp_model_view.cluster (objid, name, uuid, resourceKey) VALUES (?, ?, ?, ?)",
                cluster, name, name, name + ":type=cluster,uuid=" + name);
        database.update("INSERT INTO netapp_model_view.node (objid, clusterId, name, resourceKey) VALUES (?, ?, ?, ?)",
                cluster + 1, cluster, name + "-01", name + ":type=cluster_node,uuid=" + (cluster + 1));
        database.update("INSERT INTO netapp_model_view.vserver (objid, clusterId, name, resourceKey) VALUES (?, ?, ?, ?)",
                cluster + 2, cluster, name + "_svm", name + ":type=vserver,uuid=" + (cluster + 2));
        database.update("INSERT INTO netapp_model_view.aggregate (objid, clusterId, nodeId, name, resourceKey) VALUES (?, ?, ?, ?, ?)",
                cluster + 3, cluster, cluster + 1, name + "_aggr", name + ":type=aggregate,uuid=" + (cluster + 3));
        database.update("INSERT INTO netapp_model_view.volume (objid, clusterId, nodeId, vserverId, aggregateId, name, derivedStyle,"
                + " resourceKey) VALUES (?, ?, ?, ?, ?, ?, 'FLEXVOL', ?)", cluster + 4, cluster, cluster + 1, cluster + 2,
                cluster + 3, name + "_vol", name + ":type=volume,uuid=" + (cluster + 4));
        List<String> tables = List.of("Cluster", "ClusterNode", "Vserver", "Aggregate", "Volume");
        for (int i = 0; i < tables.size(); i++) {
            database.update("INSERT INTO " + tables.get(i) + " (id) VALUES (?)", cluster + i);
        }
        return cluster + 4;
    }

    /**
     * Storage inventory: the SVM, the volume and the aggregate of the cluster stand-in's cluster, collected by the
     * acquisition engine stand-in, open on their details pages with their names (the volume's summary carries its
     * aggregate's RAID type); the aggregate's capacity tab draws its capacity chart, and the page's call for its spare
     * disks (which asks whether its disks are shared) is answered without an error; its disk information tab lays out the
     * collected disks by their RAID group, and the cluster's disks tab counts them by container type (in aggregates, spare)
     * and disk type and lists them.
     */
    @Test
    void theSvmVolumeAndAggregateDetailsPagesShowTheCollectedObjects() throws Exception {
        JdbcTemplate database = running.spring().getBean(JdbcTemplate.class);
        String uuid = "c011ec70-0000-0000-0000-000000000001";
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        com.soltevo.stubs.cluster.ClusterStandIn cluster = new com.soltevo.stubs.cluster.ClusterStandIn(
                new com.soltevo.stubs.cluster.Inventory(Path.of(getClass().getResource(
                        "/com/soltevo/dfm/collector/collection-inventory.json").toURI()).toFile())).start(0, port, 0);
        com.soltevo.stubs.acquisition.AcquisitionEngine engine = new com.soltevo.stubs.acquisition.AcquisitionEngine(
                ServerInstall.databaseUrl(), "dbadmin", "dbadmin").start(0);
        javax.net.ssl.SSLSocketFactory sockets = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
        System.setProperty(com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY,
                "https://127.0.0.1:" + engine.port());
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(com.soltevo.testing.TestCertificates.trusting(engine.trustStore()));
        engine.addMessageListener(running.spring().getBean(com.soltevo.dfm.collector.OcieJmsListener.class)::handleMessage);
        try {
            java.net.http.HttpResponse<String> added = addDataSource("{\"address\":\"127.0.0.1\",\"port\":" + port
                    + ",\"protocol\":\"HTTP\",\"username\":\"admin\",\"password\":\"collect-test\"}");
            assertEquals(201, added.statusCode(), added.body());
            // the SVM, the volume and the aggregate reconciled into the server's tables
            String reconciled = "SELECT COUNT(*) FROM netapp_model_view.%1$s n JOIN %1$s s ON s.id = n.objid JOIN netapp_model_view.cluster c"
                    + " ON c.objid = n.clusterId WHERE c.uuid = ? AND n.name = ?";
            long end = System.nanoTime() + Duration.ofSeconds(180).toNanos();
            while ((database.queryForObject(String.format(reconciled, "vserver"), Integer.class, uuid, "svm_collect") == 0
                    || database.queryForObject(String.format(reconciled, "volume"), Integer.class, uuid, "vol_data1") == 0
                    || database.queryForObject(String.format(reconciled, "aggregate"), Integer.class, uuid, "aggr1_collect1_02") == 0)
                    && System.nanoTime() < end) {
                Thread.sleep(250);
            }
            String id = "SELECT n.objid FROM netapp_model_view.%s n JOIN netapp_model_view.cluster c ON c.objid = n.clusterId"
                    + " WHERE c.uuid = ? AND n.name = ?";
            long svm = database.queryForObject(String.format(id, "vserver"), Long.class, uuid, "svm_collect");
            long volume = database.queryForObject(String.format(id, "volume"), Long.class, uuid, "vol_data1");
            long aggregate = database.queryForObject(String.format(id, "aggregate"), Long.class, uuid, "aggr1_collect1_02");
            try (HeadlessChromium browser = loggedIn("svm-details:svm-id=" + svm + "&tab-id=health")) {
                browser.waitFor("document.body.innerText.includes('svm_collect')", Duration.ofSeconds(90));
                // the health tab counts the SVM's two collected volumes (its root and vol_data1)
                browser.waitFor("document.body.innerText.includes('Volumes: 2')", Duration.ofSeconds(90));
                // its qtrees, SAN (LUNs) and NFS exports tabs, the page loaded anew on each: their grids' calls (sorted by
                // health status) answered without an error (//OK, or //EX)
                browser.call("Page.enable", Map.of());
                browser.call("Page.addScriptToEvaluateOnNewDocument", Map.of("source", LIVE_LISTS));
                for (String[] tab : new String[][] {{"qtrees", "QTree"}, {"san", "Lun"}, {"nfsexports", "NfsExport"}}) {
                    browser.eval("location.hash = 'svm-details:svm-id=" + svm + "&tab-id=" + tab[0] + "'");
                    browser.call("Page.reload", Map.of());
                    assertEquals("//OK", browser.waitFor("window.lists." + tab[1] + "LiveListService", Duration.ofSeconds(90)), tab[0]);
                }
                // the NFS exports grid (the last tab) shows the SVM's exported volume in the window
                browser.waitFor(CELL_SHOWN + "('/vol_data1')", Duration.ofSeconds(180));
            }
            try (HeadlessChromium browser = loggedIn("volume-details:volume-id=" + volume)) {
                browser.waitFor("document.body.innerText.includes('vol_data1')", Duration.ofSeconds(90));
            }
            try (HeadlessChromium browser = loggedIn("aggregate-details:aggregate-id=" + aggregate + "&tab-id=capacity")) {
                browser.waitFor("document.body.innerText.includes('aggr1_collect1_02')", Duration.ofSeconds(90));
                // the page loaded anew, keeping the start of the answer to its spare disks call (//OK, or //EX)
                browser.call("Page.enable", Map.of());
                browser.call("Page.addScriptToEvaluateOnNewDocument", Map.of("source", "(send => {"
                        + " XMLHttpRequest.prototype.send = function (body) {"
                        + " if (String(body).includes('getSpareDiskDetailsForAggregate')) {"
                        + " this.addEventListener('loadend', () => window.spareAnswer = this.responseText.substring(0, 4)); }"
                        + " return send.apply(this, arguments); }; })(XMLHttpRequest.prototype.send)"));
                browser.call("Page.reload", Map.of());
                assertEquals("//OK", browser.waitFor("window.spareAnswer", Duration.ofSeconds(90)));
                browser.waitFor("document.body.innerText.includes('aggr1_collect1_02')"
                        + " && document.querySelector('.highcharts-container svg') !== null", Duration.ofSeconds(90));
            }
            // the collected disks reconciled (the spare and the aggregates' disks, in their RAID groups) and the shelf
            String disks = "SELECT COUNT(*) FROM WAFLDisk w JOIN netapp_model_view.disk d ON d.objid = w.id JOIN"
                    + " netapp_model_view.cluster c ON c.objid = d.clusterId WHERE c.uuid = ?";
            String shelves = "SELECT COUNT(*) FROM StorageShelf s JOIN netapp_model_view.cluster c ON c.objid = s.cluster_id"
                    + " WHERE c.uuid = ?";
            while ((database.queryForObject(disks, Integer.class, uuid) < 5 || database.queryForObject(shelves, Integer.class, uuid) < 1)
                    && System.nanoTime() < end) {
                Thread.sleep(250);
            }
            // the aggregate's disk information tab lays out its disks by their RAID group (its data disk and its parity)
            try (HeadlessChromium browser = loggedIn("aggregate-details:aggregate-id=" + aggregate + "&tab-id=diskinformation")) {
                browser.waitFor("document.body.innerText.includes('/aggr1_collect1_02/plex0/rg0')", Duration.ofSeconds(90));
                // and its storage pools grid's call (loaded anew) is answered without an error
                browser.call("Page.enable", Map.of());
                browser.call("Page.addScriptToEvaluateOnNewDocument", Map.of("source", LIVE_LISTS));
                browser.call("Page.reload", Map.of());
                assertEquals("//OK", browser.waitFor("window.lists.AggregateStoragePoolLiveListService", Duration.ofSeconds(90)));
            }
            // the cluster's disks tab counts its disks by container and disk type: four SAS disks in aggregates, one spare
            long clusterId = database.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, uuid);
            try (HeadlessChromium browser = loggedIn("cluster-details:cluster-id=" + clusterId + "&tab-id=disks")) {
                browser.waitFor("(rows => ['Aggregate 0 4 0 0 0 0 0 0 0 0 4', 'Spare 0 1 0 0 0 0 0 0 0 0 1'].every(row => rows.includes(row)))"
                        + "(Array.from(document.querySelectorAll('tr'), r => r.innerText.replace(/\\s+/g, ' ').trim()))",
                        Duration.ofSeconds(90));
                // and its disk list shows the collected disks in the window, the spare among them
                String spare = "Array.from(document.querySelectorAll('.x-grid3-cell-inner')).find(cell => cell.textContent === '1.0.4')";
                browser.waitFor(spare + " !== undefined", Duration.ofSeconds(90));
                browser.eval(spare + ".scrollIntoView({block: 'center'})");
                browser.waitFor(CELL_SHOWN + "('1.0.4')", Duration.ofSeconds(30));
            }
        } finally {
            com.soltevo.testing.CollectedClusters.remove(running.spring(), uuid);
            engine.close();
            cluster.close();
            System.clearProperty(com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sockets);
        }
    }

    /** Removes what {@link #inventory} put in the tables. */
    private static void removeInventory(JdbcTemplate database, long volume) {
        for (String table : List.of("Cluster", "ClusterNode", "Vserver", "Aggregate", "Volume")) {
            database.update("DELETE FROM " + table + " WHERE id BETWEEN ? AND ?", volume - 4, volume);
        }
        for (String table : List.of("cluster", "node", "vserver", "aggregate", "volume")) {
            database.update("DELETE FROM netapp_model_view." + table + " WHERE objid BETWEEN ? AND ?", volume - 4, volume);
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

    /**
     * A click with the mouse (moved there, pressed, released) at the middle of the element, once the window shows it
     * there on top.
     */
    private static void click(HeadlessChromium browser, String element) throws Exception {
        String[] at = browser.waitFor("(element => { if (!element) return ''; element.scrollIntoView({block: 'center'});"
                + " const box = element.getBoundingClientRect(), x = box.left + box.width / 2, y = box.top + box.height / 2;"
                + " return element.contains(document.elementFromPoint(x, y)) ? x + ',' + y : ''; })(" + element + ")",
                Duration.ofSeconds(60)).split(",");
        for (String type : List.of("mouseMoved", "mousePressed", "mouseReleased")) {
            browser.call("Input.dispatchMouseEvent", Map.of("type", type, "x", Double.parseDouble(at[0]),
                    "y", Double.parseDouble(at[1]), "button", "left", "clickCount", 1));
        }
    }

    /** A browser logged in on the login page, at the web UI's place of the given history token. */
    private static HeadlessChromium loggedIn(String place) throws Exception {
        return loggedIn(place, RunningServer.USER, RunningServer.PASSWORD);
    }

    /** A browser logged in on the login page as the given user, at the web UI's place of the given history token. */
    private static HeadlessChromium loggedIn(String place, String user, String password) throws Exception {
        HeadlessChromium browser = HeadlessChromium.start();
        browser.open(running.base());
        browser.waitFor("document.getElementById('username') !== null", Duration.ofSeconds(30));
        browser.eval("document.getElementById('username').value = '" + user + "';"
                + "document.getElementById('password').value = '" + password + "';"
                + "document.getElementById('submit').click()");
        browser.waitFor("location.pathname === '/um/'", Duration.ofSeconds(30));
        browser.eval("location.hash = '" + place + "'");
        return browser;
    }

    /** Adds a cluster as a data source through the REST API, as an administrator (its answer comes once the first poll is in). */
    private java.net.http.HttpResponse<String> addDataSource(String body) throws Exception {
        return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest
                .newBuilder(running.base().resolve("api/management-server/admin/datasources"))
                .header("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString(
                        (RunningServer.USER + ":" + RunningServer.PASSWORD).getBytes(java.nio.charset.StandardCharsets.UTF_8)))
                .header("Content-Type", "application/vnd.netapp.v1.hal+json")
                .POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).build(), java.net.http.HttpResponse.BodyHandlers.ofString());
    }
}
