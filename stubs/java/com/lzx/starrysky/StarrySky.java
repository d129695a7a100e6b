// Stand-in for the StarrySky audio player (not served by any registry): entry point of a clock-driven player.
package com.lzx.starrysky;

import android.app.Application;

import com.lzx.starrysky.control.PlayerControl;

// No decoder: control.PlayerControl keeps the state and position and calls the listeners the app sets.
public class StarrySky {
    private static PlayerControl player;
    private static int notificationType;
    private static boolean notificationSwitch;

    /** Starts a fresh player for this application; the returned object keeps the notification settings. */
    public static Install init(Application application) {
        // Here the application is unused and the notification settings are only stored; StarrySky
        // uses the application to set up playback and its notification.
        synchronized (StarrySky.class) {
            if (player != null) {
                player.release();
            }
            player = new PlayerControl();
        }
        return new Install();
    }

    public static synchronized PlayerControl with() {
        if (player == null) {
            player = new PlayerControl();
        }
        return player;
    }

    public static void openNotification() {
        notificationSwitch = true;
    }

    public static class Install {
        private int type;
        private boolean on;

        public Install setNotificationType(int type) {
            this.type = type;
            return this;
        }

        public Install setNotificationSwitch(boolean on) {
            this.on = on;
            return this;
        }

        public void apply() {
            notificationType = type;
            notificationSwitch = on;
        }
    }
}
