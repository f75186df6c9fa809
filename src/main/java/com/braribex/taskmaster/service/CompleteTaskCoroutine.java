/*
 * Runs the database work for completing a task. The captured task is marked done and stored
 * through the receiver's AppDatabase. A repeating task whose next occurrence has not been
 * generated also gets a new child task inserted, with its time moved forward by the repeat rule.
 * create, which the coroutine machinery calls when launching, and invoke each build a fresh
 * instance from the same two captured values. invokeSuspend holds the work and never suspends, so
 * it finishes in one pass.
 */
package com.braribex.taskmaster.service;

import com.braribex.taskmaster.data.entity.TaskEntity;
import com.braribex.taskmaster.data.model.TypeRepeat;

import kotlin.jvm.functions.Function2;

import app.helpers.DateTimeUtils;

import java.time.LocalDateTime;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "com.braribex.taskmaster.service.OnCompletedBroadcastReceiver$onReceive$1",
   f = "OnCompletedBroadcastReceiver.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CompleteTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Both captured values are final and copied into each new instance, so every run works on the
    // same task object and receiver.
    public final TaskEntity capturedEntity;
    public final OnCompletedBroadcastReceiver capturedReceiver;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CompleteTaskCoroutine coroutine = new CompleteTaskCoroutine(this.capturedEntity, this.capturedReceiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Marks the task as done; a repeating task also gets its next occurrence created
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TaskEntity taskEntity = this.capturedEntity;
        OnCompletedBroadcastReceiver onCompletedBroadcastReceiver = this.capturedReceiver;
        taskEntity.setDone(true);
        // Only a task that has a repeat id and whose hasGenRepeat flag is false spawns a child;
        // any other task just has its done state stored.
        if (taskEntity.getRepeatId() != null && !taskEntity.getHasGenRepeat()) {
            // The completed task records its own id as parentRepeatId, the same value the child
            // gets below.
            taskEntity.setParentRepeatId(taskEntity.getId());
            int requestCode = OnCompletedBroadcastReceiver.defaultRequestCode;
            Long time = taskEntity.getTime();
            // A repeating task must have a time; a null time throws NullPointerException here,
            // before anything is inserted.
            Intrinsics.checkNotNull(time);
            LocalDateTime localDateTime = DateTimeUtils.fromEpochMillis(time);
            String nameRepeat = taskEntity.getNameRepeat();
            LocalDateTime timeTarget;
            // The DAY, WEEK, MONTH and YEAR units are multiplied by numberRepeat, the named cycles
            // add exactly one, and any other name falls back to one day. For example, a WEEK task
            // at 09:00 on the 1st with numberRepeat 2 moves to 09:00 on the 15th.
            if (Intrinsics.areEqual(nameRepeat, TypeRepeat.DAY.getValue())) {
                timeTarget = localDateTime.plusDays(taskEntity.getNumberRepeat());
            } else if (Intrinsics.areEqual(nameRepeat, TypeRepeat.WEEK.getValue())) {
                timeTarget = localDateTime.plusWeeks(taskEntity.getNumberRepeat());
            } else if (Intrinsics.areEqual(nameRepeat, TypeRepeat.MONTH.getValue())) {
                // plusMonths clamps to the month's last day, so the 31st plus one month lands on
                // the 30th, or on the 28th or 29th in February.
                timeTarget = localDateTime.plusMonths(taskEntity.getNumberRepeat());
            } else if (Intrinsics.areEqual(nameRepeat, TypeRepeat.YEAR.getValue())) {
                timeTarget = localDateTime.plusYears(taskEntity.getNumberRepeat());
            } else if (Intrinsics.areEqual(nameRepeat, "Weekly")) {
                timeTarget = localDateTime.plusWeeks(1L);
            } else if (Intrinsics.areEqual(nameRepeat, "Monthly")) {
                timeTarget = localDateTime.plusMonths(1L);
            } else if (Intrinsics.areEqual(nameRepeat, "Yearly")) {
                timeTarget = localDateTime.plusYears(1L);
            } else {
                timeTarget = localDateTime.plusDays(1L);
            }
            TaskEntity child = new TaskEntity();
            String id = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
            child.setId(id);
            // taskId is the current millisecond time cut to an int, so it differs from the
            // parent's and gives the child its own notification id.
            child.setTaskId((int) System.currentTimeMillis());
            child.setName(taskEntity.getName());
            child.setDescription(taskEntity.getDescription());
            Intrinsics.checkNotNullExpressionValue(timeTarget, "timeTarget");
            child.setTime(DateTimeUtils.toEpochMillis(timeTarget));
            child.setPriority(taskEntity.getPriority());
            child.setCategoryId(taskEntity.getCategoryId());
            child.setRepeatId(taskEntity.getRepeatId());
            child.setParentRepeatId(taskEntity.getId());
            child.setNameRepeat(taskEntity.getNameRepeat());
            child.setNumberRepeat(taskEntity.getNumberRepeat());
            child.setDone(false);
            child.setTimeRemind(taskEntity.getTimeRemind());
            if (taskEntity.getTimeRemind() != null) {
                Long timeRemind = taskEntity.getTimeRemind();
                Intrinsics.checkNotNull(timeRemind);
                long remindValue = timeRemind;
                Long taskTime = taskEntity.getTime();
                Intrinsics.checkNotNull(taskTime);
                // The reminder keeps the same lead time: a task at 10:00 reminded at 09:45 has a
                // delta of 15 minutes, so the child is reminded 15 minutes before its new time.
                long delta = taskTime - remindValue;
                child.setTimeRemind(DateTimeUtils.toEpochMillis(timeTarget) - delta);
            }
            // The child is inserted first, then the completed parent is stored again with done
            // set.
            onCompletedBroadcastReceiver.getDatabase().taskDao().insert(child);
            onCompletedBroadcastReceiver.getDatabase().taskDao().insert(taskEntity);
        } else {
            onCompletedBroadcastReceiver.getDatabase().taskDao().insert(taskEntity);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CompleteTaskCoroutine(this.capturedEntity, this.capturedReceiver, (Continuation) continuation);
    }

    public CompleteTaskCoroutine(TaskEntity taskEntity, OnCompletedBroadcastReceiver onCompletedBroadcastReceiver, Continuation<? super CompleteTaskCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.capturedEntity = taskEntity;
        this.capturedReceiver = onCompletedBroadcastReceiver;
    }
}
