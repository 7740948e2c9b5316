// Stand-in for the check a resumed suspend body runs on its raw result: a failure is rethrown.
package shared;

public final class SaveCardSection {
    public static void checkResult(Object rawResult) {
        kotlin.ResultKt.throwOnFailure(rawResult);
    }
}
