/*
 * Manual driver with two separate static entry points. main sets the tool and session directory
 * properties, registers a fixed list of storage systems in the credential bank, then opens the
 * session named luncheck1, wraps it in a TransitionZapiRunners and creates an InMemoryJob, keeping
 * them in static fields. generateResults is not called from main: it fills one
 * CftRaidPrechecksResultContainer for MigrationType.CFT with seven large generated batches of
 * affected objects or affected common resources, each under its own ResultType, and prints the
 * container to the handle it is given. Each helper builds its whole list in a loop and adds it as
 * a single result entry.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.CftRaidPrechecksResultContainer;
import com.soltevo.transition.operations.result.container.generated.CftRaidPrechecksResultContainer.ResultType;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.zapirunner.TransitionZapiRunners;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class OperationsTest {

    /**
     * main assigns this, zapiRunnersObject and job; generateResults reads none of these fields and
     * works only from its argument.
     */
    public static TransitionSession session;
    public static TransitionZapiRunners zapiRunnersObject;
    public static OptionsPrecheck optionsPrecheck;
    public static TransitionJobHandle job;

    private OperationsTest() {
    }

    /**
     * No call here is caught, so the first registration or session call that throws ends main
     * before the later steps run.
     */
    public static void main(final String[] args) throws CredentialBankException, TransitionOperationException,
            ZapiExecutionException, JobManagerException, TransitionMessagesException, TransitionSessionException {
        // Both properties are set before any credential bank or session call in main.
        System.setProperty("tool.install.dir", "/u/user-a/p4/transition/v2.0/");
        System.setProperty("option.sessions.top.dir", "/u/user-a/p4/transition/v2.0/etc/transition-sessions/");


        // Systems are registered one by one in the listed order, each line fetching the bank again
        // from CredentialBankFactory.
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.40.100", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.36.190", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.36.250", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.40.103", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-a-vsim1", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.34.74", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-a-vsim5", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.4.141", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-c-vsim1", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-c-vsim2", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.55.28", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.55.32", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-b-vsim1", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-b-vsim2", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-b-vsim4", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.4.177", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.42.151", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.65.246", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.71.252", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.136.90", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.73.182", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-d-vsim4", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-d-vsim3", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-d-vsim2", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.3.121", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.4.33", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.2.33", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.2.196", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.213.112", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.202.145", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.213.111", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.226.119.40", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.71.251", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.4.191", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-a-vsim9-d1", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation(
                "filer-145-21.lab.example", "root", "<password>");

        // Reached only after every registration above succeeded; the runners object on the next
        // line is built from this same session.
        session = TransitionSession.getTransitionSession("luncheck1");
        zapiRunnersObject = new TransitionZapiRunners(session);

        job = new InMemoryJob();
    }

    /**
     * Builds all seven batches into one container and prints it to jobHandle; the container is
     * local, so nothing from a previous call carries over.
     */
    public static void generateResults(final TransitionJobHandle jobHandle) throws TransitionMessagesException,
            JobManagerException {

        final CftRaidPrechecksResultContainer resultContainer = new CftRaidPrechecksResultContainer(
                MigrationType.CFT);
        try {
            // Every helper loops with i <= counter, so each batch holds counter + 1 items: for
            // 30_000 that is indices 0 to 30,000, 30,001 items per batch and 210,007 across all
            // seven.
            final int counter = 30_000;

            // The helpers run in this fixed order; if one throws, the batches after it are never
            // added.
            createAOsWithTypeValueOnly(resultContainer, counter);
            createAOsWithLinkedHashMapOnly(resultContainer, counter);
            createAOsWithErrorDetails(resultContainer, counter);
            create7ModeACRsWithControllerDetails(resultContainer, counter);
            createCDOTACRsWithControllerDetails(resultContainer, counter);
            create7ModeACRsWithAOsAndAllData(resultContainer, counter);
            createCDOTACRsWithAOsAndAllData(resultContainer, counter);

        } finally {
            // In finally, so the container is printed even when a helper throws, showing the
            // batches added before the failure; if print itself throws, that exception replaces
            // the helper's.
            resultContainer.print(jobHandle);
        }

    }

    /**
     * Builds counter + 1 resources that share the same name, address and vfiler, each with
     * aggregate, volume, qtree, LUN, a key/value map and one affected volume object, and adds the
     * whole list as one entry.
     */
    private static void create7ModeACRsWithAOsAndAllData(
            final CftRaidPrechecksResultContainer resultContainer, final int counter) {
        List<AffectedCommonResource> acrs = new ArrayList<>();
        for (int i = 0; i <= counter; i++) {
            final AffectedCommonResource acr = new AffectedCommonResource("7Mode Name", "101.1.1.1", "vfiler1");
            acr.withErrorCode(0L);
            // The loop index is the only value that changes between iterations, giving messages
            // Message0 through Message30000 for counter 30_000.
            acr.withErrorMessage("Message" + i);
            acr.withAggregate("Abc");
            acr.withVolume("volume");
            acr.withQtree("qtree");
            acr.withLun("LUN");
            acr.withErrorCode(1L);
            acr.withErrorMessage("Message" + i);

            // A new map each iteration holding four fixed pairs, Name1 to Name4, kept in insertion
            // order by LinkedHashMap.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("Name1", "Value1");
            map.put("Name2", "Value2");
            map.put("Name3", "Value3");
            map.put("Name4", "Value4");

            acr.withKeyValuePair(map);

            AffectedObject ao = new AffectedObject(EObjectType.VOL_7MODE, "volume1");
            // The same map instance is given to both the resource and its affected object, so the
            // two share it.
            ao.setSubAffectedObjectsMap(map);
            ao.withErrorCode(1L);
            ao.withErrorMessage("Message" + i);

            acr.addAffectedObject(ao);

            acrs.add(acr);
        }
        resultContainer.getResultTypes();
        // The whole list goes in through a single addResultEntry call with the result type and the
        // resource list.
        resultContainer.addResultEntry(ResultType.AGGR_FREE_SPACE_CHECK_FAILED_TO_VERIFY_AGGR_SPACE, acrs);

    }

    /**
     * Builds the resources the same way as the 7Mode builder, except each is created with an svm
     * name and OnTapSystemType.C_MODE, and the list goes under a different ResultType.
     */
    private static void createCDOTACRsWithAOsAndAllData(
            final CftRaidPrechecksResultContainer resultContainer, final int counter) {
        List<AffectedCommonResource> acrs = new ArrayList<>();
        for (int i = 0; i <= counter; i++) {
            final AffectedCommonResource acr = new AffectedCommonResource("cDOT Name", "101.1.1.1", "svm1",
                    OnTapSystemType.C_MODE);
            acr.withErrorCode(0L);
            acr.withErrorMessage("Message" + i);
            acr.withAggregate("Abc");
            acr.withVolume("volume");
            acr.withQtree("qtree");
            acr.withLun("LUN");
            acr.withErrorCode(1L);
            acr.withErrorMessage("Message" + i);

            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("Name1", "Value1");
            map.put("Name2", "Value2");
            map.put("Name3", "Value3");
            map.put("Name4", "Value4");

            acr.withKeyValuePair(map);

            AffectedObject ao = new AffectedObject(EObjectType.VOL_7MODE, "volume1");
            ao.setSubAffectedObjectsMap(map);
            ao.withErrorCode(1L);
            ao.withErrorMessage("Message" + i);

            acr.addAffectedObject(ao);

            acrs.add(acr);
        }
        resultContainer.getResultTypes();
        resultContainer.addResultEntry(
                ResultType.AGGREGATE_CHECKS_AGGREGATES_IN_32_BIT_FORMAT, acrs);
    }

    /**
     * Resources here carry only a name with the index appended, cDOT Name0 to cDOT Name30000 for
     * counter 30_000, plus the address and C_MODE, with no affected objects, map or error details.
     */
    private static void createCDOTACRsWithControllerDetails(final CftRaidPrechecksResultContainer resultContainer, final int counter) {

        List<AffectedCommonResource> acrs = new ArrayList<>();
        for (int i = 0; i <= counter; i++) {
            AffectedCommonResource acr = new AffectedCommonResource("cDOT Name" + i, "101.1.1.1",
                    OnTapSystemType.C_MODE);
            acrs.add(acr);
        }
        resultContainer.getResultTypes();
        resultContainer.addResultEntry(
                ResultType.AGGREGATE_CHECKS_AGGREGATES_IN_COPYING, acrs);
    }

    /**
     * Mirror of the C_MODE controller builder, using names 7-Mode Name0 onward and
     * OnTapSystemType.SEVEN_MODE under its own ResultType.
     */
    private static void create7ModeACRsWithControllerDetails(
            final CftRaidPrechecksResultContainer resultContainer, int counter) {
        List<AffectedCommonResource> acrs = new ArrayList<>();
        for (int i = 0; i <= counter; i++) {
            AffectedCommonResource acr = new AffectedCommonResource("7-Mode Name" + i, "101.1.1.1",
                    OnTapSystemType.SEVEN_MODE);
            acrs.add(acr);
        }
        resultContainer.getResultTypes();
        resultContainer.addResultEntry(
                ResultType.AGGREGATE_CHECKS_AGGREGATES_IN_IRONING, acrs);
    }

    /**
     * Adds counter + 1 identical VOL_7MODE objects, all named volume1, with no map or error data.
     */
    private static void createAOsWithTypeValueOnly(
            final CftRaidPrechecksResultContainer resultContainer, final int count) {

        List<AffectedObject> aos = new ArrayList<>();
        for (int i = 0; i <= count; i++) {
            AffectedObject ao = new AffectedObject(EObjectType.VOL_7MODE, "volume1");
            aos.add(ao);
        }
        resultContainer.getResultTypes();
        // Unlike the resource builders, addResultEntry gets only the type here and the list is
        // attached through withAffectedObjects on the value it returns.
        resultContainer
                .addResultEntry(
                        ResultType.AGGR_FREE_SPACE_CHECK_AGGR_WITH_SSD_FULL_MORE_THAN_95_PERCENT)
                .withAffectedObjects(aos);
    }

    /**
     * Each object is built from type VOL and its own four-pair map, with no name and no error
     * data.
     */
    private static void createAOsWithLinkedHashMapOnly(
            final CftRaidPrechecksResultContainer resultContainer, final int count) {

        List<AffectedObject> aos = new ArrayList<>();

        for (int i = 0; i <= count; i++) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("Name1", "Value1");
            map.put("Name2", "Value2");
            map.put("Name3", "Value3");
            map.put("Name4", "Value4");

            aos.add(new AffectedObject(EObjectType.VOL, map));
        }

        resultContainer.getResultTypes();
        resultContainer
                .addResultEntry(ResultType.AGGR_FREE_SPACE_CHECK_AGGRS_USED_MORE_THAN_80_PERCENT)
                .withAffectedObjects(aos);

    }

    /**
     * Each object combines a name, a map and error details: built through the three-argument
     * constructor, then given error code 1 and a message carrying the loop index.
     */
    private static void createAOsWithErrorDetails(
            final CftRaidPrechecksResultContainer resultContainer, final int count) {

        List<AffectedObject> aos = new ArrayList<>();
        for (int i = 0; i <= count; i++) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("Name1", "Value1");
            map.put("Name2", "Value2");
            map.put("Name3", "Value3");
            map.put("Name4", "Value4");
            AffectedObject ao = new AffectedObject(EObjectType.VOL_7MODE, "volume1", map);
            ao.withErrorCode(1L);
            ao.withErrorMessage("Message" + i);
            aos.add(ao);
        }
        resultContainer.getResultTypes();
        resultContainer
                .addResultEntry(ResultType.AGGR_FREE_SPACE_CHECK_AGGRS_USED_MORE_THAN_95_PERCENT)
                .withAffectedObjects(aos);
    }


}
