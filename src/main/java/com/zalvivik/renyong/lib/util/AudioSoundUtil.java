/*
 * Keeps looping MediaPlayers in a static map by asset name: load starts each new sound at once,
 * and pauseSound and resumeSound look them up by the same name; init must run before load to set
 * the cap.
 */
package com.zalvivik.renyong.lib.util;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Looped sounds from the assets, one player per asset name, at most maxStreams of them.
 */
public class AudioSoundUtil {
    private static int maxStreams;
    private static final Map<String, MediaPlayer> players = new HashMap<>();

    public static void init(Activity activity, int streams) {
        maxStreams = streams;
    }

    public static void load(Activity activity, String[] assetNames) {
        for (String name : assetNames) {
            // Skips names already loaded and, once the map holds maxStreams players, all later
            // ones; e.g. a cap of 1 with two names loads only the first, and a cap of 0, as before
            // init, loads none.
            if (players.containsKey(name) || players.size() >= maxStreams) {
                continue;
            }
            try (AssetFileDescriptor afd = activity.getAssets().openFd(name)) {
                MediaPlayer player = new MediaPlayer();
                player.setDataSource(afd);
                player.setLooping(true);
                player.prepare();
                player.start();
                players.put(name, player);
            } catch (IOException e) {
                // A failed open or prepare skips only that name, and its player is not kept.
                e.printStackTrace();
            }
        }
    }

    public static void pauseSound(String name) {
        MediaPlayer player = players.get(name);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static void resumeSound(String name) {
        MediaPlayer player = players.get(name);
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }
}
