// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender; androidx/core/view/inputmethod/a_2 only holds it.
package report;

public final class ReportSender {
}
