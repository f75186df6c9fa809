// Stand-in for Crashlytics' SessionReportingCoordinator, whose report-send completion app/listeners/CallbackDelegate runs; CallbackDelegate only holds it.
package com.google.firebase.crashlytics.internal.common;

public final class SessionReportingCoordinator {
}
