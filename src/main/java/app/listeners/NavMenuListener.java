package app.listeners;

import android.content.BroadcastReceiver;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.firebase.messaging.directboot.FirebaseMessagingDirectBootReceiver;

import r4.i_2;

/**
 * Each constructor stores a different type in target. a() needs a NavController and e() needs a
 * PendingResult, so each callback suits only its matching constructor.
 */
public final class NavMenuListener implements i5.a_2.c_2, r4.d_2 {
  
  public final Object target;
  public final boolean directBoot;

  public NavMenuListener(NavController target, boolean directBoot) {
     this.target = target;
     this.directBoot = directBoot;}
  
  /**
   * The reversed parameter order keeps this overload distinct from the NavController one.
   */
  public NavMenuListener(boolean directBoot, BroadcastReceiver.PendingResult target) {
    this.directBoot = directBoot;
    this.target = target;
  }

  	public @Override  boolean a(MenuItem i) {
	  return NavigationUI.c((NavController)target,this.directBoot, i);}

  	public @Override  void e(i_2 i) {FirebaseMessagingDirectBootReceiver.a(this.directBoot,(BroadcastReceiver.PendingResult)target,i);}
	}
