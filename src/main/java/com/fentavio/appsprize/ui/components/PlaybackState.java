/*
 * Three playback states, Loading, Play and Pause, with no attached data.
 */
package com.fentavio.appsprize.ui.components;

public enum PlaybackState {
    Loading,
    Play,
    Pause
}
