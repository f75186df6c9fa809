/*
 * Shows a dialog listing categories for the user to pick from, with the category matching
 * categoryId checked. init creates the adapter, attaches it to the list, observes all categories
 * from the database and sets the row-click handler. Each list handed to notifyCategoriesChanged
 * rebuilds the rows from an all-tasks entry with id 0, the app-wide categories and the database
 * categories, checks the entry whose id equals categoryId, and submits the result. A row tap
 * passes that entry to the callback from onCategorySelectedListener and dismisses. getAdapter and
 * getAppDatabase throw if their fields are still null.
 */
package com.braribex.taskmaster.ui.component.settingwidget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.braribex.taskmaster.App;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.databinding.DialogCategoryWidgetBinding;

import app.ui.listener.CategoryObserver;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DialogCategoryWidget extends Hilt_DialogCategoryWidget<DialogCategoryWidgetBinding> {
    /**
     * Created in init. getAdapter throws if it is read before then.
     */
    public CategoryWidgetAdapter adapter;
    @Inject
    public AppDatabase appDatabase;
    /**
     * Reused across updates: cleared, refilled and passed to submitList on every category change.
     */
    private final ArrayList<CategoryEntity> data = new ArrayList<>();
    private final int layoutId = R.layout.dialog_category_widget;
    private Function1<? super CategoryEntity, Unit> categoryCallBack;
    /**
     * Id of the category to show checked. Null leaves every row unchecked, and 0 matches the
     * all-tasks entry.
     */
    private Long categoryId;

    public DialogCategoryWidget(Long categoryId) {
        this.categoryId = categoryId;
    }

    // Entry point used by the shared observer class.
    public static void notifyCategoriesChanged(DialogCategoryWidget widget, List list) {
        onCategoriesChanged(widget, list);
    }

    public final CategoryWidgetAdapter getAdapter() {
        CategoryWidgetAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final AppDatabase getAppDatabase() {
        AppDatabase database = this.appDatabase;
        if (database != null) {
            return database;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
        return null;
    }

    public final Long getCategoryId() {
        return this.categoryId;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void init(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        setAdapter(new CategoryWidgetAdapter(context));
        getDataBinding().lstCategory.setAdapter(getAdapter());
        // Observing with the fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle, so updates stop once it is destroyed.
        getAppDatabase().categoryDao().getAllCategoryLiveData().observe(this, new CategoryObserver(this));
        getAdapter().onClickItemListener(new CategoryItemClickHandler());
    }

    private final class CategoryItemClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {
        @Override
        public Unit invoke(Integer position) {
            // The position indexes the adapter's current list, which is the data list built in
            // onCategoriesChanged.
            CategoryEntity item = getAdapter().getItem(position.intValue());
            // With no callback set, a tap does nothing and the dialog stays open.
            if (categoryCallBack != null) {
                Function1 callback = categoryCallBack;
                if (callback != null) {
                    callback.invoke(item);
                    dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryCallBack");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }

        public CategoryItemClickHandler() {
            super(1);
        }
    }

    public final void onCategorySelectedListener(Function1<? super CategoryEntity, Unit> categoryCallBack) {
        Intrinsics.checkNotNullParameter(categoryCallBack, "categoryCallBack");
        this.categoryCallBack = categoryCallBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void setAdapter(CategoryWidgetAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    public final void setAppDatabase(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "<set-?>");
        this.appDatabase = database;
    }

    public final void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    private static final void onCategoriesChanged(DialogCategoryWidget dialogCategoryWidget, List list) {
        Intrinsics.checkNotNullParameter(dialogCategoryWidget, "this$0");
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        dialogCategoryWidget.data.clear();
        String allTasksName = dialogCategoryWidget.getString(R.string.mgs_all_tasks);
        Intrinsics.checkNotNullExpressionValue(allTasksName, "getString(R.string.mgs_all_tasks)");
        // A synthetic first row with id 0, so a categoryId of 0 selects it.
        dialogCategoryWidget.data.add(new CategoryEntity(0, allTasksName, false, false));
        dialogCategoryWidget.data.addAll(App.getInstance().categories);
        dialogCategoryWidget.data.addAll(list);
        // Every entry's flag is reset before one is set, including the app-wide category objects
        // shared through App, which are modified in place. Because the search below stops at the
        // first match, at most one row ends up checked.
        for (CategoryEntity entity : dialogCategoryWidget.data) {
            entity.setSelected(false);
        }
        // Example: with categoryId 0, the loop stops at the all-tasks row and checks it. An id
        // that no entry has leaves every row unchecked.
        if (dialogCategoryWidget.categoryId != null) {
            Iterator<CategoryEntity> it = dialogCategoryWidget.data.iterator();
            CategoryEntity found = null;
            while (it.hasNext()) {
                CategoryEntity next = it.next();
                long id = next.getId();
                Long selectedId = dialogCategoryWidget.categoryId;
                if (selectedId != null && id == selectedId.longValue()) {
                    found = next;
                    break;
                }
            }
            if (found != null) {
                found.setSelected(true);
            }
        }
        dialogCategoryWidget.getAdapter().submitList(dialogCategoryWidget.data, true, false);
    }
}
