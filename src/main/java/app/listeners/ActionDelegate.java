package app.listeners;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.navigation.NavController;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import com.google.android.material.navigation.NavigationView;
import com.braribex.taskmaster.ui.MainActivity;

import com.google.android.gms.tasks.Task;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.play.core.review.ReviewManager;

import com.google.firebase.messaging.EnhancedIntentService;

import util.StoreHelper;

/**
 * onComplete() branches on kind, but apply and execute ignore it. They assume the types stored by the (Uploader,
 * TransportContext) constructor, or a SQLiteEventStore target for apply.
 */
public final class ActionDelegate
	implements NavigationView.OnNavigationItemSelectedListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, com.google.android.gms.tasks.OnCompleteListener {
  // selects which action the callbacks perform
  public final int kind;
  public final Object target;
  public final Object argument;

  @Override
  public Object apply(Object input) {
	SQLiteEventStore eventStore = (SQLiteEventStore) target;
	TransportContext transportContext = (TransportContext) argument;
	SQLiteDatabase db = (SQLiteDatabase) input;
	// reading the static field forces class initialization
	Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
	Long contextId = eventStore.getTransportContextId(db, transportContext);
	// A null id returns FALSE without running the query. Otherwise LIMIT 1 stops at the first
	// matching event row.
	return contextId == null ? Boolean.FALSE
			: (Boolean) SQLiteEventStore.tryWithCursor(eventStore.getDb().rawQuery(
					"SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
					new String[]{ contextId.toString()}),
					Cursor::moveToNext);
  }

  @Override
  public boolean onNavigationItemSelected(android.view.MenuItem item) {
	// kind 0: navigate to the item's destination and close the drawer holding the NavigationView
	boolean handled = androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, (NavController) target);
	if (handled && ((NavigationView) argument).getParent() instanceof androidx.customview.widget.Openable) {
		((androidx.customview.widget.Openable) ((NavigationView) argument).getParent()).close();
	}
	return handled;
  }

  @Override
  public void onComplete(Task task) {
	switch (kind) {
		case 3:
			{
				EnhancedIntentService service = (EnhancedIntentService) target;
				Intent intent = (Intent) argument;
				// reading the static field forces class initialization
				int classInitMarker = EnhancedIntentService.classInitMarker;
				service.finishTask(intent);
				return;
			}
		// Every kind other than 3 takes this branch, which casts target to ReviewManager and argument to
		// MainActivity.
		default:
			{
				ReviewManager reviewManager = (ReviewManager) target;
				Activity activity = (MainActivity) argument;
				try {
					if (task.isSuccessful()) {
						Task activityResultTask = reviewManager.launchReviewFlow(activity, (com.google.android.play.core.review.ReviewInfo) task.getResult());
						activityResultTask.addOnCompleteListener(ReviewFlowCompletion.LISTENER);
						// Returns without opening the store only when the request succeeded and the
						// follow-up task is not complete yet.
						if (!activityResultTask.isComplete()) {
							return;
						}
					}
					// The store page for this package opens in every other path, including after
					// any exception below.
					StoreHelper.Companion.openStore(activity.getPackageName());
				} catch (Exception exception) {
					StoreHelper.Companion.openStore(activity.getPackageName());
				}
				return;
			}
	}
  }

  @Override
  public Object execute() {
	Uploader uploader = (Uploader) target;
	TransportContext transportContext = (TransportContext) argument;
	// The result is whatever eventStore.loadBatch returns for the stored context.
	return uploader.eventStore.loadBatch(transportContext);
  }

  public ActionDelegate(Uploader target, TransportContext argument) {
	kind = 1;
	this.target = target;
	this.argument = argument;
  }

  public ActionDelegate(NavController target, NavigationView argument) {
	kind = 0;
	this.target = target;
	this.argument = argument;
  }

  public ActionDelegate(EnhancedIntentService target, Intent argument) {
	kind = 3;
	this.target = target;
	this.argument = argument;
  }

  public ActionDelegate(ReviewManager target, MainActivity argument) {
	kind = 4;
	this.target = target;
	this.argument = argument;
  }
}
