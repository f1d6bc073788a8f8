/*
 * Runs a fixed console script against the transition session API. It creates one long-lived
 * session under TRANS01, then works through blocks that add lifs and volume pairs, set filer and
 * cluster info, drive state changes, edit the schedule name, print sessions and delete some. Each
 * block has its own try/catch, so a thrown exception is printed by unexpectedError and the script
 * moves on; only a failure to create the first session returns early. Results appear only as
 * INFO/ERROR lines on the console, not as an exit code. Throwaway TEMP sessions are created and
 * deleted inside single blocks, and the state tests build fresh sessions with random UUID names
 * through a chain of factory helpers.
 */
package com.soltevo.transition.session.example;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

/**
 * Sample Program to use the transition session api.
 */
public final class Main {
    /**
     * Private so that nothing creates an instance; the class is used only through its static main.
     */
    private Main() {
    }

    /**
     * Prints the failure marker with no detail, so the println just before each call is what tells
     * a reader which case it belongs to.
     */
    static private void utcFailed() {
        System.out.println("ERROR: UTC failed");
    }

    /**
     * Counterpart of utcFailed. Both write only to standard output and return nothing, so a run is
     * judged by reading the log.
     */
    static private void utcPassed() {
        System.out.println("INFO: UTC passed");
    }

    /**
     * Name of the session that the main-line blocks mutate; printTS looks it up again by this name
     * near the end.
     */
    private final static String TRANS01 = "TRANS01";
    /**
     * Never created in main, so printTS on this name exercises the lookup of a session that does
     * not exist.
     */
    private final static String TRANS02 = "TRANS02";

    public static void main(String[] args) throws TransitionSessionException {
        System.out.println();
        System.out.println();

        // Starts as null and is assigned only if creation succeeds; the early return in the catch
        // means later blocks never call methods on a null session.
        TransitionSession session = null;

        // create transition session
        try {
            System.out.println("Create Transition Session: TRANS01");
            // Creates the PRIMARY session that later blocks mutate; group and creator stay fixed
            // to Default_Group and GUI for every session created in this file.
            session = TransitionSession.createTransitionSession(TRANS01,
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            utcPassed();
        } catch (TransitionException tException) {
            utcFailed();
            unexpectedError(tException);
            // Ends main here, because every later block dereferences session.
            return;
        }

        System.out.println();
        System.out.println();

        try {
            System.out.println("Create duplicate transition session: TRANS01");
            // Reuses TRANS01 while that session still exists. The return value is discarded, so if
            // creation succeeds the script only prints utcFailed and keeps no reference to a
            // second session.
            TransitionSession.createTransitionSession(TRANS01, TransitionSessionType.PRIMARY,
                    "Default_Group", ProjectCreatedBy.GUI);
            utcFailed();
        } catch (TransitionException e) {
            // A throw here prints only the error report, with no pass or fail marker.
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        try {
            System.out.println("Add lifs(lif1/lif2) to Transition session " + TRANS01);
            // LifInfo gets a name plus six more arguments; only the name and a false flag are
            // given and the rest are null. Both adds share one try, so a throw on lif1 skips lif2.
            session.addLif(new LifInfo("lif1", null, null, null, null, false, null));
            session.addLif(new LifInfo("lif2", null, null, null, null, false, null));
            utcPassed();
        } catch (TransitionException e) {
            utcFailed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        try {
            System.out.println("Add duplicate lif(lif2) to Transition session " + TRANS01);
            // Repeats lif2, which the previous block added, to probe duplicate handling on the lif
            // list.
            session.addLif(new LifInfo("lif2", null, null, null, null, false, null));
            utcFailed();
        } catch (TransitionException e) {
            utcFailed();
            // Expected exception
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        try {
            System.out.println("Add empty lif to Transition session " + TRANS01);
            // Uses the same null/false arguments as the valid lifs, so only the empty name differs
            // from the passing case.
            session.addLif(new LifInfo("", null, null, null, null, false, null));
            utcFailed();
        } catch (TransitionException e) {
            utcFailed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        try {
            System.out.println("Add whitespaces as lif to Transition session " + TRANS01);
            // A single space is tested apart from the empty string above, so whitespace-only names
            // and zero-length names each get their own case.
            session.addLif(new LifInfo(" ", null, null, null, null, false, null));
            utcFailed();
        } catch (TransitionException e) {
            // Expected exception
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        try {
            System.out.println("Add volume pairs(origVol1,targetVol1), (origVol2,targetVol2) to the Transition session");
            // Four-argument form: original volume, target volume and two further arguments left
            // null. Later blocks depend on these pairs: the duplicate and existing-target cases
            // reuse origVol1 and targetVol1.
            session.addVolumePair("origVol1", "targetVol1", null, null);
            session.addVolumePair("origVol2", "targetVol2", null, null);
            utcPassed();
        } catch (TransitionException e) {
            utcFailed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        try {
            System.out.println("Add duplicate volume pair(origVol1,targetVol1), to the Transition session");
            // Same pair as the first one added above, so the session already holds it if that add
            // succeeded.
            session.addVolumePair("origVol1", "targetVol1", null, null);
            utcFailed();
        } catch (TransitionException e) {
            // expected exception
            utcPassed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // adding a volume pair with an empty orig volume name
        try {
            System.out.println("Add volume pairs with empty origin volume: (\"\",targetVol1) to the Transition session");
            // Only the original name is empty. The target targetVol1 is also already in the
            // session from the earlier block, so a rejection could come from either value.
            session.addVolumePair("", "targetVol1", null, null);
            utcFailed();
        } catch (TransitionException e) {
            utcFailed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // adding volume pairs with empty target volumes
        try {
            System.out.println("Add volume pairs with empty target volume: (origVolNew1, \"\")...(origVolNew4, \"\"), to the Transition session");
            // The two-argument overload passes null for the target, which the printed text shows
            // as "". Four distinct original names keep these calls from colliding with one
            // another; a throw on any one skips the ones after it.
            session.addVolumePair("origVolNew1", null);
            session.addVolumePair("origVolNew2", null);
            session.addVolumePair("origVolNew3", null);
            session.addVolumePair("origVolNew4", null);
            utcPassed();
        } catch (TransitionException e) {
            unexpectedError(e);
            utcFailed();
        }

        System.out.println();
        System.out.println();

        // adding a volume pair with an empty orig volume name
        try {
            System.out.println("Add volume pairs with empty origin volume as well as empty target volume: (\"\",\"\") to the Transition session");
            // Empty original name with a null target, through the two-argument overload.
            session.addVolumePair("", null);
            utcFailed();
        } catch (TransitionException e) {
            // expected exception
            unexpectedError(e);
            utcFailed();
        }

        System.out.println();
        System.out.println();

        // adding a volume pair with an empty orig volume name with white spaces
        try {
            System.out.println("Add volume pairs with empty origin volume as well as empty target volume with white spaces: (\"   \",\"   \") to the Transition session");
            // Original name of four spaces, with the target again passed as null.
            session.addVolumePair("    ", null);
            utcFailed();
        } catch (TransitionException e) {
            //expected exception
            unexpectedError(e);
            utcFailed();
        }

        System.out.println();
        System.out.println();

        // adding existing target volume
        try {
            System.out.println("Add volume pair (netapp, targetVol1) to the Transition session. Here targetVol1 is existing volume");
            // Two different original names, both mapped to targetVol1, which the first volume-pair
            // block already used. If the first call throws, the second never runs.
            session.addVolumePair("netapp", "targetVol1", null, null);
            session.addVolumePair("netapp1", "targetVol1", null, null);
            utcFailed();
        } catch (TransitionException e) {
            // expected exception
            unexpectedError(e);
            utcFailed();
        }

        System.out.println();
        System.out.println();

        // count iteration
        try {
            System.out.println("Add volumes upto 21");
            // Runs 20 times, cnt 0 to 19, naming pairs origitr0..origitr19 and
            // targetIter0..targetIter19. Pairs from earlier blocks stay in the session, so after a
            // full loop it holds more than 20. A throw at any count ends the loop at that count.
            for (int cnt = 0; cnt < 20; cnt++) {
                session.addVolumePair("origitr" + cnt, "targetIter" + cnt, null, null);
            }
            utcFailed();

        } catch (TransitionException e) {
            utcFailed();
            // expected exception
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // set Filer Info with valid values
        try {
            System.out.println("Add 7m filer info seven.xyz.com, vf1");
            // setFilerInfo takes four strings: here the third is null and the fourth is an
            // IP-style string. From here through the cluster blocks the catch is widened to
            // Exception, so runtime exceptions from these calls are reported too instead of ending
            // main.
            session.setFilerInfo("seven.xyz.com", "vf1", null, "1.1.1.1");
            utcPassed();
        } catch (Exception e) {
            utcFailed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // set Filer Info with valid hostname and empty vfiler values
        try {
            System.out.println("Adding valid filer hostname and empty vfiler name to transition session(sev.com, \"\")");
            // A separate TEMP session keeps TRANS01's filer info out of this case. Later blocks
            // create TEMP again under the same name, so each block tries to delete it before it
            // ends.
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            s.setFilerInfo("sev.com", "", null, null);
            // Deletes by looking the session up again by name rather than through s.
            TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            utcPassed();
        } catch (Exception e) {
            utcFailed();
            unexpectedError(e);
            try {
                // Cleanup for a failure after TEMP was created. If TEMP was never created, the
                // lookup throws and the empty inner catch swallows it, so cleanup never stops the
                // script.
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
        }

        System.out.println();
        System.out.println();

        // set Filer Info with invalid values
        try {
            System.out.println("Add empty filer hostname and empty vfiler name.");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            // Empty strings for the first three arguments and null for the fourth.
            s.setFilerInfo("", "", "", null);
            utcFailed();
        } catch (Exception e) {
            utcPassed();
            unexpectedError(e);
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
        }

        System.out.println();
        System.out.println();

        // set Filer Info with space values
        try {
            System.out.println("Add empty (whitespaces) filer hostname and empty vfiler name.");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            // Whitespace-only hostname and vfiler name, with the same null third argument and
            // IP-style fourth as the valid case.
            s.setFilerInfo("   ", "   ", null, "1.1.1.1");
            utcFailed();
        } catch (Exception e) {
            utcFailed();

            // expected exception
            unexpectedError(e);
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
        }

        System.out.println();
        System.out.println();

        // trying to set Filer Info
        try {
            System.out.println("Trying to update origin filer info");
            // TRANS01 already got filer info in the block above; this calls setFilerInfo on it a
            // second time with different values.
            session.setFilerInfo("seven8.xyz.com", "vf2", null, null);
            utcFailed();
        } catch (Exception e) {
            // expected exception
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // set new cluster info with valid valued
        try {
            System.out.println("Add Cm filer info cmode.xyz.com, vs1");
            // First cluster info on TRANS01, which by now may hold lifs and volume pairs from
            // earlier blocks. setClusterInfo takes a hostname and a vserver name.
            session.setClusterInfo("cmode.xyz.com", "vs1");
            utcPassed();
        } catch (Exception e) {
            utcFailed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // set new cluster info valid values and empty vserver
        try {
            System.out.println("Adding valid cluster hostname and empty vserver name to transition session(sev.com, \"\")");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            // Non-empty hostname with an empty vserver. utcPassed prints before the delete, so a
            // failed delete shows up after a pass marker, followed by the catch's own marker.
            s.setClusterInfo("temp.com", "");
            utcPassed();
            TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
        } catch (Exception e) {
            utcFailed();
            unexpectedError(e);
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
        }

        System.out.println();
        System.out.println();

        // set new cluster info with invalid values
        try {
            System.out.println("Add empty cluster hostname and empty vserver name.");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            // Both cluster fields empty, to compare with the filer case that used empty strings.
            s.setClusterInfo("", "");
            utcFailed();
        } catch (Exception e) {
            utcFailed();
            unexpectedError(e);
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
        }

        System.out.println();
        System.out.println();

        // set new cluster info with space values
        try {
            System.out.println("Add empty (whitespaces) cluster hostname and empty vserver name.");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            // Three spaces for both hostname and vserver, the whitespace counterpart of the empty
            // case above.
            s.setClusterInfo("   ", "   ");
            utcFailed();
        } catch (Exception e) {
            utcFailed();
            unexpectedError(e);
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
        }

        System.out.println();
        System.out.println();

        // set new cluster info when volume and lif list is empty
        try {
            System.out.println("Trying to update target cluster info while volume pair and lif list as empty");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            // Sets cluster info with an empty vserver, then calls modifyClusterInfo with the same
            // hostname and a vserver name while the session has no lifs or volume pairs. The next
            // two blocks repeat this with one lif or one volume pair added in between, so the
            // three results can be compared.
            s.setClusterInfo("c8.xyz.com", "");
            s.modifyClusterInfo("c8.xyz.com", "vs2");
            utcPassed();
            // On success the delete goes through s directly; the catch falls back to a lookup by
            // name.
            s.deleteTransitionSession();
        } catch (Exception e) {
            utcFailed();
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
            // In these blocks the report runs after cleanup, so the stack trace follows any
            // deletion attempt in the output.
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // set new cluster info when lif list is not empty
        try {
            System.out.println("Trying to update target cluster info while lif list as non empty");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            s.setClusterInfo("c8.xyz.com", "");
            // The only difference from the empty-list case is this lif, added before
            // modifyClusterInfo.
            s.addLif(new LifInfo("lif1", null, null, null, null, false, null));
            s.modifyClusterInfo("c8.xyz.com", "vs2");
            utcFailed();
            s.deleteTransitionSession();
        } catch (Exception e) {
            utcFailed();
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // set new cluster info when volume map list is not empty
        try {
            System.out.println("Trying to update target cluster info while volume map as non empty");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            s.setClusterInfo("c8.xyz.com", "");
            // Same sequence as the empty-list case, but with one volume pair added before
            // modifyClusterInfo.
            s.addVolumePair("se1", "cl1", null, null);
            s.modifyClusterInfo("c8.xyz.com", "vs2");
            utcFailed();
            s.deleteTransitionSession();
        } catch (Exception e) {
            utcFailed();
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // set new cluster info when new host name is not empty
        try {
            System.out.println("Trying to update target cluster info with new hostname");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            s.setClusterInfo("c8.xyz.com", "vs2");
            // Changes the hostname from the one given to setClusterInfo and empties the vserver
            // name.
            s.modifyClusterInfo("c", "");
            // Here the delete comes before the marker, so a failed delete skips utcFailed in the
            // try and goes straight to the catch.
            s.deleteTransitionSession();
            utcFailed();
        } catch (Exception e) {
            utcFailed();
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // apply config option
        try {
            System.out.println("apply-config test, with applyConfig option as false");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            // The three apply-config blocks create TEMP the same way and pass no apply-config
            // argument, so each reads the session's initial value. They differ only in which
            // result prints the pass marker: false in this block, true in the next two.
            System.out.println("apply-config value is : " + s.isApplyConfig());
            if (s.isApplyConfig() == false) {
                utcPassed();
            } else {
                utcFailed();
            }
            // Deleted inside the try so the next block can create TEMP again.
            s.deleteTransitionSession();
        } catch (TransitionException e) {
            utcFailed();
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // apply config option
        try {
            System.out.println("apply-config test, with applyConfig option as true");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            System.out.println("apply-config value is : " + s.isApplyConfig());
            // Pass marker only when the value is true.
            if (s.isApplyConfig() == true) {
                utcPassed();
            } else {
                utcFailed();
            }
            s.deleteTransitionSession();
        } catch (TransitionException e) {
            utcFailed();
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // apply config option
        try {
            System.out.println("apply-config test, with default applyConfig option");
            TransitionSession s = TransitionSession.createTransitionSession("TEMP",
                    TransitionSessionType.PRIMARY, "Default_Group", ProjectCreatedBy.GUI);
            System.out.println("apply-config value is : " + s.isApplyConfig());
            // Same check as the previous block, for the default value.
            if (s.isApplyConfig() == true) {
                utcPassed();
            } else {
                utcFailed();
            }
            s.deleteTransitionSession();
        } catch (TransitionException e) {
            utcFailed();
            try {
                TransitionSession.getTransitionSession("TEMP").deleteTransitionSession();
            } catch (TransitionException e1) {
            }
            unexpectedError(e);
        }

        // For each TransitionSessionState value, the loop builds a fresh session in each of seven
        // starting states and tries to move it to that value. Each attempt has its own try, so a
        // refused change prints a report and the next attempt still runs. With N enum values this
        // creates 7×N sessions when creation succeeds.
        System.out.println("Status change test");
        // status change from preparation
        for (TransitionSessionState status : TransitionSessionState.values()) {

            try {
                // The "allowed" line prints only if setState returns normally. If building the
                // starting state itself throws, this same catch reports it, so a stack trace here
                // does not on its own show which setState call failed.
                getPreparationTS().setState(status);
                System.out.println("State change from PREPARATION to " + status + " is allowed");
            } catch (TransitionException e) {
                unexpectedError(e);
            }

            // status change from copy
            try {
                getCopyTS().setState(status);
                System.out.println("State change from COPY to " + status + " is allowed");
            } catch (TransitionException e) {
                unexpectedError(e);
            }

            // status change from copy pause
            try {
                getCopyPauseTS().setState(status);
                System.out.println("State change from COPY-PAUSE to " + status + " is allowed");
            } catch (TransitionException e) {
                unexpectedError(e);
            }

            // status change from cutover
            try {
                getCutoverTS().setState(status);
                System.out.println("State change from CUTOVER to " + status + " is allowed");
            } catch (TransitionException e) {
                unexpectedError(e);
            }

            // status change from completed
            try {
                getCompletedTS().setState(status);
                System.out.println("State change from COMPLETED to " + status + " is allowed");
            } catch (TransitionException e) {
                unexpectedError(e);
            }

            // status change from deleted
            try {
                getDeletedTS().setState(status);
                System.out.println("State change from DELETED to " + status + " is allowed");
            } catch (TransitionException e) {
                unexpectedError(e);
            }

            // status change from aborted
            try {
                getAbortedTS().setState(status);
                System.out.println("State change from ABORTED to " + status + " is allowed");
            } catch (TransitionException e) {
                unexpectedError(e);
            }
        }

        System.out.println();
        System.out.println();

        // Modify the UUID, expecting exception
        try {
            System.out.println("Trying to modify the UUID to the Transition session " + TRANS01);
            // Tries to replace the session's UUID with a new random one.
            session.setUuid(UUID.randomUUID());
            utcFailed();
        } catch (TransitionException e) {
            utcFailed();
            // Expected exception
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // Set the schedule name to the transition session
        try {
            System.out.println("Setting the schedule name sched1 to the Transition session " + TRANS01);
            // First schedule name on TRANS01; printTS later shows which name is stored.
            session.setScheduleName("sched1");
            utcPassed();
        } catch (TransitionException e) {
            utcFailed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // Overwrite the schedule name in the transition session
        try {
            System.out.println("Modifying the schedule name sched2 to the Transition session " + TRANS01);
            // Second call on the same session, replacing sched1 with sched2.
            session.setScheduleName("sched2");
            utcPassed();
        } catch (TransitionException e) {
            utcFailed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // Overwrite the schedule name in the transition session
        try {
            System.out.println("Modifying the schedule name with empty string to the Transition session " + TRANS01);
            // Empty schedule name on the session that now holds sched2.
            session.setScheduleName("");
            utcFailed();
        } catch (TransitionException e) {
            utcFailed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        System.out.println("Getting and printing existing transition session " + TRANS01);
        // printTS handles its own exceptions, so both lookups run even if the first one fails.
        printTS(TRANS01);

        System.out.println();
        System.out.println();

        System.out.println("Getting and printing non-existing transition session " + TRANS02);
        printTS(TRANS02);

        System.out.println();
        System.out.println();

        // deleting non existing transition session, expecting exception !
        try {
            // FOO has not been created at this point, so any failure comes from the lookup or the
            // delete. The chained call leaves no variable that needs cleanup.
            System.out.println("deleting non existing transition session FOO");
            // delete transition session FOO
            TransitionSession.getTransitionSession("FOO").deleteTransitionSession();
            utcFailed();
        } catch (TransitionException e) {
            utcFailed();
            // Expected exception
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // creating and deleting transition session
        try {
            System.out.println("Creating and deleting transition session FOO");
            // The only SECONDARY session in the file. Create and delete are chained in one
            // expression: if creation throws, nothing is deleted, and if delete throws, FOO is
            // left under that name.
            TransitionSession.createTransitionSession("FOO", TransitionSessionType.SECONDARY,
                    "Default_Group", ProjectCreatedBy.GUI).deleteTransitionSession();
            utcPassed();
        } catch (TransitionException e) {
            utcFailed();
            unexpectedError(e);
        }

        System.out.println();
        System.out.println();

        // deleting transition session which is in COPY-PAUSE state
        try {
            System.out.println("Deleting transition session which is in copy-pause state");
            // Builds a fresh copy-pause session through the helper chain and deletes it at once; a
            // throw while building it reaches the same catch as a refused delete.
            getCopyPauseTS().deleteTransitionSession();
            utcFailed();
        } catch (TransitionException e) {
            utcFailed();
            unexpectedError(e);
        }
    }

    /**
     * Root of the helper chain. Each call creates a new STANDALONE session named by a random UUID,
     * so repeated calls never collide on a name and each caller gets its own session.
     */
    private static TransitionSession getPreparationTS() throws TransitionException {
        TransitionSession session = TransitionSession.createTransitionSession(UUID.randomUUID().toString(),
                TransitionSessionType.STANDALONE, "Default_Group", ProjectCreatedBy.GUI);
        return session;
    }

    /**
     * Each helper from here on starts from another helper's result and adds setState/setStatus
     * calls, so a later state is reached only through the ones before it. For example,
     * getDeletedTS goes from a fresh session through COPY, CUTOVER, COMPLETED and then DELETED.
     * Any exception along the chain propagates to the caller.
     */
    private static TransitionSession getCopyTS() throws TransitionException {
        TransitionSession session = getPreparationTS();
        session.setState(TransitionSessionState.COPY);
        return session;
    }

    private static TransitionSession getCopyPauseTS() throws TransitionException {
        TransitionSession session = getCopyTS();
        // getCopyTS already set COPY; setting it again leaves the state as COPY, and COPY_PAUSE is
        // applied through setStatus rather than setState.
        session.setState(TransitionSessionState.COPY);
        session.setStatus(TransitionSessionStatus.COPY_PAUSE);
        return session;
    }

    private static TransitionSession getCutoverTS() throws TransitionException {
        // Builds on the COPY session and moves it to CUTOVER.
        TransitionSession session = getCopyTS();
        session.setState(TransitionSessionState.CUTOVER);
        return session;
    }

    private static TransitionSession getCompletedTS() throws TransitionException {
        TransitionSession session = getCutoverTS();
        session.setState(TransitionSessionState.COMPLETED);
        return session;
    }

    private static TransitionSession getDeletedTS() throws TransitionException {
        TransitionSession session = getCompletedTS();
        session.setState(TransitionSessionState.DELETED);
        return session;
    }

    private static TransitionSession getAbortedTS() throws TransitionException {
        // ABORTED is reached straight from COPY, without passing through CUTOVER.
        TransitionSession session = getCopyTS();
        session.setState(TransitionSessionState.ABORTED);
        return session;
    }

    /**
     * Looks a session up by name and prints its fields one per line. A failed lookup or getter
     * goes to unexpectedError and the method returns normally, so callers never see the exception.
     * Lines printed before a failing getter stay in the output.
     */
    private static void printTS(String sessionName) {
        TransitionSession session;
        try {
            session = TransitionSession.getTransitionSession(sessionName);
            System.out.println("Name:" + session.getSessionName());
            System.out.println("Volume List:" + session.getVolumeMap());
            System.out.println("Lif List:" + session.getCModeLifList());
            System.out.println("type:" + session.getType());
            System.out.println("cluster Info:" + session.getClusterInfo());
            System.out.println("filer info" + session.getFilerInfo());
            // Prints the value from getState under the label status; the separate status set
            // through setStatus is not shown.
            System.out.println("status:" + session.getState());
            System.out.println("UUID:" + session.getUuid());
            System.out.println("Schedule Name:" + session.getScheduleName());
        } catch (TransitionException e) {
            unexpectedError(e);
        }
    }

    /**
     * Shared reporter for every catch in the file: prints a fixed header and the exception's
     * toString to standard output, then the stack trace to standard error. Because these go to
     * different streams, in a combined console the two parts may appear out of order.
     */
    private static void unexpectedError(Exception e) {
        System.out.println("Unexpected error occured!");
        System.out.println(e);
        e.printStackTrace();
    }
}
