/*
 * Reflection helpers for the dependency-graph tests. They list the inputs an object holds, swap
 * the platform default locale list, and wrap values as providers.
 */
package app.di

import android.os.LocaleList
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import inject.Forward
import java.lang.reflect.Modifier
import java.util.Locale

/**
 * p wraps a fixed value as a provider, while ip wraps one that may be null.
 */
fun p(v: Any?) = Provider { v }
fun ip(v: Any?) = InstanceFactory.createNullable(v) as InstanceFactory<*>
// Values an object was built from, in order.
fun fs(o: Any): List<Any?> = if (o is Forward) o.deps.toList() else o.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
    .map { it.isAccessible = true; it.get(o) }.let { l -> (l.singleOrNull() as? Array<*>)?.toList() ?: l }
/**
 * Asserts that f throws T and returns the thrown value for further checks.
 */
inline fun <reified T : Throwable> thr(noinline f: () -> Unit): T = org.junit.Assert.assertThrows(T::class.java, f)
// Sets the default locale list; null restores the platform one.
fun locs(l: LocaleList?) = listOf("sDefaultLocaleList" to l, "sLastDefaultLocale" to l?.let { Locale.getDefault() })
    .forEach { (n, v) -> LocaleList::class.java.getDeclaredField(n).run { isAccessible = true; set(null, v) } }
