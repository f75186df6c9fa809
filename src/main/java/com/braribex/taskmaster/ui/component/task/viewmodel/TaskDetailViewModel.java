/*
 * Holds one task for a detail screen and carries out its persistence actions. initializeData
 * parses the task from a Bundle's JSON and records its id, which getTaskById then uses to observe
 * the stored row. The in-memory task field is shared state read by doneTask, handleRemoveTask and
 * handleCalculateTime. doneTask and handleRemoveTask each launch a coroutine on the injected IO
 * context, so their database writes run off the calling thread and read task when the job runs.
 * Completing a repeating task goes through createTaskRepeat, which stores the next occurrence and
 * then the completed one.
 */
package com.braribex.taskmaster.ui.component.task.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.data.entity.TaskEntity;
import com.braribex.taskmaster.data.model.TypeRepeat;
import com.braribex.taskmaster.local.LocalStorage;
import com.braribex.taskmaster.ui.base.BaseViewModel;

import app.helpers.DateTimeUtils;

import kotlin.jvm.functions.Function2;

import java.time.LocalDateTime;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

public final class TaskDetailViewModel extends BaseViewModel {

    /**
     * Used to build a fresh coroutine scope for every launch in doneTask and handleRemoveTask.
     */
    private CoroutineContext coroutineIOContext;

    private AppDatabase appDatabase;

    private LocalStorage localStorage;

    /**
     * Working copy of the task, replaced by initializeData or setTask and changed by doneTask
     * before it is written.
     */
    private TaskEntity task;

    /**
     * Key for the DAO's LiveData query; it stays empty until initializeData finds JSON or
     * setTaskId is called.
     */
    private String taskId;

    public TaskDetailViewModel(
        @NonNull LocalStorage localStorage,
        @NonNull AppDatabase appDatabase,
        @NonNull CoroutineContext coroutineIOContext) {
        super();
        this.localStorage = localStorage;
        this.appDatabase = appDatabase;
        this.coroutineIOContext = coroutineIOContext;

        // These defaults give getTask and getTaskById non-null values before initializeData runs.
        task = new TaskEntity();
        taskId = "";
    }

    /**
     * Subtracts an offset in milliseconds from the target's epoch time, giving an absolute
     * reminder time; a target at 1,000,000 ms with an offset of 600,000 yields 400,000.
     */
    private long calculateTimeRemind(long timeRemind, LocalDateTime timeTarget) {
        return DateTimeUtils.toEpochMillis(timeTarget) - timeRemind;
    }

    // Creates the next occurrence of a repeating task and saves the current one.
    private void createTaskRepeat() {
        LocalDateTime timeTarget =  DateTimeUtils.fromEpochMillis(task.getTime());

        String nameRepeat = task.getNameRepeat();
        // TypeRepeat values step by numberRepeat units and the literal names by exactly one unit.
        // Any other name, including null because Objects.equals accepts it, falls through to one
        // day. WEEK with numberRepeat 3 moves the time three weeks ahead.
        if (Objects.equals(nameRepeat, TypeRepeat.DAY.getValue())) {
            timeTarget = timeTarget.plusDays(task.getNumberRepeat());
        } else if (Objects.equals(nameRepeat, TypeRepeat.WEEK.getValue())) {
            timeTarget = timeTarget.plusWeeks(task.getNumberRepeat());
        } else if (Objects.equals(nameRepeat, TypeRepeat.MONTH.getValue())) {
            timeTarget = timeTarget.plusMonths(task.getNumberRepeat());
        } else if (Objects.equals(nameRepeat, TypeRepeat.YEAR.getValue())) {
            timeTarget = timeTarget.plusYears(task.getNumberRepeat());
        } else if (Objects.equals(nameRepeat, "Weekly")) {
            timeTarget = timeTarget.plusWeeks(1L);
        } else if (Objects.equals(nameRepeat, "Monthly")) {
            timeTarget = timeTarget.plusMonths(1L);
        } else if (Objects.equals(nameRepeat, "Yearly")) {
            timeTarget = timeTarget.plusYears(1L);
        } else {
            timeTarget = timeTarget.plusDays(1L);
        }

        TaskEntity newTask = new TaskEntity();
                // The copy gets a fresh UUID and a taskId from the low 32 bits of the current
                // millisecond time. It links back to the completed task through parentRepeatId and
                // starts not done.
                newTask.setId(UUID.randomUUID().toString());
                newTask.setTaskId((int)System.currentTimeMillis());
                newTask.setName(task.getName());
                newTask.setDescription(task.getDescription());
                newTask.setTime(DateTimeUtils.toEpochMillis(timeTarget));
                newTask.setPriority(task.getPriority());
                newTask.setCategoryId(task.getCategoryId());
                newTask.setRepeatId(task.getRepeatId());
                newTask.setParentRepeatId(task.getId());
                newTask.setNameRepeat(task.getNameRepeat());
                newTask.setNumberRepeat(task.getNumberRepeat());
                newTask.setDone(false);

        newTask.setTimeRemind(task.getTimeRemind());
        // A time of 10,000,000 and a reminder of 9,400,000 give an offset of 600,000, so the new
        // reminder sits 600,000 ms before the new time; a null reminder stays null.
        if(task.getTimeRemind() != null) {
            // Keep the same reminder offset before the new occurrence
            newTask.setTimeRemind(calculateTimeRemind(task.getTime() - task.getTimeRemind(), timeTarget));
        }

        // The new occurrence is inserted before the completed task is written back, both on the
        // caller's thread, which in doneTask is the IO coroutine.
        appDatabase.taskDao().insert(newTask);
        appDatabase.taskDao().insert(task);
    }

    /**
     * Turns the gap between time and timeRemind from milliseconds into seconds and names it in the
     * largest fitting unit, rounding down; a 600,000 ms gap is 600 s and reads 10 minutes before.
     */
    public final String handleCalculateTime() {
        long time = (task.getTime() - task.getTimeRemind()) / 1000;
        String result = "";

        if (time < 60) {
            result = time + " seconds before";
        } else if (time < 3600) {
            long minutes = time / 60;
            result = minutes + " minutes before";
        } else if (time < 3600 * 24) {
            long hours = time / 3600;
            result = hours + " hours before";
        } else if (time < 3600 * 24 * 365) {
            // In this branch days is 1 to 364. Multiples of 7 up to 28 read as weeks, and then
            // multiples of 30 or 31 read as months. So 14 gives 2 weeks, 30 and 31 give 1 months,
            // and 35 gives 35 days.
            long days = time / (3600 * 24);
            if (days % 7 == 0 && days <= 30) {
                result = (days / 7) + " weeks before";
            } else if (days % 30 == 0 && days <= 365) {
                result = (days / 30) + " months before";
            } else if (days % 31 == 0 && days <= 365) {
                result = (days / 31) + " months before";
            } else {
                result = days + " days before";
            }
        } else {
            // Exactly 365 days or more reach this branch, so 365 days reads 1 years before.
            long years = time / (3600 * 24 * 365);
            result = years + " years before";
        }

        return result;
    }

    public final LocalStorage getLocalStorage() {
        return this.localStorage;
    }

    public final TaskEntity getTask() {
        return this.task;
    }

    @NonNull
    public final LiveData<TaskEntity> getTaskById() {
        // Each call asks the DAO for a new LiveData keyed by the current taskId, so taskId has to
        // be set first.
        return appDatabase.taskDao().getTaskByIdLiveData(taskId);
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final void setLocalStorage(@NonNull LocalStorage localStorage) {
        this.localStorage = localStorage;
    }

    public final void setTask(@NonNull TaskEntity task) {
        this.task = task;
    }

    public final void setTaskId(@NonNull String taskId) {
        this.taskId = taskId;
    }

    public final void doneTask() {
        // Coroutine body that marks the task as done on the IO context
        final class DoneTaskJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
            public DoneTaskJob(Continuation<? super DoneTaskJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DoneTaskJob((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                // Builds a fresh job and runs its body directly, returning Unit.
                DoneTaskJob job = new DoneTaskJob((Continuation) completion);
                job.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);

                task.setDone(true);

                // A repeating task records its own id as parentRepeatId before createTaskRepeat
                // copies it, and createTaskRepeat also writes this task; a non-repeating task is
                // only inserted.
                if (task.getRepeatId() != null) {
                    task.setParentRepeatId(task.getId());
                    createTaskRepeat();
                } else {
                    appDatabase.taskDao().insert(task);
                }

                return Unit.INSTANCE;
            }
        }
        // Launches on a new scope built from the IO context with default start, so the call
        // returns at once and nothing here keeps or cancels the job.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineIOContext), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DoneTaskJob(null));
    }

    public final void handleRemoveTask() {
        // Coroutine body that deletes the task on the IO context
        final class RemoveTaskJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
            public RemoveTaskJob(Continuation<? super RemoveTaskJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new RemoveTaskJob((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                RemoveTaskJob job = new RemoveTaskJob((Continuation) completion);
                job.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // Deletes whatever task holds when the job runs.
                appDatabase.taskDao().delete(task);
                return Unit.INSTANCE;
            }
        }
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineIOContext), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveTaskJob(null));
    }

    public final void initializeData(@NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key yields the empty default, which leaves task and taskId unchanged.
        String dataJson = bundle.getString("TASK_DATA", "");
        if (dataJson.length() > 0) {
            // Gson fills a TaskEntity from the JSON, and its id then becomes taskId for
            // getTaskById.
            TaskEntity fromJson = (new com.google.gson.Gson()).fromJson(dataJson, TaskEntity.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(dataJson, TaskEntity::class.java)");
            task = fromJson;
            taskId = task.getId();
        }
    }
}
