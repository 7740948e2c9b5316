// Stand-in for queued channel actions and their source.
package pending

interface PendingAction : Runnable

interface ActionSource
