// Stand-in for Crashlytics' SessionReportingCoordinator, whose report-send completion androidx/core/view/inputmethod/a_2 runs; a_2 only holds it.
package com.google.firebase.crashlytics.internal.common;

public final class SessionReportingCoordinator {
}
