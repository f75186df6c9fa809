package app.helpers;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.annotation.ColorInt;
import androidx.drawerlayout.widget.DrawerLayout;

public final class StatusBarUtils {
    /**
     * A true lightIcons sets the light-status-bar appearance, which gives dark icons. A false
     * value clears it. A null window or decor view skips the icon step.
     */
    public static final void applyStatusBarStyle(Activity activity, @ColorInt int color, boolean lightIcons) {
        // First, decide how to handle the status bar background.
        // If the content view's first child is a DrawerLayout, the status bar is made transparent
        // and the drawer's status bar background takes the color.
        View decorContent = activity.findViewById(android.R.id.content);
        ViewGroup contentView = (decorContent instanceof ViewGroup) ? (ViewGroup) decorContent : null;
        ViewGroup firstChild = null;
        if (contentView != null && contentView.getChildCount() > 0) {
            View child = contentView.getChildAt(0);
            firstChild = (child instanceof ViewGroup) ? (ViewGroup) child : null;
        }

        // instanceof is false for null, so a missing or non-ViewGroup first child takes the
        // default branch.
        if (firstChild instanceof DrawerLayout) {
            // 1) Let the status bar be transparent so the drawer is visible behind
            Window window = activity.getWindow();
            if (window != null) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            // 2) Use the drawer’s built-in property to set its background color
            ((DrawerLayout) firstChild).setStatusBarBackgroundColor(color);
        } else {
            // Default behavior: set the status bar color directly
            Window window = activity.getWindow();
            if (window != null) {
                window.setStatusBarColor(color);
            }
        }

        // Next, adjust the status bar appearance based on the lightIcons flag.
        Window window = activity.getWindow();
        // This null check is separate from the colour step above, which already skipped a null
        // window on its own.
        if (window == null) return;

        View decorView = window.getDecorView();
        if (decorView == null) return;

        // setSystemUiVisibility is deprecated from API 30, hence the split by version.
        if (Build.VERSION.SDK_INT >= 30) {
            // API30+ approach
            WindowInsetsController insetsController = decorView.getWindowInsetsController();
            if (insetsController != null) {
                // Use setSystemBarsAppearance(...) to control icon appearance via LIGHT_STATUS_BARS
                int appearance = lightIcons ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0;
                // The mask limits the change to the light-status-bar bit, so other appearance bits
                // keep their current values.
                insetsController.setSystemBarsAppearance(
                        appearance,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            }
        } else {
            // Pre-API30 approach
            int flags = decorView.getSystemUiVisibility();
            // Reading the current flags first keeps the other system UI flags already set on the
            // decor view.
            if (lightIcons) {
                // Light status bar (dark icons)
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clear the light status bar flag
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
