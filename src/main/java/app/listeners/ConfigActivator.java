package app.listeners;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

import java.util.Map;
import java.util.Objects;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * then() casts target to ConfigCacheClient and argument to ConfigContainer. It therefore works only for objects built with the
 * second constructor.
 */
public final class ConfigActivator
	implements NavigationView.OnNavigationItemSelectedListener, SuccessContinuation {
  public final Object target;
  public final boolean flag;
  public final Object argument;

  @Override
  public boolean onNavigationItemSelected(android.view.MenuItem item) {
	// NavController constructor: navigate to the item's destination, flag is saveState
	boolean handled = androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, (NavController) target, flag);
	if (handled && ((NavigationView) argument).getParent() instanceof androidx.customview.widget.Openable) {
		((androidx.customview.widget.Openable) ((NavigationView) argument).getParent()).close();
	}
	return handled;
  }

  @Override
  public Task then(Object result) {
	ConfigCacheClient cacheClient = (ConfigCacheClient) this.target;
	boolean shouldUpdate = this.flag;
	ConfigContainer container = (ConfigContainer) this.argument;
	Void input = (Void) result;
	// reading the static field forces class initialization
	Map<String, ConfigCacheClient> instances = ConfigCacheClient.clientInstances;
	// A null target throws here, before the cache is touched.
	Objects.requireNonNull(cacheClient);
	// When flag is set, the cached field cachedContainerTask is replaced under the client's lock. Either way, the
	// caller gets a fresh Tasks.forResult(container) result.
	if (shouldUpdate) {
		synchronized (cacheClient) {
			cacheClient.cachedContainerTask = Tasks.forResult(container);
		}
	}
	return Tasks.forResult(container);
  }

  public ConfigActivator(NavController target, boolean flag, NavigationView argument) {
	this.target = target;
	this.flag = flag;
	this.argument = argument;
  }

  public ConfigActivator(ConfigCacheClient target, boolean flag,
		  ConfigContainer argument) {
	this.target = target;
	this.flag = flag;
	this.argument = argument;
  }
}
