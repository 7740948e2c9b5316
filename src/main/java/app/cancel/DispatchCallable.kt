/*
 * Packs twenty-eight small zero-argument actions into one callable: the integer kind picks the
 * action and the single target object supplies its input. Each call runs only the branch for that
 * kind and returns that branch's value, which may be Unit, a Boolean or a newly built object. The
 * callable keeps no state of its own between calls. Several branches take a lock before touching
 * shared data: the file registry lock, the scheduler's state lock and the observer's scope maps.
 * Kinds 0 through 26 have their own branches, and every other value, negative ones included, falls
 * to the final animation-clock branch.
 */
package app.cancel

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.g0_2
import androidx.lifecycle.h_2
import androidx.lifecycle.r0_2

import animation.AnimationClock
import animation.AnimationValues

import collection.IndexedHashMap

import composition.CompositionScheduler
import composition.CompoundKey
import composition.GroupEntry
import composition.GroupIndex
import composition.GroupList
import composition.SchedulerState

import coroutines.CompletionSignal
import coroutines.ValueSource

import effects.EffectRunner

import forms.CardFormSection

import geometry.PackedSize

import input.InputViewHost

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import lists.ListUtils

import material.DismissHandle
import material.EntryPredicate
import material.SheetPosition
import material.SheetState

import navigation.GraphInflater
import navigation.NavigationHost
import navigation.RoutePattern

import nodes.NodeHolder
import nodes.NodeResolver

import observation.ChangeObserver
import observation.ScopeMap

import painting.ShaderSource

import payments.PaymentDetailsSection

import popup.PopupHostView

import prefs.PreferencesFileProducer

import saveable.SaveableEntry

import scroll.SyncCheck

import storage.FileRegistry

import swipe.SwipeState

import tasks.DispatchTask

import textinput.TextInputHost

import toggle.ToggleState
import toggle.ToggleTarget

/** Runs one of several small actions, chosen by [kind], against [target]. */
class DispatchCallable(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each branch casts target to its own type, so a kind paired with the wrong object throws
     * ClassCastException.
     */
    override operator fun invoke(): Any? =
        when (kind) {
            // The work does not run inline here: target is wrapped in a DispatchTask with the
            // argument 10 and handed to target's own executor, which decides when it runs.
            0 -> {
                (target as CallbackDispatcher).executor().execute(
                    DispatchTask(
                        target,
                        10
                    )
                )
                Unit
            }
            // Returns whether the sheet's swipe state is currently at Expanded.
            1 -> SheetState.swipeStateOf(target as SheetState).isAt(SheetPosition.Expanded)
            // Runs target only for its side effects, discards its result and always returns true.
            2 -> {
                target as () -> Any?
                target.invoke()
                true
            }
            // Returns whether the swipe state is currently at Hidden.
            3 -> {
                val parent = target as SwipeState
                parent.isAt(androidx.compose.material.ModalBottomSheetValue.Hidden)
            }
            4 -> {
                val self = target as DismissHandle
                // Only a non-null pending triggers any work: matching entries are removed, then
                // the scope, if present, is invalidated through its owner. With pending null the
                // call does nothing and returns Unit.
                if (self.pending != null) {
                    ListUtils.removeWhere(self.entries, EntryPredicate(1, 7))
                    self.scope?.let {
                        it.owner?.invalidate(it, null)
                    }
                }
                Unit
            }
            5 -> {
                val file = target as File
                // The removal is serialized with any other code holding FileRegistry.lock, and its
                // key is the absolute path, so only an entry stored under that exact string is
                // removed.
                synchronized(
                    FileRegistry.lock
                ) {
                    val path = file.absolutePath
                    FileRegistry.activeFiles.remove(path)
                }
                Unit
            }
            6 -> {
                val toggle = target as ToggleState
                // The cast throws if the state holds a non-Boolean value, including null.
                val b = toggle.toggled.value as Boolean
                toggle.toggled.value = !b
                Unit
            }
            7 -> {
                EffectRunner.dispatch(target as ToggleTarget)
                Unit
            }
            8 -> {
                // Groups entries by key into a new IndexedHashMap on each call. A key with an
                // objectKey becomes a CompoundKey of both parts, so entries with equal keys but
                // different objectKeys stay in separate groups.
                val self = target as GroupList

                val mMap = IndexedHashMap(self.entries.size)
                self.entries.forEach {

                    val item = it as GroupEntry

                    val k: Any = if (item.objectKey != null) CompoundKey(item.key, item.objectKey) else item.key

                    // a negative index means the key is absent and encodes its insert slot
                    val index = mMap.findInsertIndex(k)
                    val containsKey = index >= 0


                    val v = if (containsKey) mMap.values[index] else null

                    // The first entry for a key is stored as itself. On a repeat, a stored
                    // MutableList gets the entry appended in place; any other stored value is
                    // passed with the entry to PaymentDetailsSection.combine, and that result
                    // replaces it.
                    val value: Any =
                        if (v != null) {
                            if (v is MutableList<*>) {
                                (v as MutableList<Any?>).add(item)
                                v
                            } else {
                                PaymentDetailsSection.combine(v, item)
                            }
                        }
                        else item

                    // A missing key is written at its decoded insert slot, for example index -3
                    // gives index.inv() == 2. An existing key only has its value overwritten.
                    if (!containsKey) {
                        mMap.keys[index.inv()] = k
                        mMap.values[index.inv()] = value
                    } else {
                        mMap.values[index] = value
                    }
                }

                GroupIndex(mMap)
            }
            9 -> {
                val self = target as CompositionScheduler
                // Under stateLock the frame awaiter is taken and then the state is checked. A
                // state that compares at or below ShuttingDown throws a CancellationException
                // whose cause is closeCause.
                synchronized(self.stateLock) {
                    val awaiter = self.takeFrameAwaiter()
                    if ((self.state.value as SchedulerState).compareTo(SchedulerState.ShuttingDown) <= 0) {
                        val cause = self.closeCause
                        val ce = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        ce.initCause(cause)
                        throw ce
                    }
                    // The taken awaiter is resumed with success by the following let only after
                    // stateLock is released. A null awaiter is skipped.
                    awaiter
                }?.let { awaiter ->
                    awaiter.resumeWith(Result.success(Unit))
                }
                Unit
            }
            10 -> {
                val self = target as InputViewHost
                val view = self.view as View
                // The cast of view to View throws if the host's view is some other type.
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            11 -> {
                val self = target as TextInputHost
                val view = self.view
                // Each call creates a new connection; false selects a non-full editor, as
                // BaseInputConnection's second parameter defines.
                BaseInputConnection(view, false)
            }
            12 -> {
                // Checks the produced file's name. For settings.preferences_pb the extension
                // matches and the absolute file is returned. For settings.json, a name with no
                // dot, or an empty name, the extension differs or is empty and
                // IllegalStateException is thrown.
                val self = target as PreferencesFileProducer
                val file = self.invoke() as File
                val name = file.name
                val lastIndex = name.lastIndex
                // Searching backward from the last character finds the final dot, so
                // a.b.preferences_pb still passes.
                val dotPosition = name.lastIndexOf('.', lastIndex)
                val extension =
                    if (dotPosition == -1) ""
                    else name.substring(dotPosition + 1, name.length)

                if (extension != "preferences_pb") {
                    throw IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: " + "preferences_pb")
                }

                file.absoluteFile
            }
            13 -> {
                // Returns the factory's result for the current packed size, or null when that size
                // is not usable.
                val self = target as ShaderSource
                // skip the sentinel value and empty sizes
                if ((self.sizeState.value as PackedSize).packedValue != 9205357640488583168L &&
                    !PackedSize.isEmpty((self.sizeState.value as PackedSize).packedValue)
                ) {
                    self.factory.createFor((self.sizeState.value as PackedSize).packedValue)
                }
                else {
                    null
                }
            }
            14 -> {
                val self = target as h_2
                self.m_2 = null
                Unit
            }
            15 -> {
                val p1 = target as r0_2
                g0_2.i(p1)
            }
            16 -> {
                val self = target as SaveableEntry
                // Saves through the entry's own saver, passing the entry and its value. A null
                // value throws IllegalArgumentException before the saver is called.
                self.saver.save(
                    self,

                        self.value ?: throw IllegalArgumentException("Value should be initialized")
                )
            }
            17 -> {
                val signal = target as CompletionSignal
                // Returns whatever complete yields.
                signal.complete(Unit)
            }
            18 -> {
                // The whole notification pass repeats as long as ChangeObserver.drainChanges
                // returns true for target.
                do {
                    val recomposer = target as ChangeObserver
                    synchronized(recomposer.scopeMaps) {
                        // isNotifying guards against re-entry: a nested call on the same thread,
                        // which the reentrant lock lets through, skips the pass. The finally block
                        // resets the flag even when a callback throws.
                        if (!recomposer.isNotifying) {
                            recomposer.isNotifying = true
                            try {
                                val set = recomposer.scopeMaps
                                val size = set.size
                                // The inner do-while runs its body at least once, so this check
                                // keeps an empty list from reading content[0].
                                if (size > 0) {
                                    val content = set.content
                                    var i = 0
                                    do {
                                        val scopeMap = content[i] as ScopeMap
                                        val invalidated = scopeMap.invalidated
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        // Because lastGroup is two below the metadata length, the
                                        // final metadata word is never scanned, and an array
                                        // shorter than two words skips the scan entirely.
                                        val lastGroup = metadata.size - 2
                                        // walk the open-addressing metadata, eight slots per word
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var slot = metadata[group]
                                                // Words that fail this mask test are skipped without
                                                // looking at their slots.
                                                if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                                    // count is 8 for every word before lastGroup and 7
                                                    // for lastGroup itself. With group 2 and lastGroup
                                                    // 5, (-3).inv() is 2 and 2 ushr 31 is 0. With group
                                                    // 5, 0.inv() is -1 and -1 ushr 31 is 1.
                                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (j in 0 until count) {
                                                        // a low byte below 0x80 marks an occupied slot
                                                        if ((slot and 0xffL) < 128L) {
                                                            // The element index is group times eight plus the
                                                            // slot, so group 2, slot 3 reads elements[19].
                                                            // onChanged runs while scopeMaps is still locked.
                                                            val o = elements[(group shl 3) + j]
                                                            scopeMap.onChanged.invoke(o)
                                                        }
                                                        // Shifting by eight bits brings the next slot's byte
                                                        // into the low position.
                                                        slot = slot shr 8
                                                    }
                                                    // A count below 8 only occurs at lastGroup, so the
                                                    // walk ends there.
                                                    if (count != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // The set is cleared only after every callback for this
                                        // map has run.
                                        invalidated.clear()
                                        i++
                                    } while (i < size)
                                }
                            } finally {
                                recomposer.isNotifying = false
                            }
                        }
                    }
                } while (ChangeObserver.drainChanges(target as ChangeObserver))
                Unit
            }
            19 -> {
                val self = target as PopupHostView
                val coordinates =
                    PopupHostView.parentCoordinatesOf(self)?.takeIf {
                        it.isAttached()
                    }
                // Returns true only when the parent coordinates exist, report attached, and the
                // popup content size is known; any missing piece gives false.
                coordinates != null
                    && self.popupContentSize != null

            }
            20 -> {
                // The cast only checks target's type; the inflater is built without it.
                target as NavigationHost
                GraphInflater()
            }
            21 -> {
                val self = target as String
                RoutePattern(self)
            }
            22 -> {
                val self = target as Context
                CardFormSection.from(self)
            }
            23 -> {
                val self = target as SyncCheck
                // The counter is bumped only when it still equals this check's generation, so
                // repeated calls with one generation bump it at most once. Generation 3 with
                // counter 3 makes it 4; a second call then sees 4 and leaves it alone.
                if (self.generation == self.counter.intValue) {
                    self.counter.intValue = self.counter.intValue + 1
                }
                Unit
            }
            24 -> (target as NodeHolder).current
            25 -> {
                val self = target as NodeResolver
                self.resolve()
            }
            26 -> {
                // Wraps the source's latest value in AnimationValues.
                val from = (target as ValueSource).latest()

                AnimationValues.of(from)
            }
            else -> {
                // Copies the play time from the clock's state into lastPlayTime, converting any
                // Number to Long, or resets it to 0 when the clock has no state.
                val clock = target as AnimationClock
                val state = clock.state
                clock.lastPlayTime = if (state != null) (state.playTimeState.value as Number).toLong() else 0L
                Unit
            }
        }
}
