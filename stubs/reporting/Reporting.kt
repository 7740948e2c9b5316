// Stand-in for the analytics and error reporters (called members only).
package reporting

class AnalyticsReporter(@JvmField val executor: Any?, @JvmField val requester: Any?)

class DefaultErrorReporter(@JvmField val executor: Any?, @JvmField val factory: Any?)
