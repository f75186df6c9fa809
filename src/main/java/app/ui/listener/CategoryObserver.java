package app.ui.listener;

import androidx.lifecycle.Observer;

import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.ui.component.settingwidget.DialogCategoryWidget;

import java.util.List;

/**
 * Hands each emission of the category table to DialogCategoryWidget, which rebuilds its rows.
 */
public final class CategoryObserver implements Observer<List<CategoryEntity>> {
    public final DialogCategoryWidget dialog;

    public CategoryObserver(DialogCategoryWidget dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(List<CategoryEntity> list) {
        DialogCategoryWidget.notifyCategoriesChanged(dialog, list);
    }
}
