// Stand-in for the fraud signal collector type (called members only).
package signals

interface SignalCollector
