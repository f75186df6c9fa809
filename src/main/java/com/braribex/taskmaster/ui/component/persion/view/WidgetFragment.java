/*
 * Lets the user put the app's medium widget on the home screen, behind a back button and an
 * optional theme background. On Android 8.0 and later, when the launcher supports pinning, it
 * sends a pin request whose callback is a broadcast aimed at WidgetPinnedReceiver. On older
 * versions it shows a tutorial dialog instead. The fragment subscribes to EventBus from onCreate
 * to onDestroy. A ShowWidgetSuccess event opens the same tutorial dialog, whose confirm button
 * starts SettingActivity and finishes the host activity.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.FragmentKt;

import com.braribex.taskmaster.App;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.model.BackgroundTheme;
import com.braribex.taskmaster.databinding.FragmentWidgetBinding;
import com.braribex.taskmaster.evenbus.ShowWidgetSuccess;
import com.braribex.taskmaster.local.LocalStorage;
import com.braribex.taskmaster.providers.MediumWidgetProvider;
import com.braribex.taskmaster.providers.WidgetPinnedReceiver;
import com.braribex.taskmaster.ui.base.BaseFragment;
import com.braribex.taskmaster.ui.component.persion.view.dialog.DialogTutorialWidget;
import com.braribex.taskmaster.ui.component.persion.viewmodel.WidgetViewModel;
import com.braribex.taskmaster.ui.component.settingwidget.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import kotlin.Unit;

@AndroidEntryPoint
public final class WidgetFragment extends Hilt_WidgetFragment<FragmentWidgetBinding, WidgetViewModel> {

    @Inject
    public LocalStorage localStorage;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_widget;
    }

    @Override
    public void initializeViews() {

        if (getLocalStorage().isUsingBGTheme()) {
            // The stored theme id is looked up among the app's background themes. With no match,
            // the layout keeps its own background.
            int backGroundThemeId = getLocalStorage().getCurrentThemeBackgroundId();
            BackgroundTheme backgroundTheme = App.getInstance().backgroundThemes.stream()
                .filter(backgroundTheme1 -> backgroundTheme1.getId() == backGroundThemeId)
                .findFirst().orElse(null);
            if (backgroundTheme != null) {
                getDataBinding().lytBackground.setBackgroundResource(backgroundTheme.getImageBackground());
            }
        }
    }

    @Override
    public void initializeData() {

    }


    @Override
    public void registerListeners() {
        getDataBinding().btnBack.setOnClickListener(v -> {
            FragmentKt.findNavController(this).popBackStack();
        });

        getDataBinding().btnAddWidget.setOnClickListener(this::onAddWidgetClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate ties event delivery to the fragment's whole lifetime, not only
        // to its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is gone, paired with the register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default thread mode, this handler runs on whichever thread posted the event.
     */
    @Subscribe()
    public final void onEvent(ShowWidgetSuccess event) {
        DialogTutorialWidget dialog = new DialogTutorialWidget();
        dialog.show(getChildFragmentManager(), "DialogTutorialWidget");
        // Finishing the host activity after starting SettingActivity means back does not return to
        // this screen.
        dialog.setOnClickConfirm(() -> {
            Intent intent = new Intent(getContext(), SettingActivity.class);
            startActivity(intent);
            requireActivity().finish();
            return Unit.INSTANCE;
        });
    }

    public void onAddWidgetClick(View view) {
        handleAddWidget();
    }

    private void handleAddWidget() {

        AppWidgetManager manager = AppWidgetManager
                .getInstance(getContext());

        // Names the widget provider that the pin request asks the launcher to place.
        ComponentName componentName = new ComponentName(
                requireContext(),
                MediumWidgetProvider.class
        );

        // Android 8.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // When the launcher cannot pin widgets, the click has no visible effect on these
            // versions.
            if (manager.isRequestPinAppWidgetSupported()) {

                Intent intent = new Intent(getContext(),
                        WidgetPinnedReceiver.class);

                // FLAG_MUTABLE lets the system add the new widget id to the intent when it sends
                // the callback. FLAG_UPDATE_CURRENT refreshes any existing pending intent with
                // request code 0 for this receiver.
                int flags =
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_MUTABLE;

                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(
                                getContext(),
                                0,
                                intent,
                                flags
                        );

                // No extras are passed. The pending intent is broadcast only after the widget is
                // actually pinned.
                manager.requestPinAppWidget(
                        componentName,
                        null,
                        pendingIntent
                );
            }

        } else {

            // Below Android 8.0 apps cannot request pinning, so the user is shown how to add the
            // widget by hand.
            DialogTutorialWidget dialog =
                    new DialogTutorialWidget();

            dialog.show(
                    getChildFragmentManager(),
                    "DialogTutorialWidget"
            );

            dialog.setOnClickConfirm(() -> {

                Intent intent = new Intent(
                        getContext(),
                        SettingActivity.class
                );

                startActivity(intent);
                requireActivity().finish();

                return Unit.INSTANCE;
            });
        }
    }
    /**
     * Used by initializeViews in place of the injected field.
     */
    public final LocalStorage getLocalStorage() {
        return localStorage;
    }

    public final void setLocalStorage(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }
}
