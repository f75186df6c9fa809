package com.braribex.taskmaster.ui.component.settingwidget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.braribex.taskmaster.App;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.databinding.DialogCategoryWidgetBinding;

import app.ui.listener.CategoryObserver;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Category picker dialog. It marks the entry whose id equals categoryId and hands the tapped
 * entity to the registered callback.
 */
public final class DialogCategoryWidget extends Hilt_DialogCategoryWidget<DialogCategoryWidgetBinding> {
    public CategoryWidgetAdapter adapter;
    @Inject
    public AppDatabase appDatabase;
    private final ArrayList<CategoryEntity> data = new ArrayList<>();
    private final int layoutId = R.layout.dialog_category_widget;
    private Function1<? super CategoryEntity, Unit> categoryCallBack;
    private Long categoryId;

    /**
     * categoryId may be null, in which case no row is marked.
     */
    public DialogCategoryWidget(Long categoryId) {
        this.categoryId = categoryId;
    }

    // Entry point used by the shared observer class.
    public static void notifyCategoriesChanged(DialogCategoryWidget widget, List list) {
        onCategoriesChanged(widget, list);
    }

    /**
     * Valid only after init has run, because init is where setAdapter is called.
     */
    public final CategoryWidgetAdapter getAdapter() {
        CategoryWidgetAdapter categoryWidgetAdapter = this.adapter;
        if (categoryWidgetAdapter != null) {
            return categoryWidgetAdapter;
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
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        setAdapter(new CategoryWidgetAdapter(requireContext));
        getDataBinding().lstCategory.setAdapter(getAdapter());
        // The observer is bound to this fragment's lifecycle. Each emission rebuilds the whole
        // list through onCategoriesChanged.
        getAppDatabase().categoryDao().getAllCategoryLiveData().observe(this, new CategoryObserver(this));
        getAdapter().onClickItemListener(new CategoryItemClickHandler());
    }

    /**
     * The entity is looked up by position at click time. With no listener set, the tap does
     * nothing and the dialog stays open.
     */
    private final class CategoryItemClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {
        @Override
        public Unit invoke(Integer num) {
            int i = num.intValue();
            CategoryEntity item = getAdapter().getItem(i);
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

    public final void onCategorySelectedListener(Function1<? super CategoryEntity, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "categoryCallBack");
        this.categoryCallBack = function1;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        setLayout(-1, -2);
        return onCreateDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void setAdapter(CategoryWidgetAdapter categoryWidgetAdapter) {
        Intrinsics.checkNotNullParameter(categoryWidgetAdapter, "<set-?>");
        this.adapter = categoryWidgetAdapter;
    }

    public final void setAppDatabase(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "<set-?>");
        this.appDatabase = database;
    }

    public final void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Rebuilds data from scratch in a fixed order: a synthetic all-tasks entry, then the app's
     * in-memory categories, then the observed list. Example: two app categories and three observed
     * ones give six rows, with all-tasks at position 0.
     */
    private static final void onCategoriesChanged(DialogCategoryWidget dialogCategoryWidget, List list) {
        Intrinsics.checkNotNullParameter(dialogCategoryWidget, "this$0");
        dialogCategoryWidget.data.clear();
        ArrayList<CategoryEntity> arrayList = dialogCategoryWidget.data;
        String string = dialogCategoryWidget.getString(R.string.mgs_all_tasks);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.mgs_all_tasks)");
        arrayList.add(new CategoryEntity(0, string, false, false));
        ArrayList<CategoryEntity> arrayList2 = dialogCategoryWidget.data;
        App app = App.EMPTY;
        arrayList2.addAll(App.getInstance().categories);
        dialogCategoryWidget.data.addAll(list);
        Iterable<CategoryEntity> items = dialogCategoryWidget.data;
        int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
        Collection<Unit> results = new ArrayList<>(capacity);
        // Clears every selection first, so a selection from an earlier rebuild does not carry
        // over.
        for (CategoryEntity entity : items) {
            entity.setSelected(false);
            results.add(Unit.INSTANCE);
        }
        // Only the first entry with a matching id is marked. Later duplicates stay unselected, and
        // if nothing matches no row is marked.
        if (dialogCategoryWidget.categoryId != null) {
            Iterator<CategoryEntity> it = dialogCategoryWidget.data.iterator();
            Object found = null;
            while (it.hasNext()) {
                Object next = it.next();
                long id = ((CategoryEntity) next).getId();
                Long selectedId = dialogCategoryWidget.categoryId;
                if (selectedId != null && id == selectedId.longValue()) {
                    found = next;
                    break;
                }
            }
            CategoryEntity categoryEntity = (CategoryEntity) found;
            if (categoryEntity != null) {
                categoryEntity.setSelected(true);
            }
        }
        dialogCategoryWidget.getAdapter().submitList(dialogCategoryWidget.data, true, false);
    }
}
