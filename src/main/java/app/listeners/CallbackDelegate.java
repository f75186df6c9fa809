/*
 * Dispatches several Firebase, DataTransport, AndroidX input and app callbacks through one class
 * that stores a target object and an integer tag. Each constructor pairs one target type with one
 * tag, and each interface method casts the target back to the type it needs. then and onComplete
 * use the tag to choose between two targets each, while the other methods serve a single target
 * type and ignore the tag. No state is shared between instances, and an instance keeps its target
 * and tag for its whole life.
 */
package app.listeners;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.abt.AbtException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.messaging.WithinAppServiceBinder;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.braribex.taskmaster.ui.component.splash.SplashFragment;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import eventstore.StoreAction;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * One class serves several callback interfaces. The constructor fixes the tag in kind, and each
 * callback casts target to the type its constructor took, so an instance must only be used for the
 * callback matching its tag. Otherwise the cast throws ClassCastException.
 */
public final class CallbackDelegate
  implements InputConnectionCompat.OnCommitContentListener,
        SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function,
        Deferred.DeferredHandler,
        Continuation,
        OnSuccessListener,
        OnCompleteListener {
  // The object the selected callback works on.
  public final Object target;
  // Selects which callback this instance serves.
  public final int kind;

  /**
   * Tags are set per constructor and do not follow declaration order: View 0, StoreAction 1,
   * SQLiteEventStore 2, AnalyticsDeferredProxy 3, SessionReportingCoordinator 4, FirebaseMessaging
   * 5, BindRequest 6, FirebaseRemoteConfig 7, SplashFragment 8.
   */
  public CallbackDelegate(View view) {
    this.kind = 0;
    this.target = view;
  }

  public CallbackDelegate(StoreAction action) {
    this.kind = 1;
    this.target = action;
  }

  public CallbackDelegate(SQLiteEventStore eventStore) {
    this.kind = 2;
    this.target = eventStore;
  }

  public CallbackDelegate(FirebaseMessaging firebaseMessaging) {
    this.kind = 5;
    this.target = firebaseMessaging;
  }

  public CallbackDelegate(FirebaseRemoteConfig remoteConfig) {
    this.kind = 7;
    this.target = remoteConfig;
  }

  public CallbackDelegate(SplashFragment fragment) {
    this.kind = 8;
    this.target = fragment;
  }

  public CallbackDelegate(AnalyticsDeferredProxy bridge) {
    this.kind = 3;
    this.target = bridge;
  }

  public CallbackDelegate(SessionReportingCoordinator coordinator) {
    this.kind = 4;
    this.target = coordinator;
  }

  public CallbackDelegate(WithinAppServiceConnection.BindRequest request) {
    this.kind = 6;
    this.target = request;
  }

  @Override
  public Object apply(Object input) {
    // Used as an SQLiteEventStore query function, so the target must be the event store from the
    // tag 2 constructor.
    SQLiteEventStore eventStore = (SQLiteEventStore) target;
    Cursor cursor = (Cursor) input;
    Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
    Objects.requireNonNull(eventStore);
    // Each cursor row yields one drop record, with column 0 as the count and column 1 as the log
    // source. For example, rows (3, "a") and (1, "b") give two calls recording 3 and 1 events
    // dropped for max retries. An empty cursor records nothing.
    while (cursor.moveToNext()) {
      int count = cursor.getInt(0);
      String logSource = cursor.getString(1);
      eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
    }
    // The function's result carries no data; callers get null whether or not any row was read.
    return null;
  }

  @Override
  public Object then(Task task) {
    // Tag 4 expects a SessionReportingCoordinator. Every other tag falls to the remote config branch, which only
    // a tag 7 instance can satisfy.
    switch (this.kind) {
      case 4:
        {
          SessionReportingCoordinator coordinator = (SessionReportingCoordinator) target;
          Objects.requireNonNull(coordinator);
          if (task.isSuccessful()) {
            // A successful task must hold a CrashlyticsReportWithSessionId, or this cast throws.
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
            Logger logger = Logger.DEFAULT_LOGGER;
            StringBuilder stringBuilder =
              new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
            stringBuilder.append(report.getSessionId());
            logger.d(stringBuilder.toString());
            File file = report.getReportFile();
            // The result stays true even when deletion fails; only a warning is logged.
            if (file.delete()) {
              StringBuilder stringBuilder1 = new StringBuilder("Deleted report file: ");
              stringBuilder1.append(file.getPath());
              logger.d(stringBuilder1.toString());
            } else {
              StringBuilder stringBuilder1 =
                new StringBuilder("Crashlytics could not delete report file: ");
              stringBuilder1.append(file.getPath());
              logger.w(stringBuilder1.toString());
            }
            return Boolean.valueOf(true);
          }
          Log.w(
            "FirebaseCrashlytics",
            "Crashlytics report could not be enqueued to DataTransport",
            task.getException());
          // A failed enqueue returns false and leaves the report file in place.
          return Boolean.valueOf(false);
        }
      default:
        {
          FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
          Objects.requireNonNull(remoteConfig);
          if (task.isSuccessful()) {
            // The cache lock guards the reset of the in-memory container task, so later reads see
            // an empty result rather than the older container.
            ConfigCacheClient activatedConfigs = remoteConfig.activatedConfigsCache;
            synchronized (activatedConfigs) {
              activatedConfigs.cachedContainerTask = Tasks.forResult(null);
            }
            ConfigStorageClient storage = activatedConfigs.storageClient;
            // The on-disk file is deleted under the storage client's own lock, after the in-memory
            // cache has been reset.
            synchronized (storage) {
              storage.context.deleteFile(storage.fileName);
            }
            // A null result still counts as success; only an error is logged and experiments stay
            // unchanged.
            if (task.getResult() != null) {
              JSONArray abtExperiments = ((ConfigContainer) task.getResult()).abtExperiments;
              // Experiments are updated only when firebaseAbt is set. Parse and update errors are logged and
              // do not change the true result.
              if (remoteConfig.firebaseAbt != null) {
                try {
                  List<Map<String, String>> list = FirebaseRemoteConfig.toExperimentInfoMaps(abtExperiments);
                  remoteConfig.firebaseAbt.replaceAllExperiments(list);
                } catch (JSONException jSONException) {
                  Log.e(
                    "FirebaseRemoteConfig",
                    "Could not parse ABT experiments from the JSON response.",
                    jSONException);
                } catch (AbtException abtException) {
                  Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException);
                }
              }
            } else {
              Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            return Boolean.valueOf(true);
          }
          // A failed task skips both the cache reset and the file deletion.
          return Boolean.valueOf(false);
        }
    }
  }

  @Override
  public void handle(Provider provider) {
    AnalyticsDeferredProxy bridge = (AnalyticsDeferredProxy) target;
    Objects.requireNonNull(bridge);
    // Runs once the deferred AnalyticsConnector is provided, and connects Crashlytics breadcrumbs
    // and event logging to it.
    Logger logger = Logger.DEFAULT_LOGGER;
    logger.d("AnalyticsConnector now available.");
    AnalyticsConnector connector = (AnalyticsConnector) provider.get();
    CrashlyticsOriginAnalyticsEventLogger connectorEventLogger = new CrashlyticsOriginAnalyticsEventLogger(connector);
    CrashlyticsAnalyticsListener listener = new CrashlyticsAnalyticsListener();
    // Registration is tried first with the "clx" origin; a null handle means that origin could not
    // be registered.
    AnalyticsConnector.AnalyticsConnectorHandle handle =
      connector.registerAnalyticsConnectorListener("clx", listener);
    if (handle == null) {
      // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for the
      // tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d(
          "FirebaseCrashlytics",
          "Could not register AnalyticsConnectorListener with Crashlytics origin.",
          null);
      }
      // Falls back to the "crash" origin. Success here keeps the listener working, but logs a
      // warning to update the Analytics SDK.
      handle = connector.registerAnalyticsConnectorListener("crash", listener);
      if (handle != null) {
        Log.w(
          "FirebaseCrashlytics",
          "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
          null);
      }
    }
    if (handle != null) {
      logger.d("Registered Firebase Analytics listener.");
      BreadcrumbAnalyticsEventReceiver breadcrumbSource = new BreadcrumbAnalyticsEventReceiver();
      // Events sent through this logger go to the connector-backed logger, with a 500 millisecond
      // bound given in its constructor.
      BlockingAnalyticsEventLogger blockingEventLogger =
        new BlockingAnalyticsEventLogger(connectorEventLogger, 500, TimeUnit.MILLISECONDS);
      // Copying the queued handlers and publishing the new receiver and logger happen in one block
      // under the bridge's monitor. Handlers gathered before the connector arrived are therefore
      // registered on the receiver before the bridge exposes it.
      synchronized (bridge) {
        Iterator<BreadcrumbHandler> iterator = bridge.breadcrumbHandlerList.iterator();
        while (iterator.hasNext()) {
          breadcrumbSource.registerBreadcrumbHandler(iterator.next());
        }
        listener.breadcrumbEventReceiver = breadcrumbSource;
        listener.crashlyticsOriginEventReceiver = blockingEventLogger;
        bridge.breadcrumbSource = breadcrumbSource;
        bridge.analyticsEventLogger = blockingEventLogger;
      }
    } else {
      // When both origins fail, the bridge keeps its existing breadcrumb source and event logger.
      logger.w("Could not register Firebase Analytics listener; a listener is already registered.");
    }
  }

  @Override
  public void onComplete(Task task) {
    switch (kind) {
      case 6:
        {
          // Tag 6 completes the pending bind request whatever the task outcome. Any other tag is
          // treated as a SplashFragment, so only a tag 8 instance works there.
          WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) target;
          int classInitMarker = WithinAppServiceBinder.classInitMarker;
          request.finish();
          return;
        }
      default:
        ((SplashFragment) target).onRemoteConfigFetched(task);
    }
  }

  @Override
  public void onSuccess(Object result) {
    // Called with the TopicsSubscriber produced by the task, and the target must be the
    // FirebaseMessaging from the tag 5 constructor.
    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
    TopicsSubscriber subscriber = (TopicsSubscriber) result;
    // A sync is considered only when auto-init is enabled and the store holds a pending topic
    // operation.
    if (firebaseMessaging.autoInit.isEnabled()
      && subscriber.store.getNextTopicOperation() != null) {
      boolean syncing;
      // The scheduled-or-running flag is read under the subscriber's monitor. If it is already
      // set, no second sync is started.
      synchronized (subscriber) {
        syncing = subscriber.syncScheduledOrRunning;
      }
      if (!syncing) {
        // A zero delay asks for the sync to start without waiting.
        subscriber.syncWithDelaySecondsInternal(0L);
      }
    }
  }

  @Override
  public Object execute() {
    // Serves as a SynchronizationGuard critical section for tag 1 and returns whatever the stored
    // action produces.
    return ((StoreAction) this.target).perform();
  }

  @Override
  public boolean onCommitContent(
    InputContentInfoCompat info,
    int flags,
    Bundle opts) {
    // Handles the commit with the View given at construction, as InputConnectionCompat's
    // performReceiveContent listener does.
    Bundle extras = opts;
    // Read-URI permission is requested only on API 25 and above when the grant flag is set. For
    // example, on API 24 with the flag set, no request is made and extras stays the caller's
    // bundle.
    if (android.os.Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      try {
        info.requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        // If the permission request fails, the content is refused without trying the view.
        return false;
      }
      // Copying opts into a new Bundle keeps the caller's bundle unchanged when the input content
      // info extra is added.
      extras = opts == null ? new Bundle() : new Bundle(opts);
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (android.os.Parcelable) info.unwrap());
    }
    // The clip carries one item, the content URI, labelled with the IME's description.
    android.content.ClipData clip = new android.content.ClipData(info.getDescription(), new android.content.ClipData.Item(info.getContentUri()));
    androidx.core.view.ContentInfoCompat payload = new androidx.core.view.ContentInfoCompat.Builder(clip, androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD)
      .setLinkUri(info.getLinkUri()).setExtras(extras).build();
    // performReceiveContent returns the part the view did not consume. A null return means all
    // content was taken, which reports the commit as handled.
    return androidx.core.view.ViewCompat.performReceiveContent((View) this.target, payload) == null;
  }
}
