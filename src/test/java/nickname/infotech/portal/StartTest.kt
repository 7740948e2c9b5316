package nickname.infotech.portal

import android.os.Looper
import java.nio.ByteBuffer
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import messaging.StandardCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test fun startsAndAnswersOnAnAttachedChannel() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(a.component)
        val replies = ArrayBlockingQueue<Any>(1)
        a.messenger.send("plugin.store/29", StandardCodec.INSTANCE.encodeMessage(arrayListOf(true))) { r: ByteBuffer? ->
            replies.add(StandardCodec.INSTANCE.decodeMessage(r)!!)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(null), replies.poll(5, TimeUnit.SECONDS))
    }
}
