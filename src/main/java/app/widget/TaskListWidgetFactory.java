/*
 * Feeds rows to a collection widget. It loads all tasks, keeps those in the widget's chosen
 * category, and groups them into titled sections by their date relative to today and by done
 * state; each entry is then rendered as either a header row or a task row. onCreate does one
 * blocking load and then registers forever-observers, so later database changes reach
 * buildSections through DelegatingObserver, and a true error-state value triggers a rebuild from
 * allTasks through ReloadObserver. items is the flat list the host reads through getCount and
 * getViewAt, and onDestroy removes both observers on the main thread.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.lifecycle.LiveData;

import app.di.AllTasksLoader;
import app.helpers.DateTimeUtils;

import com.braribex.taskmaster.App;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.data.entity.TaskEntity;
import com.braribex.taskmaster.local.LocalStorage;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TaskListWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public LocalStorage localStorage;
    /**
     * Flat row list in display order, where each section is a header entity followed by its tasks;
     * only buildSections rewrites it.
     */
    public ArrayList<TaskEntity> items = new ArrayList<>();
    /**
     * Unfiltered copy of the latest database emission, kept so ReloadObserver can rebuild without
     * a new query.
     */
    public ArrayList<TaskEntity> allTasks = new ArrayList<>();
    /**
     * Assigned in onCreate and read again in onDestroy to detach taskObserver.
     */
    public LiveData<List<TaskEntity>> taskLiveData;
    /**
     * Each observer holds this factory, so once registered with observeForever they keep the
     * factory reachable until onDestroy removes them.
     */
    public final DelegatingObserver taskObserver = new DelegatingObserver(this);
    public final ReloadObserver reloadObserver = new ReloadObserver(this);

    /**
     * appDatabase is not stored; onCreate reaches the database through App instead.
     */
    public TaskListWidgetFactory(Context context, LocalStorage localStorage, AppDatabase appDatabase) {
        this.context = context;
        this.localStorage = localStorage;
    }

    /**
     * Keeps undone tasks whose time falls on today's date, in input order. The null-time test
     * short-circuits before TaskDateUtils, which would throw on a null time.
     */
    public final ArrayList<TaskEntity> getTodayTasks(List<TaskEntity> list) {
        ArrayList<TaskEntity> result = new ArrayList<>();
        ArrayList matches = new ArrayList();
        for (Object next : list) {
            TaskEntity taskEntity = (TaskEntity) next;
            if (taskEntity.getTime() != null && Intrinsics.areEqual(TaskDateUtils.getTaskDate(taskEntity), LocalDate.now()) && !taskEntity.isDone()) {
                matches.add(next);
            }
        }
        result.addAll(matches);
        return result;
    }

    /**
     * Keeps every done task, with or without a time. The other three filters all require a task
     * that is not done, so a done task appears only in this section.
     */
    public final ArrayList<TaskEntity> getCompletedTasks(List<TaskEntity> list) {
        ArrayList<TaskEntity> result = new ArrayList<>();
        ArrayList matches = new ArrayList();
        for (Object next : list) {
            if (((TaskEntity) next).isDone()) {
                matches.add(next);
            }
        }
        result.addAll(matches);
        return result;
    }

    /**
     * Keeps undone tasks dated after today; for example, tomorrow compared with today gives a
     * positive result.
     */
    public final ArrayList<TaskEntity> getUpcomingTasks(List<TaskEntity> list) {
        ArrayList<TaskEntity> result = new ArrayList<>();
        ArrayList matches = new ArrayList();
        for (Object next : list) {
            TaskEntity taskEntity = (TaskEntity) next;
            if (taskEntity.getTime() != null && TaskDateUtils.getTaskDate(taskEntity).compareTo(LocalDate.now()) > 0 && !taskEntity.isDone()) {
                matches.add(next);
            }
        }
        result.addAll(matches);
        return result;
    }

    /**
     * Keeps undone tasks dated before today. Because a date is either equal to, after or before
     * today, an undone task with a time lands in exactly one of the today, upcoming and overdue
     * lists.
     */
    public final ArrayList<TaskEntity> getOverdueTasks(List<TaskEntity> list) {
        ArrayList<TaskEntity> result = new ArrayList<>();
        ArrayList matches = new ArrayList();
        for (Object next : list) {
            TaskEntity taskEntity = (TaskEntity) next;
            if (taskEntity.getTime() != null && TaskDateUtils.getTaskDate(taskEntity).compareTo(LocalDate.now()) < 0 && !taskEntity.isDone()) {
                matches.add(next);
            }
        }
        result.addAll(matches);
        return result;
    }

    /**
     * Fills items before the host first asks for the count, then subscribes to live changes.
     */
    public void onCreate() {
        try {
            // runBlocking holds the calling thread until AllTasksLoader finishes, and its result
            // is used as the full task list.
            buildSections((List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AllTasksLoader(App.getInstance(), null)));
            LiveData<List<TaskEntity>> allTaskLiveData = App.getInstance().getDatabase().taskDao().getAllTaskLiveData();
            this.taskLiveData = allTaskLiveData;
            // A null LiveData reaches Kotlin's uninitialized-property helper, which throws; the
            // throw null that follows only satisfies the compiler.
            if (allTaskLiveData != null) {
                allTaskLiveData.observeForever(this.taskObserver);
                App.getInstance().errorState.observeForever(this.reloadObserver);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("taskLiveData");
            throw null;
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged through sneakyThrow, so onCreate
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps neither the LiveData it fetches nor the view built for row 0, so items changes only
     * through buildSections, which calls this method at its end.
     */
    public void onDataSetChanged() {
        App.getInstance().getDatabase().taskDao().getAllTaskLiveData();
        if (!this.items.isEmpty()) {
            getViewAt(0);
        }
    }

    /**
     * Removes the two observers that onCreate added. The host calls this on a binder thread, and
     * LiveData takes removals only on the main thread.
     */
    public void onDestroy() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // taskLiveData is still null if onCreate failed before assigning it.
            if (this.taskLiveData != null) {
                this.taskLiveData.removeObserver(this.taskObserver);
            }
            App.getInstance().errorState.removeObserver(this.reloadObserver);
        });
    }

    /**
     * Logs the row count and returns items.size(), which includes header rows. With one header and
     * three tasks, the message ends with " ; taskList.size: 4" and the method returns 4.
     */
    public int getCount() {
        Object[] parts = new Object[2];
        parts[0] = "AlexK";
        parts[1] = new StringBuilder("taskList.size: ").append(this.items.size()).toString();
        Object[] copy = Arrays.copyOf(parts, parts.length);
        // Joins the parts with " ; "
        String message = "";
        int index = 0;
        for (Object part : copy) {
            int nextIndex = index + 1;
            // index counts the parts already written, so only the first part skips the separator;
            // with two parts the result is the first, then " ; ", then the second.
            message = index > 0 ? message + " ; " + part : String.valueOf(part);
            index = nextIndex;
        }
        Log.d("[File_Reader]", message);
        return this.items.size();
    }

    public RemoteViews getViewAt(int position) {
        RemoteViews remoteViews;
        // The font-size setting picks the row layout: 0 gives the small layout, 1 the medium, and
        // any other value the large.
        int fontSize = this.localStorage.getWidgetSetting().getFontSize();
        if (fontSize == 0) {
            remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.item_task_widget_small);
        } else if (fontSize != 1) {
            remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.item_task_widget_large);
        } else {
            remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.item_task_widget_medium);
        }
        // A position at or past the end returns the bare layout rather than indexing out of range.
        if (position >= this.items.size()) {
            return remoteViews;
        }
        TaskEntity taskEntity = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(taskEntity, "taskList[position]");
        // Entries with a parent name are section headers
        if (taskEntity.getParentName().length() > 0) {
            // Header rows hide the status icon, the bell and the time.
            remoteViews.setViewVisibility(R.id.imgStatus, View.GONE);
            remoteViews.setViewVisibility(R.id.imgNotification, View.GONE);
            remoteViews.setViewVisibility(R.id.tvTime, View.GONE);
            SpannableString spannableString = new SpannableString(taskEntity.getParentName());
            // The StyleSpan makes the whole section title bold.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
            remoteViews.setTextViewText(R.id.tvName, spannableString);
        } else {
            // Task rows restore these views, because the host may hand back a view that was last
            // used for a header.
            remoteViews.setViewVisibility(R.id.imgStatus, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.imgNotification, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.tvTime, View.VISIBLE);
            remoteViews.setImageViewResource(R.id.imgNotification, R.drawable.icon_notification);
            // A done task may have no time; its row then shows no time.
            Long time = taskEntity.getTime();
            // Times are shown in 24-hour HH:mm form, so a task at half past two in the afternoon
            // shows 14:30.
            remoteViews.setTextViewText(R.id.tvTime, time == null ? "" : DateTimeUtils.fromEpochMillis(time).format(DateTimeFormatter.ofPattern("HH:mm")));
            if (taskEntity.isDone()) {
                SpannableString doneName = new SpannableString(taskEntity.getName());
                // The strike-through covers the whole name of a done task.
                doneName.setSpan(new StrikethroughSpan(), 0, taskEntity.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                remoteViews.setTextViewText(R.id.tvName, doneName);
                remoteViews.setImageViewResource(R.id.imgStatus, R.drawable.icon_checked);
            } else {
                remoteViews.setImageViewResource(R.id.imgStatus, R.drawable.icon_uncheck_larger);
                remoteViews.setTextViewText(R.id.tvName, taskEntity.getName());
            }
        }
        // Header rows and task rows both get fill-in intents. The status icon's intent carries the
        // entity under TASK_DATA_WIDGET and the name's intent under CLICK_ITEM_TASK, so whatever
        // receives the click can tell which view was tapped from the extra's key.
        Intent statusFillIn = new Intent();
        statusFillIn.putExtra("TASK_DATA_WIDGET", taskEntity);
        Intent nameFillIn = new Intent();
        nameFillIn.putExtra("CLICK_ITEM_TASK", taskEntity);
        remoteViews.setOnClickFillInIntent(R.id.imgStatus, statusFillIn);
        remoteViews.setOnClickFillInIntent(R.id.tvName, nameFillIn);
        return remoteViews;
    }

    /**
     * A null loading view lets the host show its default one.
     */
    public RemoteViews getLoadingView() {
        return null;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public boolean hasStableIds() {
        // A position is no stable id: rows shift when tasks are added or removed.
        return false;
    }

    /**
     * Filters the list by the widget's category, then rebuilds items section by section in the
     * order the time scope sets, and finally calls onDataSetChanged. A section and its header are
     * added only when the section has at least one task.
     */
    public final void buildSections(List<TaskEntity> list) {
        List tasks;
        ArrayList inCategory;
        CategoryEntity category = this.localStorage.getWidgetSetting().getCategory();
        boolean filterByCategory = true;
        // A null category or an id of 0 means all categories. Tasks whose categoryId is null are
        // dropped only when a filter is active.
        if (category == null || category.getId() == 0) {
            filterByCategory = false;
        }
        if (filterByCategory) {
            inCategory = new ArrayList();
            for (Object next : list) {
                Long categoryId = ((TaskEntity) next).getCategoryId();
                if (categoryId != null && categoryId.longValue() == category.getId()) {
                    inCategory.add(next);
                }
            }
            tasks = inCategory;
        } else {
            tasks = list;
        }
        // Each section starts with an empty entity whose parent name is the section title
        switch (this.localStorage.getWidgetSetting().getTimeScope()) {
            // Scope 0 shows every section: today, upcoming, overdue (titled previous) and
            // completed. For example, one task due today plus one done task gives items = [today
            // header, that task, completed header, the done task].
            case 0:
                this.items.clear();
                ArrayList<TaskEntity> todayTasks = getTodayTasks(tasks);
                if (!todayTasks.isEmpty()) {
                    TaskEntity header = new TaskEntity();
                    // addHeader puts the title on its fourth argument but appends its sixth, so
                    // the same new entity is passed for both.
                    WidgetHeaderUtils.addHeader(this.context, R.string.mgs_today, "context.getString(R.string.mgs_today)", header, this.items, header);
                    this.items.addAll(todayTasks);
                }
                ArrayList<TaskEntity> upcomingTasks = getUpcomingTasks(tasks);
                if (!upcomingTasks.isEmpty()) {
                    TaskEntity header = new TaskEntity();
                    WidgetHeaderUtils.addHeader(this.context, R.string.mgs_upcoming, "context.getString(R.string.mgs_upcoming)", header, this.items, header);
                    this.items.addAll(upcomingTasks);
                }
                ArrayList<TaskEntity> overdueTasks = getOverdueTasks(tasks);
                if (!overdueTasks.isEmpty()) {
                    TaskEntity header = new TaskEntity();
                    WidgetHeaderUtils.addHeader(this.context, R.string.mgs_previous, "context.getString(R.string.mgs_previous)", header, this.items, header);
                    this.items.addAll(overdueTasks);
                }
                ArrayList<TaskEntity> completedTasks = getCompletedTasks(tasks);
                if (!completedTasks.isEmpty()) {
                    TaskEntity header = new TaskEntity();
                    WidgetHeaderUtils.addHeader(this.context, R.string.mgs_completed, "context.getString(R.string.mgs_completed)", header, this.items, header);
                    this.items.addAll(completedTasks);
                    break;
                }
                break;
            // Scope 1 shows today's tasks, then completed ones.
            case 1:
                this.items.clear();
                ArrayList<TaskEntity> todayTasks2 = getTodayTasks(tasks);
                if (!todayTasks2.isEmpty()) {
                    TaskEntity header = new TaskEntity();
                    WidgetHeaderUtils.addHeader(this.context, R.string.mgs_today, "context.getString(R.string.mgs_today)", header, this.items, header);
                    this.items.addAll(todayTasks2);
                }
                ArrayList<TaskEntity> completedTasks2 = getCompletedTasks(tasks);
                if (!completedTasks2.isEmpty()) {
                    TaskEntity header = new TaskEntity();
                    WidgetHeaderUtils.addHeader(this.context, R.string.mgs_completed, "context.getString(R.string.mgs_completed)", header, this.items, header);
                    this.items.addAll(completedTasks2);
                    break;
                }
                break;
            // Scope 2 shows upcoming tasks, then completed ones.
            case 2:
                this.items.clear();
                ArrayList<TaskEntity> upcomingTasks2 = getUpcomingTasks(tasks);
                if (!upcomingTasks2.isEmpty()) {
                    TaskEntity header = new TaskEntity();
                    WidgetHeaderUtils.addHeader(this.context, R.string.mgs_upcoming, "context.getString(R.string.mgs_upcoming)", header, this.items, header);
                    this.items.addAll(upcomingTasks2);
                }
                ArrayList<TaskEntity> completedTasks3 = getCompletedTasks(tasks);
                if (!completedTasks3.isEmpty()) {
                    TaskEntity header = new TaskEntity();
                    WidgetHeaderUtils.addHeader(this.context, R.string.mgs_completed, "context.getString(R.string.mgs_completed)", header, this.items, header);
                    this.items.addAll(completedTasks3);
                    break;
                }
                break;
            // Scope 3 shows overdue tasks, then completed ones.
            case 3:
                this.items.clear();
                ArrayList<TaskEntity> overdueTasks2 = getOverdueTasks(tasks);
                if (!overdueTasks2.isEmpty()) {
                    TaskEntity header = new TaskEntity();
                    WidgetHeaderUtils.addHeader(this.context, R.string.mgs_previous, "context.getString(R.string.mgs_previous)", header, this.items, header);
                    this.items.addAll(overdueTasks2);
                }
                ArrayList<TaskEntity> completedTasks4 = getCompletedTasks(tasks);
                if (!completedTasks4.isEmpty()) {
                    TaskEntity header = new TaskEntity();
                    WidgetHeaderUtils.addHeader(this.context, R.string.mgs_completed, "context.getString(R.string.mgs_completed)", header, this.items, header);
                    this.items.addAll(completedTasks4);
                    break;
                }
                break;
        }
        // This runs for every scope value. A scope that matches no case leaves items with its
        // earlier rows, because each clear sits inside a case.
        onDataSetChanged();
    }

    // Rethrows checked exceptions from the blocking load unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // with its own type. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
