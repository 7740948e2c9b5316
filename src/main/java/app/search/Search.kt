package app.search

class MatchCandidate(val query: String, val text: String)

object StringMatchScorer {
    // Share of the query's characters that open the text, ignoring case: 1.0 for a full prefix match.
    @JvmStatic
    fun score(candidate: MatchCandidate): Double {
        val q = candidate.query.lowercase()
        if (q.isEmpty()) return 0.0
        return q.commonPrefixWith(candidate.text.lowercase()).length.toDouble() / q.length
    }
}

data class ResultDetails(
    val resultIdentifier: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val caption: String?,
    val message: String?,
    val isRecoverable: Boolean,
    val isDismissible: Boolean,
)

data class ResultState(val isLoading: Boolean, val details: ResultDetails?)

class ResultViewModel(private val retryMessage: String?, private val confirmedMessage: String?) {
    fun buildMessage(isRecoverable: Boolean, isConfirmed: Boolean): String? =
        if (isConfirmed) confirmedMessage else if (isRecoverable) retryMessage else null
}
