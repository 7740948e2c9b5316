// Stand-in for an obfuscated helper: a list-picker composable (recorded in lang.Calls) and the result failure check.
package f;

public final class c_2 {
    public static Object O(Object modifier, java.util.List<?> items, kotlin.jvm.functions.Function1<?, ?> onChange, Object composer, int changed, int defaults) {
        return lang.Calls.add("f.O", modifier, items, onChange, changed, defaults);
    }

    public static void w0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
