// Stand-in for a settable result future.
package futures

class ResultFuture : concurrent.BaseFuture()
