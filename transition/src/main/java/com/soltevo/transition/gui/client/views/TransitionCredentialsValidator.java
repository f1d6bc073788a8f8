/*
 * Makes sure credentials exist for every host of a project, prompting for missing ones one host at
 * a time. validateCredentials asks the dashboard service for the project's hosts, and a null or
 * empty answer goes straight to onValidateCredentialsSuccess. Otherwise addControllersInSystem
 * takes the first entry of the ordered map and asks whether that host is in the credential bank,
 * then either treats it as added or opens SecondaryAdditionPopupView. Each success, and each
 * cancel outside CBT, removes the host from the shared map and repeats with the next, until the
 * map is empty and success is reported; subclasses supply both outcomes.
 */
package com.soltevo.transition.gui.client.views;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TransitionCredentialsValidator {

  public void validateCredentials(final String projectName,
      final MigrationType migrationType, String maskingMessage) {

    ClientUtils.maskView(maskingMessage);

    final AsyncCallback<LinkedHashMap<String, OnTapSystemType>> callback = new AsyncCallback<LinkedHashMap<String, OnTapSystemType>>() {
      @Override
      public void onFailure(Throwable caught) {
        ClientUtils.unmaskView();
        if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
          return;
        }
        // Only TransitionGUIException messages are shown to the user; other failures just unmask
        // the view.
        if (caught instanceof TransitionGUIException) {
          MessageBoxUtil.showErrorDialog(caught.getMessage());
        }
      }

      @Override
      public void onSuccess(LinkedHashMap<String, OnTapSystemType> result) {
        ClientUtils.unmaskView();

        if (null != result && !result.isEmpty()) {
          addControllersInSystem(projectName, migrationType, result);
        } else {
          onValidateCredentialsSuccess(projectName);
        }
      }
    };

    Util.getTransitionDashboardService().validateProjectCredentials(
        projectName, migrationType, callback);
  }

  public void addControllersInSystem(String projectName,
      MigrationType migrationType,
      LinkedHashMap<String, OnTapSystemType> controllers) {

    // Without this guard, next() below would throw NoSuchElementException on an empty map.
    if (controllers.size() == 0) {
      // No controller left to check.
      return;
    }

    // LinkedHashMap keeps insertion order, so hosts a then b are handled as a first, removed from
    // the map when done, then b.
    Iterator<Map.Entry<String, OnTapSystemType>> iterator = controllers.entrySet()
        .iterator();
    Map.Entry<String, OnTapSystemType> entry = iterator.next();

    String hostName = entry.getKey();
    OnTapSystemType deviceType = entry.getValue();
    isStorageDeviceAdded(projectName, migrationType, hostName, deviceType,
        controllers);
  }

  private void isStorageDeviceAdded(final String projectName,
      final MigrationType migrationType, final String hostName,
      final OnTapSystemType hostType,
      final LinkedHashMap<String, OnTapSystemType> controllers) {

    final ValidateCredentialsCallback validateCredentialsCallback = new ValidateCredentialsCallback() {

      /**
       * {@inheritDoc}
       */
      @Override
      public void onSuccess(String controller) {
        // Removing by the host name reported back shrinks the shared map, and that is what ends
        // the repetition.
        controllers.remove(controller);
        // All controllers are not added
        if (controllers.size() > 0) {
          ClientUtils.unmaskView();
          // Recurrsive call
          addControllersInSystem(projectName, migrationType, controllers);
        }

        else {
          // All controllers are added
          onValidateCredentialsSuccess(projectName);
        }
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void onCancel(String controller) {
        // For CBT a single cancel ends the whole check; for other types the cancelled host is
        // dropped and the rest are still checked, so success can be reported with hosts skipped.
        if (migrationType == MigrationType.CBT) {
          onValidateCredentialsCancel();
        }

        else {
          controllers.remove(controller);
          // All controllers are not added
          if (controllers.size() > 0) {
            ClientUtils.unmaskView();
            // Recurrsive call
            addControllersInSystem(projectName, migrationType, controllers);
          } else {
            // All controllers are handled
            onValidateCredentialsSuccess(projectName);
          }
        }
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void onFailure(Throwable caught) {
        if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
          return;
        }

        // The host is not removed here, so the next round picks up the same first entry again.
        if (controllers.size() > 0) {

          // Recurrsive call
          addControllersInSystem(projectName, migrationType, controllers);
        }

      }
    };

    // credential exist or not ...
    AsyncCallback validateCredentialExistscallback = new AsyncCallback() {

      /**
       * {@inheritDoc}
       */
      @Override
      public void onFailure(Throwable caught) {
        // Apart from a session timeout, a failed existence check ends the chain here: no popup
        // opens and neither outcome method is called.
        if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
          return;
        }
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void onSuccess(Object result) {
        // Device is not added.
        if (null != result && (!(Boolean) result)) {
          // Create an instance of popup to add device credentials
          SecondaryAdditionPopupView objAdditionPopup = new SecondaryAdditionPopupView(
              validateCredentialsCallback, hostName, hostType);
          // Only an explicit false opens the popup; true or a null result goes straight to
          // onSuccess with hostName, as if the host were already in the bank.
          objAdditionPopup.show();
        } else {
          // Device is added.
          validateCredentialsCallback.onSuccess(hostName);
        }
      }
    };

    Util.getDeviceLoginProxy().isDeviceAddedToCredBank(hostName,
        validateCredentialExistscallback);
  }

  /**
   * Called once every host has been handled, or when the service returns no hosts.
   */
  public abstract void onValidateCredentialsSuccess(String projectName);

  /**
   * Called only for CBT when the user cancels a credentials popup; hosts still in the map are left
   * unchecked.
   */
  public abstract void onValidateCredentialsCancel();
}
