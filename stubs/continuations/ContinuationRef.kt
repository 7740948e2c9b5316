// Stand-in for the completion a compiled suspend block is created with (no members are called).
package continuations

interface ContinuationRef
