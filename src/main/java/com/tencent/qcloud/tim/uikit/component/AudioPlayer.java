package com.tencent.qcloud.tim.uikit.component;

/**
 * Player of voice messages. This app's chat sends and shows no voice messages, so nothing ever plays and
 * stopPlay (called when the chat leaves the screen) has nothing to stop.
 */
public class AudioPlayer {

    private static final AudioPlayer instance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void stopPlay() {
    }
}
