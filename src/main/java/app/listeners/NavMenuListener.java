/*
 * Turns either a bottom-navigation item selection or a finished messaging task into a single call.
 * The stored boolean is passed through to NavigationUI or to the direct-boot receiver's finish
 * helper.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.firebase.messaging.directboot.FirebaseMessagingDirectBootReceiver;

import com.google.android.gms.tasks.Task;

/**
 * Each constructor stores a different type in target. onNavigationItemSelected() needs a NavController and onComplete() needs a
 * PendingResult, so each callback suits only its matching constructor.
 */
public final class NavMenuListener implements com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, com.google.android.gms.tasks.OnCompleteListener {
  
  public final Object target;
  /**
   * Passed unchanged as the boolean argument of whichever call the callback makes.
   */
  public final boolean directBoot;

  public NavMenuListener(NavController target, boolean directBoot) {
     this.target = target;
     this.directBoot = directBoot;}
  
  public NavMenuListener(boolean directBoot, BroadcastReceiver.PendingResult target) {
    this.directBoot = directBoot;
    this.target = target;
  }

  	public @Override  boolean onNavigationItemSelected(MenuItem item) {
	  // Returns whether NavigationUI handled the item; nothing else is done with the result.
	  return NavigationUI.onNavDestinationSelected(item, (NavController)target, this.directBoot);}

  	/**
  	 * The completed task is passed on with the flag and the pending result; nothing else happens
  	 * here.
  	 */
  	public @Override  void onComplete(Task i) {FirebaseMessagingDirectBootReceiver.finishPendingResult(this.directBoot,(BroadcastReceiver.PendingResult)target,i);}
	}
