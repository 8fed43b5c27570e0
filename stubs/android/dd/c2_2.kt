// Stand-in (Crashlytics is not served here): shrunk name of Crashlytics'
// CrashlyticsReport.Session.Event.Application.ProcessDetails, one process of the app's uid.
package dd

abstract class c2_2
