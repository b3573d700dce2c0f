/*
 * Wraps one SoundPool that loads three raw sounds under keys 1 to 3 and plays them by key. init
 * creates the shared instance, and the static playSound and playResult calls do nothing until init
 * has run. playSound picks a key directly, while playResult picks key 1 or 2 from a success flag.
 */
package app.common;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.fenrazo.healthcare.R;
import com.fenrazo.healthcare.HealthCareApplication;

import java.util.HashMap;

public class SoundPlayer {
    public static SoundPlayer instance;

    public static void init() {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer();
                }
            }
        }
    }

    public static void playSound(int soundId, int loop) {
        if (instance != null)
            instance.playSoundById(soundId, loop);
    }

    public static void playResult(boolean success, int loop) {
        if (instance != null) {
            instance.playResultSound(success, loop);
        }
    }

    public static SoundPlayer getInstance() {
        return instance;
    }

    public SoundPool soundPool;
    public final HashMap<Integer, Integer> soundIds = new HashMap<>();

    public SoundPlayer() {
        SoundPool.Builder builder = new SoundPool.Builder();
        // With a single stream, starting one sound can stop another that is still playing.
        builder.setMaxStreams(1);

        AudioAttributes.Builder attrbBuilder = new AudioAttributes.Builder();
        attrbBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);

        builder.setAudioAttributes(attrbBuilder.build());

        soundPool = builder.build();
        soundIds.clear();
        // The map keys 1 to 3 are the ids callers use. The values are the sample ids that
        // SoundPool.load returns.
        soundIds.put(1, soundPool.load(HealthCareApplication.appContext, R.raw.scan_success, 1));
        soundIds.put(2, soundPool.load(HealthCareApplication.appContext, R.raw.scan_fail, 1));
        soundIds.put(3, soundPool.load(HealthCareApplication.appContext, R.raw.nfc_success, 1));
    }

    private void playSoundById(int soundId, int loop) {
        // With three keys loaded, the size check lets ids up to 3 through and skips higher ones. A
        // loop of 0 plays the sound once and 1 plays it twice.
        if (soundPool != null && soundIds.size() >= soundId) {
            soundPool.play(soundIds.get(soundId), 1, 1, 1, loop, 1);
        }
    }

    private void playResultSound(boolean success, int loop) {
        if (soundPool != null && soundIds.size() >= 2) {
            // Success plays key 1 and failure plays key 2, whereas CgmProcessor uses keys 3 and 2
            // through playSound.
            if (success)
                soundPool.play(soundIds.get(1), 1, 1, 1, loop, 1);
            else
                soundPool.play(soundIds.get(2), 1, 1, 1, loop, 1);
        }
    }
}
