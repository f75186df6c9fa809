/*
 * Shows a single-choice list of repeat entries and hands the chosen one back to the caller. init
 * wires the buttons, creates the RepeatAdapter and starts observing the database's repeat
 * LiveData. Each emission rebuilds data from App's repeats followed by the database rows, and
 * preselects the entry whose id matches idRepeat. Checkbox taps keep at most one entry selected,
 * and Save passes the selected entry to the callback set by onSelectRepeatListener. Each callback
 * must be registered before its button is pressed; otherwise the press does nothing and the dialog
 * stays open.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braribex.taskmaster.App;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.data.entity.RepeatEntity;
import com.braribex.taskmaster.databinding.DialogRepeatBinding;
import com.braribex.taskmaster.ui.component.task.view.adapter.RepeatAdapter;

import kotlinx.coroutines.CoroutineScopeKt;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@AndroidEntryPoint
public final class RepeatDialog extends Hilt_RepeatDialog<DialogRepeatBinding> {
    private final int layoutId = R.layout.dialog_repeat;

    /**
     * Set by onAddNewRepeatListener; while it is null, tapping the create-new row does nothing.
     */
    private Function0<Unit> createNewRepeatCallback;

    /**
     * Read through getAppDatabase, which throws UninitializedPropertyAccessException while this is
     * still null.
     */
    public AppDatabase appDatabase;

    private Function1<? super RepeatEntity, Unit> repeatCallback;

    /**
     * Id of the repeat to preselect on each load; null means no entry starts selected.
     */
    private Long idRepeat;

    public RepeatDialog(Long idRepeat) {
        super();
        this.idRepeat = idRepeat;
    }

    /**
     * Public static entry points that forward to the private handlers; setupDataRepeat reaches
     * onRepeatDataLoaded through dispatchRepeatData.
     */
    public static void dispatchCancelClick(RepeatDialog dialog, View view) {
        onCancelClick(dialog, view);
    }

    public static void dispatchRepeatData(RepeatDialog dialog, List list) {
        onRepeatDataLoaded(dialog, list);
    }

    public static void dispatchSaveClick(RepeatDialog dialog, View view) {
        onSaveClick(dialog, view);
    }

    public static void dispatchCreateNewClick(RepeatDialog dialog, View view) {
        onCreateNewClick(dialog, view);
    }

    /**
     * Backing list shared with the adapter: positions reported by the adapter's listeners are
     * indexes into this list, and onSaveClick scans it for the selected entry.
     */
    ArrayList<RepeatEntity> data = new ArrayList<>();

    /**
     * Runs on every LiveData emission and rebuilds data as App's repeats followed by the database
     * rows. With 2 app entries and 3 rows the list holds 5, and index 3 is the second database
     * row. Any selection made by earlier taps is cleared and replaced by the idRepeat match.
     */
    private static final void onRepeatDataLoaded(RepeatDialog dialog, List data) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.data.clear();
        dialog.data.addAll(App.getInstance().repeats);
        dialog.data.addAll(data);

        // The App entries are the same objects on each emission, so a flag set by an earlier tap
        // would otherwise survive into the new list.
        for (RepeatEntity item : dialog.data) {
            item.setSelected(false);
        }
        // Only the first entry with a matching id is selected; if none matches, the list shows
        // nothing selected.
        if (dialog.idRepeat != null) {
            RepeatEntity repeat = null;
            Iterator<RepeatEntity> iterator = dialog.data.iterator();
            while (iterator.hasNext()) {
                RepeatEntity next = iterator.next();
                if (next.getId() == dialog.idRepeat) {
                    repeat = next;
                    break;
                }
            }
            if (repeat != null) {
                repeat.setSelected(true);
            }
        }
        // adapter is created in init before setupDataRepeat starts observing, so it is set by the
        // time data arrives.
        RepeatAdapter repeatAdapter = dialog.adapter;
        if (repeatAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        repeatAdapter.submitList(dialog.data, true, false);

    }

    private RepeatAdapter adapter;

    private static final void onCancelClick(RepeatDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Returns without dismissing when no callback is registered or nothing is selected. Otherwise
     * the callback gets the first selected entry and the dialog closes. That entry is the only
     * selected one, because both the load and the checkbox handler leave at most one flag set.
     */
    private static final void onSaveClick(RepeatDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (dialog.repeatCallback != null){
            RepeatEntity repeat = null;
            Iterator<RepeatEntity> it = dialog.data.iterator();
            while (true) {
                if (it.hasNext()) {
                    RepeatEntity next = it.next();
                    if (next.isSelected()) {
                        repeat = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (repeat == null) return;
            Function1<? super RepeatEntity, Unit> callback = dialog.repeatCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repeatCallback");
                throw null;
            }
            callback.invoke(repeat);
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The dialog closes only when a callback was registered; otherwise the tap has no effect.
     */
    private static final void onCreateNewClick(RepeatDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (dialog.createNewRepeatCallback != null) {
            Function0<Unit> callback = dialog.createNewRepeatCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("createNewRepeatCallback");
                throw null;
            }
            callback.invoke();
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Observes with this fragment as lifecycle owner, so updates arrive only while it is started
     * and stop once it is destroyed.
     */
    private final void setupDataRepeat() {
        AppDatabase database = getAppDatabase();
        database.repeatDao().getAllRepeatLiveData().observe(this, list -> dispatchRepeatData(this, list));
    }



    public final AppDatabase getAppDatabase() {
        AppDatabase appDatabase = this.appDatabase;
        if (appDatabase != null) {
            return appDatabase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
        throw null;
    }

    public final void setAppDatabase(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "<set-?>");
        this.appDatabase = appDatabase;
    }

    @Override
    public int getLayoutId() {
            return layoutId;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void init(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The handlers read the dialog's fields at click time, so callbacks registered after init
        // still take effect.
        getDataBinding().btnCancel.setOnClickListener(v -> onCancelClick(this, v));
        getDataBinding().btnSave.setOnClickListener(v -> onSaveClick(this, v));
        getDataBinding().lytCreateRepeat.setOnClickListener(v -> onCreateNewClick(this, v));

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Must exist before setupDataRepeat runs, because onRepeatDataLoaded throws if adapter is
        // null.
        adapter = new RepeatAdapter(context);

        getDataBinding().lstRepeat.hasFixedSize();
        getDataBinding().lstRepeat.setAdapter(adapter);

        setupDataRepeat();

        // The index is a position in data. The handler clears every flag and then sets one, and it
        // redraws the whole list because both the old and the new row change.
        adapter.onClickCheckboxListener(new Function1() {
            public Object invoke(Object p1) {
                invoke(((Number) p1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int index) {
                Iterator<RepeatEntity> iterator = RepeatDialog.this.data.iterator();
                while (iterator.hasNext()) {
                    iterator.next().setSelected(false);
                }
                RepeatDialog.this.data.get(index).setSelected(true);
                RecyclerView.Adapter adapter = RepeatDialog.this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Starts a coroutine on the IO dispatcher in a fresh scope not tied to this fragment,
        // handing the dialog and the tapped index to DeleteRepeatCoroutine. Any database change it
        // makes reaches the list through the LiveData observer.
        adapter.onClickDeleteListener(new Function1() {
            public Object invoke(Object p1) {
                invoke(((Number) p1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int index) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteRepeatCoroutine(RepeatDialog.this, index, null));
            }
        });
    }

    public final void onAddNewRepeatListener(Function0<Unit> onCreateNewRepeatCallback) {
        Intrinsics.checkNotNullParameter(onCreateNewRepeatCallback, "createNewRepeatCallback");
        this.createNewRepeatCallback = onCreateNewRepeatCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Full width, height wrapping the content.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Save does nothing until this is called.
     */
    public final void onSelectRepeatListener(Function1<? super RepeatEntity, Unit> repeatCallback) {
        Intrinsics.checkNotNullParameter(repeatCallback, "repeatCallback");
        this.repeatCallback = repeatCallback;
    }

    /**
     * Receives the repeat made in SetRepeatDialog.
     */
    public interface OnSelectRepeatCallback {
        void onSelectRepeatListener(RepeatEntity repeatEntity);
    }
}
