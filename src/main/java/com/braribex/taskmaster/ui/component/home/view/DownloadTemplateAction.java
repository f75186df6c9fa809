/*
 * A no-argument callback that logs an analytics event for the fragment's current template and then
 * opens the fragment's category picker.
 */
package com.braribex.taskmaster.ui.component.home.view;

import app.helpers.AnalyticsLogger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DownloadTemplateAction extends Lambda<Unit> implements Function0<Unit> {

    public final TemplateFragment fragment;

    public DownloadTemplateAction(TemplateFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The event name is a fixed prefix plus the template's id, so fragment.template must be
        // set before this runs.
        AnalyticsLogger.logEvent("m2_download_template_" + fragment.template.getId());
        fragment.showSelectCategory();
        return Unit.INSTANCE;
    }
}
