/*
 * Runs the player screen and its holder under Robolectric against real local media. Short WAV
 * files are written to the app cache so playback can run to its end. A bound server socket that
 * never writes gives a stream that stays buffering. The main looper is advanced by hand in small
 * steps, with real sleeps in between so the player's own thread can make progress. The
 * stuck-buffering check only fires as this looper time passes.
 */
package app.player.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.android.apps.R;
import com.android.apps.views.activities.player.PlayerActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.ServerSocket;
import java.nio.*;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // One second of 8 kHz 8-bit mono silence.
    private String wav(String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        // The buffer is a 44-byte RIFF header plus 8000 sample bytes. 8036 is the RIFF size, the
        // total minus 8. The byte rate 8000 is 8000 Hz times one channel times one byte. Bytes
        // that are not written stay zero from allocate.
        Files.write(file.toPath(), ByteBuffer.allocate(8044).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(8036)
                .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(8000).array());
        return file.getPath();
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitFor(Player player, int state) throws Exception {
        // The loop runs at most 250 rounds of 20 ms looper time plus a 20 ms real sleep, about
        // five seconds in all. If the wait runs out, the final assert reports the state actually
        // reached.
        for (int i = 0; i < 250 && player.getPlaybackState() != state; i++) {
            idle(20);
            Thread.sleep(20);
        }
        assertEquals(state, player.getPlaybackState());
    }

    @Test
    public void playsBothFilesAsOnePlaylistFromTheIndexAndReleasesOnDestroy() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        String a = wav("a.wav"), b = wav("b.wav");
        // Index 1 with two files should start playback on the second file, b.
        PlayerActivity.Companion.start(from, 1, a, b);
        ActivityController<PlayerActivity> controller =
                Robolectric.buildActivity(PlayerActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        PlayerHolder holder = controller.get().getPlayerHolder();
        SimpleExoPlayer player = holder.player;

        // The holder's player must be the same object attached to the layout's player view.
        assertSame(player, ((PlayerView) controller.get().findViewById(R.id.player_view)).getPlayer());
        assertEquals(2, player.getMediaItemCount());
        assertEquals(a, player.getMediaItemAt(0).playbackProperties.uri.getPath());
        assertEquals(b, player.getMediaItemAt(1).playbackProperties.uri.getPath());
        assertEquals(1, player.getCurrentWindowIndex());
        // File b is one second long, so playback ends at 1000 ms.
        waitFor(player, Player.STATE_ENDED);
        assertEquals(1000, player.getCurrentPosition());

        // Destroying the activity must release the holder and clear its player field.
        controller.destroy();
        assertNull(holder.player);
    }

    @Test
    public void whileStuckInBufferingTheCheckSeeksBack500MsNeverBelowZero() throws Exception {
        // The socket is bound but never accepts or writes, so the load hangs and the player stays
        // buffering. Try-with-resources closes the socket after the test.
        try (ServerSocket silent = new ServerSocket(0)) {
            PlayerHolder holder = new PlayerHolder(context, new PlayerView(context),
                    new String[]{"http://127.0.0.1:" + silent.getLocalPort() + "/v.mp4"}, 0);
            Player player = holder.player;
            player.seekTo(1200);
            // Each 3000 ms of looper time spent buffering moves the position back 500 ms: 1200 to
            // 700 to 200. Then 200 minus 500 is clamped at 0.
            idle(3000);
            assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
            assertEquals(700, player.getContentPosition());
            idle(3000);
            assertEquals(200, player.getContentPosition());
            idle(3000);
            assertEquals(0, player.getContentPosition());

            player.seekTo(1200);
            // With playWhenReady false the check must not seek, so the position holds at 1200.
            player.setPlayWhenReady(false);
            idle(3000);
            assertEquals(1200, player.getContentPosition());
            holder.release();
        }
    }

    @Test
    public void theFixerLeavesAReadyOrReleasedPlayerAlone() throws Exception {
        PlayerHolder holder = new PlayerHolder(context, new PlayerView(context), new String[]{wav("c.wav")}, 0);
        Player player = holder.player;
        player.setPlayWhenReady(false);
        player.seekTo(800);
        waitFor(player, Player.STATE_READY);
        player.setPlayWhenReady(true);
        // Running the fixer by hand on a ready, playing player must not seek or change its state.
        new BufferingStuckFixer(holder).run();
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertEquals(800, player.getContentPosition());
        holder.release();
        // Running it again after release must not throw.
        new BufferingStuckFixer(holder).run();
    }
}
