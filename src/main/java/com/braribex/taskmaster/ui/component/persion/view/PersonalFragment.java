/*
 * Runs a personal settings screen: it applies the stored background theme, shows a notification
 * on/off toggle and sends each settings row to its navigation destination. Tapping the toggle
 * either asks for the notification permission through a dialog or flips the stored flag. The
 * permission outcome arrives as a PermissionResults event on the default EventBus, which sets the
 * flag, the icon and storage together. The bus subscription is made in onCreate and dropped in
 * onDestroy, so it lasts for the fragment's whole life rather than just its view.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.navigation.fragment.FragmentKt;

import com.braribex.taskmaster.App;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.model.BackgroundTheme;
import com.braribex.taskmaster.databinding.FragmentPersonalBinding;
import com.braribex.taskmaster.evenbus.PermissionResults;
import com.braribex.taskmaster.local.LocalStorage;
import com.braribex.taskmaster.ui.component.persion.viewmodel.PersonalViewModel;
import com.braribex.taskmaster.ui.component.task.view.dialog.RequestNotifyPermissionDialog;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.helpers.DateTimeUtils;
import app.helpers.Permissions;

public final class PersonalFragment
  extends Hilt_PersonalFragment<FragmentPersonalBinding, PersonalViewModel> {
  /**
   * Mirrors the toggle icon; each change redraws through bindViewPostNotify and, except at setup,
   * is written back to LocalStorage.
   */
  private boolean canPostNotify;
  public LocalStorage localStorage;

  public PersonalFragment() {
    super();
  }

  @Override
  public int getContentViewId() {
    return R.layout.fragment_personal;
  }

  @Override
  public void initializeViews() {
    // Looks up the stored theme id with a linear scan of the app's themes; if no theme matches,
    // the layout keeps its default background.
    if (getLocalStorage().isUsingBGTheme()) {
      int currentThemeId = getLocalStorage().getCurrentThemeBackgroundId();
      BackgroundTheme currentTheme = null;
      for (BackgroundTheme theme : App.getInstance().backgroundThemes) {
        if (theme.getId() == currentThemeId) {
          currentTheme = theme;
          break;
        }
      }
      if (currentTheme != null) {
        getDataBinding().lytBackground.setBackgroundResource(currentTheme.getImageBackground());
      }
    }
    // On Android 13 and later, the toggle is on only with the runtime notification permission and
    // the user's stored choice. Below that there is no such permission, so the stored choice alone
    // is used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      canPostNotify = DateTimeUtils.hasPermissions(requireContext(), Permissions.notificationPermissions)
          && getLocalStorage().getCanPostNotify();
    } else {
      canPostNotify = getLocalStorage().getCanPostNotify();
    }
    // Draws the icon from the value just computed, so the toggle shows the real state before any
    // tap.
    bindViewPostNotify();
  }

  @Override
  public void initializeData() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed for onActivityPermissionResults to be called; it pairs with the unregister in
    // onDestroy.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void registerListeners() {
    getDataBinding().lytReport.setOnClickListener(view ->
      FragmentKt.findNavController(this).navigate(R.id.action_homeFragment_to_report));
    getDataBinding().lytTheme.setOnClickListener(view ->
      FragmentKt.findNavController(this).navigate(R.id.action_homeFragment_to_themeFragment));

    getDataBinding().lytWidget.setOnClickListener(view ->
      FragmentKt.findNavController(this).navigate(R.id.action_homeFragment_to_addWidgetFragment));

    getDataBinding().lytPrivacy.setOnClickListener(view ->
      FragmentKt.findNavController(this).navigate(R.id.action_homeFragment_to_policyFragment));

    getDataBinding().lytFAQ.setOnClickListener(this::onFaqClick);
    getDataBinding().lytNotify.setOnClickListener(this::onNotifyClick);

    getDataBinding().lytFeedback.setOnClickListener(view ->
      FragmentKt.findNavController(this).navigate(R.id.action_homeFragment_to_feedbackFragment));

    // Below Android 13 hasPostNotifyPermissions is always true, so a tap simply flips the setting;
    // from 13 on, a tap without the permission shows the dialog instead.
    getDataBinding().imgToggleNotify.setOnClickListener(view -> {
      if (!hasPostNotifyPermissions()) {
        RequestNotifyPermissionDialog dialog = new RequestNotifyPermissionDialog();
        dialog.show(getChildFragmentManager(), "RequestNotifyPermissionDialog");
        // The dialog only starts the system request; the answer comes back later as a
        // PermissionResults event, not through this callback.
        dialog.onClickRequestPermissionListener(() -> {
          requestPermissionPostNotify();
          return Unit.INSTANCE;
        });
      } else {
        // Flip, redraw, then persist, so the icon and the stored choice stay equal.
        canPostNotify = !canPostNotify;
        bindViewPostNotify();
        getLocalStorage().setCanPostNotify(canPostNotify);
      }
    });

    getDataBinding().lytAbout.setOnClickListener(this::onAboutClick);

    getDataBinding().lytMail.setOnClickListener(view -> {
    });
  }
  public void onFaqClick(View view) {}
  public void onNotifyClick(View view) {}
  public void onAboutClick(View view) {}

  /**
   * The event's success value replaces the stored choice outright; for example, a denied request
   * sets the flag to false, shows the off icon and saves false.
   */
  @Subscribe
  public final void onActivityPermissionResults(PermissionResults event) {
    canPostNotify = event.isSuccess();
    bindViewPostNotify();
    getLocalStorage().setCanPostNotify(canPostNotify);
  }

  /**
   * Below Android 13 there is no runtime notification permission, so it counts as held.
   */
  private boolean hasPostNotifyPermissions() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      return true;
    } else {
      return DateTimeUtils.hasPermissions(requireContext(), Permissions.notificationPermissions);
    }
  }

  private void requestPermissionPostNotify() {
    // The request goes to the activity, so its result is not delivered to this fragment directly.
    ActivityCompat.requestPermissions(requireActivity(), Permissions.notificationPermissions, 100);
  }

  private void bindViewPostNotify() {
    getDataBinding().imgToggleNotify.setImageResource(canPostNotify ? R.drawable.ic_on : R.drawable.ic_off);
  }

  public final LocalStorage getLocalStorage() {
    return localStorage;
  }

  public final void setLocalStorage(LocalStorage localStorage) {
    this.localStorage = localStorage;
  }
}
