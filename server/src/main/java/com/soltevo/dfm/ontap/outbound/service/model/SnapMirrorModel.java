/*
 * Converts SnapMirror relationship data between the REST relationship resource and SnapmirrorInfo.
 * fromRestModel copies a REST relationship into a fresh model through copyFields. toSnapmirrorInfo
 * walks that model's nested destination, source, policy, state, transfer and schedule objects and
 * writes each value it finds onto a new SnapmirrorInfo. Both methods work only on their argument
 * and never touch this, so any instance can serve as the converter.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.resource.SnapmirrorRelationship;

import java.math.BigInteger;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Period;

public class SnapMirrorModel extends SnapmirrorRelationship {



	/**
	 * A new model is built rather than filling this, so the caller's instance and the input
	 * relationship are both left unchanged.
	 */
	public SnapMirrorModel fromRestModel(SnapmirrorRelationship snapmirrorRelationship) {
		SnapMirrorModel snapmirrorModel = new SnapMirrorModel();
		copyFields(snapmirrorModel, snapmirrorRelationship);
		return snapmirrorModel;
	}

	/**
	 * A null model gives null; otherwise every target field is set only when its value and each
	 * parent object on the way are non-null, so absent data is simply not written.
	 */
	public SnapmirrorInfo toSnapmirrorInfo(SnapMirrorModel snapmirrorModel) {
		if (snapmirrorModel == null) {
			return null;
		}
		SnapmirrorInfo snapmirrorInfo = new SnapmirrorInfo();
		// Cluster, SVM name, SVM uuid and path are checked separately, so a destination with no
		// cluster still yields its SVM and path.
		if (snapmirrorModel.getDestination() != null) {
			if (snapmirrorModel.getDestination().getCluster() != null
					&& snapmirrorModel.getDestination().getCluster().getName() != null) {
				snapmirrorInfo.setDestinationCluster(snapmirrorModel.getDestination().getCluster().getName());
			}
			if (snapmirrorModel.getDestination().getSvm() != null
					&& snapmirrorModel.getDestination().getSvm().getName() != null) {
				snapmirrorInfo.setDestinationVserver(snapmirrorModel.getDestination().getSvm().getName());
			}
			if (snapmirrorModel.getDestination().getSvm() != null
					&& snapmirrorModel.getDestination().getSvm().getUuid() != null) {
				snapmirrorInfo.setDestinationVserverUuid(snapmirrorModel.getDestination().getSvm().getUuid());
			}
			if (snapmirrorModel.getDestination().getPath() != null) {
				snapmirrorInfo.setDestinationLocation(snapmirrorModel.getDestination().getPath());
			}
		}

		// The source side follows the same independent checks as the destination, filling the
		// source cluster, vserver, vserver uuid and location.
		if (snapmirrorModel.getSource() != null) {
			if (snapmirrorModel.getSource().getCluster() != null
					&& snapmirrorModel.getSource().getCluster().getName() != null) {
				snapmirrorInfo.setSourceCluster(snapmirrorModel.getSource().getCluster().getName());
			}
			if (snapmirrorModel.getSource().getSvm() != null && snapmirrorModel.getSource().getSvm().getName() != null) {
				snapmirrorInfo.setSourceVserver(snapmirrorModel.getSource().getSvm().getName());
			}
			if (snapmirrorModel.getSource().getSvm() != null && snapmirrorModel.getSource().getSvm().getUuid() != null) {
				snapmirrorInfo.setSourceVserverUuid(snapmirrorModel.getSource().getSvm().getUuid());
			}
			if (snapmirrorModel.getSource().getPath() != null) {
				snapmirrorInfo.setSourceLocation(snapmirrorModel.getSource().getPath());
			}
		}

		// Health is copied only when the relationship reports it, so an unknown health is not
		// written as a value.
		if (snapmirrorModel.isHealthy() != null) {
			snapmirrorInfo.setHealthy(snapmirrorModel.isHealthy());
		}

		if (snapmirrorModel.getLagTime() != null) {
			// The lag is an ISO-8601 period string; its millis become a DateTime from epoch, so
			// "PT1M" gives 60000 ms. All units are folded in, measured from the UTC epoch, and a
			// malformed string throws.
			snapmirrorInfo.setLagTime(new DateTime(Period.parse(snapmirrorModel.getLagTime())
					.toDurationFrom(new DateTime(0L, DateTimeZone.UTC)).getMillis()));
		}

		if (snapmirrorModel.getPolicy() != null && snapmirrorModel.getPolicy().getName() != null) {
			snapmirrorInfo.setPolicy(snapmirrorModel.getPolicy().getName());
		}

		if (snapmirrorModel.getPolicy() != null && snapmirrorModel.getPolicy().getType() != null) {
			snapmirrorInfo.setPolicyType(snapmirrorModel.getPolicy().getType());
		}

		if (snapmirrorModel.isPreserve() != null) {
			snapmirrorInfo.setIdentityPreserve(snapmirrorModel.isPreserve());
		}

		// The state enum's string value becomes the mirror state; the transfer's state below goes
		// to the relationship status instead.
		if (snapmirrorModel.getState() != null && snapmirrorModel.getState().getValue() != null) {
			snapmirrorInfo.setMirrorState(snapmirrorModel.getState().getValue());
		}
		
		if (snapmirrorModel.getTransfer() != null && snapmirrorModel.getTransfer().getState() != null) {
			snapmirrorInfo.setRelationshipStatus(snapmirrorModel.getTransfer().getState());
		}

		if (snapmirrorModel.getThrottle() != null) {
			snapmirrorInfo.setMaxTransferRate(snapmirrorModel.getThrottle());
		}

		// The schedule name is copied whenever one is present, with or without an interval.
		if (snapmirrorModel.getTransferSchedule() != null && snapmirrorModel.getTransferSchedule().getName() != null) {
			snapmirrorInfo.setSchedule(snapmirrorModel.getTransferSchedule().getName());
		}

		// The unhealthy reasons feed three fields, e.g. reasons ("A", code 1) and ("B", code 2)
		// give reason "A, B", last error "A" (the first entry only) and error codes [1, 2]. The
		// empty-list check keeps get(0) from failing.
		if (snapmirrorModel.getUnhealthyReason() != null && !snapmirrorModel.getUnhealthyReason().isEmpty()) {
			snapmirrorInfo.setUnhealthyReason(
					snapmirrorModel.getUnhealthyReason().stream().map(err -> err.getMessage()).collect(Collectors.joining(", ")));
			snapmirrorInfo.setLastTransferError(snapmirrorModel.getUnhealthyReason().get(0).getMessage());
			snapmirrorInfo.setLastTransferErrorCodes(
					snapmirrorModel.getUnhealthyReason().stream().map(err -> Long.valueOf(err.getCode())).collect(Collectors.toList()));
		}

		if (snapmirrorModel.getExportedSnapshot() != null) {
			snapmirrorInfo.setExportedSnapshot(snapmirrorModel.getExportedSnapshot());
		}

		// The transfer end time is an ISO-8601 string that DateUtil turns into epoch millis before
		// it is wrapped in a DateTime.
		if(snapmirrorModel.getTransfer()!=null && snapmirrorModel.getTransfer().getEndTime() != null) {
		  snapmirrorInfo.setLastTransferEndTimestamp(new DateTime(
		    DateUtil.convertISO8601DateToLong(snapmirrorModel.getTransfer().getEndTime())));
		}

		// One byte count fills three fields, so last transfer size, progress and total bytes
		// always match; the total is widened to BigInteger.
		if (snapmirrorModel.getTransfer()!=null && snapmirrorModel.getTransfer().getBytesTransferred() != null) {
			snapmirrorInfo.setLastTransferSize(snapmirrorModel.getTransfer().getBytesTransferred());
			snapmirrorInfo.setRelationshipProgress(snapmirrorModel.getTransfer().getBytesTransferred());
			snapmirrorInfo.setTotalTransferBytes(BigInteger.valueOf(snapmirrorModel.getTransfer().getBytesTransferred()));
		}

		return snapmirrorInfo;
	}

}
